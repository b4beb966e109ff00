/*
 * Runs the Aadhaar-based ID verification flow. An Initialize action records the chosen ID option
 * and source, and handleAadhaarResult then classifies the webview URL against the success and fail
 * URLs. A resolved success starts vendor verification on the network dispatcher. That outcome is
 * tracked, saved when verified or already verified, and posted as an event. A resolved failure
 * posts FailureEvent at once, and loading flags reach the state as LoadingState2 or IdleState.
 * Initialize must run before handleAadhaarResult, because both lateinit fields are read there.
 */
package app.digitalid.verification

import androidx.lifecycle.viewModelScope
import app.digitalid2.RequestDTO as IdVerificationRequest
import app.digitalid2.IdVerificationSaver
import app.digitalid3.AlreadyVerified
import app.digitalid3.DigitalIdRequest
import app.digitalid3.DigitalIdVerifier
import app.digitalid3.Failed
import app.digitalid3.Verified
import app.preferences.store.IdVerificationTracker
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.tracking.AadhaarWebviewVerification
import com.zalvara.android.tracking.EvtaLixEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch
import profile.state.AadhaarUrlOverrider
import profile.state.OverrideFailed
import profile.state.OverrideRequest
import profile.state.OverrideSuccess

class RalteBexViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val vendorVerification: DigitalIdVerifier,
    private val completeIdVerification: IdVerificationSaver,
    private val aadhaarUrlOverriding: AadhaarUrlOverrider,
    private val tracker: IdVerificationTracker,
) : BaseLiveViewModel<VerificationState, VerificationEvent>() {
    /**
     * Set only by an Initialize action; reading it or source before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentSelectedId: IdOption
    private lateinit var source: String

    fun handleAction(action: VerificationAction) {
        when (action) {
            is VerificationAction.Initialize -> {
                setIdOptionAndSource(action.idType, action.source)
                tracker.trackEvtaLix(
                    EvtaLixEvent.add_id_detail_initialize,
                    source,
                    currentSelectedId,
                )
            }

            is VerificationAction.UpdateLoading -> {
                if (action.state) {
                    state.postValue(LoadingState2)
                } else {
                    state.postValue((IdleState))
                }
            }
        }
    }

    // Returns true when the url was resolved as a success or a failure result.
    fun handleAadhaarResult(
        url: String?,
        successUrl: String,
        failUrl: String,
        name: String,
        number: String,
    ): Boolean {
        // Any resolution other than OverrideSuccess or OverrideFailed returns false without
        // tracking or posting an event.
        return when (aadhaarUrlOverriding.resolve(OverrideRequest(url, successUrl, failUrl))) {
            is OverrideSuccess -> {
                tracker.trackAadhaarWebview(
                    AadhaarWebviewVerification.aadhaar_webview_verification_sucess,
                    source,
                    currentSelectedId,
                )
                // Verification runs in a coroutine, so true is returned before the vendor result
                // exists; the outcome arrives later as an event.
                initiateAadhaarVendorVerification(currentSelectedId, name, number)
                true
            }

            OverrideFailed -> {
                tracker.trackAadhaarWebview(
                    AadhaarWebviewVerification.aadhaar_webview_verification_fail,
                    source,
                    currentSelectedId,
                )
                event.postValue(FailureEvent)
                true
            }

            else -> false
        }
    }

    private fun setIdOptionAndSource(
        idType: IdOption,
        source: String,
    ) {
        this.currentSelectedId = idType
        this.source = source
    }

    private fun initiateAadhaarVendorVerification(
        idType: IdOption,
        name: String,
        number: String,
    ) {
        // Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared; all
        // events below are posted from this background coroutine.
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            // Three outcomes are matched and any other result posts nothing; tracking reads the
            // currentSelectedId field while the request and save use the idType parameter, which
            // hold the same value when called from handleAadhaarResult.
            when (vendorVerification.verify(DigitalIdRequest(idType, name, number))) {
                Verified -> {
                    tracker.trackEvtaLix(
                        EvtaLixEvent.add_id_detail_input_verification_success,
                        source,
                        currentSelectedId,
                    )
                    // The save is called before SuccessEvent is posted, so observers only see
                    // success after the save call has returned.
                    completeIdVerification.save(IdVerificationRequest(idType, source))
                    event.postValue(SuccessEvent)
                }

                Failed -> {
                    tracker.trackEvtaLix(
                        EvtaLixEvent.add_id_detail_input_verification_failed,
                        source,
                        currentSelectedId,
                    )
                    event.postValue(FailureEvent)
                }

                AlreadyVerified -> {
                    tracker.trackEvtaLix(
                        EvtaLixEvent.add_id_detail_input_verification_already_verified,
                        source,
                        currentSelectedId,
                    )
                    // An already-verified ID is stored the same way as a fresh success but
                    // reported with its own event.
                    completeIdVerification.save(IdVerificationRequest(idType, source))
                    event.postValue(AlreadyVerifiedEvent)
                }
            }
        }
    }
}
