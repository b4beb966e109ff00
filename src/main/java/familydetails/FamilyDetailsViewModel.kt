/*
 * Drives the first family details page through its base view model. Screen events are queued with
 * add and handled in handleAction, which tracks each interaction and then either changes the
 * Initialized state or starts a load, save or back request on the IO dispatcher. A load fetches
 * the page data, turns each of the four questions into a dropdown with its saved answer, and keeps
 * those answers as the baseline. A save sends the current answers only when they differ from that
 * baseline. Results and errors reach the screen as one-off effects, while the continue button's
 * enabled and progress flags live in the UI state.
 */
package familydetails

import app.core.mvi.BaseViewModel
import app.coroutines.AppCoroutineDispatchers2
import app.familydetails.FamilyDetailsInputData
import app.familydetails.tracking.FamilyDetailsTracker
import app.familydetails.tracking.PageOneEvent
import app.form.ProgressButton
import app.lookup.options.Selection
import app.lookup.options.Selection2
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailsPageData
import com.zalvara.kmm.members.family_details.data.repository.network.model.OptionNetworkModel
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import com.zalvara.kmm.members.family_details.presentation.model.ProgressButtonState
import familydetails.data.FamilyDetailsRepository
import familydetails.state.FamilyDetailsEvent2
import familydetails.state.FamilyDetailsUiState
import familydetails.state.MireLixEffect
import financialstatus.hasMissingFamilyDetails
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The first family details page: loads the member's parents' occupations and siblings' counts with
 * the options of each, lets the member pick, saves the picks, and on back asks the registration
 * overview where the member goes next.
 */
class FamilyDetailsViewModel @Inject constructor(
    private val repository: FamilyDetailsRepository,
    private val tracker: FamilyDetailsTracker,
    dispatchers: AppCoroutineDispatchers2
) : BaseViewModel<FamilyDetailsUiState, MireLixEffect, FamilyDetailsEvent2>(FamilyDetailsUiState.Idle, dispatchers) {

    /**
     * The handlers below read uiState.value to decide on the current state.
     */
    val uiState: StateFlow<FamilyDetailsUiState> get() = getState()

    /**
     * Replaced by each Viewed event and sent with every tracked event, so anything tracked before
     * the first Viewed carries PostRegScreen.
     */
    private var referrer = FamilyDetailsReferrer.PostRegScreen
    /**
     * Keeps loads from overlapping. It is set before the request starts and cleared once the
     * request ends, on success and on failure.
     */
    private var loading = false

    /** The answers as last loaded or saved, to tell whether continue has anything to save. */
    private var saved: List<String?> = listOf(null, null, null, null)

    /**
     * Only queues the event on the base; handleAction does the work.
     */
    fun handleEvent(event: FamilyDetailsEvent2) = add(event)

    override fun handleAction(action: FamilyDetailsEvent2) {
        when (action) {
            is FamilyDetailsEvent2.Viewed -> {
                referrer = action.referrer
                track(PageOneEvent.PageOneViewed)
                load()
            }
            // Continue reloads only while the page is Idle, meaning it is not yet loaded or its
            // load failed. Once the state is Initialized, this event does nothing here.
            FamilyDetailsEvent2.ContinueClicked -> if (uiState.value == FamilyDetailsUiState.Idle) load()
            FamilyDetailsEvent2.Retry -> load()
            // The Refresh event is the one that saves the current answers.
            FamilyDetailsEvent2.Refresh -> save()
            is FamilyDetailsEvent2.FatherDetailsChanged -> {
                track(PageOneEvent.PageOneFatherDetailsSelected)
                // Each change sets only its own field's selected value. A field that is null
                // because the backend sent no options stays null, and update then recomputes
                // whether continue is enabled.
                update { it.copy(fatherDetails = it.fatherDetails?.copy(value = action.selection)) }
            }
            is FamilyDetailsEvent2.MotherDetailsChanged -> {
                track(PageOneEvent.PageOneMotherDetailsSelected)
                update { it.copy(motherDetails = it.motherDetails?.copy(value = action.selection)) }
            }
            is FamilyDetailsEvent2.BrothersCountChanged -> {
                track(PageOneEvent.PageOneBrotherDetailsSelected)
                update { it.copy(noOfBrothers = it.noOfBrothers?.copy(value = action.selection)) }
            }
            is FamilyDetailsEvent2.SistersCountChanged -> {
                track(PageOneEvent.PageOneSisterDetailsSelected)
                update { it.copy(noOfSisters = it.noOfSisters?.copy(value = action.selection)) }
            }
            is FamilyDetailsEvent2.Back -> leave(action)
        }
    }

    private fun load() {
        if (loading) return
        loading = true
        // Idle marks the page as unloaded while the request runs. While it stays Idle,
        // ContinueClicked can start another load once this one has ended.
        setState(FamilyDetailsUiState.Idle)
        viewModelScope.launch(dispatchers.io) {
            // On failure the state stays Idle, and an Error effect carries the throwable's
            // message, or a default text when the throwable has none.
            repository.getFamilyDetails()
                .onSuccess { data ->
                    val state = initialState(data)
                    // The loaded answers become the baseline that save compares against.
                    saved = answers(state)
                    setState(state)
                }
                .onFailure { pushEvent(MireLixEffect.Error(it.message ?: "Could not load your family details")) }
            // Runs after either outcome, so a failed load can be retried.
            loading = false
        }
    }

    private fun initialState(data: FamilyDetailsPageData): FamilyDetailsUiState.Initialized {
        val family = data.family
        val state = FamilyDetailsUiState.Initialized(
            fatherDetails = field(data.options.fatherProfession, family?.fatherProfession),
            motherDetails = field(data.options.motherProfession, family?.motherProfession),
            noOfBrothers = field(data.options.brothers, family?.brothers),
            noOfSisters = field(data.options.sisters, family?.sisters)
        )
        // The button starts with its enabled flag computed from the loaded answers and the rest of
        // its state at defaults.
        return state.copy(continueButton = ProgressButton(enable = canContinue(state)))
    }

    /** A dropdown's options and the saved answer among them; null when the backend sent no options. */
    private fun field(options: List<OptionNetworkModel>, value: String?): Selection2<Selection>? {
        // A question without options gets no field. Its answer in answers is then always null, and
        // the change handlers leave it null.
        if (options.isEmpty()) return null
        val selections = options.map { Selection(displayValue = it.displayValue, value = it.value) }
        // The saved value selects the option with the same value. A value that is not among the
        // options, or no value at all, leaves nothing selected.
        return Selection2(value = selections.firstOrNull { it.value == value }, options = selections)
    }

    /**
     * The order is fixed as father, mother, brothers, sisters; save relies on these indexes to
     * build its input.
     */
    private fun answers(state: FamilyDetailsUiState.Initialized): List<String?> = listOf(
        state.fatherDetails?.value?.value,
        state.motherDetails?.value?.value,
        state.noOfBrothers?.value?.value,
        state.noOfSisters?.value?.value
    )

    /** Continue is open once any of the four is answered. */
    private fun canContinue(state: FamilyDetailsUiState.Initialized): Boolean {
        // Destructuring passes the four answers positionally, in the order answers builds them.
        val (father, mother, brothers, sisters) = answers(state)
        return hasMissingFamilyDetails(father, mother, brothers, sisters)
    }

    private fun update(change: (FamilyDetailsUiState.Initialized) -> FamilyDetailsUiState.Initialized) {
        // Changes are ignored until the page has loaded.
        val current = uiState.value as? FamilyDetailsUiState.Initialized ?: return
        val next = change(current)
        // Every change recomputes the enabled flag from the new answers. A missing button is first
        // created with defaults.
        setState(next.copy(continueButton = (next.continueButton ?: ProgressButton()).copy(enable = canContinue(next))))
    }

    /**
     * This goes through update, so setting the progress state also recomputes the enabled flag.
     */
    private fun setButton(buttonState: ProgressButtonState) = update {
        it.copy(continueButton = (it.continueButton ?: ProgressButton()).copy(state = buttonState))
    }

    private fun save() {
        val state = uiState.value as? FamilyDetailsUiState.Initialized ?: return
        // A second tap while a save is in flight does nothing.
        if (state.continueButton?.state == ProgressButtonState.LOADING) return
        track(PageOneEvent.PageOneContinueCta)
        val answers = answers(state)
        // List equality compares the four values in order. For example, picking a new father
        // answer and then picking the old one again matches the baseline, so no request is sent.
        if (answers == saved) {
            // Nothing changed since the last load or save: go on without saving.
            pushEvent(MireLixEffect.Loading)
            return
        }
        // The button shows progress before the request and returns to IDLE on either outcome.
        setButton(ProgressButtonState.LOADING)
        viewModelScope.launch(dispatchers.io) {
            val input = FamilyDetailsInputData(
                fatherProfession = answers[0],
                motherProfession = answers[1],
                noOfBrothers = answers[2],
                noOfSisters = answers[3]
            )
            repository.saveFamilyDetails(input)
                .onSuccess {
                    // The sent answers become the new baseline, so continuing again without
                    // changes skips the request.
                    saved = answers
                    setButton(ProgressButtonState.IDLE)
                    pushEvent(MireLixEffect.Complete)
                }
                .onFailure {
                    setButton(ProgressButtonState.IDLE)
                    pushEvent(MireLixEffect.Error(it.message ?: "Could not save your family details"))
                }
        }
    }

    private fun leave(back: FamilyDetailsEvent2.Back) {
        track(PageOneEvent.PageOneBack)
        viewModelScope.launch(dispatchers.io) {
            // The back event's extra payload becomes the overview request's query parameters. The
            // overview result goes to the screen in BackPressed, and a failure becomes an Error
            // effect.
            repository.fetchOverview(back.rogDetail.extraPayload)
                .onSuccess { pushEvent(MireLixEffect.BackPressed(it)) }
                .onFailure { pushEvent(MireLixEffect.Error(it.message ?: "Something went wrong")) }
        }
    }

    private fun track(event: PageOneEvent) {
        // Every tracked event carries the latest referrer.
        tracker.track(FamilyDetailsTracker.RequestDTO(event, referrer))
    }
}
