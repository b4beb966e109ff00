package experiments

import android.os.Build
import androidx.activity.ComponentActivity

/**
 * Routes the activity's back presses, the system back gesture included (Android 13 and later),
 * through its OnBackPressedDispatcher, where the screen's fragments register their handlers.
 */
class ProvideBackDispatcher(activity: ComponentActivity) {
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.onBackPressedDispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
        }
    }
}
