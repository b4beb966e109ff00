package com.zalvara.android.feature.chat.chat.backgroundservice

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.chat.cache.ChatMessageDao
import app.di4.InjectorHolder
import javax.inject.Inject
import kotlin.concurrent.thread
import member.MemberRepository
import receipt.DeliveryReceiptSender

/**
 * A started service that sends the delivery reports of the member's received chat messages off the
 * main thread (DeliveryReceiptSender), then stops itself.
 */
class DeliveryReportsSenderService : Service() {

    @Inject
    lateinit var memberRepository: MemberRepository

    @Inject
    lateinit var chatMessageDao: ChatMessageDao

    override fun onCreate() {
        super.onCreate()
        InjectorHolder.injector.inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        thread(name = "DeliveryReportsSender") {
            DeliveryReceiptSender(memberRepository, chatMessageDao).invoke()
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
