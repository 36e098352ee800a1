package profile.store;

import database.EntityDeletionOrUpdateAdapter;
import database.RoomDatabase;

public final class ProfileDeleter extends EntityDeletionOrUpdateAdapter {
    public ProfileDeleter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Bind slot 1 takes the profile name; every row with that name is removed.
        return "DELETE FROM profiles WHERE profileName = ?";
    }
}
