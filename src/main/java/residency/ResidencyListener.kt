/*
 * Callback that receives the formatted residency label.
 */
package residency

interface ResidencyListener {
    fun showResidency(residency: String)
}
