package screen

import android.app.Activity
import android.view.WindowManager

/** Keeps a screen out of screenshots and recordings: its window is marked secure. */
object SecureScreen {
    fun apply(activity: Activity) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}
