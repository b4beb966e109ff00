/*
 * Holds the view state posted for both the not-satisfied and rate-now actions.
 */
package apprating

object RetryLaterState : AppRatingViewState()
