/*
 * Base type for profile screen states, with three stateless singleton variants for empty, error
 * and loading. Each variant is reached through its INSTANCE, so comparing by identity works.
 */
package melnevex;

public abstract class ProfileViewState {

    public static final class ProfileViewStateEmpty extends ProfileViewState {

        public static final ProfileViewStateEmpty INSTANCE = new ProfileViewStateEmpty();
    }

    public static final class ProfileViewStateError extends ProfileViewState {

        public static final ProfileViewStateError INSTANCE = new ProfileViewStateError();
    }

    public static final class ProfileViewStateLoading extends ProfileViewState {

        public static final ProfileViewStateLoading INSTANCE = new ProfileViewStateLoading();
    }

}
