/*
 * Defines the user actions that a rating prompt can send to its view model.
 */
package apprating

sealed class AppRatingAction {
    object WelcomeAction : AppRatingAction()
    object NotSatisfiedAction : AppRatingAction()
    object RateNowAction : AppRatingAction()
    data class Feedback(val feedback: Map<String, String>) : AppRatingAction()
}
