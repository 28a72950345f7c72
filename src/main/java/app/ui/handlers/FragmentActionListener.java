package app.ui.handlers;

import android.view.View;

import app.util.AppHelper;

public class FragmentActionListener implements View.OnClickListener {

    public final HostActivity fragment;

    public FragmentActionListener(HostActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A click only passes actionDialog to AppHelper.dismiss; nothing else changes.
        AppHelper.dismiss(fragment.actionDialog);
    }
}
