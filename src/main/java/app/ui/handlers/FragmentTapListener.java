package app.ui.handlers;

import android.view.View;

import app.util.AppHelper;

public class FragmentTapListener implements View.OnClickListener {

    public final HostActivity fragment;

    public FragmentTapListener(HostActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A click only passes actionDialog to AppHelper.dismiss; no other state changes.
        AppHelper.dismiss(fragment.actionDialog);
    }
}
