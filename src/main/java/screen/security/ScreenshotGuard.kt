/*
 * Marks an activity's window secure when the injected feature gate is enabled, which blocks
 * screenshots. When the gate is off, the window flags are left unchanged.
 */
package screen.security

import android.app.Activity
import android.view.WindowManager
import app.activity.ActivityCallback
import app.experiment2.FeatureGate
import javax.inject.Inject

class ScreenshotGuard @Inject constructor(
    private val screenshotDisableUsecase: FeatureGate
) : ActivityCallback {
    override fun accept(activity: Activity) {
        if (screenshotDisableUsecase.isEnabled()) {
            // Passing FLAG_SECURE as both value and mask sets only that flag and keeps the others.
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }
}
