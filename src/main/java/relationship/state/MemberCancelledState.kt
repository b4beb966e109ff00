/*
 * Cancelled-member state whose only action, connect, forwards to the presenter; isSuper defaults
 * to false.
 */
package relationship.state

data class MemberCancelledState(private val viewModel: ProfileRelationshipPresenter,override val profileId: String,val isSuper: Boolean = false) :
    RelationshipState2(), Connectable {
    override fun connect() {
        viewModel.connect()
    }
}
