package app.ui.handlers;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Declares no members of its own; all behaviour comes from BottomSheetBehavior.BottomSheetCallback.
 */
public class BottomSheetCallbackStub extends BottomSheetBehavior.BottomSheetCallback {
}
