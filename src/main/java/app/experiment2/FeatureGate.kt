/*
 * Contract for a feature switch that can be read and overridden.
 */
package app.experiment2

interface FeatureGate {
    fun isEnabled(): Boolean
    fun setEnabled(value: Boolean)
}
