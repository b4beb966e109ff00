/*
 * Drives a three-page registration flow, tracking which landing page is showing in the
 * Reg2Readiness state. Start loads the held input data and the member's saved draft, merges them,
 * and picks a landing page. It then fetches contact details to record the mobile state, reports
 * the landing, and stores an experiment bucket in the holder's metadata. Other actions move
 * between landings or send exit-confirmation tracking. landingsState is shared by fireRegEvent and
 * onCleared so that each landing's page is saved at most once while the ViewModel lives.
 */
package app.registration.navigation

import app.auth3.AuthSession
import app.coroutines.AppCoroutineDispatchers2 as AppCoroutineDispatchers
import app.core.mvi.BaseViewModel
import app.lookup.repository.LookupRepository
import app.registration.RegDraftRepository
import app.registration.RegistrationApi
import registration.RegInputDataHolder
import app.registration.mapper.RegInputDataMapper
import app.registration.tracking.RegPage1Reporter
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.registration.data.registration.repository.RegPage
import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing
import experiment.repository.ExperimentRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class Page2ViewModel @Inject constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val regInputDataHolder: RegInputDataHolder,
    private val draftRepository: RegDraftRepository,
    private val authCredentialRepo: AuthSession,
    private val registrationRepo: RegistrationApi,
    private val lookupRepository: LookupRepository,
    private val regPage1Tracking: RegPage1Reporter,
    private val experimentRepository: ExperimentRepository,
) : BaseViewModel<Reg2Readiness, Reg2Status, Reg2Navigation>(Reg2Readiness.NotReady, appCoroutineDispatchers) {

    // Landings whose page event has not been sent yet
    private val landingsState = MutableStateFlow(setOf(Reg2Landing.Page1, Reg2Landing.Page2, Reg2Landing.Page3))

    /**
     * Maps "#reg2_2" to Page2 and "#reg2_5" to Page3; any other key, including an empty one, falls
     * back to Page1.
     */
    private fun mapLandingKey(landingKey: String): Reg2Landing {
        return when (landingKey) {
            "#reg2_2" -> Reg2Landing.Page2
            "#reg2_5" -> Reg2Landing.Page3
            else -> Reg2Landing.Page1
        }
    }

    /**
     * Sends the page event only the first time a landing is reached. For example, the first call
     * for Page2 finds it in {Page1, Page2, Page3}, saves Page2x1 and leaves {Page1, Page3}. A
     * second call finds no Page2 and saves nothing.
     */
    private fun fireRegEvent(landing: Reg2Landing) {
        val page = when (landing) {
            Reg2Landing.Page1 -> RegPage.Page2x0
            Reg2Landing.Page2 -> RegPage.Page2x1
            Reg2Landing.Page3 -> RegPage.Page2x2
        }
        // getAndUpdate removes the landing and returns the previous set in one atomic step, so if
        // two calls race for the same landing, only one sees it present.
        val value = landingsState.getAndUpdate { set -> set.filter { it != landing }.toSet() }
        if (value.contains(landing)) {
            viewModelScope.launch {
                registrationRepo.savePage(page)
            }
        }
        landingsState.update { set -> set.filter { it != landing }.toSet() }
    }

    /**
     * Used by Start when no draft exists, so the flow opens on Page1 and reports it.
     */
    private fun moveToPage1() {
        setState(Reg2Readiness.OnReady(Reg2Landing.Page1))
        fireRegEvent(Reg2Landing.Page1)
    }

    override fun handleAction(action: Reg2Navigation) {
        if (action is Reg2Navigation.Start) {
            // Start runs on the io dispatcher because it makes several repository calls one after
            // another.
            viewModelScope.launch(dispatchers.io) {
                val originalInputData = regInputDataHolder.getRegInputData()
                // Without a member login the coroutine ends here and the state stays as it was.
                val cred = authCredentialRepo.memberLogin ?: return@launch
                // With no saved draft, the lookup and experiment steps below are skipped as well.
                val dbRegInputData = draftRepository.fetchRegDraft(cred) ?: return@launch moveToPage1()
                val inputData = RegInputDataMapper.merge(originalInputData, dbRegInputData)
                regInputDataHolder.setRegInputData(inputData)
                val landingPage = mapLandingKey(inputData.landingPage)
                // For Page1 and Page2 the page is shown before contact details arrive; for Page3
                // it is shown only after the mobile state has been computed.
                if (landingPage != Reg2Landing.Page3) {
                    setState(Reg2Readiness.OnReady(landingPage))
                    val contactData = registrationRepo.getContactDetails(cred)
                    // Null when the contact data or its mobile is null, true only when the mobile
                    // is an empty string.
                    val isEligible = contactData?.mobile?.isEmpty()
                    regInputDataHolder.setRegInputData(
                        RegInputDataMapper.withMobileState(
                            input = inputData,
                            isMobileEmpty = isEligible
                        )
                    )
                } else {
                    val contactData = registrationRepo.getContactDetails(cred)
                    val isEligible = contactData?.mobile?.isEmpty()
                    val regData = RegInputDataMapper.withMobileState(
                        input = inputData,
                        isMobileEmpty = isEligible
                    )
                    setState(Reg2Readiness.OnReady(landingPage))
                    regInputDataHolder.setRegInputData(
                        regData
                    )
                }
                fireRegEvent(landingPage)
                // The lookup data is checked only when the original input had no country.
                if (originalInputData.country.isNullOrEmpty()) {
                    lookupRepository.hasLookupData()
                }
                val experimentCodeEntity = async { experimentRepository.getExperiment("CA000775", cred) }
                    .await()
                // The bucket is matched to ExperimentBucket by enum name; a null entity or an
                // unknown name leaves the metadata unchanged.
                ExperimentBucket.values().firstOrNull { it.name == experimentCodeEntity?.name }?.let {
                    applyExperimentBucket(
                        action.trackingFormName,
                        it
                    )
                }
            }
        } else if (action == Reg2Navigation.Back) {
            // Go to the next one
            if (getState().value is Reg2Readiness.OnReady) {
                val landing = (getState().value as Reg2Readiness.OnReady).landing
                val nextPage = when (landing) {
                    Reg2Landing.Page1 -> Reg2Landing.Page2
                    Reg2Landing.Page2 -> Reg2Landing.Page3
                    // Page3 has no later page, so the action returns without changing state or
                    // reporting anything.
                    Reg2Landing.Page3 -> return
                }
                setState(Reg2Readiness.OnReady(nextPage))
                fireRegEvent(nextPage)
            }
        } else if (action == Reg2Navigation.Exit) {
            // Move to the previous one
            if (getState().value is Reg2Readiness.OnReady) {
                val landing = (getState().value as Reg2Readiness.OnReady).landing
                when (landing) {
                    Reg2Landing.Page1 -> {
                        // Exit on Page1 pushes a Loading event instead of changing the page.
                        pushEvent(Reg2Status.Loading)
                    }

                    Reg2Landing.Page2 -> {
                        // Moving backwards sets the state only and sends no page event.
                        setState(Reg2Readiness.OnReady(Reg2Landing.Page1))
                    }

                    Reg2Landing.Page3 -> {
                        setState(Reg2Readiness.OnReady(Reg2Landing.Page2))
                    }
                }
            }
        } else if (action is Reg2Navigation.Hop) {
            // Hop is ignored unless a page is already showing.
            val currentPage = (getState().value as? Reg2Readiness.OnReady)?.landing ?: return
            val nextPage = action.page
            // Only hops to the current page or an earlier one, by Reg2Landing's ordering, are
            // applied; forward hops are dropped.
            if(nextPage > currentPage) {
                return
            }
            setState(Reg2Readiness.OnReady(nextPage))
        } else if( action == Reg2Navigation.Close) {
            // Close, Cancel and Retry each send the same reg2_exit confirmation event and differ
            // only in fieldValue; memberlogin may be null.
            regPage1Tracking.track(RegPage1Reporter.RequestDTO(
                eventName = "reg2_exit",
                fieldName = "confirmation",
                fieldValue = "exit",
                memberlogin = authCredentialRepo.memberLogin
            ))
        } else if( action == Reg2Navigation.Cancel) {
            regPage1Tracking.track(RegPage1Reporter.RequestDTO(
                eventName = "reg2_exit",
                fieldName = "confirmation",
                fieldValue = "no_exit",
                memberlogin = authCredentialRepo.memberLogin
            ))
        } else if (action == Reg2Navigation.Retry) {
            regPage1Tracking.track(RegPage1Reporter.RequestDTO(
                eventName = "reg2_exit",
                fieldName = "confirmation",
                fieldValue = "shown",
                memberlogin = authCredentialRepo.memberLogin
            ))
        }
    }

    /**
     * Stores the bucket and form name on a copy of the held metadata; if the holder has no
     * metadata, nothing is stored.
     */
    private fun applyExperimentBucket(trackingFormName: String, bucket: ExperimentBucket) {
        regInputDataHolder.getMetaData()?.copy(
            bucket = bucket,
            formName = trackingFormName
        )?.let {
            regInputDataHolder.setMetaData(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Emptying the set means any later fireRegEvent call finds its landing gone and saves
        // nothing.
        landingsState.value = emptySet()
        regInputDataHolder.clear()
    }
}
