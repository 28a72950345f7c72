// Stand-in for Material BottomSheetBehavior; only its callback base is used.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {

    /**
     * BottomSheetCallback: subclasses have nothing to implement.
     */
    public abstract static class d {
    }
}
