/*
 * Lists the cards on the home screen. Each constant bundles the resource ids for its title,
 * description, button text, icon and button color, plus a highlight flag.
 */
package app.home.coroutines;

import com.cyradex.appblocker.R;

public enum HomePermissionAction {
    GRANT_PERMISSION(R.string.card_one_title, R.string.card_one_description, R.string.card_one_btn_text, R.drawable.ic_enable_permission, R.color.cardButtonPink, false),
    QUICK_BLOCK(R.string.card_two_title, R.string.card_two_description, R.string.card_two_btn_text, R.drawable.ic_quick_blacklist, R.color.cardButtonGreen, true),
    SCHEDULE_BLACKLIST(R.string.card_three_title, R.string.card_three_description, R.string.card_three_btn_text, R.drawable.ic_schedule_blacklist, R.color.cardButtonBlue, false),
    PARENTAL_CONTROLS(R.string.card_four_title, R.string.card_four_description, R.string.card_four_description, R.drawable.ic_parental_controls, R.color.cardButtonOrange, false);

    public final int titleRes;
    public final int descriptionRes;
    public final int buttonTextRes;
    public final int iconRes;
    public final int colorRes;
    /**
     * True only for QUICK_BLOCK. Every other card is built with false.
     */
    public final boolean highlighted;

    HomePermissionAction(int titleRes, int descriptionRes, int buttonTextRes, int iconRes, int colorRes, boolean highlighted) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.buttonTextRes = buttonTextRes;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.highlighted = highlighted;
    }
}
