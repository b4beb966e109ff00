/*
 * Contract of three no-argument screen callbacks: show content, back press and reset.
 */
package app.contracts

interface ScreenController {
    fun showContent()
    fun onBackPress()
    fun reset()
}
