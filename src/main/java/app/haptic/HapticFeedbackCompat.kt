package app.haptic

import android.view.HapticFeedbackConstants
import android.view.View

object HapticFeedbackCompat {
    /** A key-tap haptic on [view] (honours the system's haptic setting). */
    fun perform(view: View): Boolean = view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
}
