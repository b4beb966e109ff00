package radius

/**
 * Represents the absence of any radius definition.
 */
object NoRadius : RadiusBase()
