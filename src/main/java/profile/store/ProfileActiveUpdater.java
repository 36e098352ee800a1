/*
 * Shared Room statement that sets isActive for profiles matching a name; argument 1 is the flag,
 * argument 2 the name.
 */
package profile.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ProfileActiveUpdater extends SharedSQLiteStatement {
    public ProfileActiveUpdater(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE profiles SET isActive=? WHERE profileName=?";
    }
}
