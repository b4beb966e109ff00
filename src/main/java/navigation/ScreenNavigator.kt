package navigation

import android.app.Activity

/** Leaves a screen: back to where the member came from. */
object ScreenNavigator {
    fun goBack(activity: Activity) {
        activity.finish()
    }
}
