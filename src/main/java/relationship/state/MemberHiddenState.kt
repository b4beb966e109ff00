/*
 * Hidden-profile state in which a refresh request unhides the profile through the presenter.
 */
package relationship.state

import app.prinotix.Refreshable

data class MemberHiddenState(private val viewModel: ProfileRelationshipPresenter,
                             override val profileId: String
): RelationshipState2(), Refreshable{
    override fun refresh() {
        viewModel.unHide()
    }
}
