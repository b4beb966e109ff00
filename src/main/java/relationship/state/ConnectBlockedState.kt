/*
 * State that offers connecting, and connect() forwards straight to the presenter's connect call.
 */
package relationship.state

data class ConnectBlockedState(private val viewModel: ProfileRelationshipPresenter, override val profileId: String): RelationshipState2(), Connectable {
    override fun connect() {
        viewModel.connect()
    }
}
