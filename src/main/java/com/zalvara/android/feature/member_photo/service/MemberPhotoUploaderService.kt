/*
 * Runs as a background WorkManager job that uploads member photos not yet uploaded, through
 * SyncUnUploadUseCase, and reports progress to an upload notifier. enqueueWork uses one unique
 * work name with KEEP, so enqueuing while a run is still unfinished adds nothing. doWork injects
 * its fields, runs the sync, and broadcasts the counts. It then either opens a retry screen on
 * partial failure or updates the account status on full success.
 */
package com.zalvara.android.feature.member_photo.service

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zalvara.android.feature.photo.common.RetryPhotoUploadActivity
import com.zalvara.android.utils.BroadcastToUpdatePhotoCount2
import com.zalvara.android.utils.CommonBroadcastForBatch
import com.zalvara.android.utils.AppCoroutineDispatchers
import app.di4.InjectorHolder
import javax.inject.Inject
import app.account.AccountRepository
import app.notification6.UploadNotifier
import member.photo.sync.SyncUnUploadUseCase
import app.ui.listener.ScrollListener

class MemberPhotoUploaderService(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    companion object {
        fun enqueueWork(context: Context) {
            val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(
                MemberPhotoUploaderService::class.java
            )
                .addTag("MemberPhotoUploaderServ").build()
            // With KEEP, an unfinished job under this name stays and the new request is discarded.
            WorkManager.getInstance(context)
                .enqueueUniqueWork("MemberPhotoUploaderServ", ExistingWorkPolicy.KEEP, workRequest)
        }
    }

    @Inject
    lateinit var syncUnUploadNewMemberPhotos: SyncUnUploadUseCase

    @Inject
    lateinit var photoDependency: AppCoroutineDispatchers

    @Inject
    lateinit var memberRepository: AccountRepository

    override suspend fun doWork(): Result {
        // WorkManager builds the worker with only context and parameters, so the lateinit fields
        // are filled here before any is used.
        InjectorHolder.getInjector().inject(this)


        // The flag makes onStop run once, at the first callback, before any progress update. For
        // example, with total 3 and callbacks for current 0, 1 and 2, the notifier gets onStop,
        // then 1/3, 2/3 and 3/3.
        var notifierStopped = false
        val notifier: ScrollListener = UploadNotifier(applicationContext)

        val request = SyncUnUploadUseCase.RequestDTO(
            completedCallback = { current, total ->
                if (!notifierStopped) {
                    notifier.onStop()
                    notifierStopped = true
                }

                notifier.onScrolled(current + 1, total)
            }
        )


        // Suspends until the sync finishes; progress arrives through the callback meanwhile.
        val response = syncUnUploadNewMemberPhotos.sync(request)
        response.toString()
        // Counts are broadcast for every outcome, before the success and failure branches.
        broadcastPhotoUpdate(applicationContext, response)
        if (response.fullySucceeded.not()) {
            if (response.partialFailure) {
                // The activity start is posted to the main looper. FLAG_ACTIVITY_NEW_TASK is
                // required when an activity is started from a non-activity context.
                Handler(Looper.getMainLooper()).post {
                    val intent = Intent(
                        applicationContext,
                        RetryPhotoUploadActivity::class.java
                    )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    applicationContext.startActivity(intent)
                }
            }

            notifier.onStart()
        } else {
            //update status to coming soon
            memberRepository.updateStatus("coming_soon")
            notifier.onDestroy()
        }
        // The result depends on allSucceeded, a separate flag from the fullySucceeded check above.
        // Result.failure is final, so WorkManager does not rerun this request.
        return if (response.allSucceeded)
            Result.success()
        else Result.failure()
    }

    private fun broadcastPhotoUpdate(context: Context, response: SyncUnUploadUseCase.ResponseDTO) {
        // Sends the successful count together with the total.
        BroadcastToUpdatePhotoCount2(context).sendBroadcast(
            response.successfulCount,
            response.total
        )
        val broadcastInfo = CommonBroadcastForBatch(context)
        // The add-photo flag is set before the broadcast goes out.
        broadcastInfo.setAddPhoto(true)
        broadcastInfo.sendBroadcast()
    }
}
