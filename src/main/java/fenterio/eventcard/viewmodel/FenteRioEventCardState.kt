package fenterio.eventcard.viewmodel

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import event.state.FenteRioEventState

/** What the event card widget shows: nothing, or the member's next event. */
sealed class FenteRioEventCardState {
    object Empty : FenteRioEventCardState()

    /** [gender] picks the widget's animation. */
    data class Loaded(val eventState: FenteRioEventState, val gender: GenderEnum) : FenteRioEventCardState()
}
