/*
 * Holds an optional city, state and country, each null by default, with a readable toString.
 */
package placedetails.model

data class PlaceDetailsCaseC(
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
) {
    override fun toString(): String {
        return "PlaceDetailsCaseC(city=$city, state=$state, country=$country)"
    }
}
