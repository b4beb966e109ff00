/*
 * Builds the list delegate for the waiting screen's button row. It inflates
 * WaitingVideoInfoBinding for ButtonItem entries and reports a tracking event through trackEvent.
 */
package app.fenterio.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.WaitingVideoInfoBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioTrackingEvents

/**
 * The waiting screen's row below the videos: reaching it (scrolling it into the window) is tracked.
 */
fun createTrackingDelegate(trackEvent: (event: FenteRioTrackingEvents) -> Unit) =
    adapterDelegateViewBinding<FenteRioItem.ButtonItem, FenteRioItem, WaitingVideoInfoBinding>(
        { layoutInflater: LayoutInflater, parent: ViewGroup ->
            WaitingVideoInfoBinding.inflate(layoutInflater, parent, false)
        },
    ) {
        // This fires on every attach, so a row scrolled out and back in is tracked again.
        onViewAttachedToWindow {
            trackEvent(FenteRioTrackingEvents.WAITING_SCREEN_ICE_BREAKER_SCROLL)
        }
    }
