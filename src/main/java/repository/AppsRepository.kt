package repository

import com.cyradex.appblocker.domain.model.App
import kotlinx.coroutines.flow.Flow

/** The installed apps, the blocked ones and the selection of a profile being made (data.repository.AppsRepositoryImpl). */
interface AppsRepository {
    suspend fun applyStrategy(clickedApp: App, strategy: String)

    suspend fun getClickStrategyApps(strategy: String): List<App>

    suspend fun isAppBlocked(packageName: String): Boolean

    /**
     * A Flow, so collectors see later changes to the blocked set.
     */
    fun getBlockedApps(): Flow<List<App>>

    /**
     * Not suspending, unlike the other methods here.
     */
    fun loadAppInfo(packageName: String): App
}
