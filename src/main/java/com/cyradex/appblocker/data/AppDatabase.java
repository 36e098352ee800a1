/*
 * Declares the Room database for the app, exposing one DAO for blocked apps and one for profiles.
 */
package com.cyradex.appblocker.data;

import blockedapps.BlockedAppsDao;

import androidx.room.RoomDatabase;

import profile.store.ProfileDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract BlockedAppsDao getAppDao();
    public abstract ProfileDao getProfileDao();
}
