package com.cyradex.appblocker.data;

import blockedapps.BlockedAppsDao;

import k1.y;

import profiles.ProfileDao;

/**
 * Room database base class; the generated subclass supplies both DAOs.
 */
public abstract class AppDatabase extends y {
    public abstract BlockedAppsDao getAppDao();
    public abstract ProfileDao getProfileDao();
}
