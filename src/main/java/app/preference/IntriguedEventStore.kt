package app.preference

import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * The events that make a profile "intriguing" for the connect nudges (the post-launch config's
 * intrigue-eligible events, kept in preferences).
 */
class IntriguedEventStore(private val preferenceHelper: IPreferenceHelper) {

    /** Whether the event is one of the configured ones; none are before the config has loaded. */
    fun isEventTracked(event: String): Boolean =
        preferenceHelper.getNudgeOnBoardingIntriguedEvent()?.contains(event) == true
}
