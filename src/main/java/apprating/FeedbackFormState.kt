/*
 * Holds the view state shown while feedback is being entered.
 */
package apprating

class FeedbackFormState : AppRatingViewState()
