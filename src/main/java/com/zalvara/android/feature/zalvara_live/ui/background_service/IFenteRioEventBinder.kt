package com.zalvara.android.feature.zalvara_live.ui.background_service

import android.os.Bundle
import app.live.state.FenteRioViewModel
import fenterio.FenteRioSessionViewModel
import liveservice.LiveService

/** What the live event's background service offers the views bound to it. */
internal interface FenteRioEventService : LiveService {
    /** The running event's state. */
    fun viewModel(): FenteRioViewModel

    override fun getViewModel(): FenteRioViewModel = viewModel()

    /** The extras that reopen the event screen for the running event. */
    fun extras(): Bundle

    /** The call session of the event's calls. */
    fun sessionViewModel(): FenteRioSessionViewModel
}

/** The binder the live event's background service returns from onBind. */
internal interface IFenteRioEventBinder {
    fun service(): FenteRioEventService
}
