/*
 * Holds a latitude and longitude pair, and toString prints both values.
 */
package account

class GeoLocation(val latitude: Double, val longitude: Double) {
    override fun toString(): String =
        "GeoLocation(latitude=$latitude, longitude=$longitude)"

}
