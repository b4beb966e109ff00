package com.zalvara.android.feature.chat.data.chat_message.repository.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zalvara.android.MyApplication
import com.zalvara.android.feature.chat.chat.data.account.AccountManager
import java.util.concurrent.TimeUnit

/**
 * Reconnects the legacy chat after its connection closed: once the network is back, the member's
 * chat account is added again, which hands the connection fresh settings and connects it.
 */
class ChatReconnectionWork(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        AccountManager.getInstance().addAccount()
        return Result.success()
    }

    companion object {
        private const val NAME = "ChatReconnectionWork"

        /** One pending reconnection at a time: a newer request replaces a waiting one. */
        @JvmStatic
        fun enqueue() {
            val request = OneTimeWorkRequest.Builder(ChatReconnectionWork::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .addTag(NAME)
                .build()
            WorkManager.getInstance(MyApplication.getAppContext())
                .enqueueUniqueWork(NAME, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
