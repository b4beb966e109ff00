/*
 * Two data-free effects the screen can receive: Retry and Finish.
 */
package app.registration.qualification

sealed class ScreenEffect {
    object Retry : ScreenEffect()
    object Finish : ScreenEffect()
}
