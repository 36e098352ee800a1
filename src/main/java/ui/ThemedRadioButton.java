/*
 * Radio button that can tint its button with colors from the Material theme. The constructor reads
 * the styled attributes once: an explicit tint, if present, is applied at once, and a flag records
 * whether theme colors are wanted. On attach, the flag applies the theme tint only when no tint is
 * set. The tint list is built lazily from three theme colors and cached in materialTintList.
 */
package ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import color.MaterialColors;

import com.cyradex.appblocker.R;

import common.RadioButtonStyleable;

import theme.ThemeEnforcement;

import resources.MaterialResources;

import overlay.MaterialThemeWrapper;

public final class ThemedRadioButton extends AppCompatRadioButton {
    /**
     * Four state sets, each pairing two state ids, where a negated id matches when that state is
     * absent; together they cover all four on/off combinations and line up in order with the color
     * array built below.
     */
    public static final int[][] STATE_LIST = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public ThemedRadioButton(Context context, AttributeSet attributeSet) {
        // The context is wrapped before it reaches the superclass, so getContext returns the
        // wrapped context used to read attributes below.
        super(MaterialThemeWrapper.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        Context context2 = getContext();
        TypedArray obtainStyledAttributes = ThemeEnforcement.obtainStyledAttributes(context2, attributeSet, RadioButtonStyleable.MATERIAL_RADIO_BUTTON, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        if (obtainStyledAttributes.hasValue(0)) {
            setButtonTintList(MaterialResources.getColorStateList(context2, obtainStyledAttributes, 0));
        }
        // Attribute 1 defaults to false, so theme colors are applied only when the style or layout
        // asks for them.
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(1, false);
        // The TypedArray is recycled only after both attributes have been read.
        obtainStyledAttributes.recycle();
    }

    @Override // android.widget.TextView, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint set from attribute 0 or by a caller takes precedence, because the theme tint is
        // only applied while getButtonTintList is still null.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int color = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int color2 = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int color3 = MaterialColors.getColor(this, R.attr.colorSurface);
            // The surface color is layered with the activated color at 1.0 for the first state
            // set, with the on-surface color at 0.54 for the second, and at 0.38 for the last two.
            this.materialTintList = new ColorStateList(STATE_LIST, new int[]{MaterialColors.layer(color3, color, 1.0f), MaterialColors.layer(color3, color2, 0.54f), MaterialColors.layer(color3, color2, 0.38f), MaterialColors.layer(color3, color2, 0.38f)});
        }
        return this.materialTintList;
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        // Passing false clears the button tint entirely, removing any tint set earlier from
        // attributes or by a caller.
        setButtonTintList(z ? getMaterialThemeColorsTintList() : null);
    }
}
