/*
 * Drives an ID-detail form: handleAction takes UI actions, records a tracking event for most of
 * them, and turns them into posted view states and one-shot navigation events. Initialize or
 * Reinitialize must come first, because they set the selected ID and source that every tracking
 * call outside the Submit and Skip branches reads. A verify action passes through client-side
 * validation and then routing. Aadhaar goes to URL generation for a web page, and other IDs go to
 * the vendor verifier, both on the network dispatcher. Results end in Loaded, Idle or an
 * input-error state, plus a dismiss, proceed or webview event.
 */
package evtalix

import androidx.lifecycle.viewModelScope
import raltebex.RalteBexRequest
import raltebex.RalteBexUseCase
import raltebex.FailureResult
import raltebex.VerificationSuccess
import app.digitalid2.RequestDTO as IdVerificationRequest
import app.digitalid2.IdVerificationSaver
import app.digitalid3.AlreadyVerified
import app.digitalid3.DigitalIdRequest
import app.digitalid3.DigitalIdVerifier
import app.digitalid3.Failed
import app.digitalid3.Verified
import app.preferences.store.IdVerificationTracker
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.RegIdVerificationTrackingEvent
import com.zalvara.android.tracking.EvtaLixEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import digitalid.tracking.RegIdVerificationTracker
import idverification.AddIdDetailScreen as AddIdDetailScreenRequest
import idverification.AddIdDetailScreenResult
import idverification.RequestMapper
import idverification.toDto
import idverification.toDtoWithDefaults
import idverification.request.AadhaarRequest
import idverification.request.GenericRequest
import idverification.request.RequestValidator
import idverification.request.ValidationFailed
import idverification.request.ValidationSuccess
import kotlinx.coroutines.launch

internal class EvtaLixViewModel(

    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val communicationChanges: RequestMapper,
    private val idClientSideValidation: RequestValidator,
    private val vendorVerification: DigitalIdVerifier,
    private val completeIdVerification: IdVerificationSaver,
    private val generateRalteBexUrl: RalteBexUseCase,
    private val tracker: IdVerificationTracker,
    private val regIdVerificationTracking: RegIdVerificationTracker,
    private val prefs: IPreferenceHelper
) : BaseLiveViewModel<ViewState2, NavigationEvent>() {

    /**
     * Set only by initializeOption. Reading it earlier throws
     * UninitializedPropertyAccessException, so an action arriving before Initialize or
     * Reinitialize fails at its tracking call.
     */
    private lateinit var currentSelectedId: IdOption
    /**
     * Tracking source label passed to each trackEvtaLix call; it is set together with
     * currentSelectedId.
     */
    private lateinit var source: String

    /**
     * Returns the lateinit field directly; the throw comes from Kotlin's uninitialized-property
     * error, not from a check here.
     */
    fun getSelectedIdOrThrow() = currentSelectedId

    private fun generateRalteBexUrl(
        idType: IdOption,
        idNumber: String,
        successFakeUrl: String,
        failFakeUrl: String
    ) {
        // Loading is posted before the coroutine starts, so progress shows while the URL request
        // runs on the network dispatcher.
        state.postValue(Loading)
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            val result =
                generateRalteBexUrl.invoke(
                    RalteBexRequest(
                        aadhaarNumber = idType.identifier,
                        successFakeUrl = successFakeUrl,
                        failFakeUrl = failFakeUrl
                    )
                )
            // Both branches end with Loaded posted, either before the webview event or through
            // resetAndExit together with Dismissed.
            when (result) {
                is VerificationSuccess -> {
                    tracker.trackEvtaLix(EvtaLixEvent.add_id_detail_aadhaar_url_generation_success,source,getSelectedIdOrThrow())
                    state.postValue(Loaded)
                    // Hands the generated URL, its transaction id and both fake URLs to the
                    // webview screen in one event.
                    event.postValue(
                        AadhaarWebviewEvent(
                            aadhaarUrl = result.data.url,
                            trackingSource = idNumber,
                            successFakeUrl = successFakeUrl,
                            failFakeUrl = failFakeUrl,
                            transactionId = result.data.id,
                        )
                    )
                }
                is FailureResult -> {
                    tracker.trackEvtaLix(EvtaLixEvent.add_id_detail_aadhaar_url_generation_failed,source,getSelectedIdOrThrow())
                    resetAndExit()
                }

            }

        }
    }

    /**
     * Stores the chosen ID and source before mapping, so the tracking calls made right after this
     * returns can read them even if mapping yields no form.
     */
    private fun initializeOption(idType: IdOption, source: String) {
        currentSelectedId = idType
        this.source = source
        val result = communicationChanges.map(
            AddIdDetailScreenRequest(
                idType,
            )
        )
        // If the mapper returns anything other than AddIdDetailScreenResult, no form state is
        // posted and the screen keeps its previous state.
        if (result is AddIdDetailScreenResult) {
            when (idType) {
                IdOption.AADHAAR -> {
                    state.postValue(result.toDto())
                }
                else -> {
                    state.postValue(result.toDtoWithDefaults())
                }
            }
        }
    }

    private fun initiateVendorVerification(idType: IdOption, name: String, idNumber: String) {
        state.postValue(Loading)
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            val result = vendorVerification.verify(DigitalIdRequest(idType, name, idNumber))

            // Verified and AlreadyVerified both save the verification with the type and source.
            // Only AlreadyVerified also posts ProceedEvent; Verified just returns the screen to
            // Idle with no navigation.
            when (result) {
                Verified -> {
                    tracker.trackEvtaLix(EvtaLixEvent.add_id_detail_input_verification_success,source,getSelectedIdOrThrow())
                    completeIdVerification.save(IdVerificationRequest(idType, source))
                    state.postValue(Idle)
                }
                Failed -> {
                    tracker.trackEvtaLix(EvtaLixEvent.add_id_detail_input_verification_failed,source,getSelectedIdOrThrow())
                    resetAndExit()
                }
                AlreadyVerified -> {
                    tracker.trackEvtaLix(EvtaLixEvent.add_id_detail_input_verification_already_verified,source,getSelectedIdOrThrow())
                    completeIdVerification.save(IdVerificationRequest(idType, source))
                    state.postValue(Loaded)
                    event.postValue(ProceedEvent)
                }
            }
        }
    }

    // Aadhaar is verified on a web page from a generated URL, other IDs directly with the vendor
    private fun routeVerification(
        idType: IdOption,
        name: String,
        idNumber: String,
    ) {
        when (idType) {
            IdOption.AADHAAR -> {
                generateRalteBexUrl(
                    idType = idType,
                    idNumber = name,
                    successFakeUrl = "http://nativeappfakeurl.com/idverification/success",
                    failFakeUrl = "http://nativeappfakeurl.com/idverification/fail"
                )
            }
            else -> {
                initiateVendorVerification(
                    idType,
                    name,
                    idNumber,
                )
            }
        }
    }

    /**
     * Runs synchronously on the caller, and network work starts only after ValidationSuccess,
     * through routeVerification.
     */
    private fun validateInput(idType: IdOption, name: String, idNumber: String) {
        val validationRequest =
            when (idType) {
                // The Aadhaar request carries only the type and name, so no card number is
                // validated here for Aadhaar.
                IdOption.AADHAAR -> {
                    AadhaarRequest(
                        idType = idType,
                        name = name
                    )
                }
                else -> {
                    GenericRequest(
                        idType = idType,
                        name = name,
                        cardNo = idNumber
                    )
                }
            }
        val validationResult = idClientSideValidation.validate(validationRequest)
        when (validationResult) {
            is ValidationSuccess -> {
                tracker.trackEvtaLix(EvtaLixEvent.add_id_detail_input_validation_success,source,getSelectedIdOrThrow())
                routeVerification(idType, name, idNumber)
            }
            is ValidationFailed -> {
                tracker.trackEvtaLix(EvtaLixEvent.add_id_detail_input_validation_failed,source,getSelectedIdOrThrow())
                // Both error fields from the failure go to the view at once; nothing is saved and
                // no event is sent.
                state.postValue(ShowInputError(validationResult.nameError, validationResult.idError))
            }
        }
    }

    /**
     * Shared failure exit for URL generation and vendor verification: it clears loading, then asks
     * the screen to close.
     */
    private fun resetAndExit() {
        state.postValue(Loaded)
        event.postValue(Dismissed)
    }

    private fun onVerifyClicked(action: IdVerificationEvent.VerifyCta) {
        validateInput(
            idType = action.idType,
            name = action.name,
            idNumber = action.cardNo,
        )

    }

    /**
     * Single entry point for UI actions. Most branches track first and then act, but Initialize
     * and Reinitialize reverse that order because their tracking reads the fields that
     * initializeOption sets.
     */
    fun handleAction(action: IdVerificationEvent) {
        when (action) {

            is IdVerificationEvent.Initialize -> {
                initializeOption(action.idType, action.source)
                tracker.trackEvtaLix(EvtaLixEvent.add_id_detail_initialize,source,getSelectedIdOrThrow())
            }

            is IdVerificationEvent.Reinitialize -> {
                initializeOption(action.idType, action.source)
                tracker.trackEvtaLix(EvtaLixEvent.add_id_detail_reinitialize,source,getSelectedIdOrThrow())
            }

            is IdVerificationEvent.Close -> {
                tracker.trackEvtaLix(EvtaLixEvent.add_id_detail_camera_cta,source,getSelectedIdOrThrow())
                event.postValue(OpenCameraEvent)
            }

            is IdVerificationEvent.Back -> {
                tracker.trackEvtaLix(EvtaLixEvent.add_id_detail_gallery_cta,source,getSelectedIdOrThrow())
                event.postValue(OpenGalleryEvent)
            }

            is IdVerificationEvent.VerifyCta -> {
                tracker.trackEvtaLix(EvtaLixEvent.add_id_detail_verify_cta,source,getSelectedIdOrThrow())
                onVerifyClicked(action)
            }
            is IdVerificationEvent.Retry -> {
                tracker.trackEvtaLix(EvtaLixEvent.add_id_detail_back_cta,source,getSelectedIdOrThrow())
                event.postValue(NavigateBackEvent)
            }
            is IdVerificationEvent.Submit -> {
                // Submit and Skip use the registration-flow tracker and never read the selected ID
                // or source, so they work before Initialize.
                regIdVerificationTracking.trackEvent(RegIdVerificationTrackingEvent.SKIP_CLICKED_ON_ADD_ID_DETAILS_PAGE)
                event.postValue(Finished)
            }
            is IdVerificationEvent.Skip ->{
                regIdVerificationTracking.trackEvent(RegIdVerificationTrackingEvent.ID_VERIFICATION_SUCCESSFUL_IN_REG_FLOW)
                // The preference is written before Proceed is posted.
                prefs.setShouldReloadDorvaNiaAfterIdVerificationDuringReg(true)
                event.postValue(Proceed)
            }
        }
    }

}
