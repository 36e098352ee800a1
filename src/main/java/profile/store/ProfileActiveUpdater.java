package profile.store;

import database.EntityDeletionOrUpdateAdapter;
import database.RoomDatabase;

public final class ProfileActiveUpdater extends EntityDeletionOrUpdateAdapter {
    public ProfileActiveUpdater(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Slot 1 takes 1 or 0 for isActive and slot 2 the profile name.
        return "UPDATE profiles SET isActive=? WHERE profileName=?";
    }
}
