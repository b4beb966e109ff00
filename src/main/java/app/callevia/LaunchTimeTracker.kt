/*
 * Holds process-wide launch-tracking state as a singleton: a loaded profile id that callers
 * compare against the current one, and a one-shot stop of the "launch_to_dr_screen" performance
 * tracker. stopLaunchTrace acts only while both isCalleVia and isLaunchPending are true, then
 * clears both, so any later call does nothing.
 */
package app.callevia

import com.google.firebase.perf.metrics.Trace
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker

import app.tracking8.AppSession

import java.util.concurrent.TimeUnit

object LaunchTimeTracker {

    private val TAG = LaunchTimeTracker::class.simpleName
    private var isCalleVia = false
    /**
     * One minute in microseconds (60,000,000); a measured launch must stay below this for the
     * tracker to be stopped.
     */
    private val maxLaunchMicros: Long by lazy { TimeUnit.MINUTES.toMicros(1) }
    private var launchTrace: Trace? = null
    /**
     * Starts true and is cleared by the first stopLaunchTrace call that passes the isCalleVia
     * check.
     */
    private var isLaunchPending = true

    /**
     * Returns true only when currentProfileId equals the id stored by setLoadedProfileId;
     * loadedProfileId is lateinit, so reading it before setLoadedProfileId runs throws
     * UninitializedPropertyAccessException.
     */
    fun isLoadedProfile(currentProfileId: String): Boolean {
        "Current ProfileId $currentProfileId"
        return currentProfileId == loadedProfileId
    }

    fun setLoadedProfileId(profileId: String) {
        loadedProfileId = profileId
        "ProfileId $profileId"
    }

    private lateinit var loadedProfileId: String
    private var launchStartTimeMs: Long? = null
    private val drScreenTrace: PerformanceTracker = FirebasePerformanceTracker("launch_to_dr_screen")


    /**
     *  Stops the launch trace on the first request while launch tracking is on
     */
    fun stopLaunchTrace() {
        if (isCalleVia && isLaunchPending) {
                if(!AppSession.isActive()){
                    // We have timer handle and launch time is shorter than maxLaunchMicros, stop trace

                    AppSession.traceHandle?.a()?.apply {
                        // The tracker stops only when the session is inactive, the handle chain
                        // yields a duration, and that duration is below maxLaunchMicros:
                        // 45,000,000 stops it, 60,000,000 does not.
                        launchTrace?.a()?.getDurationMicros(this)?.let { launchEndMicros ->
                            if (launchEndMicros < maxLaunchMicros) {
                                drScreenTrace.stopTracking()
                            }
                        }
                    }
                }


            // Both flags are cleared whether or not the tracker was stopped, so the stop is
            // attempted at most once.
            isCalleVia = false
            // toggle to not track this launch on subsequent trace requests
            isLaunchPending = false
           "App launch duration  ${System.currentTimeMillis() - (launchStartTimeMs ?: 0)} msec"

        }
    }

}
