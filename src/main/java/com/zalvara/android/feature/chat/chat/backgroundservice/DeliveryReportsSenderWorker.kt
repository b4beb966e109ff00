package com.zalvara.android.feature.chat.chat.backgroundservice

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.chat.cache.ChatMessageDao
import app.di4.InjectorHolder
import com.zalvara.android.utils.AppCoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import member.MemberRepository
import receipt.DeliveryReceiptSender

/**
 * Background work that sends the delivery reports of the member's received chat messages: each one
 * is marked delivered and reported to its sender (DeliveryReceiptSender).
 */
class DeliveryReportsSenderWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var memberRepository: MemberRepository

    @Inject
    lateinit var chatMessageDao: ChatMessageDao

    @Inject
    lateinit var dispatchers: AppCoroutineDispatchers

    override suspend fun doWork(): Result {
        InjectorHolder.injector.inject(this)
        withContext(dispatchers.networkIO) {
            DeliveryReceiptSender(memberRepository, chatMessageDao).invoke()
        }
        return Result.success()
    }
}
