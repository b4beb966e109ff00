/*
 * Describes the individual sub-requests of a batched HTTP call: each nested data class implements
 * IBatchApi.BatchItem by fixing an HTTP method (always "get" here), a relative URL and a query
 * map, built from the member login and sometimes from AppConstants or ExperimentKeys. The
 * overriding properties have initializers, so URL and query are computed once when an item is
 * constructed, not on each read. Constructor inputs and helper lists are declared with @Transient,
 * so serializers that skip transient fields emit only method, query, relative_url and any
 * non-transient field. Several classes share one endpoint and differ only in their query.
 */
package com.zalvara.android.repo.auth.batch

import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.constants.AppConstants
import app.experiments.di.ExperimentKeys

/**
 * No nested class implements this sealed interface; they implement IBatchApi.BatchItem, so
 * BatchRequests only groups them under one name.
 */
sealed interface BatchRequests {

    /**
     * Requests the member's own profile: the same login fills both profileids and member, with a
     * fixed decorator name.
     */
    data class SelfProfileData(
        @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        override val query: Map<String, String> = mapOf(
            "profileids" to memberlogin,
            "member" to memberlogin,
            "decorator_name" to "self_profile_android"
        )
        override val relative_url: String = "/profiles"
    }

    data class RecentChatProfileData(
        @Transient val memberlogin: String,
        val profileIDs: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        override val query: Map<String, String> = mapOf(
            "member" to memberlogin,
            "profileids" to profileIDs,
            "decorator_name" to DECORATOR.CHAT.getServerName()
        )
        override val relative_url: String = "/profiles"
    }

    /**
     * Unlike RecentChatProfileData, the member login goes into the path and only profileIDs is
     * sent as a parameter.
     */
    data class RecentChatIsFilteredProfileData(
        @Transient val memberlogin: String,
        val profileIDs: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        override val query: Map<String, String> = mapOf(
            "profileids" to profileIDs
        )
        override val relative_url: String = "/profiles/$memberlogin/recentChatGroup"
    }

    /**
     * DraftData and DraftListData call the same drafts URL with the same fq filter, a JSON literal
     * passed as a plain string value; only fieldset differs ("setting" here, "message" in
     * DraftListData).
     */
    data class DraftData(
        @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        override val query: Map<String, String> = mapOf(
            "fieldset" to "setting",
            "fq" to "{\"default\":{\"type\":\"connect\",\"action\":\"send\"}}"
        )
        override val relative_url: String = "/messages/$memberlogin/drafts"
    }

    data class DraftListData(
        @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        override val query: Map<String, String> = mapOf(
            "fieldset" to "message",
            "fq" to "{\"default\":{\"type\":\"connect\",\"action\":\"send\"}}"
        )
        override val relative_url: String = "/messages/$memberlogin/drafts"
    }

    data class MemberContact(
        @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        override val query: Map<String, String> = emptyMap()
        /**
         * The query map is empty because every parameter is written straight into the URL: the
         * login appears in both path and profileids, and metadata is a JSON object with an empty
         * entry_point and the platform from AppConstants.OS, embedded without URL-encoding here.
         */
        override val relative_url: String = "/contacts/$memberlogin?profileids=${memberlogin}&metadata={\"entry_point\":\"\",\"platform\":\"${AppConstants.OS}\"}"
    }

    data class Consents(
        @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        override val query: Map<String, String> = mapOf(
            "fields" to "consent"
        )
        override val relative_url: String = "/consents/$memberlogin"
    }

    /**
     * Memberships, Screening and ViewConfig carry no parameters; the login in the path is their
     * only input.
     */
    data class Memberships(
        @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        override val query: Map<String, String> = emptyMap()
        override val relative_url: String = "/memberships/${memberlogin}"
    }

    data class Notifications(
        @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        /**
         * Fixed alert-notification filter: counts only, with include_declined set to "Y".
         */
        override val query: Map<String, String> = mapOf(
            "fieldset" to "unviewed_count,total_count",
            "include_declined" to "Y",
            "type" to "alert"
        )
        override val relative_url: String = "/notifications/${memberlogin}"
    }

    data class Screening(
        @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        override val query: Map<String, String> = emptyMap()
        override val relative_url: String = "/profiles/$memberlogin/screening"
    }

    data class ViewConfig(
        @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        override val query: Map<String, String> = emptyMap()
        override val relative_url: String = "/profiles/$memberlogin/view-config"
    }

    data class AppData(
        @Transient val memberlogin: String,
        @Transient val density: Int
    ) : IBatchApi.BatchItem {
        /**
         * Must stay declared above query: property initializers run in declaration order, so
         * moving it below would make list still null when query joins it and construction would
         * fail.
         */
        @Transient
        val list: List<String> = listOf(
            "app_config",
            "content_settings",
            "draft_messages",
            "experiment",
            "experiment_actual",
            "free_message_state",
            "south_asian_countries",
            "video_call",
            "voice_call",
            "appsee",
            "most_preference",
            "upgrade_premium",
            "photo",
            "push_token",
            "landing_view",
            "android_ratings_layer",
            "message_text",
            "suggestions",
            "zalvara_live_event",
            "zalvara_live_camera_options",
            "nearme_geo_location",
            "moengage_key_config",
            "super_connects",
            "cometchat",
            "consumption_only_flow",
            "chat_window_refresh"
        )
        override val method: String = "get"
        /**
         * fieldset joins the list with commas, e.g.
         * "app_config,content_settings,…,chat_window_refresh"; experiment_actual joins the set in
         * insertion order to "CA000920,CA000819"; density is sent as decimal text, so 480 becomes
         * "480".
         */
        override val query: Map<String, String> = mapOf(
            "fieldset" to list.joinToString(","),
            "experiment_actual" to setOf(
                "CA000920",
                "CA000819"
            ).joinToString(","),
            "density" to density.toString()
        )
        /**
         * AppData, PostLaunchAppConfigData, AppLaunchConfigBatchData and DefaultInboxSortRequest
         * all hit this user-config endpoint and differ only in the fieldset they request.
         */
        override val relative_url: String = "/config/user/$memberlogin"
    }

    data class PostLaunchAppConfigData(
        @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        @Transient
        val list: List<String> = listOf(
            "on_boarding_connect_campaign",
            "notification_contextual_layer"
        )
        override val method: String = "get"
        /**
         * With two entries the value is
         * "on_boarding_connect_campaign,notification_contextual_layer".
         */
        override val query: Map<String, String> = mapOf(
            "fieldset" to list.joinToString(",")
        )
        override val relative_url: String = "/config/user/$memberlogin"
    }

    data class ScreenshotData(
        @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        /**
         * Declaring relative_url before query is harmless here because neither initializer reads
         * the other.
         */
        override val relative_url: String = "/config/toggle-settings/$memberlogin"
        override val query: Map<String, String> = emptyMap()
    }

    data class AppLaunchConfigBatchData(
        @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        @Transient
        val list: List<String> = listOf(
            "app_config",
            "free_message_state",
            "video_call",
            "landing_view",
            "android_ratings_layer",
            "zalvara_live_event",
            "super_connects",
            "cometchat",
            "zalvara_live_camera_options"
        )
        override val method: String = "get"
        override val query: Map<String, String> = mapOf(
            "fieldset" to list.joinToString(","),
        )
        override val relative_url: String = "/config/user/$memberlogin"
    }

    data class AppLaunchBannerBatchData(
        @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        /**
         * getAppLaunchParamValue runs during construction, so the value of
         * AppConstants.APPLAUNCH_HOLDER at that moment is fixed into the item; later changes to it
         * do not affect an item already built.
         */
        override val query: Map<String, String> = mapOf(
            "app_launch" to getAppLaunchParamValue()
        )
        override val relative_url: String = "/stoppage/$memberlogin"

        private fun getAppLaunchParamValue(): String {
            // A null or empty holder falls back to APPLAUNCH_NORMAL; any other value is sent
            // unchanged.
            return if (AppConstants.APPLAUNCH_HOLDER.isNullOrEmpty()) {
                AppConstants.APPLAUNCH_NORMAL
            } else {
                AppConstants.APPLAUNCH_HOLDER
            }
        }
    }

    data class AppLaunchExperimentsBatchData(
        @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        /**
         * Both values are read from ExperimentKeys when the item is built; cids joins the extended
         * keys followed by the base keys into one comma-separated string.
         */
        override val query: Map<String, String> = mapOf(
            "analytical_cids" to ExperimentKeys.getMergedKeys().joinToString(","),
            "cids" to (ExperimentKeys.getExtendedKeys() + ExperimentKeys.getBaseKeys()).joinToString(",")
        )
        override val relative_url: String = "/config/ab-exp/$memberlogin"
    }

    data class DefaultInboxSortRequest(
        @Transient val memberLogin: String
    ) : IBatchApi.BatchItem {
        /**
         * With a single entry, fieldset is just "default_inbox_sort".
         */
        @Transient
        val list: List<String> = listOf("default_inbox_sort")
        override val method: String = "get"
        override val query: Map<String, String> = mapOf(
            "fieldset" to list.joinToString(","),
        )
        override val relative_url: String = "/config/user/$memberLogin"
    }

    data class MatchesOnBoardingPropLayerRequest(
        @Transient val memberLogin: String
    ) : IBatchApi.BatchItem {
        /**
         * Each entry already contains its own double quotes, so contentToString yields a
         * JSON-style array: ["layer_welcome", "prop_dr", "prop_new_matches", "prop_my_matches"],
         * with ", " between items.
         */
        @Transient
        val list: Array<String> = arrayOf(
            "\"layer_welcome\"",
            "\"prop_dr\"",
            "\"prop_new_matches\"",
            "\"prop_my_matches\""
        )
        override val method: String = "get"
        override val query: Map<String, String> = mapOf(
            "options" to list.contentToString()
        )
        override val relative_url: String = "/pages/on-boarding/$memberLogin/layer"
    }

    /**
     * This and the remaining page requests send no parameters; each selects a different page
     * resource under /pages for the member login in the path.
     */
    data class MatchesOnBoardingNudgeRequest(
        @Transient val memberLogin: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        override val query: Map<String, String> = emptyMap()
        override val relative_url: String = "/pages/on-boarding/$memberLogin/nudge"
    }

    data class DorvaNiaPromoBanner(
        @Transient val memberLogin: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        override val query: Map<String, String> = emptyMap()
        override val relative_url: String = "/pages/promo-banner/$memberLogin"
    }

    data class NearMeCoachMark(
        @Transient val memberLogin: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        override val query: Map<String, String> = emptyMap()
        override val relative_url: String = "/pages/near-me-coach-mark/$memberLogin"
    }

    data class AdvertismentBannerData(
        @Transient val memberLogin: String
    ) : IBatchApi.BatchItem {
        override val method: String = "get"
        override val query: Map<String, String> = emptyMap()
        override val relative_url: String = "/pages/adjacent-products/$memberLogin"
    }
}
