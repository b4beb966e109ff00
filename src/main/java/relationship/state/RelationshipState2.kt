/*
 * Sealed root of relationship states, each exposing the profile id it describes.
 */
package relationship.state

sealed class RelationshipState2 {
    abstract val profileId: String
}
