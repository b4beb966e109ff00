/*
 * Returns the fixed landing type "new_landing" from one shared object.
 */
package app.di.experiments

object LandingTypeHolder {
    private val landingType: String = "new_landing"

    fun getLandingType(): String {
        return landingType
    }
}
