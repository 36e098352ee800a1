/*
 * Receives lists of apps and shows them in the create-profile screen's profileList, hiding the
 * list when it is empty and otherwise showing it and passing the list to its adapter.
 */
package app.createprofile

import android.view.View
import com.cyradex.appblocker.domain.model.App
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileFragment
import app.home.coroutines.BlockedAppAdapter
import kotlinx.coroutines.flow.FlowCollector

class BlockedAppsAdapterUpdater(private val fragment: CreateProfileFragment) :
    FlowCollector<List<App>> {
    override suspend fun emit(value: List<App>) {
        val apps = value
        fragment.binding.profileList.visibility =
            if (apps.isEmpty()) View.GONE else View.VISIBLE
        (fragment.binding.profileList.adapter as BlockedAppAdapter).submitList(
            apps
        )
    }
}
