/*
 * Holds a profile identifier together with an optional display picture.
 */
package bravoza

data class BravoZa(
    val profileId: String,
    val displayPicture: String?
)
