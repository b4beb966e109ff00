/*
 * Sends digital ID verification analytics through the inherited track call, always to the
 * digital_id_verification_tracking schema. Each public method passes its event's name, and usually
 * a source and an ID option name, to buildEventProperties, which adds member and device details.
 * Two methods fix the source themselves and send no ID type. The tracker keeps no state beyond the
 * preference helper it shares with its base class, so calls need no order.
 */
package app.preferences.store

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.tracking.AadhaarWebviewVerification
import com.zalvara.android.tracking.EvtaLixEvent
import com.zalvara.android.tracking.BecomeVerifiedMemberLayerEvent
import com.zalvara.android.tracking.CompleteIdVerificationEvent
import com.zalvara.android.tracking.DrDigitalIdVerificationEvent
import com.zalvara.android.tracking.IdVerificationSuccessEvent
import com.zalvara.android.tracking.SelectIdToVerifyLayerEvent
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import java.net.URLEncoder

class IdVerificationTracker(private val prefs: IPreferenceHelper)
    : SnowPlowKafkaTracker(prefs) {

    /**
     * Builds one event's property map, reading member login and device details fresh on each call.
     * The final filter drops every entry whose value is null or blank, so the key is left out
     * rather than sent empty. For example, trackBecomeVerifiedMemberLayer passes no idType, so its
     * map has no id_type key.
     */
    private fun buildEventProperties(
        event: String,
        source: String?,
        idType: String? = null
    ): Map<String, Any?> {

        // The device id is URL-encoded as UTF-8, and the device name joins manufacturer and model
        // with a hyphen.
        return mapOf(
            "event_name" to event,
            "source" to source,
            "id_type" to idType,
            "member_login" to prefs.getMemberLogin(),
            "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
            "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "platform" to "native-android",
            "os_version" to "${Build.VERSION.SDK_INT}",
            "app_version" to "9.51.1",
            "bucket" to ExperimentBucket.B.name
        ).filterValues { !it.isNullOrBlank() }

    }

    /**
     * This method and the EvtaLix, complete and success trackers share one shape: source passes
     * through and option.name becomes id_type.
     */
    fun trackAadhaarWebview(
        event: AadhaarWebviewVerification,
        source: String,
        option: IdOption
    ) {
        track(
            schema = Schema.digital_id_verification_tracking,
            data = buildEventProperties(
                event.name,
                source,
                option.name
            )
        )
    }

    fun trackEvtaLix(
        event: EvtaLixEvent,
        source: String,
        option: IdOption
    ) {
        track(
            schema = Schema.digital_id_verification_tracking,
            data = buildEventProperties(
                event.name,
                source,
                option.name
            )
        )
    }

    /**
     * Tracks an event of the become verified member layer, with "my_matches" as source.
     */
    fun trackBecomeVerifiedMemberLayer(event: BecomeVerifiedMemberLayerEvent) {
        track(
            schema = Schema.digital_id_verification_tracking,
            data = buildEventProperties(
                event.name,
                "my_matches"
            )
        )
    }

    fun trackCompleteIdVerification(
        event: CompleteIdVerificationEvent,
        source: String,
        option: IdOption
    ) {
        track(
            schema = Schema.digital_id_verification_tracking,
            data = buildEventProperties(
                event.name,
                source,
                option.name
            )
        )
    }

    /**
     * Fixes the source to daily5 and sends no ID type.
     */
    fun trackDrDigitalIdVerification(event: DrDigitalIdVerificationEvent) {

        track(
            schema = Schema.digital_id_verification_tracking,
            data = buildEventProperties(
                event.name,
                "daily5"
            )
        )
    }

    fun trackIdVerificationSuccess(
        event: IdVerificationSuccessEvent,
        source: String,
        option: IdOption
    ) {
        track(
            schema = Schema.digital_id_verification_tracking,
            data = buildEventProperties(
                event.name,
                source,
                option.name
            )
        )
    }

    /**
     * The only tracker method whose option may be null; a null option becomes a null id_type,
     * which the filter removes.
     */
    fun trackSelectIdToVerifyLayer(
        event: SelectIdToVerifyLayerEvent,
        source: String,
        option: IdOption?
    ) {
        track(
            schema = Schema.digital_id_verification_tracking,
            data = buildEventProperties(
                event.name,
                source,
                option?.name
            )
        )
    }
}
