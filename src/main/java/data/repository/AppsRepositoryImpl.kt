/*
 * Lists installed apps as App entries whose flag comes from either the blocked-apps DAO or an
 * in-memory selection, depending on a strategy string. Only "strategyBlock" and "strategySelect"
 * are recognised, and any other value throws IllegalStateException. Selection lives only in the
 * selectedApps state flow, while blocked status is read from and written to blockedAppsDao.
 * getBlockedApps turns the DAO's flow of rows into App lists and loads each icon from
 * appInfoSource.
 */
package data.repository

import com.cyradex.appblocker.domain.model.App
import n7.AppInfoSource
import blockedapps.BlockedAppsDao
import repository.AppsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import java.util.LinkedHashSet

class AppsRepositoryImpl constructor(
    private val appInfoSource: AppInfoSource,
    private val blockedAppsDao: BlockedAppsDao
) : AppsRepository {

    // We'll store selected apps in a single source of truth
    val selectedApps = MutableStateFlow(mutableListOf<App>())

    override suspend fun applyStrategy(clickedApp: App, strategy: String) {
        when (strategy) {
            "strategyBlock" -> blockedAppsDao.changeAppBlockedStatus(clickedApp)
            "strategySelect" -> {
                // clicked app first, then the already selected ones, without duplicates
                val newList = mutableListOf(clickedApp)
                selectedApps.value.forEach { newList.add(it) }
                // LinkedHashSet keeps the first copy of each element in order, judged by App's
                // equals, so selected [B, A] plus a click on A gives [A, B, A], which becomes [A,
                // B].
                selectedApps.value = LinkedHashSet(newList).toList().toMutableList()
            }
            else -> throw IllegalStateException("Please provide the respective click strategy")
        }
    }

    override suspend fun getClickStrategyApps(strategy: String): List<App> {
        return when (strategy) {
            "strategyBlock" -> {
                getBlockableApps()
            }

            "strategySelect" -> {
                // Mark the apps that are currently selected
                val selectedPackageNames = selectedApps.value.map { it.packageName }.toSet()
                val allApps = appInfoSource.getInstalledApps()

                // The flag is matched by package name, so an installed app counts as selected even
                // if its App instance differs from the stored one in icon or flag.
                allApps.map { app ->
                    App(app.name, app.packageName, app.icon, selectedPackageNames.contains(app.packageName))
                }
            }
            else -> throw IllegalStateException("Please provide the respective click strategy")
        }
    }



    override suspend fun isAppBlocked(packageName: String): Boolean {
        // An app counts as blocked exactly when the DAO has a row for its package.
        return blockedAppsDao.getAppByPackageName(packageName) != null
    }

    override fun getBlockedApps(): Flow<List<App>> {
        // The icon is fetched again on every emission, and the flag is always true because every
        // row comes from the blocked-apps store.
        return blockedAppsDao.observeBlockedApps().map { blockedApps ->
            blockedApps.map { blockedApp ->
                App(
                    blockedApp.name, blockedApp.packageName, appInfoSource.getAppIcon(blockedApp.packageName),
                    true
                )
            }
        }
    }

    override fun loadAppInfo(packageName: String): App {
        // PackageManager throws NameNotFoundException for a package that is not installed, and the
        // exception propagates. The returned App is flagged true whatever its blocked status.
        val appInfo = appInfoSource.context.packageManager.getApplicationInfo(packageName, 0)
        val appName = appInfoSource.context.packageManager.getApplicationLabel(appInfo).toString()
        val appPackageName = appInfo.packageName
        val appIcon = appInfo.loadIcon(appInfoSource.context.packageManager)


        return App(
            appName,
            appPackageName,
            appIcon,
            true
        )
    }

    private suspend fun getBlockableApps(): List<App> {
        // A set of package names lets each installed app be checked quickly.
        val blockedAppPackageNames = blockedAppsDao.getBlockedApps().map { it.packageName }.toSet()
        val allInstalledApps = appInfoSource.getInstalledApps()

        return allInstalledApps.map { app ->
            App(app.name, app.packageName, app.icon, blockedAppPackageNames.contains(app.packageName))
        }
    }

}
