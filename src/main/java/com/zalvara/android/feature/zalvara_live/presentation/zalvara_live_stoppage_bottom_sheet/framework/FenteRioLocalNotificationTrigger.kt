/*
 * Builds local notifications from one shared base payload and posts them through creatorPool, with
 * the held activity as the context. Notices come by two paths. When the observed lifecycle stops,
 * a coroutine asks the stoppage view model which type applies and posts the FYI or Join Now
 * notice. It then detaches this trigger from the process lifecycle. The confirmation and
 * not-interested notices are posted by direct calls instead. After clearActivity, neither path
 * posts anything.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.framework

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.notifications.style.ActionGroup
import app.tracking10.NotificationPayload
import com.zalvara.android.feature.main.PromoPageController
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioNotificationSource
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioNotificationType
import com.yadavshaadi.android.R
import kotlinx.coroutines.launch
import stoppage.ShaadiLiveStoppageViewModel

/**
 * Posts Zalvara Live local notifications through creatorPool. As a lifecycle observer it reacts
 * only to ON_STOP. Every show method returns without posting when no activity is held.
 */
class FenteRioLocalNotificationTrigger(
    activity: FragmentActivity?,
    private val fenteRioStoppageViewmodel: ShaadiLiveStoppageViewModel,
    private val creatorPool: ActionGroup
) : LifecycleEventObserver {
    /**
     * Kept mutable so that clearActivity can drop the reference. Each method reads it once into a
     * local, which gives a non-null context for the rest of that call.
     */
    private var activity: FragmentActivity? = activity

    /**
     * Returns a new payload on every call. Callers copy it and set only title, body and data, so
     * the channel and the three type fields are the same on every notice.
     */
    private fun createBaseNotification(): NotificationPayload = NotificationPayload(
        payloadVersion = "SLRT",
        localTrigger = true,
        channelName = "Zalvara Live Invitation Notification",
        channelDescription = "Zalvara Live Invitation Notification",
        typeL1 = PromoPageController.LANDING_SCREEN.zalvara_live_rat_stoppage.name,
        typeL2 = "message",
        typeL3 = "1"
    )

    // ========================= Triggers =====================================
    private fun showFyiNotification() {
        // A null activity returns here before the observer removal below, so the trigger stays
        // registered and a later stop can try again.
        val context = activity ?: return
        createBaseNotification().copy(
            title = context.getText(R.string.zalvara_live_stoppage_fyi_title).toString(),
            body = context.getString(R.string.zalvara_live_stoppage_fyi_message),
            data = mapOf(
                "sl_notification_source" to FenteRioNotificationSource.FYI_PRE_STOPPAGE.value
            )
        ).apply {
            prepare()
            creatorPool.show(notification = this, context = context)
        }
        // Posting happens only once per trigger. Removing the observer stops later process-level
        // ON_STOP events from posting a second pre-stoppage notice.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this@FenteRioLocalNotificationTrigger)
    }

    private fun showJoinNowNotification() {
        val context = activity ?: return
        createBaseNotification().copy(
            title = context.getText(R.string.zalvara_live_stoppage_join_now_title).toString(),
            body = context.getString(R.string.zalvara_live_stoppage_join_now_message),
            data = mapOf(
                "sl_notification_source" to FenteRioNotificationSource.JOIN_NOW_PRE_STOPPAGE.value,
            )
        ).apply {
            prepare()
            creatorPool.show(notification = this, context = context)
        }
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this@FenteRioLocalNotificationTrigger)
    }

    /**
     * When the activity is null, no coroutine is launched. The lookup runs in the activity's
     * lifecycleScope, so it is cancelled if that activity is destroyed first.
     */
    private fun triggerNotificationOnStop() {
        activity?.lifecycleScope?.launch {
            // A type other than FYI or JoinNow posts nothing and leaves the observer attached, so
            // the next stop event asks the view model again.
            when (fenteRioStoppageViewmodel.getNotificationType()) {
                FenteRioNotificationType.FYI -> {
                    showFyiNotification()
                }
                FenteRioNotificationType.JoinNow -> {
                    showJoinNowNotification()
                }
                else -> { /* do nothing */
                }
            }
        }
    }
    // ========================= Implementation for LifecycleObserver ==========
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> triggerNotificationOnStop()
            else -> {}
        }
    }

    /**
     * Only the reference is cleared, and observer registration is left as it is. Later stop events
     * still launch nothing, because the lifecycleScope lookup goes through this null field.
     */
    fun clearActivity() {
        activity = null
    }

    /**
     * A null fyiText becomes an empty string in the message argument. Unlike the stop-triggered
     * notices, this one does not remove the observer.
     */
    fun showFyiConfirmation(fyiText: String?) {
        val context = activity ?: return
        createBaseNotification().copy(
            title = context.getText(R.string.zalvara_live_stoppage_fyi_confirmation_title).toString(),
            body = context.getString(
                R.string.zalvara_live_stoppage_fyi_confirmation_message,
                fyiText.orEmpty()
            ),
            data = mapOf(
                "sl_notification_source" to FenteRioNotificationSource.FYI_OPT_IN_CLICK.value
            )
        ).apply {
            prepare()
            creatorPool.show(this, context)
        }
    }

    /**
     * Same shape as showFyiConfirmation, but it is tagged as an opt-out click and uses the
     * not-interested strings.
     */
    fun showFyiNotInterested(fyiText: String?) {
        val context = activity ?: return
        createBaseNotification().copy(
            title = context.getText(R.string.zalvara_live_stoppage_fyi_not_interested_title).toString(),
            body = context.getString(
                R.string.zalvara_live_stoppage_fyi_not_interested_message,
                fyiText.orEmpty()
            ),
            data = mapOf(
                "sl_notification_source" to FenteRioNotificationSource.FYI_OPT_OUT_CLICK.value
            )
        ).apply {
            prepare()
            creatorPool.show(this, context)
        }
    }

    /**
     * Reuses the FYI not-interested title but pairs it with the Join Now message, and it takes no
     * text argument.
     */
    fun showJoinNowNotInterested() {
        val context = activity ?: return
        createBaseNotification().copy(
            title = context.getText(R.string.zalvara_live_stoppage_fyi_not_interested_title).toString(),
            body = context.getString(R.string.zalvara_live_stoppage_join_now_not_interested_message),
            data = mapOf(
                "sl_notification_source" to FenteRioNotificationSource.JOIN_NOW_OPT_OUT_CLICK.value
            )
        ).apply {
            prepare()
            creatorPool.show(this, context)
        }
    }

    companion object
}
