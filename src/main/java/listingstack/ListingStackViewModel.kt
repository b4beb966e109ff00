package listingstack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import javax.inject.Inject

/**
 * Whether the received inbox (one L2 tab, or the whole inbox when there is no tab) shows the
 * swipe stack or the list. It starts as the stack; the stack hands over to the list when it runs
 * out, and a retry brings the stack back.
 */
class ListingStackViewModel @Inject constructor() : ViewModel() {

    enum class State { Stack, Listing }

    sealed class Event {
        abstract val tab: InboxReceivedL2Tabs?

        data class Init(override val tab: InboxReceivedL2Tabs?) : Event()
        data class Retry(override val tab: InboxReceivedL2Tabs?) : Event()
        data class SwitchToListing(override val tab: InboxReceivedL2Tabs?) : Event()
    }

    private val screenState = MutableLiveData<State>()

    /** The choice per tab, so a tab shown again keeps what it showed. */
    private val byTab = mutableMapOf<InboxReceivedL2Tabs?, State>()

    fun getScreenState(): LiveData<State> = screenState

    fun sendEvent(event: Event) {
        val state = when (event) {
            is Event.Init -> byTab[event.tab] ?: State.Stack
            is Event.Retry -> State.Stack
            is Event.SwitchToListing -> State.Listing
        }
        byTab[event.tab] = state
        screenState.value = state
    }
}
