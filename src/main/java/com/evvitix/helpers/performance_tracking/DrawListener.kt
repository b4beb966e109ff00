/*
 * A one-shot watcher: a draw listener and a detach listener are registered together and share the
 * done flag. Whichever fires first sets the flag, removes both listeners and calls its callback.
 * As a result, only one of onDrawn and onCancelled is called.
 */
package com.evvitix.helpers.performance_tracking

import android.view.View
import android.view.ViewTreeObserver

/** Tells a callback once, when a view is next drawn, or that it was detached before that. */
object DrawListener {

    interface Callback {
        fun onDrawn()

        fun onCancelled()
    }

    fun registerForNextDraw(view: View, callback: Callback) {
        var done = false
        val observer = view.viewTreeObserver
        // lateinit because the detach listener refers to the draw listener before it is assigned.
        lateinit var drawListener: ViewTreeObserver.OnDrawListener
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                val treeObserver = v.viewTreeObserver
                // The view's current observer is used, and only while alive, because removing from
                // a dead ViewTreeObserver throws.
                if (treeObserver.isAlive) treeObserver.removeOnDrawListener(drawListener)
                if (!done) {
                    done = true
                    callback.onCancelled()
                }
            }
        }
        drawListener = ViewTreeObserver.OnDrawListener {
            if (!done) {
                done = true
                // A draw listener may not be removed while the tree is drawing.
                view.post {
                    // Removal runs on a later main-thread turn, so onDrawn below is called before
                    // the listeners are gone.
                    if (view.viewTreeObserver.isAlive) view.viewTreeObserver.removeOnDrawListener(drawListener)
                    view.removeOnAttachStateChangeListener(attachListener)
                }
                callback.onDrawn()
            }
        }
        // A dead observer gets no draw listener, and then only a detach can end the wait.
        if (observer.isAlive) observer.addOnDrawListener(drawListener)
        view.addOnAttachStateChangeListener(attachListener)
    }
}
