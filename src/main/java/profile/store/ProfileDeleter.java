/*
 * Shared Room statement deleting every profiles row whose profileName equals the single bound
 * argument.
 */
package profile.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ProfileDeleter extends SharedSQLiteStatement {
    public ProfileDeleter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM profiles WHERE profileName = ?";
    }
}
