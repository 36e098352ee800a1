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

import k1.c0_2;
import k1.n_2;
import k1.s_2;
import k1.y;

import profiles.ProfileDao;
import profiles.ProfileDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile AppDaoImpl appDao;
    public volatile ProfileDaoImpl profileDao;

    @Override
    public final n1.c_2 e(n_2 config) {
        // The identity hash passed below must match the one stored in room_master_table, so any
        // schema change needs both updated together.
        c0_2 helper = new c0_2(config, new c0_2.a_2(1) {
            @Override
            public final void b(n1.b_2 db) {
                ((o1.a_2) db).k("DROP TABLE IF EXISTS `App`");
                ((o1.a_2) db).k("DROP TABLE IF EXISTS `profiles`");
                List<y.b_2> list = AppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public final void c() {
                List<y.b_2> list = AppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public final void d(n1.b_2 db) {
                // The open database is stored before callbacks run, so callbacks can already use
                // it.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.l(db);
                List<y.b_2> list = AppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public final void a(n1.b_2 db) {
                ((o1.a_2) db).k("CREATE TABLE IF NOT EXISTS `App` (`name` TEXT NOT NULL, `packageName` TEXT NOT NULL, `isBlocked` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                ((o1.a_2) db).k("CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `profileName` TEXT NOT NULL, `selectedApps` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `profileType` TEXT NOT NULL)");
                ((o1.a_2) db).k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((o1.a_2) db).k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '068c9fa5be3f8b39bb4cdf7dda8dbb26')");
            }

            @Override
            public final void e() {

            }

            @Override
            public final void f(n1.b_2 db) {
                m1.c_2.a(db);
            }

            @Override
            public final c0_2.b_2 g(n1.b_2 db) {
                // Each expected column must match the CREATE TABLE statements above exactly; any
                // difference fails validation at open.
                final HashMap<String, m1.d_2.a_2> _columnsApp = new HashMap<>(3);
                _columnsApp.put("name", new m1.d_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsApp.put("packageName", new m1.d_2.a_2("packageName", "TEXT", true, 1, null, 1));
                _columnsApp.put("isBlocked", new m1.d_2.a_2("isBlocked", "INTEGER", true, 0, null, 1));
                final HashSet<m1.d_2.b_2> _foreignKeysApp = new HashSet<>(0);
                final HashSet<m1.d_2.d_3> _indicesApp = new HashSet<>(0);
                final m1.d_2 _infoApp = new m1.d_2("App", _columnsApp, _foreignKeysApp, _indicesApp);
                final m1.d_2 _existingApp = m1.d_2.a(db, "App");
                if (!_infoApp.equals(_existingApp)) {
                    return new c0_2.b_2(false, "App(com.cyradex.appblocker.domain.model.App).\n"
                            + " Expected:\n" + _infoApp + "\n"
                            + " Found:\n" + _existingApp);
                }
                final HashMap<String, m1.d_2.a_2> _columnsProfiles = new HashMap<>(5);
                // id is the only nullable column, matching the nullable Integer id in Profile.
                _columnsProfiles.put("id", new m1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsProfiles.put("profileName", new m1.d_2.a_2("profileName", "TEXT", true, 0, null, 1));
                _columnsProfiles.put("selectedApps", new m1.d_2.a_2("selectedApps", "TEXT", true, 0, null, 1));
                _columnsProfiles.put("isActive", new m1.d_2.a_2("isActive", "INTEGER", true, 0, null, 1));
                _columnsProfiles.put("profileType", new m1.d_2.a_2("profileType", "TEXT", true, 0, null, 1));
                final HashSet<m1.d_2.b_2> _foreignKeysProfiles = new HashSet<>(0);
                final HashSet<m1.d_2.d_3> _indicesProfiles = new HashSet<>(0);
                final m1.d_2 _infoProfiles = new m1.d_2("profiles", _columnsProfiles, _foreignKeysProfiles, _indicesProfiles);
                final m1.d_2 _existingProfiles = m1.d_2.a(db, "profiles");
                if (!_infoProfiles.equals(_existingProfiles)) {
                    return new c0_2.b_2(false, "profiles(com.cyradex.appblocker.domain.model.Profile).\n"
                            + " Expected:\n" + _infoProfiles + "\n"
                            + " Found:\n" + _existingProfiles);
                }
                return new c0_2.b_2(true, null);
            }
        }, "068c9fa5be3f8b39bb4cdf7dda8dbb26", "2f78d443e50ba0b91877489abf352236");
        // A null context is rejected before the open helper is built.
        final Context context = config.b;
        final String name = config.c;
        if (context != null) {
            return config.a.a(new n1.c_2.b_2(context, name, helper, false));
        } else {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<>();
        _typeConverters.put(BlockedAppsDao.class, Collections.emptyList());
        _typeConverters.put(ProfileDao.class, Collections.emptyList());
        return _typeConverters;
    }

    @Override
    public final s_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Both table names are tracked, so changes to either can trigger observers.
        return new s_2(this, _shadowTablesMap, _viewTables, "App",
                "profiles");
    }

    @Override
    public final List f() {
        return Arrays.asList(new l1.b_2[0]);
    }

    @Override
    public final Set<Class<? extends l1.a_2>> g() {
        final HashSet<Class<? extends l1.a_2>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final BlockedAppsDao getAppDao() {
        // Double-checked lazy creation; the volatile field lets the unlocked read see a fully
        // built DAO.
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
        if (profileDao != null) {
            return profileDao;
        } else {
            // Same double-checked pattern as getAppDao, so at most one ProfileDaoImpl is created
            // per database.
            synchronized (this) {
                if (profileDao == null) {
                    profileDao = new ProfileDaoImpl(this);
                }
                return profileDao;
            }
        }
    }
}
