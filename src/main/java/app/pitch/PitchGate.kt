/*
 * Decides whether to show a pitch, and is told when one shows.
 */
package app.pitch

interface PitchGate {

    fun shouldShow(): Boolean

    fun onShown()
}
