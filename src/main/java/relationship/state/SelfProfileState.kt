/*
 * State holding only a profile id, with no action interfaces.
 */
package relationship.state

data class SelfProfileState(override val profileId: String) : RelationshipState2()
