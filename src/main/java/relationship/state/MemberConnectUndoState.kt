/*
 * Undo state whose dismiss action queues the connect through the presenter.
 */
package relationship.state

data class MemberConnectUndoState(private val viewModel: ProfileRelationshipPresenter, override val profileId: String) : RelationshipState2(),Dismissible {
    override fun dismiss() {
        viewModel.queueConnect()
    }

}
