/*
 * On each animation frame, passes the float value to the bottom sheet's shape background in field
 * i, when that background exists.
 */
package bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import shape.ShapeBackground;

public final class BottomSheetAnimatorListener
implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior bottomSheet;

    public BottomSheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheet = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires the animator to produce Float values; an integer animator would throw
        // ClassCastException here.
        float f = ((Float)valueAnimator.getAnimatedValue()).floatValue();
        ShapeBackground shapeBackground = this.bottomSheet.i;
        if (shapeBackground != null) {
            shapeBackground.setInterpolation(f);
        }
    }
}
