/*
 * Displayable profile icon, whose smallImage getProfileIcons fills from the profile photo's
 * mediumImage.
 */
package app.icons

import displayable.DisplayableItem

data class ProfileIcon(
    val id: String,
    val gender: String,
    val smallImage: String?,
    val displayName: String,
    val photoStatus: String
) : DisplayableItem
