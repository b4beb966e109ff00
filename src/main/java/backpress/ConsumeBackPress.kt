package backpress

import androidx.fragment.app.FragmentActivity

/**
 * Lets the screen stack take a back press before the home screen counts it: a fragment on the
 * back stack is popped and the press is consumed. Returns false when nothing was there to pop.
 */
fun consumeBackPress(activity: FragmentActivity): Boolean {
    val fragmentManager = activity.supportFragmentManager
    if (fragmentManager.isStateSaved || fragmentManager.backStackEntryCount == 0) {
        return false
    }
    fragmentManager.popBackStack()
    return true
}

/** The same for Java callers (the main screen's delegate). */
object BackPressHandler {
    @JvmStatic
    fun handle(activity: FragmentActivity): Boolean = consumeBackPress(activity)
}
