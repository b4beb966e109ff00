/*
 * Displayable item that pairs a profile's id, gender and display name with an optional semi-large
 * image.
 */
package app.icons

import displayable.DisplayableItem

data class ProfileImage(
    val id: String,
    val gender: String,
    val semiLargeImage: String?,
    val displayName: String
) : DisplayableItem
