package app.fenterio.tracking2

/**
 * Supplies the schema name sent alongside every tracked payload.
 */
internal interface TrackingSchema {
    val name: String
}
