package app.ui.handlers;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Declares no members of its own; all behaviour comes from BottomSheetBehavior.d.
 */
public class BottomSheetCallbackStub extends BottomSheetBehavior.d {
}
