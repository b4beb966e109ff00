/*
 * Holds the view state posted when the welcome action arrives.
 */
package apprating

object WelcomeState : AppRatingViewState()
