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
class RadiusAttributes protected constructor() : RadiusBase() {

    /**
     * Both properties are initialised to null and, being val, never change.
     */
    val radiusX: Float? = null
    val radiusResId: Int? = null

}
