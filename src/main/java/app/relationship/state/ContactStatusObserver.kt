/*
 * Feeds each mapped contact-status state into the view-state mediator by posting it there, then
 * hands it to the view model so pending-action handling runs for that state.
 */
package app.relationship.state

import androidx.lifecycle.MediatorLiveData
import relationship.state.RelationshipState2

internal class ContactStatusObserver(private val mediator: MediatorLiveData<RelationshipState2>,
                                     private val viewModel: RelationshipStateViewModel
): (RelationshipState2) -> Unit {

    override fun invoke(viewState: RelationshipState2) = publishState(viewState)

    private fun publishState(viewState: RelationshipState2) {
        mediator.postValue(viewState)
        RelationshipStateViewModel.notifyStateFromObserver(viewModel, viewState)
    }
}
