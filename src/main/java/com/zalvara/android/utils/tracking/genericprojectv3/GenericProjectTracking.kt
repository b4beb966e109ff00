package com.zalvara.android.utils.tracking.genericprojectv3

import android.os.Build

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

import java.net.URLEncoder

class GenericProjectTracking constructor(private val appPreferenceHelper: IPreferenceHelper,
                                         private val kafkaTracker: SnowPlowKafkaTracker) {


    /**
     * Rebuilt on each read, so every event carries the current login, session and device id.
     */
    private val defaults: Map<String, Any>
        get() {
            val map = HashMap<String, Any>()
            map["app_version"] = "9.51.1"
            map["memberlogin"] = appPreferenceHelper.memberLogin
            map["mobile_os_version"] = Build.VERSION.SDK_INT.toString()
            map["os"] = "native-android"
            map["platform"] = "native-android"
            map["gender"] = appPreferenceHelper.memberInfo.gender ?: ""
            map["session_id"] = appPreferenceHelper.sessionId
            // Falls back to the URL-encoded device id only when gaid is null; an empty gaid is
            // still sent.
            map["device_id"] = appPreferenceHelper.gaid ?: URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8")
            return map
        }

    fun track(payload: TrackPayload) {
        // On a key clash, the defaults value overrides the payload's.
        kafkaTracker.track(Schema.generic_project_v3, payload.toMap().toMap() + defaults)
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
         * Renaming an enum constant changes the project_name value sent.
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
        splash_screen("")
    }

}
