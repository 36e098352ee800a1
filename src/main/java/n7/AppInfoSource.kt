package n7

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.cyradex.appblocker.domain.model.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The installed apps that have a launcher entry, with their names and icons, from the PackageManager. */
class AppInfoSource(val context: Context) {

    /** One entry per package that the launcher shows, none marked blocked. */
    suspend fun getInstalledApps(): List<App> = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO because loading labels and icons reads package resources.
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // An app with several launcher activities appears once, with the label and icon of the
        // first activity returned.
        pm.queryIntentActivities(launcher, 0)
            .distinctBy { it.activityInfo.packageName }
            .map { App(it.loadLabel(pm).toString(), it.activityInfo.packageName, it.loadIcon(pm), false) }
    }

    /** Null when the package is no longer installed. */
    fun getAppIcon(packageName: String): Drawable? = try {
        context.packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
