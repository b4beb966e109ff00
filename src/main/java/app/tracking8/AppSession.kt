package app.tracking8

import auth.LogoutCallback
import com.zalvara.android.feature.main.PromoPageController
import java.util.UUID

/**
 * Holds the current session id and session state; a new session id is generated on creation and on logout.
 */
object AppSession : LogoutCallback {
    private const val TAG = "AppSession"
    lateinit var uuid: String
    var timestamp: Long = 0L
    var sessionTag: String? = null
    val traceHandle: com.google.firebase.perf.metrics.Trace? = null

    private var active: Boolean = false
    var landingScreen: String = PromoPageController.LANDING_SCREEN.daily_recommendations.toString()

    /**
     * Runs on first access to the object, so uuid is set before anything can read it.
     */
    init {
        initSession()
    }

    fun initSession() {
        uuid = UUID.randomUUID().toString()
    }

    /**
     * Returns if there's an active session.
     */
    fun isActive(): Boolean = active

    /**
     * Starts a new session on logout.
     */
    override fun logout() {
        // Logout only replaces the session id; timestamp, sessionTag, landingScreen and active
        // keep their values.
        initSession()
    }

}
