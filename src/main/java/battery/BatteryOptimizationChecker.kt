/*
 * Asks PowerManager whether battery optimization is waived for this app's own package.
 */
package battery

import android.content.Context
import android.os.PowerManager

class BatteryOptimizationChecker(val context: Context) :
    BatteryOptimizationGate {

    /**
     * Fetched once, on the first check, then reused.
     */
    val powerManager by lazy {
        context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    override fun isIgnoringBatteryOptimizations(): Boolean =
        powerManager.isIgnoringBatteryOptimizations(context.packageName)
}
