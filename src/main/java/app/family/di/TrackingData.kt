/*
 * Pairs a payment screen with its start timestamp and duration, in milliseconds when set by
 * ScreenTimeLogger.
 */
package app.family.di

data class TrackingData(
    val eventName: PaymentScreen,
    val startTime: Long = 0,
    val deltaTime: Long = 0
)
