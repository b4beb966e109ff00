package com.evvitix.helpers.performance_tracking

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.firebase.perf.metrics.Trace
import app.injection.screenshot.getScreenShotHelperComponentFromFragment
import app.activity.ActivityCallback

/**
 * A base class for Fragments that automatically sets up load time tracking.
 */
open class FirebasePerformanceBaseFragment : Fragment() {

    lateinit var iScreenshotBackport: ActivityCallback

    /**
     * This stays null until onAttach, so the null-safe stop in onDrawn tolerates an unattached
     * fragment.
     */
    private var fragmentLoadTrace: Trace? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The trace is recreated on every attach, so a reattached fragment gets a fresh trace.
        fragmentLoadTrace = com.google.firebase.perf.FirebasePerformance.startTrace("${this.javaClass.simpleName}-LoadTime")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iScreenshotBackport =
            getScreenShotHelperComponentFromFragment().getActivityCallback()
        // requireActivity() succeeds here because onAttach has already run.
        iScreenshotBackport.accept(requireActivity())
    }

    /**
     * Stops the load trace once the view is first drawn.
     * Subclasses overriding this method must call super.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered every time a view is created. The next draw of that view
        // stops the trace.
        DrawListener.registerForNextDraw(view, object : DrawListener.Callback {
            override fun onDrawn() {
                fragmentLoadTrace?.stop()
            }

            override fun onCancelled() {

            }
        })
    }
}
