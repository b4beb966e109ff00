/*
 * Measures how long an activity takes to load with a Firebase Performance trace, and passes the
 * activity to a screenshot-related callback in onCreate. The trace starts when the instance is
 * built. Calling setContentView(Int) registers a listener that stops the trace on the first draw
 * of the content root. If registering fails, the error goes to Crashlytics and is printed, not
 * thrown.
 */
package com.evvitix.helpers.performance_tracking

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.metrics.Trace
import app.injection.screenshot.getScreenShotHelperComponentFromContext
import app.activity.ActivityCallback

/**
 * A base class for Activities that automatically sets up load time tracking,
 * stopped when the content view is first drawn.
 */
@SuppressLint("Registered")
open class FirebasePerformanceBaseActivity : AppCompatActivity() {

    lateinit var iScreenshotBackport: ActivityCallback

    private val name = javaClass.simpleName

    /**
     * Started during field initialization, before onCreate runs, so creation and inflation count
     * toward the span; the name follows the subclass, e.g. "MainActivity-LoadTime".
     */
    private val viewLoadTrace: Trace = com.google.firebase.perf.FirebasePerformance.startTrace("$name-LoadTime")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iScreenshotBackport =
            getScreenShotHelperComponentFromContext().getActivityCallback()
        iScreenshotBackport.accept(this)

    }

    /**
     * Only this layout-ID overload registers the draw listener; other setContentView overloads do
     * not stop the trace.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        try {
            DrawListener.registerForNextDraw(
                findViewById(android.R.id.content),
                object : DrawListener.Callback {
                    override fun onDrawn() {
                        viewLoadTrace.stop()
                    }

                    override fun onCancelled() {

                    }
                })
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }
}
