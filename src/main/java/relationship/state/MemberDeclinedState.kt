/*
 * State offering only accept, which forwards directly to the presenter's accept call.
 */
package relationship.state

data class MemberDeclinedState(
    private val viewModel: ProfileRelationshipPresenter,
    override val profileId: String,
    val isSuper: Boolean = false
): RelationshipState2(), AcceptAction {
    override fun accept() {
        viewModel.accept()
    }
}
