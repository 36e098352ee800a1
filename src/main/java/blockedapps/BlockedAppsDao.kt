package blockedapps

import com.cyradex.appblocker.domain.model.App
import kotlinx.coroutines.flow.Flow

interface BlockedAppsDao {
    fun observeBlockedApps(): Flow<List<App>>

    suspend fun getAppByPackageName(packageName: String): App

    suspend fun getBlockedApps(): List<App>

    suspend fun blockApp(app: App)

    suspend fun unblockApp(app: App)

    suspend fun changeAppBlockedStatus(app: App) {
        // the count lookup is only available on the implementation
        val cnt = (this as AppDaoImpl).countApp(app)
        // A count of one leaves the app as it is, so the status changes only for other counts.
        if (cnt == 1) {
            ea.a_2.a.b("App was already blocked -> unblocking app $cnt")
        } else {
            blockApp(app)
            ea.a_2.a.b("App was not blocked -> blocking app $cnt")
        }
    }
}
