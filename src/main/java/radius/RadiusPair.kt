package radius

/**
 * Holds a radius given either as a pair of values or as a pair of resource IDs.
 */
class RadiusPair private constructor(
    val radiusPair: Pair<Float, Float>? = null,
    val radiusResPair: Pair<Int, Int>? = null
) : RadiusBase() {

    /**
     * Fills only radiusPair; radiusResPair stays null through this constructor.
     */
    constructor(radiusX: Float, radiusY: Float) : this(
        radiusPair = Pair(
            radiusX, radiusY
        )
    )
}
