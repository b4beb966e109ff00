/*
 * Builds a flat map of fields for one experiment event. It combines the project and event names,
 * member login and gender from the injected preference helper, the profile id, platform, SDK
 * level, a fixed app version, a campaign code and the bucket. Each call returns a new HashMap.
 */
package com.zalvara.android.utils.tracking

import android.os.Build

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

import java.util.HashMap
import javax.inject.Inject

class ProjectTracking @Inject constructor(
    val appPreferenceHelper: IPreferenceHelper
) : IProjectTracking {

    /**
     * The constructor value becomes "campaign" and the enum name becomes "project_name". Only
     * three entries have a non-empty value, and qr_rat and filtered_out_in_qr share the same one,
     * so project_name is what tells those two apart.
     */
    enum class ProjectNames(val value:String) {
        qr_rat("CA000236"),
        filtered_out_in_qr("CA000236"),
        onboarding(""),
        filtered_out_communication(""),
        exit_intent(""),
        inbox_received_filters(""),
        inbox_qr_open_close(""),
        inbox_pending_switcher(""),
        app_rating_bottomsheet("CA000446"),
        inbox_tab_click(""),
        matches_tab_click(""),
        google_in_app_rating(""),
        matches_on_boarding(""),
        super_connect(""),
        female_privacy(""),
        fentaren(""),
        profile_card_pesonality_tags(""),
        bottom_nav_bar_click_tracking(""),
        profile_preview(""),
        settings_astro(""),
        inbox_end_state(""),
        my_zalvara_menu_screen(""),
        astro_revamp(""),
        my_zalvara_promo_banner(""),
        search_end_and_empty_state(""),
        truecaller(""),
        share_profile(""),
        number_verification_screen(""),
        load_rog_overview_screen(""),
        secured_deletions(""),
        partner_preference_kmm(""),
        contact_filters(""),
        contextual_notification_permission_new("");
    }

    override fun getTrackingPayload(
        projectName: ProjectNames,
        eventName: String,
        bucket:ExperimentBucket,
        profileId: String
    ): Map<String, Any> {

        val map = HashMap<String, Any>()
        map["project_name"] = projectName.name
        map["memberlogin"] = appPreferenceHelper.getMemberLogin()
        // The map cannot hold null values, so a null gender is stored as an empty string.
        map["gender"] = appPreferenceHelper.memberInfo.gender ?: ""
        map["profileid"] = profileId
        map["platform"] = "native-android"
        map["event_name"] = eventName
        // Stored as an Int API level (for example 33), not as a release string, so the map mixes
        // value types.
        map["os_version"] = Build.VERSION.SDK_INT
        // A literal that changes only when this line is edited.
        map["app_version"] = "9.51.1"
        map["campaign"] = projectName.value
        // Stores the enum name, so a caller that leaves out bucket records "O".
        map["bucket"] = bucket.name
        return map
    }

}
