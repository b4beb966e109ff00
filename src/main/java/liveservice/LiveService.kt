package liveservice

import app.live.state.FenteRioViewModel

/** The service that runs a live event, as the event screen's container reaches it through its binder. */
interface LiveService {
    /** The running event's view model. */
    fun getViewModel(): FenteRioViewModel
}
