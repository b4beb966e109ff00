/*
 * Drives the second page through handleAction. Each intent is tracked with the current referrer,
 * then either changes the Initialized state through the two update helpers or starts work on the
 * io dispatcher. load fills the page once from the labels, the saved family details and up to
 * three place lists, fetched country first, then state, then city. A place pick clears the fields
 * below it and fetches the next list, and an answer that arrives after another pick is ignored.
 * save validates, saves and then fetches the overview, and the continue button shows progress
 * until the outcome is pushed as a one-off effect.
 */
package familydetails.state2

import app.core.mvi.BaseViewModel
import app.coroutines.AppCoroutineDispatchers2
import app.familydetails.FamilyDetailsInputData
import app.familydetails.tracking.FamilyDetailsTracker
import app.familydetails.tracking.PageTwoEvent
import app.form.PlaceField
import app.form.ProgressButton
import app.lookup.options.Selection
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import com.zalvara.kmm.members.family_details.presentation.model.ProgressButtonState
import familydetails.data.FamilyDetailsRepository
import familylabel.FamilyLabels
import familylabel.LabelProvider
import financialstatus.fromId
import financialstatus.hasAnyStatus
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The second family details page: the family's financial status, whether the member lives with
 * the family and, when not, where the family lives (country, state, city, each list loaded from
 * the pick before it). Continue saves and asks the registration overview where to go next; skip
 * only asks; back returns to the first page.
 */
class FamilyDetailsPage2ViewModel @Inject constructor(
    private val repository: FamilyDetailsRepository,
    private val tracker: FamilyDetailsTracker,
    private val labelProvider: LabelProvider,
    dispatchers: AppCoroutineDispatchers2
) : BaseViewModel<FamilyDetailsState, FamilyDetailsEffect, FamilyDetailsIntent>(FamilyDetailsState.Loading, dispatchers) {

    /**
     * Sent with every tracked event; events tracked before the first Viewed carry this default.
     */
    private var referrer = FamilyDetailsReferrer.PostRegScreen
    /**
     * Set while a load runs, so a second Viewed or Empty does not start another one; it is cleared
     * when the attempt ends, whichever way it ends.
     */
    private var loading = false
    private var labels: FamilyLabels? = null

    override fun handleAction(action: FamilyDetailsIntent) {
        when (action) {
            is FamilyDetailsIntent.Viewed -> {
                referrer = action.referrer
                track(PageTwoEvent.PageTwoViewed)
                load()
            }
            // A failed load leaves the state at Loading because it only pushes NoOp, so a
            // returning view retries the load here; once the page is Initialized, nothing is
            // reloaded.
            FamilyDetailsIntent.Empty -> if (getState().value == FamilyDetailsState.Loading) load()
            is FamilyDetailsIntent.ValueChangedFinancialStatus -> {
                track(PageTwoEvent.FamilyStatus(action.financialStatus.name))
                update { it.copy(financialStatus = action.financialStatus) }
            }
            is FamilyDetailsIntent.ValueChangedFamilyLocationStatus -> {
                track(PageTwoEvent.FamilyLocationStatus(action.livesWithFamily))
                update { it.copy(familyLocationStatus = action.livesWithFamily) }
            }
            is FamilyDetailsIntent.ValueChangedForCountry -> pickCountry(action.country)
            is FamilyDetailsIntent.ValueChangedForState -> pickState(action.state)
            is FamilyDetailsIntent.ValueChangedForCity -> {
                track(PageTwoEvent.CityStatus(action.city))
                // Picking a city clears the required-field error that validate may have set; a
                // missing city field (null) stays null.
                update { it.copy(cities = it.cities?.copy(value = action.city, validationError = "")) }
            }
            is FamilyDetailsIntent.UpdateValues -> save(action)
            is FamilyDetailsIntent.Skip -> skip(action)
            FamilyDetailsIntent.Reset -> {
                track(PageTwoEvent.PageTwoBack)
                pushEvent(FamilyDetailsEffect.NoOp)
            }
        }
    }

    private fun load() {
        if (loading) return
        loading = true
        viewModelScope.launch(dispatchers.io) {
            runCatching {
                val labels = labelProvider.getLabels().also { labels = it }
                // Every getOrThrow turns a failed call into a failure of the whole load, which
                // ends in NoOp rather than a half-filled page.
                val family = repository.getFamilyDetails().getOrThrow().family
                val countries = repository.getPlaces(null, null).getOrThrow()
                val country = countries.firstOrNull { it.value == family?.nativeCountry }
                // Each list is fetched only when the saved value was found in the list above it.
                // If the saved country is listed but the saved state is not, no city list is
                // fetched, and the city field starts empty and disabled.
                val states = country?.let { repository.getPlaces(it.value, null).getOrThrow() }.orEmpty()
                val stateValue = states.firstOrNull { it.value == family?.nativeState }
                val cities = stateValue?.let { repository.getPlaces(country?.value, it.value).getOrThrow() }.orEmpty()
                val city = cities.firstOrNull { it.value == family?.nativeCity }
                FamilyDetailsState.Initialized(
                    financialStatusHeader = labels.financialStatusHeader,
                    familyLocationHeader = labels.familyLocationHeader,
                    familyLocationSubHeader = labels.familyLocationSubHeader,
                    nativePlaceDesc = labels.nativePlaceDesc,
                    financialStatus = fromId(family?.affluence),
                    // A saved native place means the member said the family lives elsewhere.
                    familyLocationStatus = if (family?.nativeCountry != null) false else null,
                    country = PlaceField(country, countries, isVisible = true, isEnabled = true, label = labels.countryHintLabel),
                    states = PlaceField(stateValue, states, isVisible = true, isEnabled = country != null, label = labels.stateHintLabel),
                    cities = PlaceField(city, cities, isVisible = true, isEnabled = stateValue != null, label = labels.cityHintLabel)
                )
            }.onSuccess { update(it) }
                // Without its data the page cannot be shown: back to the first page.
                .onFailure { pushEvent(FamilyDetailsEffect.NoOp) }
            // Runs after onSuccess or onFailure, so the flag is cleared only once the state or the
            // NoOp effect has been issued.
            loading = false
        }
    }

    private fun pickCountry(country: Selection) {
        track(PageTwoEvent.CountryStatus(country))
        // The state and city picks belong to the old country, so both lose their value and options
        // and stay disabled until the new state list arrives.
        update {
            it.copy(
                country = it.country?.copy(value = country, validationError = ""),
                states = it.states?.copy(value = null, options = emptyList(), isEnabled = false),
                cities = it.cities?.copy(value = null, options = emptyList(), isEnabled = false)
            )
        }
        // If the fetch fails, the states stay disabled with no options and an Error effect is
        // pushed; picking the country again retries the fetch.
        viewModelScope.launch(dispatchers.io) {
            repository.getPlaces(country.value, null)
                .onSuccess { states ->
                    update { current ->
                        // A later pick of another country wins over this answer.
                        if (current.country?.value != country) current
                        else current.copy(states = current.states?.copy(options = states, isEnabled = true))
                    }
                }
                .onFailure { pushEvent(FamilyDetailsEffect.Error(it.message ?: "Could not load the states")) }
        }
    }

    private fun pickState(stateValue: Selection) {
        track(PageTwoEvent.StateStatus(stateValue))
        // A state pick needs a picked country to ask for its cities; without one, only the
        // tracking happens.
        val country = (getState().value as? FamilyDetailsState.Initialized)?.country?.value ?: return
        update {
            it.copy(
                states = it.states?.copy(value = stateValue, validationError = ""),
                cities = it.cities?.copy(value = null, options = emptyList(), isEnabled = false)
            )
        }
        // Guarded like the state list: a city list that arrives for a state that is no longer the
        // picked one is discarded.
        viewModelScope.launch(dispatchers.io) {
            repository.getPlaces(country.value, stateValue.value)
                .onSuccess { cities ->
                    update { current ->
                        if (current.states?.value != stateValue) current
                        else current.copy(cities = current.cities?.copy(options = cities, isEnabled = true))
                    }
                }
                .onFailure { pushEvent(FamilyDetailsEffect.Error(it.message ?: "Could not load the cities")) }
        }
    }

    /** Sets [next] (or the change of the current state) with the continue button's enabled flag worked out. */
    private fun update(next: FamilyDetailsState.Initialized) {
        // hasAnyStatus decides from the five answers whether continue is enabled. Every state
        // change in this class passes through here, so the flag is recomputed with each answer.
        val enable = hasAnyStatus(
            next.financialStatus,
            next.familyLocationStatus,
            next.country?.value?.value,
            next.states?.value?.value,
            next.cities?.value?.value
        )
        // Only enable is replaced and the button's progress state is kept; a default
        // ProgressButton is created when there is none yet.
        setState(next.copy(continueButton = (next.continueButton ?: ProgressButton()).copy(enable = enable)))
    }

    private fun update(change: (FamilyDetailsState.Initialized) -> FamilyDetailsState.Initialized) {
        // Does nothing while the page is Loading, so value changes and button updates made before
        // the first successful load are dropped.
        val current = getState().value as? FamilyDetailsState.Initialized ?: return
        update(change(current))
    }

    private fun setButton(buttonState: ProgressButtonState) = update {
        it.copy(continueButton = (it.continueButton ?: ProgressButton()).copy(state = buttonState))
    }

    /** When the family lives elsewhere, all three places must be picked; the missing ones get an error. */
    private fun validate(current: FamilyDetailsState.Initialized): Boolean {
        // Living with the family (true) or no answer yet (null) needs no native place.
        if (current.familyLocationStatus != false) return true
        val missing = "This field is required"
        val checked = current.copy(
            country = current.country?.let { if (it.value == null) it.copy(validationError = missing) else it },
            states = current.states?.let { if (it.value == null) it.copy(validationError = missing) else it },
            cities = current.cities?.let { if (it.value == null) it.copy(validationError = missing) else it }
        )
        // A null field is not required. For example, with country and state picked but no city,
        // the city field alone gets the error, the checked state is set, and false stops the save.
        if (listOf(current.country, current.states, current.cities).none { it != null && it.value == null }) return true
        update(checked)
        return false
    }

    private fun save(intent: FamilyDetailsIntent.UpdateValues) {
        val current = getState().value as? FamilyDetailsState.Initialized ?: return
        // A tap while the previous save is still running is ignored.
        if (current.continueButton?.state == ProgressButtonState.LOADING) return
        // Tracked before validation, so a tap that fails validation is still counted.
        track(PageTwoEvent.PageTwoContinueCta)
        if (!validate(current)) return
        setButton(ProgressButtonState.LOADING)
        // Places are sent only for a family living elsewhere; otherwise any picks left in the
        // fields are dropped from the request.
        val elsewhere = current.familyLocationStatus == false
        val country = current.country?.value.takeIf { elsewhere }
        val stateValue = current.states?.value.takeIf { elsewhere }
        val city = current.cities?.value.takeIf { elsewhere }
        // nativePlace joins the picked display values from city to country: city Pune, state
        // Maharashtra and country India give Pune, Maharashtra, India. With no place picked it is
        // null rather than an empty string.
        val input = FamilyDetailsInputData(
            affluence = current.financialStatus?.id,
            familyLocationStatus = current.familyLocationStatus,
            nativeCountry = country?.value,
            nativeState = stateValue?.value,
            nativeCity = city?.value,
            nativePlace = listOfNotNull(city, stateValue, country).joinToString(", ") { it.displayValue }.ifEmpty { null }
        )
        viewModelScope.launch(dispatchers.io) {
            // The overview is fetched only after the save succeeded; a failure of either call
            // becomes a single Error effect.
            val result = repository.saveFamilyDetails(input)
                .mapCatching { repository.fetchOverview(intent.rogDetail.extraPayload).getOrThrow() }
            // The button returns to idle before the effect is pushed, whatever the outcome.
            setButton(ProgressButtonState.IDLE)
            result
                .onSuccess { pushEvent(FamilyDetailsEffect.NavigateToNextFlow(it)) }
                .onFailure { pushEvent(FamilyDetailsEffect.Error(it.message ?: "Could not save your family details")) }
        }
    }

    /**
     * Nothing is validated or saved; only the overview's answer decides where the member goes.
     */
    private fun skip(intent: FamilyDetailsIntent.Skip) {
        track(PageTwoEvent.PageTwoSkipClicked)
        viewModelScope.launch(dispatchers.io) {
            repository.fetchOverview(intent.rogDetail.extraPayload)
                .onSuccess { pushEvent(FamilyDetailsEffect.Skipped(it)) }
                .onFailure { pushEvent(FamilyDetailsEffect.Error(it.message ?: "Something went wrong")) }
        }
    }

    private fun track(event: PageTwoEvent) {
        // The referrer is read at each call, so it follows the last Viewed.
        tracker.track(FamilyDetailsTracker.RequestDTO(event, referrer))
    }
}
