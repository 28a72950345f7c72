// Stand-in for Material BottomSheetBehavior; only its callback base is used.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {

    /**
     * Subclasses have nothing to implement.
     */
    public abstract static class BottomSheetCallback {
    }
}
