package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioEndStateReferrer
import endstate.EndStateListener

/**
 * The footer of the live events screens: the helpline the member can call, once the host has the
 * static content. [bind] names the screen it sits on; it stays hidden until a helpline is known.
 */
class FenteRioEndStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextView(context, attrs) {

    var referrer: FenteRioEndStateReferrer? = null
        private set

    private var host: EndStateListener? = null

    fun bind(referrer: FenteRioEndStateReferrer, host: EndStateListener) {
        this.referrer = referrer
        this.host = host
        visibility = GONE
    }

    /** Shows the host's helpline, if the host has footer details by now. */
    fun refresh() {
        val helpline = runCatching { host?.getFooterDetails()?.fenteRioHelplineNumber }.getOrNull()
        text = helpline
        visibility = if (helpline.isNullOrBlank()) GONE else VISIBLE
    }
}
