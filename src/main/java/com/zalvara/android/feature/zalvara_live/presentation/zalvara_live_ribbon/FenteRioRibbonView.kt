/*
 * A text ribbon that binds to a live-event background service, follows the state of that service's
 * view model and shows countdown text for it, staying hidden once the event has ended. The caller
 * runs configure to set the tracking referrer, then setUpAndBindService; the service connection
 * then stores the view model and an extras source and starts collecting state. Each collected
 * state updates the background, visibility and text, and installs a one-time click handler that
 * logs the tap and opens the event screen with the service's extras. A private lifecycle owner is
 * resumed from isAttachedToWindow and stopped and destroyed in onDetachedFromWindow, which also
 * unbinds the service.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.feature.zalvara_live.ui.background_service.EventBinder
import com.zalvara.android.feature.zalvara_live.ui.background_service.IFenteRioEventBinder
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioEndStateReferrer
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioTrackingEvents
import com.yadavshaadi.android.R
import injection.fenteRioComponent
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.lifecycle.ObservableLifecycleOwner
import app.fenterio.navigation.ActivityClassProvider
import app.fenterio.navigation.ServiceClassProvider
import app.session3.SessionManager
import app.live.state.LiveState
import app.live.state.FenteRioViewModel
import app.live.timer.CountdownTextBinder
import app.live.timer.Expirable
import app.tracking.fenterio.FenteRioTracker

class FenteRioRibbonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr), Expirable, LifecycleObserver {

    /**
     * These lateinit fields are filled by initDependencies, which skips injection in edit mode, so
     * they stay uninitialized in layout previews.
     */
    @Inject
    lateinit var provideFenteRioEventClass: ActivityClassProvider

    @Inject
    lateinit var tracking: FenteRioTracker

    /**
     * A Provider is used, so the SessionManager is fetched each time setUpAndBindService runs.
     */
    @Inject
    lateinit var sdkManager: Provider<SessionManager>

    private var parentActivity: AppCompatActivity? = null
    private var eventViewModel: FenteRioViewModel? = null
    private var extrasProvider: (() -> Bundle)? = null
    private var endStateReferrer: FenteRioEndStateReferrer? = null
    /**
     * This is set as soon as bindService is called, not when the connection arrives, and it guards
     * unbindEventService against unbinding twice.
     */
    private var isServiceBound = false
    private var eventBinder: EventBinder? = null

    @Inject
    lateinit var provideFenteRioService: ServiceClassProvider

    /**
     * The colour is resolved once and applied again by initAttributes and by every render.
     */
    private val defaultBackgroundColor = ContextCompat.getColor(context, R.color.green_9)
    private val ribbonTextRenderer = CountdownTextBinder()

    private val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {

            // The cast throws ClassCastException if the service returns any other binder type.
            val binder = service as IFenteRioEventBinder
            eventViewModel = binder.service().viewModel()

            // Dynamic extras provider for service
            extrasProvider = {
                (service as IFenteRioEventBinder).service().extras()
            }

            // Start observing only when service is ready
            observeEventState()

        }

        override fun onServiceDisconnected(name: ComponentName) {
            eventBinder = null
        }
    }

    private val lifeCycleOwnerLazy = lazy { ObservableLifecycleOwner() }
    private val lifeCycleOwner: ObservableLifecycleOwner by lifeCycleOwnerLazy

    init {
        // The view stays hidden until the first state that is not EventEnd arrives.
        visibility = View.GONE
        initDependencies()
    }


    private fun initAttributes() {
        setBackgroundColor(defaultBackgroundColor)
        setTextSize(14f)
        setTextColor(Color.WHITE)

        // For example, at a display density of 2.0, 6dp gives 12f, so the padding is 12 px on each
        // side.
        val padding = dpToPx(6f, context).roundToInt()
        setPadding(padding, padding, padding, padding)

        textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    private fun initDependencies() {
        if (isInEditMode.not()) {
            context.fenteRioComponent().inject(this)
        }
    }

    private fun observeEventState() {
        val viewModel = eventViewModel ?: return

        // collectLatest cancels an unfinished render when a newer state arrives, and androidx
        // cancels lifecycleScope once the owner's lifecycle is destroyed.
        lifeCycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest { state ->
                renderEventState(state)
            }
        }
    }

    private fun dpToPx(dp: Float, context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }

    private fun renderEventState(state: LiveState) {

        setBackgroundColor(defaultBackgroundColor)

        // Only EventEnd hides the ribbon, and every other state, including a call in progress,
        // shows it.
        if (state is LiveState.EventEnd) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }

        ribbonTextRenderer.updateText(context, state) { text ->
            setText(text)
        }

        // This runs on every render, but the hasOnClickListeners check installs the listener only
        // once, and it does nothing until extrasProvider exists.
        attachClickListener()
    }

    private fun attachClickListener() {
        val provider = extrasProvider ?: return
        if (!hasOnClickListeners()) {
            setOnClickListener {
                trackStripClick()
                context.startActivity(
                    Intent(context, provideFenteRioEventClass.getActivityClass()).apply {
                        // NEW_TASK allows the start from a non-activity context, and CLEAR_TOP
                        // reuses an existing instance of the screen, clearing the activities above
                        // it.
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtras(provider())
                    })
            }
        }
    }

    private fun trackStripClick() {
        val trackingBundle = extrasProvider?.invoke()
        // A click is tracked only when the extras hold "event_id" and configure has set a
        // referrer, but navigation happens either way.
        val eventId = trackingBundle?.getString("event_id")
        val endStateReferrer = endStateReferrer

        if (endStateReferrer != null && eventId != null) {
            tracking.track(
                FenteRioTracker.RequestDTO(
                    eventName = FenteRioTrackingEvents.CALL_IN_APP_STRIP_CLICKED,
                    eventId = eventId,
                    state = null,
                    referrer = endStateReferrer
                )
            )
        }
    }

    private fun unbindEventService() {
        if (isServiceBound) {
            context.unbindService(serviceConnection)
            isServiceBound = false
        }
    }

    // True while a connected event has not ended
    override fun isExpired(): Boolean {
        // Without a connected view model the ribbon never reports itself expired.
        val viewModel = eventViewModel ?: return false
        return viewModel.currentState !is LiveState.EventEnd
    }

    /** True while the bound live event has a call going (the call has started, not yet ended). */
    fun isInCall(): Boolean {
        val viewModel = eventViewModel ?: return false
        // Both the bound flag and a CallStartState are needed, so a stale view model kept after
        // unbinding returns false.
        return isServiceBound && viewModel.currentState is LiveState.CallStartState
    }

    // Resumes the view lifecycle and restyles whenever attachment is queried
    override fun isAttachedToWindow(): Boolean {

        // Every query of attachment resumes the lifecycle owner and reapplies padding, colours and
        // text size.
        lifeCycleOwner.dispatchResume()
        initAttributes()

        return super.isAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The lifecycle is stopped before unbinding, and it is destroyed only after the superclass
        // detach finishes.
        lifeCycleOwner.dispatchStop()
        unbindEventService()
        super.onDetachedFromWindow()
        lifeCycleOwner.dispatchDestroy()
        parentActivity = null
    }

    fun configure(
        fenteRioEndStateReferrer: FenteRioEndStateReferrer,
        parentActivity: AppCompatActivity,
    ) {
        this.parentActivity = parentActivity
        // Without this referrer, clicks still navigate but are not tracked.
        endStateReferrer = fenteRioEndStateReferrer
    }

    fun setUpAndBindService() {
        // The service is bound only while the session reports an active event, and because
        // BIND_AUTO_CREATE is not passed, a connection arrives only if the service is already
        // running.
        if (sdkManager.get().isInFenteRioEvent) {
            Intent(context, provideFenteRioService.getServiceClass()).also { intent ->
                context.bindService(intent, serviceConnection, Context.BIND_IMPORTANT)
                isServiceBound = true
            }
        }
    }
}
