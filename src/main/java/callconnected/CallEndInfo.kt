package callconnected

import android.view.ViewGroup
import app.callend.ui.CallEndReasonHolder
import app.live.state.FenteRioViewModel
import app.live.state.LiveState

/** After a connected call: asks the member why the call ended (the call-end reasons form). */
class CallEndInfo(private val viewModel: FenteRioViewModel) {
    fun render(state: LiveState.TakeEndCallReason, parent: ViewGroup) {
        CallEndReasonHolder(viewModel).bind(state, parent)
    }
}
