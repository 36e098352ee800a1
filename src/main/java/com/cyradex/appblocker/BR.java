package com.cyradex.appblocker;

/**
 * Ids of the layouts' binding variables, numbered as the data-binding compiler numbers them:
 * _all first, then the names in alphabetical order.
 */
public final class BR {
    /**
     * Ids shift when a variable is added, so they must not be stored.
     */
    public static final int _all = 0;
    public static final int app = 1;
    public static final int cardType = 2;
    public static final int isActive = 3;
    public static final int profile = 4;
    public static final int title = 5;
    public static final int viewModel = 6;
}
