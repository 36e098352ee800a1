/*
 * Implements the Room database with two tables, App and profiles, at schema version 1. Room calls
 * createOpenHelper during setup; it wires a RoomOpenHelper delegate that creates, drops and
 * validates both tables and hands the opened database to the invalidation tracker. The tracker
 * watches the same two tables, and clearAllTables empties them. Each DAO getter builds one DAO
 * bound to this database on first call and returns that same DAO afterwards. No type converters,
 * auto-migrations or migration specs are declared.
 */
package com.cyradex.appblocker.data;

import android.content.Context;

import blockedapps.AppDaoImpl;
import blockedapps.BlockedAppsDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import profile.store.ProfileDao;
import profile.store.ProfileDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Created on the first call of getAppDao; volatile so a thread that skips the lock still sees
     * a fully constructed instance.
     */
    public volatile AppDaoImpl appDao;
    /**
     * Created lazily by getProfileDao under the same lock and visibility rule as appDao.
     */
    public volatile ProfileDaoImpl profileDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 is the schema version Room compares with the stored one to decide between
        // creating, migrating or plainly opening the database.
        RoomOpenHelper helper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Drops both tables; IF EXISTS lets this run even when either table is absent.
                db.execSQL("DROP TABLE IF EXISTS `App`");
                db.execSQL("DROP TABLE IF EXISTS `profiles`");
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The database reference and invalidation tracker are installed before any
                // callback runs, so callbacks see an already tracked database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // packageName is the primary key, so one row per package; name and isBlocked are
                // required, with isBlocked stored as INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `App` (`name` TEXT NOT NULL, `packageName` TEXT NOT NULL, `isBlocked` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                // id is an autoincremented key that SQLite can assign; selectedApps and
                // profileType are held in TEXT columns and every column but id is NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `profileName` TEXT NOT NULL, `selectedApps` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `profileType` TEXT NOT NULL)");
                // room_master_table keeps one row, id 42, holding the schema identity hash; the
                // same hash is passed to RoomOpenHelper below so a later open can compare the
                // stored value with this schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '068c9fa5be3f8b39bb4cdf7dda8dbb26')");
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {

            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops any full-text-search sync triggers Room created before migration steps
                // run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected shape of App for comparison with what SQLite reports; each
                // Column gives name, type, not-null flag and primary-key position, so packageName
                // is at position 1 and the other columns at 0.
                final HashMap<String, TableInfo.Column> _columnsApp = new HashMap<>(3);
                _columnsApp.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsApp.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
                _columnsApp.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysApp = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesApp = new HashSet<>(0);
                final TableInfo _infoApp = new TableInfo("App", _columnsApp, _foreignKeysApp, _indicesApp);
                final TableInfo _existingApp = TableInfo.read(db, "App");
                // Any difference in columns, foreign keys or indices fails validation, and the
                // message carries both descriptions so the mismatch can be read directly.
                if (!_infoApp.equals(_existingApp)) {
                    return new RoomOpenHelper.ValidationResult(false, "App(com.cyradex.appblocker.domain.model.App).\n"
                            + " Expected:\n" + _infoApp + "\n"
                            + " Found:\n" + _existingApp);
                }
                final HashMap<String, TableInfo.Column> _columnsProfiles = new HashMap<>(5);
                // id is nullable with primary-key position 1, matching the INTEGER PRIMARY KEY
                // column that has no NOT NULL clause.
                _columnsProfiles.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsProfiles.put("profileName", new TableInfo.Column("profileName", "TEXT", true, 0, null, 1));
                _columnsProfiles.put("selectedApps", new TableInfo.Column("selectedApps", "TEXT", true, 0, null, 1));
                _columnsProfiles.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
                _columnsProfiles.put("profileType", new TableInfo.Column("profileType", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProfiles = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesProfiles = new HashSet<>(0);
                final TableInfo _infoProfiles = new TableInfo("profiles", _columnsProfiles, _foreignKeysProfiles, _indicesProfiles);
                final TableInfo _existingProfiles = TableInfo.read(db, "profiles");
                if (!_infoProfiles.equals(_existingProfiles)) {
                    return new RoomOpenHelper.ValidationResult(false, "profiles(com.cyradex.appblocker.domain.model.Profile).\n"
                            + " Expected:\n" + _infoProfiles + "\n"
                            + " Found:\n" + _existingProfiles);
                }
                // Reached only when both tables match their expected shapes.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "068c9fa5be3f8b39bb4cdf7dda8dbb26", "2f78d443e50ba0b91877489abf352236");
        final Context context = config.context;
        final String name = config.name;
        // The configured factory builds the SQLite helper only when a context is present; a null
        // context fails with IllegalArgumentException instead.
        if (context != null) {
            return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, helper, false, false));
        } else {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row of both tables in one transaction (RoomDatabase.performClear).
        performClear(false, "App", "profiles");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs type converters, so each maps to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<>();
        _typeConverters.put(BlockedAppsDao.class, Collections.emptyList());
        _typeConverters.put(ProfileDao.class, Collections.emptyList());
        return _typeConverters;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views, only the two real tables are watched, so writes to App
        // or profiles notify observers of those tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "App",
                "profiles");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, so the spec map goes unused and the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final BlockedAppsDao getAppDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second check
        // inside the lock keeps two racing callers from building two DAOs.
        if (appDao != null) {
            return appDao;
        } else {
            synchronized (this) {
                if (appDao == null) {
                    appDao = new AppDaoImpl(this);
                }
                return appDao;
            }
        }
    }

    @Override
    public final ProfileDao getProfileDao() {
        // Same double-checked pattern as getAppDao, using this database instance as the lock.
        if (profileDao != null) {
            return profileDao;
        } else {
            synchronized (this) {
                if (profileDao == null) {
                    profileDao = new ProfileDaoImpl(this);
                }
                return profileDao;
            }
        }
    }
}
