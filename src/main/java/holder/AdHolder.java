package holder;

import ads.AdsManager;

/**
 * Hands the app's one AdsManager to a view model (MainViewModel, ScreenBlockViewModel); the
 * component makes a holder for each view model around the shared manager.
 */
public final class AdHolder {
    /**
     * Final, so a holder stays bound to the manager it was built with.
     */
    public final AdsManager adManager;

    public AdHolder(AdsManager adManager) {
        this.adManager = adManager;
    }
}
