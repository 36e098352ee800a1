/*
 * Suspends while the view model's repository stores the given profile.
 */
package melnevex

import com.cyradex.appblocker.domain.model.Profile
import com.cyradex.appblocker.ui.profiles.list.ProfilesViewModel

suspend fun ProfilesViewModel.ChangeProfileStatusCoroutine(profile: Profile) {
    repository.updateProfile(profile)
}
