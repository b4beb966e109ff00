/*
 * Blocked-member state: removeProfile calls the presenter's delete, and unblock, which belongs to
 * no action interface, calls its unblock.
 */
package relationship.state

data class MemberBlockedState(private val viewModel: ProfileRelationshipPresenter,override val profileId: String,val isSuper: Boolean = false) :
    RelationshipState2(), RemoveAction {
    override fun removeProfile() {
        viewModel.delete()
    }
    fun unblock() {
        viewModel.unblock()
    }
}
