/*
 * Accessibility action that moves a bottom sheet to a state fixed at construction.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class BottomSheetStateAction
implements AccessibilityViewCommand {
    public final BottomSheetBehavior bottomSheet;
    public final int targetState;

    public BottomSheetStateAction(BottomSheetBehavior bottomSheetBehavior, int n) {
        this.bottomSheet = bottomSheetBehavior;
        this.targetState = n;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        this.bottomSheet.setState(this.targetState);
        // Always reports the action as handled, whatever setState does.
        return true;
    }
}
