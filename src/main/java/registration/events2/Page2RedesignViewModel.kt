/*
 * Drives a five-page registration form one step at a time, keeping the current page in
 * LandingState and sending Navigation events when the flow leaves either end. Start loads the
 * logged-in member's saved draft into the shared RegInputDataHolder and picks the page to show. It
 * then records whether the member's mobile number is empty and stores the campaign and experiment
 * bucket in the holder's metadata. Back and Done move one page forward or backward, and
 * fireRegEvent saves each page's first visit once. Reset, Close and Skip only send
 * exit-confirmation tracking.
 */
package registration.events2

import app.auth3.AuthSession
import app.coroutines.AppCoroutineDispatchers2
import app.core.mvi.BaseViewModel
import app.lookup.repository.LookupRepository
import app.registration.RegDraftRepository
import app.registration.RegistrationApi
import registration.RegInputDataHolder
import app.registration.mapper.RegInputDataMapper
import app.registration.tracking.RegPage1Reporter
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.registration.data.registration.repository.RegRedesignPage
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ContactDetailsForReg2
import com.zalvara.kmm.members.registration_redesign.presentation.page2_redesign.Reg2RedesignLanding
import experiment.repository.ExperimentRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class Page2RedesignViewModel(
    appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val regInputDataHolder: RegInputDataHolder,
    private val draftRepository: RegDraftRepository,
    private val authCredentialRepo: AuthSession,
    private val registrationRepo: RegistrationApi,
    private val lookupRepository: LookupRepository,
    private val regPage1Tracking: RegPage1Reporter,
    private val experimentRepository: ExperimentRepository,
) : BaseViewModel<LandingState, Navigation, FormEvent>(
    initialState = LandingState.Idle,
    dispatchers = appCoroutineDispatchers
) {

    /**
     * Holds the pages not yet reported; fireRegEvent removes a page once it has been handled.
     * Page5 is not in the initial set, so reaching it never calls saveRedesignPage.
     */
    private val landings: MutableStateFlow<Set<Reg2RedesignLanding>> = MutableStateFlow(
        setOf(
            Reg2RedesignLanding.Page1,
            Reg2RedesignLanding.Page2,
            Reg2RedesignLanding.Page3,
            Reg2RedesignLanding.Page4,
        )
    )

    /**
     * Saves the page key in the background only while the landing is still in landings, then
     * removes it. A second visit to the same page, for example Page2 again after stepping back
     * from Page3, saves nothing.
     */
    private fun fireRegEvent(landing: Reg2RedesignLanding) {
        val eventName = when (landing) {
            Reg2RedesignLanding.Page1 -> RegRedesignPage.Page2x0
            Reg2RedesignLanding.Page2 -> RegRedesignPage.Page2x1
            Reg2RedesignLanding.Page3 -> RegRedesignPage.Page2x2
            Reg2RedesignLanding.Page4 -> RegRedesignPage.Page2x3
            Reg2RedesignLanding.Page5 -> RegRedesignPage.Page2x4
        }
        // Each landing page is reported only the first time it is reached
        val fired = landings.value.contains(landing)
        if (fired) {
            viewModelScope.launch {
                registrationRepo.saveRedesignPage(eventName)
            }
        }
        // The removal runs whether or not a save was launched, and removing a page that is already
        // absent leaves the set unchanged.
        landings.value = landings.value.filter { it != landing }.toSet()
    }

    /**
     * Used when no draft exists: shows Page1 and reports it if it has not been reported yet.
     */
    private fun resetToPage1() {
        val page1Landing = Reg2RedesignLanding.Page1
        setState(LandingState.OnReady(landing = page1Landing))
        fireRegEvent(page1Landing)
    }

    override fun handleAction(action: FormEvent) {
        when (action) {
            is FormEvent.Start -> {
                // Everything below runs in one coroutine on the io dispatcher, so the draft,
                // contact and experiment calls happen one after another.
                viewModelScope.launch(dispatchers.io) {
                    val regInputData = regInputDataHolder.regInputData()
                    // With no logged-in member the coroutine ends here without setting any state,
                    // so the screen stays Idle.
                    val memberLogin = authCredentialRepo.memberLogin ?: return@launch

                    val draft = draftRepository.fetchRegDraft(memberLogin)

                    // With no draft the coroutine returns after showing Page1, so the lookup check
                    // and the metadata update below are skipped.
                    if (draft == null) {
                        resetToPage1()
                        return@launch
                    } else {
                        // The merged input is saved before contact details are fetched, so the
                        // holder already has the draft values while that call runs.
                        val updatedInput = RegInputDataMapper.merge(regInputData, draft)
                        regInputDataHolder.save(updatedInput)
                        // The page comes from the merged input's landingPage key.
                        val draftLanding = landingFromKey(updatedInput.landingPage)
                        // On Page4 the state is set only after the contact details have been loaded
                        if (draftLanding == Reg2RedesignLanding.Page4) {
                            // Here the contact call finishes before Page4 is shown, and the mobile
                            // state is saved right after the state change.
                            val contactInfoForReg2: ContactDetailsForReg2? =
                                registrationRepo.getContactDetails(memberLogin)
                            // This is null when the contact details or the mobile value are
                            // missing, and withMobileState receives that null as is.
                            val isMobileNumberEmpty = contactInfoForReg2?.mobile?.isEmpty()
                            val dataWithMobileDataAvailable = RegInputDataMapper.withMobileState(
                                input = updatedInput,
                                isMobileEmpty = isMobileNumberEmpty
                            )
                            setState(LandingState.OnReady(draftLanding))
                            regInputDataHolder.save(dataWithMobileDataAvailable)
                        } else {
                            // For every other page the page is shown at once, and the mobile state
                            // is saved only after the contact call returns.
                            setState(LandingState.OnReady(draftLanding))
                            val contactInfoForReg2: ContactDetailsForReg2? =
                                registrationRepo.getContactDetails(memberLogin)
                            val isMobileNumberEmpty = contactInfoForReg2?.mobile?.isEmpty()
                            val dataWithMobileDataAvailable = RegInputDataMapper.withMobileState(
                                input = updatedInput,
                                isMobileEmpty = isMobileNumberEmpty
                            )
                            regInputDataHolder.save(dataWithMobileDataAvailable)
                        }
                        // Reported after the state and holder are updated. A draft that maps to
                        // Page1 reports Page1 the same way resetToPage1 does.
                        fireRegEvent(draftLanding)
                    }

                    // Checks the country of the input read before the draft merge, not of
                    // updatedInput, and the result of hasLookupData is not used here.
                    if(regInputData.country.isNullOrEmpty()){
                        lookupRepository.hasLookupData()
                    }
                    // async followed at once by await runs the experiment lookup inside this
                    // coroutine before continuing. The bucket is converted by name into
                    // ExperimentBucket, and valueOf throws IllegalArgumentException when no
                    // constant has that name.
                    val experimentBucketFuture =  async { experimentRepository.getExperiment(action.trackingFormName,memberLogin) }
                    experimentBucketFuture.await().let{ bucket ->
                        updateMetaData(
                            action.campaignId,
                            ExperimentBucket.valueOf(bucket!!.name)
                        )
                    }
                }
            }

            // Advances one page, from Page1 to Page2 up to Page4 to Page5, and reports each new
            // page. On Page5 it sends Navigation.Next instead, and it does nothing while the state
            // is not OnReady.
            FormEvent.Back -> {
                val existing = getState().value
                if (existing is LandingState.OnReady) {
                    val landing = existing.landing
                    when(landing){
                        Reg2RedesignLanding.Page1 ->{
                            val nextTab = Reg2RedesignLanding.Page2
                            setState(LandingState.OnReady(landing = nextTab))
                            fireRegEvent(nextTab)
                        }
                        Reg2RedesignLanding.Page2 -> {
                            val nextTab = Reg2RedesignLanding.Page3
                            setState(LandingState.OnReady(landing = nextTab))
                            fireRegEvent(nextTab)
                        }
                        Reg2RedesignLanding.Page3 -> {
                            val nextTab = Reg2RedesignLanding.Page4
                            setState(LandingState.OnReady(landing = nextTab))
                            fireRegEvent(nextTab)
                        }
                        Reg2RedesignLanding.Page4 -> {
                            val nextTab = Reg2RedesignLanding.Page5
                            setState(LandingState.OnReady(landing = nextTab))
                            fireRegEvent(nextTab)
                        }
                        Reg2RedesignLanding.Page5 -> {
                            pushEvent(Navigation.Next)
                        }
                    }
                }
            }
            // Steps one page back, passing true as the second OnReady value, and reports nothing.
            // Page1 sends Navigation.Previous and Page5 sends Navigation.Next; it is ignored while
            // the state is not OnReady.
            FormEvent.Done ->{
                val existing = getState().value
                if (existing is LandingState.OnReady) {
                    val landing = existing.landing
                    when(landing){
                        Reg2RedesignLanding.Page1 -> {
                            pushEvent(Navigation.Previous)
                        }
                        Reg2RedesignLanding.Page2 -> {
                            setState(LandingState.OnReady(Reg2RedesignLanding.Page1,true))
                        }
                        Reg2RedesignLanding.Page3 -> {
                            setState(LandingState.OnReady(Reg2RedesignLanding.Page2,true))
                        }
                        Reg2RedesignLanding.Page4 -> {
                            setState(LandingState.OnReady(Reg2RedesignLanding.Page3,true))
                        }
                        Reg2RedesignLanding.Page5 -> {
                            pushEvent(Navigation.Next)
                        }
                    }
                }
            }
            // Reset, Close and Skip each send a reg2_exit event with the confirmation values exit,
            // no_exit and shown. The page state is left unchanged, and memberlogin may be null.
            FormEvent.Reset -> {
                regPage1Tracking.track(
                    RegPage1Reporter.RequestDTO(
                        eventName = "reg2_exit",
                        fieldName = "confirmation",
                        fieldValue = "exit",
                        memberlogin = authCredentialRepo.memberLogin,
                    )
                )
            }
            FormEvent.Close -> {
                regPage1Tracking.track(
                    RegPage1Reporter.RequestDTO(
                        eventName = "reg2_exit",
                        fieldName = "confirmation",
                        fieldValue = "no_exit",
                        memberlogin = authCredentialRepo.memberLogin,
                    )
                )

            }
            FormEvent.Skip -> {
                regPage1Tracking.track(
                    RegPage1Reporter.RequestDTO(
                        eventName = "reg2_exit",
                        fieldName = "confirmation",
                        fieldValue = "shown",
                        memberlogin = authCredentialRepo.memberLogin,
                    )
                )
            }
        }
    }


    /**
     * Leaves the metadata untouched when the holder has none. Otherwise it stores a copy carrying
     * the campaign id as regFlowKey and the given bucket.
     */
    private fun updateMetaData(campaignId: String, experimentBucket: ExperimentBucket){
        val originaldata = regInputDataHolder.metaData
        originaldata?.let {
            val data = it.copy(regFlowKey = campaignId, bucket = experimentBucket)
            regInputDataHolder.setMetaData(data)
        }

    }

    /**
     * Unknown keys fall back to Page1, and no key leads to Page5. For example, "#redesign_reg2_3"
     * gives Page3 while "#redesign_reg2_5" gives Page1.
     */
    private fun landingFromKey(landingKey: String): Reg2RedesignLanding {
        return when (landingKey) {
            "#redesign_reg2_2" -> Reg2RedesignLanding.Page2
            "#redesign_reg2_3" -> Reg2RedesignLanding.Page3
            "#redesign_reg2_4" -> Reg2RedesignLanding.Page4
            else -> Reg2RedesignLanding.Page1
        }
    }

    /**
     * Empties the reported-page set and then clears the shared input holder.
     */
    override fun onCleared() {
        super.onCleared()
        landings.value = emptySet()
        regInputDataHolder.clear()
    }
}
