package app.ui.handlers;

import android.view.View;

import i.d.b.b.e.a.tt1;

public class FragmentActionListener implements View.OnClickListener {

    public final HostActivity fragment;

    public FragmentActionListener(HostActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A click only passes actionDialog to tt1.a; nothing else changes.
        tt1.a(fragment.actionDialog);
    }
}
