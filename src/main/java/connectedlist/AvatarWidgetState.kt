/*
 * Carries the avatar icons to show and the total connection count.
 */
package connectedlist

import app.icons.ProfileIcon

data class AvatarWidgetState(val list: List<ProfileIcon>,
                             val count: Int) : ConnectedListState()
