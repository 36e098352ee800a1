/*
 * Reads and writes App rows through Room. Inserts and deletes go through the two entity adapters
 * inside a transaction. One-shot reads run as suspend calls on Room's executor. observeBlockedApps
 * reruns its query whenever Room reports that the App table changed. Each query takes a pooled
 * RoomSQLiteQuery, maps the cursor with readApps, and then closes the cursor and releases the
 * statement in a finally block. Lookups, counts and deletes all key on packageName.
 */
package blockedapps;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyradex.appblocker.domain.model.App;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO over the App table, which holds the blocked apps; written like profile.store.ProfileDaoImpl.
 * Every value reaches SQL as a bound parameter.
 */
public final class AppDaoImpl implements BlockedAppsDao {
    /**
     * The one database that every query and both adapters run against.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<App> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<App> deleteAdapter;

    public AppDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<App>(roomDatabase) {
            @Override
            public final String createQuery() {
                return "INSERT OR ABORT INTO `App` (`name`,`packageName`,`isBlocked`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, App app) {
                // The columns are bound in the order the query lists them: name is 1, packageName
                // is 2, isBlocked is 3.
                statement.bindString(1, app.name);
                statement.bindString(2, app.packageName);
                // Booleans are stored as 1 or 0; readApps maps any non-zero value back to true.
                statement.bindLong(3, app.isBlocked ? 1L : 0L);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<App>(roomDatabase) {
            @Override
            public final String createQuery() {
                // Only packageName is matched, so an App whose name or flag differ from the stored
                // row still deletes that row.
                return "DELETE FROM `App` WHERE `packageName` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, App app) {
                statement.bindString(1, app.packageName);
            }
        };
    }

    // Rows are mapped by column name, as in ProfileDaoImpl.
    private List<App> readApps(Cursor cursor) {
        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
        int isBlockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked");
        // An empty cursor gives an empty list, because moveToNext is false at once.
        List<App> apps = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            apps.add(new App(cursor.getString(nameIndex), cursor.getString(packageNameIndex), cursor.getInt(isBlockedIndex) != 0));
        }
        return apps;
    }

    // Runs a read query once; the statement goes back to the pool afterwards.
    private Object read(final RoomSQLiteQuery statement, final boolean first, Continuation<?> continuation) {
        // false means no transaction. The CancellationSignal lets cancelling the calling coroutine
        // cancel the running query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Object>() {
            @Override
            public Object call() {
                Cursor cursor = AppDaoImpl.this.database.query(statement);
                try {
                    List<App> apps = readApps(cursor);
                    // With first set, an empty result gives null, so an unknown package comes back
                    // as null, and extra rows are ignored. Otherwise the whole list is returned,
                    // which may be empty.
                    return first ? (apps.isEmpty() ? null : apps.get(0)) : apps;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, (Continuation<Object>) continuation);
    }

    @Override
    public final Flow<List<App>> observeBlockedApps() {
        // The table list names App so that Room's invalidation tracker reruns the query after
        // every write to it. The statement is acquired inside call because each run releases it
        // back to the pool.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"App"}, new Callable<List<App>>() {
            @Override
            public List<App> call() {
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM App", 0);
                Cursor cursor = AppDaoImpl.this.database.query(statement);
                try {
                    return readApps(cursor);
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        });
    }

    @Override
    public final Object getAppByPackageName(String packageName, Continuation<? super App> continuation) {
        // The argument count of 1 matches the single bound placeholder.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM App WHERE packageName = ?", 1);
        statement.bindString(1, packageName);
        return read(statement, true, continuation);
    }

    @Override
    public final Object getBlockedApps(Continuation<? super List<App>> continuation) {
        return read(RoomSQLiteQuery.acquire("SELECT * FROM App", 0), false, continuation);
    }

    @Override
    public final Object countApp(App app, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM App WHERE packageName = ?", 1);
        statement.bindString(1, app.packageName);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() {
                Cursor cursor = AppDaoImpl.this.database.query(statement);
                try {
                    // COUNT(*) always yields one row, so a stored package gives 1 and an unknown
                    // package gives 0. The moveToFirst guard falls back to 0.
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object blockApp(final App app, Continuation<? super Unit> continuation) {
        // true runs the work on Room's transaction executor. The explicit begin and end commit the
        // insert only if setTransactionSuccessful is reached.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AppDaoImpl.this.database.beginTransaction();
                try {
                    // If the insert aborts on a conflict, it throws before
                    // setTransactionSuccessful, so endTransaction rolls back and the exception
                    // reaches the caller.
                    AppDaoImpl.this.insertAdapter.insert(app);
                    AppDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AppDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object unblockApp(final App app, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AppDaoImpl.this.database.beginTransaction();
                try {
                    // If no row has this package, nothing is deleted and the call still succeeds.
                    AppDaoImpl.this.deleteAdapter.handle(app);
                    AppDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AppDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
