package com.zalvara.android.feature.zalvara_live.ui.background_service

import android.os.Binder
import liveservice.LiveService
import liveservice.LiveServiceBinder

/** Hands the bound service to the views in the same process. */
internal class EventBinder(private val service: FenteRioEventService) : Binder(), IFenteRioEventBinder, LiveServiceBinder {
    override fun service(): FenteRioEventService = service

    override fun getService(): LiveService = service
}
