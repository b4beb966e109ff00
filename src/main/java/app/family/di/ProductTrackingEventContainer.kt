/*
 * Wraps one product tracking record with start and private delta times, both defaulting to zero.
 */
package app.family.di

data class ProductTrackingEventContainer(
    val trackingEvent: ProductTrackingData,
    val startTime: Long = 0,
    private val deltaTime: Long = 0
)
