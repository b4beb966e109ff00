package com.zalvara.android.feature.zalvara_live.ui.background_service

import android.os.Binder
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service.EventServiceBinder
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service.FenteRioServiceBinder
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service.SessionViewModelAccessor
import liveservice.LiveService
import liveservice.LiveServiceBinder

/** Hands the bound service to the views in the same process. */
internal class EventBinder(private val service: FenteRioEventService) : Binder(), IFenteRioEventBinder, LiveServiceBinder, FenteRioServiceBinder, EventServiceBinder {
    override fun service(): FenteRioEventService = service

    override fun getService(): LiveService = service

    /** The call screens' access to the event's call session (the migrated one's binder and the new one's). */
    override fun getAccessor(): SessionViewModelAccessor = SessionViewModelAccessor { service.sessionViewModel() }
}
