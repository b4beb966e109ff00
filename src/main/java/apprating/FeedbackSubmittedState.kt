/*
 * Holds the view state posted once feedback has been sent.
 */
package apprating

object FeedbackSubmittedState : AppRatingViewState()
