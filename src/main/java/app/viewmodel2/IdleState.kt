/*
 * Data-free singleton ViewState2, the value DorvaNiaViewModel posts.
 */
package app.viewmodel2

object IdleState : ViewState2()
