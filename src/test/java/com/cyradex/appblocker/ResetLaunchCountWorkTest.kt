/*
 * Checks the hourly unique work "resetLaunchCount" that the app enqueues when it starts, and the
 * worker that its configuration's factory builds. The first test reads the work's info before and
 * after a second onCreate. The second test waits out the app's own first run, stores a
 * launch-count profile, builds the worker by hand and calls doWork directly, outside WorkManager's
 * scheduling, then reads the profile back.
 */
package com.cyradex.appblocker

import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.di.AppComponentImpl
import com.cyradex.appblocker.data.local.worker.ResetLaunchCountWorker
import com.cyradex.appblocker.domain.model.Profile
import com.cyradex.appblocker.domain.model.ProfileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The periodic "resetLaunchCount" work that AppBlockerApp enqueues, and the worker it runs. */
@RunWith(RobolectricTestRunner::class)
class ResetLaunchCountWorkTest {
    private val app = ApplicationProvider.getApplicationContext<AppBlockerApp>()

    @Test
    fun enqueuedOnceHourlyAndKeptOnTheNextStart() {
        val workManager = WorkManager.getInstance(app)
        val first = workManager.getWorkInfosForUniqueWork("resetLaunchCount").get()
        assertEquals(1, first.size)
        // The unique name must hold exactly one entry, with a repeat interval of 3,600,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(1), first[0].periodicityInfo!!.repeatIntervalMillis)
        // Every process start enqueues it again; KEEP leaves the work already there.
        app.onCreate()
        val second = workManager.getWorkInfosForUniqueWork("resetLaunchCount").get()
        // An equal id shows that the second enqueue kept the existing work and did not replace it
        // with a new request.
        assertEquals(listOf(first[0].id), second.map { it.id })
    }

    @Test
    fun theComponentsWorkerFactoryBuildsTheWorkerThatRestoresLaunchCounts() {
        // Without this wait, the app's own first run could be what restores the count below, and
        // the check would not show that this worker did it.
        awaitFirstLaunchCountReset(app)
        val dao = (app.generatedComponent() as AppComponentImpl).blockRuleDaoProvider.get()
        runBlocking(Dispatchers.IO) {
            // The profile is stored with LaunchCount(5, 0, "Hour"); after doWork its
            // remainingCount must read 5.
            dao.insertProfile(Profile(1, "Games", emptyList(), true, ProfileType.LaunchCount(5, 0, "Hour")))
        }
        val factory = app.workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        val worker = factory.createWorkerWithDefaultFallback(app, ResetLaunchCountWorker::class.java.name, params)
        // doWork is a suspend call, made here straight on the IO dispatcher.
        assertEquals(ListenableWorker.Result.success(), runBlocking(Dispatchers.IO) { (worker as ResetLaunchCountWorker).doWork() })
        val profile = runBlocking(Dispatchers.IO) { dao.getAllProfiles() }.single()
        assertEquals(5, (profile.profileType as ProfileType.LaunchCount).remainingCount)
    }
}
