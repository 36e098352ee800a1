package app.createprofile

import android.view.View
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileFragment
import com.cyradex.appblocker.ui.home.BlockedAppsAdapter
import kotlinx.coroutines.flow.FlowCollector

class BlockedAppsAdapterUpdater(private val fragment: CreateProfileFragment) :
    FlowCollector<List<Any>> {
    /**
     * Hides the list when empty so no blank space is left, then hands the same list to the
     * adapter.
     */
    override suspend fun emit(value: List<Any>) {
        val apps = value
        fragment.binding.createProfileBlockedAppsRv.visibility =
            if (apps.isEmpty()) View.GONE else View.VISIBLE
        (fragment.binding.createProfileBlockedAppsRv.adapter as BlockedAppsAdapter).setApps(
            apps
        )
    }
}
