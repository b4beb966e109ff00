/*
 * Holds one parsed JSON response made of boolean and string maps, experiment maps, country names
 * and nested config objects under keys such as video_call, voice_call, cometchat and
 * chat_window_refresh. Gson fills the single data class by matching each JSON key named in
 * @SerializedName to a constructor property, so property names can differ freely from the keys on
 * the wire. Nested fields use model classes from other packages, each parsed the same way. As a
 * data class it gives value equality, copy and destructuring over all its properties.
 */
package com.zalvara.android.data.login

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.AlneLix
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig
import com.zalvara.android.data.network.models.dashboard.response.AppseeStatus
import com.zalvara.android.data.network.models.dashboard.response.ExperimentItem
import com.zalvara.android.data.network.models.dashboard.response.LandingView
import com.zalvara.android.data.network.models.dashboard.response.MaxPhotoCount
import com.zalvara.android.data.network.models.dashboard.response.MessageText
import com.zalvara.android.data.network.models.dashboard.response.MostPreference
import com.zalvara.android.data.network.models.dashboard.response.PushTokenData
import com.zalvara.android.data.network.models.response.nearme_geo_location.NearMeGeoLocationRemote
import com.zalvara.android.feature.chat.chat.data.ChatRefreshConfigNetworkModel
import com.zalvara.android.feature.chat.meet.ZalvaraMeetProjectDetails
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import com.zalvara.android.feature.main.postLaunchSetup.model.ConsumptionPaymentFlowFlagResponse
import com.zalvara.android.feature.match_pool_screens_soa.model.SuggestionsData
import com.zalvara.android.feature.ondeck.repository.local.model.MoEngageKey
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model.FenteRioBucket
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model.FenteRioCameraOptionBucket
import com.zalvara.android.repo.auth.batch.BannerData

data class LastUpdateQuery(

        @SerializedName("app_config") val appConfig: AppConfig,
        @SerializedName("content_settings") val contentSettings: Map<String, Boolean>?,
        @SerializedName("messages") val messages: Map<String, String>?,
        @SerializedName("free_message_state") val freeMessageExperiment: ExperimentItem?,
        @SerializedName("experiment") val experiment: Map<String, ExperimentItem>?,
        @SerializedName("experiment_actual") val experimentActual: Map<String, ExperimentItem>?,
        @SerializedName("south_asian_countries") val southAsianCountries: List<String>?,
        @SerializedName("video_call") val zalvaraMeet: ZalvaraMeetProjectDetails,
        @SerializedName("appsee")val appsee : AppseeStatus?,
        @SerializedName("voice_call") val audioCalling: ZalvaraMeetProjectDetails,
        @SerializedName("zalvara_live_event") val zalvara_live: FenteRioBucket,
        @SerializedName("zalvara_live_camera_options") val zalvara_live_camera_options: FenteRioCameraOptionBucket,
        @SerializedName("most_preference") val mostPreference: MostPreference?,
        @SerializedName("upgrade_premium") val upgradePremium: BannerData?,
        @SerializedName("photo") val photoCount: MaxPhotoCount?,
        @SerializedName("push_token") val pushTokenData: PushTokenData?,
        @SerializedName("landing_view") val landingView: LandingView,
        @SerializedName("android_ratings_layer") val appRatingLayerConfig: AppRatingLayerConfig,
        @SerializedName("message_text") val messageText: MessageText?,
        @SerializedName("suggestions") val suggestions: SuggestionsData?,
        @SerializedName("nearme_geo_location") val nearme_geo_location: NearMeGeoLocationRemote?,
        @SerializedName("moengage_key_config") val moEngageConfig: MoEngageKey?,
        @SerializedName("super_connects") val alneLix: AlneLix?,
        @SerializedName("cometchat") val cometChatCreds: CallingConfigNetworkModel,
        @SerializedName("consumption_only_app") val consumptionPaymentFlowFlag: ConsumptionPaymentFlowFlagResponse,
        @SerializedName("chat_window_refresh") val chatWindowRefresh: ChatRefreshConfigNetworkModel
)
