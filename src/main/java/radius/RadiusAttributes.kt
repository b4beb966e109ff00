package radius

/**
 * Represents attribute-based radius data.
 *
 * This class holds a radius defined either by a floating-point value (`radiusX`)
 * or by a resource ID (`radiusResId`).
 *
 * @property radiusX The radius float value defined by attribute as radiusX.
 * @property radiusResId The resource ID representing the radius defined in resources.
 */
class RadiusAttributes(radiusX: Float? = null, radiusResId: Int? = null) : RadiusBase() {

    /**
     * Each property holds the value given for it, or null when none is given; being val, neither changes.
     */
    val radiusX: Float? = radiusX
    val radiusResId: Int? = radiusResId

}
