package com.zalvara.android.feature.zalvara_live.ui.background_service

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import app.coroutines.AppCoroutineDispatchers2
import app.di4.InjectorHolder
import app.live.state.CallEvent
import app.live.state.FenteRioViewModel
import app.live.state.LiveState
import com.zalvara.android.feature.chat.meet.IFenteRioManager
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
 * (event_id, event_url, event_end_time in seconds, vendor), it connects the event once; it stops
 * itself when the event ends.
 */
class FenteRioEventBackgroundService : Service() {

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

    /** What the binder hands out: the running event's view model and a copy of its extras. */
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
        eventViewModel.onAction(
            CallEvent.Connect(
                eventId,
                startExtras.getString("event_url"),
                startExtras.getLong("event_end_time"),
                startExtras.getString("vendor").orEmpty()
            )
        )
    }

    override fun onDestroy() {
        scope.cancel()
        viewModel?.onClose()
        viewModel = null
        ShaadiLiveServiceState.setRunning(false)
        super.onDestroy()
    }
}
