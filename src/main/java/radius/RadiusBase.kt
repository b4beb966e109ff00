package radius

/**
 * Represents the base sealed class for radius options.
 *
 * As a sealed class, its subclasses must be defined within the same
 * package and module, creating a restricted class hierarchy.
 */
sealed class RadiusBase
