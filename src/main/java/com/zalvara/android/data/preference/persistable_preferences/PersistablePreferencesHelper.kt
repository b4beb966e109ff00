/*
 * Persists feature flags and small per-user values in one private SharedPreferences file that is
 * opened lazily on first access. Booleans and the counter use typed storage, with false or 0 as
 * the default. The demo animation state is a Gson JSON string and the event id list is a
 * comma-joined string. Per-member values use keys built by prefixing the member login to a fixed
 * suffix. Every setter writes with apply, so the in-memory value changes at once while the disk
 * write happens asynchronously.
 */
package com.zalvara.android.data.preference.persistable_preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.feature.matches_stack.model.MyMatchesSwipeDemoAnimationData
import fenterio.BaseSelectionViewModel
import javax.inject.Inject

/**
 * Preference helper backed by the shared preferences file [PREF_NAME].
 * Non-primitive values are stored as strings.
 **/
class PersistablePreferencesHelper @Inject constructor(context: Context) : IPersistablePreferencesHelper,
    BaseSelectionViewModel {

    /**
     * The key strings are the persisted identity of each value and can differ from the constant
     * names; changing a string leaves data already stored on devices unreachable.
     */
    companion object {
        private const val PREF_NAME = "zalvara_common_persistable_preferences"
        private const val HAS_ALREADY_SHOWN_ZALVARA_LIVE_ONBOARDING =
            "has_already_shown_zalvara_live_onboarding"
        private const val HAS_ALREADY_SHOWN_ZALVARA_LIVE_COACHMARK =
            "has_already_shown_zalvara_live_coachmark"
        private const val HAS_ALREADY_SHOWN_VOICE_LAUNCH_BANNER =
            "has_already_shown_voice_launch_banner"
        private const val MY_MATCHES_STACK_DEMO_DATA =
            "my_matches_stack_demo_data"
        private const val HAS_MANUALLY_CHANGED_MEET_SETTINGS =
            "has_manually_changed_meet_settings"
        private const val SHOWN_CHAT_WINDOW_AUDIO_CALL_TOOLTIP =
            "shown_chat_window_audio_call_tooltip"
        private const val SHOWN_CHAT_WINDOW_VIEW_CONTACT_TOOLTIP =
            "shown_chat_window_view_contact_tooltip"
        private const val POST_NOTIFICATION_PERMISSION_DENIED_COUNT =
            "post_notification_permission_denied_count"
        private const val HAS_ALREADY_SHOWN_ZALVARA_LIVE_WAITING_COACHMARK =
            "has_already_shown_zalvara_live_coachmark"
        private const val pastEventReasonSubmittedEventIds = "pastEventReasonSubmittedEventIds"

        // Voice call features
        private const val HAS_MANUALLY_OPTED_OUT_OF_VOICE_CALL =
            "has_manually_opted_out_of_voice_call"

    }

    /**
     * Lazy, so the file is opened on the first read or write rather than at construction; the
     * Context passed in is retained for that call.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            PREF_NAME,
            Context.MODE_PRIVATE
        )
    }

    /**
     * The key is the login with the suffix appended directly, e.g. login abc reads
     * abcsl_help_key_restore_id; returns null when the value was never set.
     */
    override fun getFreshChatRestoreId(memberLogin: String): String? {
        return preferences.getString("${memberLogin}sl_help_key_restore_id", null)
    }

    /**
     * Stored under the meet-settings key string, so the property name and the key differ; keep
     * that key to preserve existing values.
     */
    override var hasManuallyChangedBelleDex: Boolean
        get() = preferences.getBoolean(HAS_MANUALLY_CHANGED_MEET_SETTINGS, false)
        set(hasManuallyChangedBelleDex) {
            preferences.edit().putBoolean(HAS_MANUALLY_CHANGED_MEET_SETTINGS, hasManuallyChangedBelleDex)
                .apply()
        }

    override var hasManuallyOptedOutOfVoiceVideoCalling: Boolean
        get() = preferences.getBoolean(HAS_MANUALLY_OPTED_OUT_OF_VOICE_CALL, false)
        set(hasManuallyOptedOutOfVoiceVideoCalling) {
            preferences.edit().putBoolean(HAS_MANUALLY_OPTED_OUT_OF_VOICE_CALL, hasManuallyOptedOutOfVoiceVideoCalling)
                .apply()
        }

    override var hasShownChatWindowAudioCallTooltip: Boolean
        get() = preferences.getBoolean(SHOWN_CHAT_WINDOW_AUDIO_CALL_TOOLTIP, false)
        set(hasShown) {
            preferences.edit().putBoolean(SHOWN_CHAT_WINDOW_AUDIO_CALL_TOOLTIP, hasShown)
                .apply()
        }

    override var hasShownChatWindowViewContactTooltip: Boolean
        get() = preferences.getBoolean(SHOWN_CHAT_WINDOW_VIEW_CONTACT_TOOLTIP, false)
        set(hasShown) {
            preferences.edit().putBoolean(SHOWN_CHAT_WINDOW_VIEW_CONTACT_TOOLTIP, hasShown)
                .apply()
        }

    override var hasShownFenteRioCoachmark: Boolean
        get() = preferences.getBoolean(HAS_ALREADY_SHOWN_ZALVARA_LIVE_COACHMARK, false)
        set(hasShown) {
            preferences.edit().putBoolean(HAS_ALREADY_SHOWN_ZALVARA_LIVE_COACHMARK, hasShown)
                .apply()
        }


    override var hasShownFenteRioOnBoarding: Boolean
        get() = preferences.getBoolean(HAS_ALREADY_SHOWN_ZALVARA_LIVE_ONBOARDING, false)
        set(hasShown) {
            preferences.edit().putBoolean(HAS_ALREADY_SHOWN_ZALVARA_LIVE_ONBOARDING, hasShown)
                .apply()
        }

    override var hasShownFenteRioWaitingCoachmark: Boolean
        get() = preferences.getBoolean(HAS_ALREADY_SHOWN_ZALVARA_LIVE_WAITING_COACHMARK, false)
        set(hasShown) {
            preferences.edit().putBoolean(HAS_ALREADY_SHOWN_ZALVARA_LIVE_WAITING_COACHMARK, hasShown)
                .apply()
        }

    override var hasShownVoiceLaunchBanner: Boolean
        get() = preferences.getBoolean(HAS_ALREADY_SHOWN_VOICE_LAUNCH_BANNER, false)
        set(hasShown) {
            preferences.edit().putBoolean(HAS_ALREADY_SHOWN_VOICE_LAUNCH_BANNER, hasShown)
                .apply()
        }

    /**
     * Stored as a Gson JSON string; every read parses it again and every write replaces the whole
     * object. Before the first write it reads as the defaults.
     */
    override var matchesSwipeDemoAnimationData: MyMatchesSwipeDemoAnimationData
        get() {
            val json = preferences.getString(MY_MATCHES_STACK_DEMO_DATA, null)
            val type = object : TypeToken<MyMatchesSwipeDemoAnimationData>() {}.type
            val gson = Gson()
            // When the key is absent, json is null and fromJson returns null, which is how the
            // elvis fallback to a default instance is reached.
            return gson.fromJson(
                json,
                type
            ) ?: MyMatchesSwipeDemoAnimationData()
        }
        set(data) {
            val gson = Gson()
            val json = gson.toJson(data)
            preferences.edit().putString(MY_MATCHES_STACK_DEMO_DATA, json)
                .apply()
        }

    /**
     * Defaults to 0 when never written; the setter below stores the count exactly as given, with
     * no increment or bounds.
     */
    override val notificationPermissionDeniedCount: Int
        get() = preferences.getInt(POST_NOTIFICATION_PERMISSION_DENIED_COUNT, 0)

    override fun setNotificationPerimissionDeniedCount(count: Int) {
        preferences.edit().putInt(POST_NOTIFICATION_PERMISSION_DENIED_COUNT, count).apply()
    }

    override var reasonSubmittedEventIds: List<Int>
        get() {
            return try {
                // Parses the comma-joined string: "3,17,42" gives [3, 17, 42]. An absent or empty
                // value gives an empty list, and any entry that fails toInt makes the whole read
                // return an empty list instead of throwing.
                val idList = preferences.getString(pastEventReasonSubmittedEventIds, "")?.takeIf { it.isNotEmpty() }
                    ?.split(',')?.map { it.toInt() } ?: emptyList()
                idList
            } catch (e: Exception) {
                emptyList()
            }
        }
        set(idList) {
            // Rewrites the whole list each time; an empty list stores an empty string, which the
            // getter reads back as an empty list.
            preferences.edit().putString(pastEventReasonSubmittedEventIds, idList.joinToString(",") { it.toString() })
                .apply()
        }

    override fun getFenteRioEventUserInterest(memberLogin: String): Boolean {
        // The per-member key is the login followed by the suffix; members that were never set read
        // false.
        return preferences.getBoolean("${memberLogin}zalvara-live-interest", false)
    }

    override fun setFreshChatRestoreId(memberLogin: String, restoreId: String?) {
        // Passing a null restoreId clears the stored value, because SharedPreferences treats
        // putting a null string as removal.
        preferences.edit().putString("${memberLogin}sl_help_key_restore_id", restoreId)
            .apply()
    }

    override fun setFenteRioEventInterest(memberLogin: String, value: Boolean) {
        // Writes the same login-prefixed key that getFenteRioEventUserInterest reads, so both
        // methods must build the key identically.
        preferences.edit().putBoolean("${memberLogin}zalvara-live-interest", value).apply()
    }
}
