package com.zalvara.android

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.di4.InjectorHolder
import app.recaptcha.RecaptchaClientManager
import com.zalvara.android.utils.AppCoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Start-up work the application hands off its main thread: prepares the reCAPTCHA client, whose
 * creation can take several network attempts, so that sign-in and registration find it ready.
 */
class MyApplicationWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var dispatcher: RecaptchaClientManager

    @Inject
    lateinit var eventLogger: AppCoroutineDispatchers

    override suspend fun doWork(): Result {
        // The fields are set from the application graph before they are read.
        InjectorHolder.injector.inject(this)
        withContext(eventLogger.networkIO) {
            dispatcher.initialize()
        }
        return Result.success()
    }

    companion object {
        /** A plain enqueue: each application start schedules one run. */
        fun enqueue(context: Context) {
            val workRequest = OneTimeWorkRequestBuilder<MyApplicationWorker>()
                .addTag("MyApplicationWorker")
                .build()
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
