package blockedapps

import com.cyradex.appblocker.domain.model.App
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

interface BlockedAppsDao {
    fun observeBlockedApps(): Flow<List<App>>

    suspend fun getAppByPackageName(packageName: String): App?

    suspend fun getBlockedApps(): List<App>

    suspend fun blockApp(app: App)

    suspend fun unblockApp(app: App)

    /** Number of rows with the app's package name: 1 when it is blocked, else 0. */
    suspend fun countApp(app: App): Int

    suspend fun changeAppBlockedStatus(app: App) {
        // the count lookup is only available on the implementation
        val cnt = countApp(app)
        // A count of one means the app is blocked, so it is unblocked; otherwise it is blocked.
        if (cnt == 1) {
            unblockApp(app)
            Timber.d("App was already blocked -> unblocking app $cnt")
        } else {
            blockApp(app)
            Timber.d("App was not blocked -> blocking app $cnt")
        }
    }
}
