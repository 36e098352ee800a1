/*
 * A WorkManager coroutine job that has ProfileRepository reset launch counts, then reports
 * success. The repository is a third constructor argument, so a custom WorkerFactory has to create
 * this worker.
 */
package com.cyradex.appblocker.data.local.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import repository.ProfileRepository

class ResetLaunchCountWorker constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    private val profilesRepository: ProfileRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        profilesRepository.resetLaunchCounts()
        return Result.success()
    }
}
