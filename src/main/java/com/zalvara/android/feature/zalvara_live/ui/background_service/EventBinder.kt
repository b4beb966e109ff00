package com.zalvara.android.feature.zalvara_live.ui.background_service

import android.os.Binder

/** Hands the bound service to the views in the same process. */
internal class EventBinder(private val service: FenteRioEventService) : Binder(), IFenteRioEventBinder {
    override fun service(): FenteRioEventService = service
}
