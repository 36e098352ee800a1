/*
 * Room data access for the profiles table, mapping rows to Profile objects and back. Reads acquire
 * a RoomSQLiteQuery, look columns up by name and decode the selectedApps and profileType text with
 * the shared converters. Writes use three statement holders built once in the constructor over the
 * same database. Suspending methods hand a Callable to CoroutinesRoom; writes set its transaction
 * flag and also wrap their work in a begin, setTransactionSuccessful, end block, so a throw rolls
 * the change back. observeAllProfiles instead returns a Flow that reruns its query whenever the
 * table changes.
 */
package profile.store;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cyradex.appblocker.domain.model.App;
import com.cyradex.appblocker.domain.model.Profile;
import com.cyradex.appblocker.domain.model.ProfileType;

import kotlinx.serialization.SerializersKt;

import androidx.room.CoroutinesRoom;

import kotlin.jvm.internal.Reflection;

import common.ProfileConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.serialization.json.Json;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import kotlin.reflect.KTypeProjection;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ProfileDaoImpl implements ProfileDao {
    /**
     * Shared UPDATE statement used by setProfileActive; each call acquires it and must release it,
     * so it can be reused.
     */
    public final ProfileActiveUpdater activeUpdater;
    /**
     * Uses INSERT OR REPLACE, so inserting a Profile that conflicts with an existing row replaces
     * that row instead of failing.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Used only when reading rows; the insert adapter encodes with Json.Default itself.
     */
    public final ProfileConverters converters = new ProfileConverters();
    public final ProfileDeleter deleter;
    public final RoomDatabase database;

    @Override
    public final Object getActiveProfiles(Continuation<? super List<Profile>> continuation) {
        // The query takes no arguments, so the second argument to acquire is 0; the result is
        // computed off the caller through CoroutinesRoom with a fresh CancellationSignal and no
        // transaction.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM profiles WHERE isActive = 1", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                int i;
                Integer num;
                boolean z;
                String string;
                String string2;
                ProfileType decodeProfileType;
                Cursor query = ProfileDaoImpl.this.database.query(acquire);
                try {
                    // Column indexes are resolved by name, so table column order does not matter,
                    // but a missing column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "profileName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "selectedApps");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isActive");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "profileType");
                    // The list is presized to the row count, so it never grows while rows are
                    // added.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A NULL id becomes a null Integer instead of 0, and Profile receives it
                        // unchanged.
                        if (query.isNull(columnIndexOrThrow)) {
                            i = columnIndexOrThrow5;
                            num = null;
                        } else {
                            i = columnIndexOrThrow5;
                            num = Integer.valueOf(query.getInt(columnIndexOrThrow));
                        }
                        if (query.isNull(columnIndexOrThrow2)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndexOrThrow2);
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            string2 = null;
                        } else {
                            string2 = query.getString(columnIndexOrThrow3);
                        }
                        // A NULL selectedApps column is passed to the converter as null rather
                        // than skipped, so the converter decides what an empty value yields.
                        List<App> decodeSelectedApps = ProfileDaoImpl.this.converters.decodeSelectedApps(string2);
                        // isActive is stored as an integer: any nonzero value maps to true, 0 to
                        // false.
                        if (query.getInt(columnIndexOrThrow4) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        // A NULL profileType is still passed through the converter as null, so
                        // every row produces a Profile.
                        if (query.isNull(i)) {
                            decodeProfileType = ProfileDaoImpl.this.converters.decodeProfileType(null);
                        } else {
                            decodeProfileType = ProfileDaoImpl.this.converters.decodeProfileType(query.getString(i));
                        }
                        arrayList.add(new Profile(num, string, decodeSelectedApps, z, decodeProfileType));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final List<Profile> getAllProfiles() {
        boolean z;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM profiles", 0);
        // Room's guard against making this blocking read from a coroutine context inherited from a
        // suspending transaction while off that transaction's thread.
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "profileName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "selectedApps");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isActive");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "profileType");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Integer num = null;
                if (!query.isNull(columnIndexOrThrow)) {
                    num = Integer.valueOf(query.getInt(columnIndexOrThrow));
                }
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                List<App> decodeSelectedApps = this.converters.decodeSelectedApps(string2);
                int i = columnIndexOrThrow4;
                if (query.getInt(columnIndexOrThrow4) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                arrayList.add(new Profile(num, string, decodeSelectedApps, z, query.isNull(columnIndexOrThrow5) ? this.converters.decodeProfileType(null) : this.converters.decodeProfileType(query.getString(columnIndexOrThrow5))));
                // Restores the index saved before the row was read, so every row reads isActive
                // from the same column.
                columnIndexOrThrow4 = i;
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public final Object findProfileByName(String str, Continuation<? super Profile> continuation) {
        // The single placeholder is bound at index 1; a null name binds NULL, and since
        // profileName=NULL is never true in SQL, that lookup returns null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM profiles WHERE profileName=?", 1);
        boolean z = true;
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
            @Override
            public final Object call() {
                Cursor query = ProfileDaoImpl.this.database.query(acquire);
                Profile profile = null;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "profileName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "selectedApps");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isActive");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "profileType");
                    // Only the first matching row is mapped; further matches are ignored, and with
                    // no rows the method returns null.
                    if (query.moveToFirst()) {
                        profile = new Profile(query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow)), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), ProfileDaoImpl.this.converters.decodeSelectedApps(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)), query.getInt(columnIndexOrThrow4) != 0 ? z : false, query.isNull(columnIndexOrThrow5) ? ProfileDaoImpl.this.converters.decodeProfileType(null) : ProfileDaoImpl.this.converters.decodeProfileType(query.getString(columnIndexOrThrow5)));
                    }
                    return profile;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * The adapter, deleter and updater all wrap the same database passed in here, so each of their
     * writes goes to this DAO's database.
     */
    public ProfileDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                // Binding indexes 1 to 5 must follow the column order in createQuery: id,
                // profileName, selectedApps, isActive, profileType.
                Profile profile = (Profile) obj;
                Integer id = profile.id;
                if (id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    // A present id is bound as a long, so the stored value widens the Integer
                    // without loss.
                    supportSQLiteStatement.bindLong(1, id.intValue());
                }
                if (profile.profileName == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, profile.profileName);
                }
                List<App> list = profile.selectedApps;
                Json jsonFormat = Json.Default;
                // selectedApps is written as a JSON array of App built with a List<App> serializer
                // from Json.Default and bound as text.
                supportSQLiteStatement.bindString(3, jsonFormat.encodeToString(SerializersKt.serializer(jsonFormat.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(App.class)))), list));
                // The boolean is stored as 1 or 0, which the readers turn back into true for
                // nonzero.
                supportSQLiteStatement.bindLong(4, profile.isActive ? 1L : 0L);
                ProfileType profileType = profile.profileType;
                // profileType is also stored as JSON text, unlike isActive, and is read back
                // through the converters.
                supportSQLiteStatement.bindString(5, jsonFormat.encodeToString(SerializersKt.serializer(jsonFormat.getSerializersModule(), Reflection.typeOf(ProfileType.class)), profileType));
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `profiles` (`id`,`profileName`,`selectedApps`,`isActive`,`profileType`) VALUES (?,?,?,?,?)";
            }
        };
        this.deleter = new ProfileDeleter(roomDatabase);
        this.activeUpdater = new ProfileActiveUpdater(roomDatabase);
    }

    @Override
    public final Object deleteByName(final String str, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                SupportSQLiteStatement acquire = ProfileDaoImpl.this.deleter.acquire();
                String str2 = str;
                if (str2 == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str2);
                }
                // The delete runs inside its own transaction: if executeUpdateDelete throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back.
                ProfileDaoImpl.this.database.beginTransaction();
                Integer result;
                try {
                    result = acquire.executeUpdateDelete();
                    ProfileDaoImpl.this.database.setTransactionSuccessful();
                } finally {
                    ProfileDaoImpl.this.database.endTransaction();
                    // The shared statement is released only after the transaction ends, so it can
                    // be reused by the next delete.
                    ProfileDaoImpl.this.deleter.release(acquire);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public final Flow<List<Profile>> observeAllProfiles() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM profiles", 0);
        // Room reruns the Callable and emits a new list each time the profiles table is
        // invalidated, for example after insertProfile, deleteByName or setProfileActive.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"profiles"}, new Callable() {
            @Override
            public final Object call() {
                int i;
                Integer num;
                boolean z;
                String string;
                String string2;
                ProfileType decodeProfileType;
                Cursor query = ProfileDaoImpl.this.database.query(acquire);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "profileName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "selectedApps");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isActive");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "profileType");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        if (query.isNull(columnIndexOrThrow)) {
                            i = columnIndexOrThrow5;
                            num = null;
                        } else {
                            i = columnIndexOrThrow5;
                            num = Integer.valueOf(query.getInt(columnIndexOrThrow));
                        }
                        if (query.isNull(columnIndexOrThrow2)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndexOrThrow2);
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            string2 = null;
                        } else {
                            string2 = query.getString(columnIndexOrThrow3);
                        }
                        List<App> decodeSelectedApps = ProfileDaoImpl.this.converters.decodeSelectedApps(string2);
                        if (query.getInt(columnIndexOrThrow4) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (query.isNull(i)) {
                            decodeProfileType = ProfileDaoImpl.this.converters.decodeProfileType(null);
                        } else {
                            decodeProfileType = ProfileDaoImpl.this.converters.decodeProfileType(query.getString(i));
                        }
                        arrayList.add(new Profile(num, string, decodeSelectedApps, z, decodeProfileType));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public final void finalize() {
                // Releases the pooled query only once the Callable itself is finalized, after the
                // Flow no longer holds it.
                acquire.release();
            }
        });
    }

    @Override
    public final Object findProfileInTransaction(String str, Continuation<? super Unit> continuation) {
        // Runs the ProfileQueryFunction inside Room's withTransaction; that function calls the
        // interface's default findProfileInTransaction with this DAO.
        return RoomDatabaseKt.withTransaction(this.database, new ProfileQueryFunction(this, str), continuation);
    }

    @Override
    public final Object setProfileActive(final String str, final boolean z, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                SupportSQLiteStatement acquire = ProfileDaoImpl.this.activeUpdater.acquire();
                // The flag is bound first and the name second, matching the order of the
                // placeholders in the UPDATE statement.
                acquire.bindLong(1, z ? 1L : 0L);
                String str2 = str;
                if (str2 == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, str2);
                }
                ProfileDaoImpl.this.database.beginTransaction();
                try {
                    // The updated row count is dropped; the call completes with Unit even when no
                    // profile matches the name.
                    acquire.executeUpdateDelete();
                    ProfileDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProfileDaoImpl.this.database.endTransaction();
                    ProfileDaoImpl.this.activeUpdater.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertProfile(final Profile profile, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                ProfileDaoImpl.this.database.beginTransaction();
                try {
                    // Runs inside an explicit transaction, so a failed insert is rolled back; a
                    // conflicting row is replaced because of the adapter's OR REPLACE.
                    ProfileDaoImpl.this.insertAdapter.insert(profile);
                    ProfileDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProfileDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
