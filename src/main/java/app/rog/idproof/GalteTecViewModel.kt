/*
 * Drives the selfie verification flow. Both tracking calls send a map built from the member login
 * and a status. setVideoStatus and callRogViewApi each publish Loading, then Success or Error, to
 * their own LiveData, running the network call on the IO dispatcher inside viewModelScope.
 * abcToken is assigned from outside and is only persisted when refreshRog runs, so it must be set
 * before that call.
 */
package app.rog.idproof

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mirelix.MireLixUseCase
import app.selfie.data.ResultState
import app.selfie.data.SelfieVerificationRepository
import app.tracking2.TrackerManager
import com.zalvara.android.data.network.selfie_verification.VideoStatusRequestModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.rog.idproof.SelfieVerificationTrackingPayload
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The selfie check's screens: tracks each step, uploads the selfie's outcome ([videoStatusResult]), then asks for
 * the registration overview ([idProofResult]); a login token the overview gives ([abcToken]) becomes the member's
 * session ([refreshRog]).
 */
class GalteTecViewModel(
    private val selfieRepository: SelfieVerificationRepository,
    private val mireLixUseCase: MireLixUseCase,
    private val prefs: IPreferenceHelper,
    private val preferenceUtil: PreferenceUtil,
    private val trackerManager: TrackerManager,
    private val kafkaTracker: SnowPlowKafkaTracker,
) : ViewModel() {

    /**
     * Stays null until a caller sets it; refreshRog skips the session write while it is null.
     */
    var abcToken: String? = null

    /**
     * Only this class writes the upload state; callers observe it read-only through
     * videoStatusResult.
     */
    private val videoStatus = MutableLiveData<ResultState<*>>()
    val videoStatusResult: LiveData<ResultState<*>> get() = videoStatus

    /**
     * The overview request follows the same private-mutable, public-read-only pattern.
     */
    private val idProof = MutableLiveData<ResultState<*>>()
    val idProofResult: LiveData<ResultState<*>> get() = idProof

    /**
     * Both trackers share this map: the member login read from prefs plus the status, flattened by
     * toMap.
     */
    private fun payload(status: SelfieVerificationTrackingPayload.Status) =
        SelfieVerificationTrackingPayload(prefs.getMemberLogin(), status).toMap()

    fun trackStatusSnowPlow(status: SelfieVerificationTrackingPayload.Status) {
        // Adds event_type and action (the status's value) to the shared payload; in a Kotlin map
        // plus, keys on the right replace same-named keys from the payload.
        trackerManager.dispatch(payload(status) + mapOf("event_type" to "selfie_verification", "action" to status.value))
    }

    fun trackStatusKafka(status: SelfieVerificationTrackingPayload.Status) {
        // Kafka receives the shared payload alone, under the generic project tracking schema.
        kafkaTracker.track(Schema.generic_project_tracking_schema, payload(status))
    }

    fun setVideoStatus(request: VideoStatusRequestModel) {
        // Loading is set with value before the coroutine starts, which requires the caller to be
        // on the main thread.
        videoStatus.value = ResultState.Loading
        viewModelScope.launch {
            // Any exception the upload throws becomes a failed Result instead of propagating out
            // of the coroutine.
            val result = runCatching { withContext(Dispatchers.IO) { selfieRepository.uploadSelfie(request) } }
            // Back on viewModelScope's main dispatcher; the throwable's message, which may be
            // null, becomes the Error text.
            videoStatus.value = result.fold({ ResultState.Success(it) }, { ResultState.Error(it.message) })
        }
    }

    fun callRogViewApi(params: Map<String, String>) {
        idProof.value = ResultState.Loading
        viewModelScope.launch {
            // A thrown exception turns into null here, and any null overview is reported with the
            // fixed message below.
            val overview = runCatching { withContext(Dispatchers.IO) { mireLixUseCase.fetchOverview(params) } }.getOrNull()
            idProof.value = if (overview != null) ResultState.Success(overview) else ResultState.Error("Something went wrong. Please try again.")
        }
    }

    /** The overview's login token becomes the member's session; the registration logger is done with. */
    fun refreshRog() {
        // With no token, nothing is written and the stored token stays as it was.
        abcToken?.let { prefs.setAbcToken(it) }
        // The reg_logger preference is removed whether or not a token was saved.
        preferenceUtil.removePreferences("reg_logger")
    }
}
