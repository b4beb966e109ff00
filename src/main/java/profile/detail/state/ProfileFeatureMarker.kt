package profile.detail.state

/**
 * Marker interface with no members.
 */
interface ProfileFeatureMarker
