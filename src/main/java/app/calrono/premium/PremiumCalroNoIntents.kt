package app.calrono.premium

import android.app.Activity
import android.content.Intent
import com.zalvara.android.feature.monetization_of_accept.premium.CalroNoPremiumActivity

/**
 * The premium celebration screen: the free screen's extras plus the message and the action the
 * premium member is offered.
 */
object PremiumCalroNoIntents {

    fun buildIntent(intent: Intent, message: String, action: String): Intent =
        Intent(intent).apply {
            putExtra("message", message)
            putExtra("action", action)
        }

    fun start(activity: Activity, intent: Intent) {
        intent.setClass(activity, CalroNoPremiumActivity::class.java)
        activity.startActivity(intent)
    }
}
