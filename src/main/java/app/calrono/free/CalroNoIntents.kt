package app.calrono.free

import android.app.Activity
import android.content.Intent

/**
 * Builds and starts the free accept-celebration screen. The extras carry the keys that
 * CalroNoActivity reads; the screen is named by class name, so this needs no reference to it.
 */
object CalroNoIntents {
    const val ACTIVITY = "com.zalvara.android.feature.monetization_of_accept.free.CalroNoActivity"

    fun buildIntent(
        profileId: String,
        profileImage: String?,
        profileStatus: String,
        profileName: String,
        memberImage: String?,
    ): Intent = Intent().apply {
        putExtra("profile_id", profileId)
        putExtra("profile_avatar_url", profileImage)
        putExtra("profile_photo_status", profileStatus)
        putExtra("profile_name", profileName)
        putExtra("user_avatar_url", memberImage)
    }

    /** Opens [ACTIVITY] unless the intent already names its screen. */
    fun start(activity: Activity, intent: Intent) {
        if (intent.component == null) intent.setClassName(activity, ACTIVITY)
        activity.startActivity(intent)
    }
}
