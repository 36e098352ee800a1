/*
 * Wraps a DAO and a profile name as a one-argument function; invoke treats its argument as the
 * Continuation and calls ProfileDao's default findProfileInTransaction with them.
 */
package profile.store;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class ProfileQueryFunction implements Function1 {
    public final ProfileDaoImpl dao;
    public final String profileName;

    public ProfileQueryFunction(ProfileDaoImpl profileDaoImpl, String str) {
        this.dao = profileDaoImpl;
        this.profileName = str;
    }

    @Override
    public final Object invoke(Object p1) {
        ProfileDaoImpl profileDaoImpl = this.dao;
        return ProfileDao.DefaultImpls.findProfileInTransaction(profileDaoImpl, this.profileName, (Continuation) p1);
    }
}
