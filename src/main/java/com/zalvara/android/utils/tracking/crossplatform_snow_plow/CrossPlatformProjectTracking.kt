package com.zalvara.android.utils.tracking.crossplatform_snow_plow

import android.os.Build

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class CrossPlatformProjectTracking constructor(val appPreferenceHelper: IPreferenceHelper,
                                               private val kafkaTracker: SnowPlowKafkaTracker) {


    /**
     * A getter, not a stored map, so preferences are read again on every track call and a new
     * login or session shows up in the next event.
     */
    private val defaults: Map<String, Any>
        get() {
            val map = HashMap<String, Any>()
            map["app_version"] = "9.51.1"
            map["memberlogin"] = appPreferenceHelper.memberLogin
            // The API level goes out as text; for example, API 33 is sent as "33".
            map["mobile_os_version"] = Build.VERSION.SDK_INT.toString()
            map["os"] = "native-android"
            map["platform"] = "native-android"
            map["gender"] = appPreferenceHelper.memberInfo.gender ?: ""
            map["session_id"] = appPreferenceHelper.sessionId

            return map
        }

    fun track(payload: TrackPayload) {
        // Defaults are added last, so if a key is in both maps, the defaults value wins because
        // `+` keeps the right-hand entry.
        kafkaTracker.track(Schema.cross_platform_tracking, payload.toMap().toMap() + defaults)
    }


    data class TrackPayload(
            val projectName: ProjectNames,
            val eventName: String,
            val bucket: ExperimentBucket,
            val profileId: String = "",
            val triggerPoint: String = "",
            val model: String = "",
            val storage: String = ""
    ) {
        /**
         * project_name is the enum constant's name, so renaming a constant changes what is
         * tracked.
         */
        fun toMap(): HashMap<String, Any> {
            return hashMapOf(
                    "event" to eventName,
                    "profileid" to profileId,
                    "project_name" to projectName.name,
                    "triggerPoint" to triggerPoint,
                    "model" to model,
                    "storage" to storage,
                    "campaign" to projectName.value,
                    "bucket" to bucket.name
            )
        }
    }

    // value is sent as the tracking campaign
    enum class ProjectNames(val value: String) {
        nudge_matches(""),
        inbox_filter_and_sort(""),
        matches_swipe_paradigm(""),
        chat_upgrade_stoppage(""),
        similar_profiles_revamp(""),
        onboarding_premium_pitch(""),
        on_deck_poc(""),
        biodata_dowload(""),
        chat_migration_upgrade_stoppage(""),
        profile_id_copy("")
    }

}
