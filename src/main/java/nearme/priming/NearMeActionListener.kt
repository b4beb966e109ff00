/*
 * Callback contract that offers a single retry action to its implementer.
 */
package nearme.priming

interface NearMeActionListener {
    fun onRetry()
}
