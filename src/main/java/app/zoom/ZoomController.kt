/*
 * Attaches pinch zoom to one view per registration. A Builder collects the options, and register
 * creates a controller whose touch listener feeds a scale detector and, outside a pinch, a tap
 * detector. A static weak map keeps the controller registered on each view. An activity lifecycle
 * callback drops that entry and unregisters itself when the builder's activity is destroyed, and
 * unregister removes both the map entry and the touch listener.
 */
package app.zoom

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.Interpolator

/**
 * Pinch-to-zoom on a view: while two fingers pinch, the view scales (1x to 4x) about the pinch
 * centre; when they lift it returns to its size (animated or at once). A single tap goes to the
 * tap listener. immediate lets a double-tap-and-drag start the zoom too.
 */
class ZoomController private constructor(private val builder: Builder) {

    /**
     * By default the view returns to size animated, double-tap-and-drag zoom is off, and there is
     * no interpolator or listener. Each setter returns the builder for chaining.
     */
    class Builder(internal val activity: Activity) {
        internal var target: View? = null
        internal var animated = true
        internal var immediate = false
        internal var interpolator: Interpolator? = null
        internal var tapListener: ((View) -> Unit)? = null
        internal var zoomListener: ZoomListener? = null

        fun target(view: View) = apply { target = view }
        fun animated(animated: Boolean) = apply { this.animated = animated }
        fun immediate(immediate: Boolean) = apply { this.immediate = immediate }
        fun interpolator(interpolator: Interpolator) = apply { this.interpolator = interpolator }
        fun tapListener(listener: (View) -> Unit) = apply { tapListener = listener }
        fun zoomListener(listener: ZoomListener) = apply { zoomListener = listener }

        /**
         * Throws IllegalStateException when no target was set. Each call makes a new controller,
         * which replaces any controller already registered on the view.
         */
        fun register() {
            val view = checkNotNull(target) { "no target view" }
            ZoomController(this).attach(view)
        }
    }

    /**
     * True from the scale detector's begin until the last finger lifts or the gesture is
     * cancelled. While it is set, taps are not detected.
     */
    private var zooming = false

    @SuppressLint("ClickableViewAccessibility")
    private fun attach(view: View) {
        val scaleDetector = ScaleGestureDetector(builder.activity, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            // The pivot is fixed at the first focus point, so the view grows about where the pinch
            // began, not where the fingers later move.
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                zooming = true
                view.pivotX = detector.focusX
                view.pivotY = detector.focusY
                builder.zoomListener?.onZoomStarted(view)
                return true
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // For example, at scale 3.5 a factor of 1.5 gives 5.25, which is held to 4.
                // Shrinking below 1 is held at 1.
                val scale = (view.scaleX * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
                view.scaleX = scale
                view.scaleY = scale
                return true
            }
        }).apply { isQuickScaleEnabled = builder.immediate }
        val tapDetector = GestureDetector(builder.activity, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // With no tap listener this returns false, leaving the tap unhandled by the
                // detector.
                builder.tapListener?.invoke(view) ?: return false
                return true
            }
        })
        // Returns true for every event, so the view itself never receives touches while this
        // listener is set.
        view.setOnTouchListener { v, event ->
            scaleDetector.onTouchEvent(event)
            if (!zooming) tapDetector.onTouchEvent(event)
            // ACTION_UP comes only when the last finger lifts, so lifting one of two fingers keeps
            // the zoom.
            if (zooming && (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL)) {
                zooming = false
                reset(v)
            }
            true
        }
        // A controller registered again on the same view replaces the earlier one, whose
        // destroy callback is released with it, so callbacks do not pile up per register.
        views.put(view, this)?.release()
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(activity: Activity) {
                if (activity !== builder.activity) return
                // The entry is removed only if it is still this controller, so a later
                // registration on the same view stays in the map.
                if (views[view] === this@ZoomController) views.remove(view)
                release()
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        }
        lifecycleCallbacks = callbacks
        builder.activity.application.registerActivityLifecycleCallbacks(callbacks)
    }

    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

    /** Unregisters this controller's activity-destroy callback, if still registered. */
    private fun release() {
        lifecycleCallbacks?.let { builder.activity.application.unregisterActivityLifecycleCallbacks(it) }
        lifecycleCallbacks = null
    }

    /**
     * In both modes onZoomEnded fires once the scale is back at 1, after the animation ends when
     * animated.
     */
    private fun reset(view: View) {
        if (builder.animated) {
            view.animate().scaleX(1f).scaleY(1f).setInterpolator(builder.interpolator)
                .withEndAction { builder.zoomListener?.onZoomEnded(view) }.start()
        } else {
            view.scaleX = 1f
            view.scaleY = 1f
            builder.zoomListener?.onZoomEnded(view)
        }
    }

    companion object {
        private const val MAX_SCALE = 4f
        /**
         * Weak keys let a view be collected without being unregistered first.
         */
        private val views = java.util.WeakHashMap<View, ZoomController>()

        /** Removes the zoom from view; throws when none was registered on it. */
        fun unregister(view: View) {
            // Releasing here keeps the removed controller's activity-destroy callback from staying
            // registered.
            checkNotNull(views.remove(view)) { "no zoom registered on this view" }.release()
            view.setOnTouchListener(null)
        }
    }
}
