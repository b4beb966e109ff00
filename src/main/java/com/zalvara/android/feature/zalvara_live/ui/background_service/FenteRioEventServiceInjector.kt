package com.zalvara.android.feature.zalvara_live.ui.background_service

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service.FenteRioForeGroundService

/**
 * The graph's entry for the live event's background service: the application graph extends it
 * once the event's view model (and the socket under it) is bound.
 */
interface FenteRioEventServiceInjector {
    fun inject(service: FenteRioForeGroundService)
}
