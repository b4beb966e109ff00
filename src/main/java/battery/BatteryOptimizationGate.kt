/*
 * Abstraction for checking whether battery optimization is waived for the app.
 */
package battery

interface BatteryOptimizationGate {
    fun isIgnoringBatteryOptimizations(): Boolean
}
