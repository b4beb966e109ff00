package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.coroutines.AppCoroutineDispatchers2
import app.di4.InjectorHolder
import app.live.state.CallEvent
import app.live.state.FenteRioViewModel
import app.live.state.LiveState
import com.yadavshaadi.android.R
import com.zalvara.android.feature.chat.meet.IFenteRioManager
import com.zalvara.android.feature.zalvara_live.ui.background_service.EventBinder
import com.zalvara.android.feature.zalvara_live.ui.background_service.FenteRioEventService
import com.zalvara.android.feature.zalvara_live.ui.background_service.FenteRioEventServiceInjector
import fenterio.FenteRioSessionViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import liveservice.ShaadiLiveServiceState

/**
 * Keeps a live event running in the background: it holds the event's view model (the socket and
 * the event's state) and the extras the event was started with, so the event screen and the live
 * ribbon bound to it share one running event. Started or bound with the event's extras
 * (event_id, event_url, event_end_time in seconds, vendor), it connects the event once and runs
 * in the foreground under the live notification (FenteRioNotifications), which follows the
 * event's state; it stops itself when the event ends.
 */
class FenteRioForeGroundService : Service() {

    @Inject
    internal lateinit var viewModelProvider: Provider<FenteRioViewModel>

    @Inject
    internal lateinit var meetManager: IFenteRioManager

    @Inject
    internal lateinit var dispatchers: AppCoroutineDispatchers2

    private var viewModel: FenteRioViewModel? = null

    /** The event's call session (the call screens bound to the service share it), made on first use. */
    private val sessionViewModel by lazy { FenteRioSessionViewModel(meetManager, dispatchers) }

    private var extras: Bundle = Bundle()
    private val scope = MainScope()

    /** What the binder hands out: the running event's view model, a copy of its extras and the call session. */
    private val eventService = object : FenteRioEventService {
        override fun viewModel(): FenteRioViewModel = checkNotNull(viewModel)

        override fun extras(): Bundle = Bundle(extras)

        override fun sessionViewModel(): FenteRioSessionViewModel = sessionViewModel
    }

    override fun onCreate() {
        super.onCreate()
        (InjectorHolder.injector as? FenteRioEventServiceInjector)?.inject(this)
        // Without the graph's view model there is no event to run.
        if (!::viewModelProvider.isInitialized) {
            stopSelf()
            return
        }
        val eventViewModel = viewModelProvider.get()
        viewModel = eventViewModel
        ShaadiLiveServiceState.setRunning(true)
        scope.launch {
            eventViewModel.state.collect { state ->
                if (state is LiveState.EventEnd) stopSelf()
                else if (extras.containsKey("event_id")) showStateNotification(state)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.extras?.let { startEvent(it) }
        return START_NOT_STICKY
    }

    // A null binder (no view model) means the client is never connected.
    override fun onBind(intent: Intent): IBinder? {
        intent.extras?.let { startEvent(it) }
        return if (viewModel != null) EventBinder(eventService) else null
    }

    /** Connects the event named by the first extras that carry an event_id; later ones are ignored. */
    private fun startEvent(startExtras: Bundle) {
        val eventViewModel = viewModel ?: return
        val eventId = startExtras.getString("event_id") ?: return
        if (extras.containsKey("event_id")) return
        extras = Bundle(startExtras)
        val notification = showLiveNotification(isAppOnBackground())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        showStateNotification(eventViewModel.state.value)
        eventViewModel.onAction(
            CallEvent.Connect(
                eventId,
                startExtras.getString("event_url"),
                startExtras.getLong("event_end_time"),
                startExtras.getString("vendor").orEmpty()
            )
        )
    }

    /** Posts the notification of the event's state; the states without one of their own keep the live one. */
    private fun showStateNotification(state: LiveState) {
        val isAppOnBackground = isAppOnBackground()
        when (state) {
            is LiveState.OnboardingState -> showOnboardingNotification(isAppOnBackground)
            is LiveState.FindMatchState -> showFindMatchNotification(state, isAppOnBackground)
            is LiveState.FindMatchWaitExtendedLoader -> showWaitExtendedNotification(state, isAppOnBackground)
            is LiveState.MatchFoundState -> showMatchFoundNotification(state, isAppOnBackground)
            is LiveState.CallStartState -> showCallStartNotification(state, isAppOnBackground)
            else -> showLiveNotification(isAppOnBackground)
        }
    }

    /** No screen of the app is started (the process lifecycle is below STARTED). */
    private fun isAppOnBackground(): Boolean =
        !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    fun getNotificationManager(): NotificationManager =
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    /**
     * A builder on the live channel; the notifications that name the background channel switch to
     * it while the app is in the background. Both channels are created on first use.
     */
    fun createNotificationBuilder(): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getNotificationManager()
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
                )
            }
            if (manager.getNotificationChannel(BACKGROUND_CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(BACKGROUND_CHANNEL_ID, BACKGROUND_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat)
    }

    override fun onDestroy() {
        scope.cancel()
        viewModel?.onClose()
        viewModel = null
        ShaadiLiveServiceState.setRunning(false)
        super.onDestroy()
    }

    private companion object {
        /** The id every show* function of FenteRioNotifications posts under. */
        const val NOTIFICATION_ID = 909
        const val CHANNEL_ID = "Zalvara Live Notifications"
        const val BACKGROUND_CHANNEL_ID = "Zalvara Live Background Notifications"
    }
}
