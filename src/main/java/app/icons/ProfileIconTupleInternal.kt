/*
 * Raw icon row, whose photoDetails still holds the photo list as JSON text.
 */
package app.icons

data class ProfileIconTupleInternal(
    val id: String,
    val gender: String,
    val photoDetails: String,
    val displayName: String,
    val photoStatus: String
)
