/*
 * Applies window insets to a bottom sheet view. It records inset values in the behavior and adds
 * insets to the view's padding on the sides its flags select.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import compat.InsetsSnapshot;

import viewutil.ViewHelper;

public final class BottomSheetInsetsListener
implements ViewHelper.InsetsListener {
    public final boolean applySystemBarPadding;
    public final BottomSheetBehavior bottomSheet;

    public BottomSheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean bl) {
        this.bottomSheet = bottomSheetBehavior;
        this.applySystemBarPadding = bl;
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets, ViewHelper.RelativePadding padding) {
        // The top inset is stored in s on every pass, whatever the flags.
        this.bottomSheet.s = insets.getTopInset();
        boolean bl = ViewHelper.isRtl(view);
        int n = view.getPaddingBottom();
        int n2 = view.getPaddingLeft();
        int n3 = view.getPaddingRight();
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheet;
        // When n is set, bottom padding becomes the relative bottom plus the bottom inset, e.g. 16
        // and 48 give 64.
        if (bottomSheetBehavior.n) {
            bottomSheetBehavior.r = insets.getBottomInset();
            n = padding.bottom + this.bottomSheet.r;
        }
        if (this.bottomSheet.o) {
            // In right-to-left layouts the left edge is the end side, so start and end swap.
            n2 = (bl ? padding.end : padding.start) + insets.getLeftInset();
        }
        if (this.bottomSheet.p) {
            int n4 = bl ? padding.start : padding.end;
            n3 = insets.getRightInset() + n4;
        }
        view.setPadding(n2, view.getPaddingTop(), n3, n);
        if (this.applySystemBarPadding) {
            // Stores only the bottom gesture inset, and only when the constructor flag asked for
            // it.
            this.bottomSheet.l = insets.impl.getGestureInsets().bottom;
        }
        if (this.bottomSheet.n || this.applySystemBarPadding) {
            // N() runs after the fields above are updated, and only when n or the constructor flag
            // is set.
            this.bottomSheet.N();
        }
        return insets;
    }
}
