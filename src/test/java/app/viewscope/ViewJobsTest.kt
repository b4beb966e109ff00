/*
 * CountingView counts listener adds minus removes. Three empty coroutines are launched in
 * viewScope and the main looper is idled, so a nonzero count afterwards means a listener stayed
 * registered. The view is never attached to a window.
 */
package app.viewscope

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Short coroutines in a view's scope leave no attach listener behind once they are done. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewJobsTest {
    private class CountingView(context: Context) : View(context) {
        /**
         * Net count: it rises on each add and falls on each remove, and it goes negative if
         * removes outnumber adds.
         */
        var listeners = 0
        override fun addOnAttachStateChangeListener(listener: OnAttachStateChangeListener) {
            super.addOnAttachStateChangeListener(listener)
            listeners++
        }
        override fun removeOnAttachStateChangeListener(listener: OnAttachStateChangeListener) {
            super.removeOnAttachStateChangeListener(listener)
            listeners--
        }
    }

    @Test
    fun finishedCoroutinesLeaveNoListener() {
        val view = CountingView(RuntimeEnvironment.getApplication())
        repeat(3) { view.viewScope.launch { } }
        // Idling runs all work posted to the main looper before the count is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, view.listeners)
    }
}
