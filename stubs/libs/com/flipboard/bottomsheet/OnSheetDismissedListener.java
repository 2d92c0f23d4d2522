/*
 * A stand-in for the flipboard bottomsheet library (com.flipboard:bottomsheet-core), which is not on
 * this machine. It holds only what the app calls.
 */
package com.flipboard.bottomsheet;

public interface OnSheetDismissedListener {
    void onDismissed(BottomSheetLayout bottomSheetLayout);
}
