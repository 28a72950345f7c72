package app.ui.handlers;

import android.view.View;

import i.d.b.b.e.a.tt1;

public class FragmentSelectListener implements View.OnClickListener {

    public final HostActivity fragment;

    public FragmentSelectListener(HostActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A click only passes actionDialog to tt1.a; no other state changes.
        tt1.a(fragment.actionDialog);
    }
}
