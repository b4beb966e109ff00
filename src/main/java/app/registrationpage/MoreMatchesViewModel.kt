/*
 * Keeps the page's form in a single nullable field. Each change rewrites that field under a lock
 * and republishes it as Loaded state. Loading fetches the lookups once on the io dispatcher.
 * Selection changes update the dependent widgets (the children questions and cities). Continue
 * validates the form, copies the answers into the shared RegInputDataHolder and then emits
 * Landing. Changes made before the first successful load are dropped.
 */
package app.registrationpage

import app.core.mvi.BaseViewModel
import app.coroutines.AppCoroutineDispatchers2
import app.lookup.options.Selection
import app.lookup.repository.LookupRepository
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.page2_1.viewmodel.IPage2_1ViewModel.Reg2x1SelectionFields
import javax.inject.Inject
import kotlinx.coroutines.launch
import registration.RegInputDataHolder

/**
 * Registration page 2.1: where the member lives (state and city, when the lookups know the
 * member's country's states), marital status, whether they have children (asked unless never
 * married) and how many (when they have), height and diet, each picked from the lookups. Continue
 * checks that every shown field is picked (else the field shows "Please select ..."), keeps the
 * answers in the registration's input and ends the page (Landing).
 */
class MoreMatchesViewModel @Inject constructor(
    dispatchers: AppCoroutineDispatchers2,
    private val lookupRepository: LookupRepository,
    private val regInputDataHolder: RegInputDataHolder,
) : BaseViewModel<RegistrationState, RegistrationEvent, RegistrationAction>(RegistrationState.Loading, dispatchers) {

    /**
     * Null until load succeeds. While it is null, update and onContinue return at once.
     */
    private var form: FormViewData? = null

    fun dispatch(action: RegistrationAction) = handleAction(action)

    override fun handleAction(action: RegistrationAction) {
        when (action) {
            // Start and Retry share load, which returns at once when a form exists. Retry
            // therefore fetches again only while no form has been built.
            RegistrationAction.Start, RegistrationAction.Retry -> load()
            // Re-emits the built form without fetching again. It does nothing while form is null.
            RegistrationAction.Created -> form?.let { setState(RegistrationState.Loaded(it)) }
            RegistrationAction.Continue -> onContinue()
            is RegistrationAction.SelectionChanged -> onSelection(action.field, action.value)
            is RegistrationAction.BooleanChanged -> update { it.copy(casteNoBar = it.casteNoBar.copy(value = action.value)) }
            is RegistrationAction.MultiSelectionChanged -> update { it.copy(grewUpInCountries = it.grewUpInCountries.copy(value = action.value)) }
        }
    }

    private fun load() {
        if (form != null) return
        setState(RegistrationState.Loading)
        viewModelScope.launch(dispatchers.io) {
            val input = regInputDataHolder.regInputData
            val country = input.country.orEmpty()
            // A failed or empty states lookup yields an empty list, which hides the State widget
            // instead of failing the page.
            val states = runCatching { lookupRepository.getStates(country).map { Selection(it.displayValue, it.value) } }.getOrDefault(emptyList())
            // The lookups' scrambled names: heights, marital statuses, children and their number, diet.
            val heights = lookupRepository.getEducations().map { Selection(it.displayValue, it.value) }
            val maritalStatuses = lookupRepository.getIncomeRanges().map { Selection(it.displayValue, it.value) }
            val children = lookupRepository.getMaritalStatuses().map { Selection(it.displayValue, it.value) }
            val numbers = lookupRepository.getLanguages().map { Selection(it.displayValue, it.value) }
            val diets = lookupRepository.getOccupations().map { Selection(it.displayValue, it.value) }
            // Only these three lists must be non-empty; the children and number lists are not
            // checked. On failure form stays null, so a later Retry runs the whole load again.
            if (heights.isEmpty() || maritalStatuses.isEmpty() || diets.isEmpty()) {
                pushEvent(RegistrationEvent.ErrorLoading)
                return@launch
            }
            // Every widget starts on the placeholder selection, which onContinue treats as not
            // picked.
            fun widget(label: String, options: List<Selection>, visible: Boolean = true) =
                SelectionWidgetData.create(Selection.createPlaceholder(), options, isVisible = visible, label = label)
            // linkedMapOf keeps this insertion order, and onContinue's mapValues preserves it.
            // City is shown by loadCities, and the children widgets are shown by onSelection.
            // District, Ethnicity, SubCommunity, LivingSince and ResidencyStatus stay hidden on
            // this page, so they are neither validated nor saved.
            val selections = linkedMapOf(
                Reg2x1SelectionFields.State to widget("State", states, states.isNotEmpty()),
                Reg2x1SelectionFields.City to widget("City", emptyList(), false),
                Reg2x1SelectionFields.District to widget("District", emptyList(), false),
                Reg2x1SelectionFields.MaritalStatus to widget("Marital Status", maritalStatuses),
                Reg2x1SelectionFields.ChildrenOption to widget("Have Children", children, false),
                Reg2x1SelectionFields.NumberOfChildren to widget("No. of Children", numbers, false),
                Reg2x1SelectionFields.Height to widget("Height", heights),
                Reg2x1SelectionFields.Diet to widget("Diet", diets),
                Reg2x1SelectionFields.Ethnicity to widget("Ethnicity", emptyList(), false),
                Reg2x1SelectionFields.SubCommunity to widget("Sub-community", emptyList(), false),
                Reg2x1SelectionFields.LivingSince to widget("Living since", emptyList(), false),
                Reg2x1SelectionFields.ResidencyStatus to widget("Residency Status", emptyList(), false),
            )
            // Null or "Self" gives the "you" heading. Any other value is lowercased into the
            // heading, e.g. "Son" gives "A few details about your son".
            val heading = if (input.profileFor == null || input.profileFor == "Self") "A few details about you"
            else "A few details about your ${input.profileFor!!.lowercase()}"
            form = FormViewData(
                heading = TextInputWidgetData.create(label = heading),
                selections = selections,
                casteNoBar = BooleanWidgetData.create(isVisible = false),
                grewUpInCountries = MultiSelectionWidgetData.emptyWithSelection().copy(isVisible = false),
            )
            setState(RegistrationState.Loaded(form!!))
        }
    }

    private fun onSelection(field: Reg2x1SelectionFields, value: Selection) {
        update { current ->
            var selections = current.selections.toMutableMap()
            // The changed widget takes the new value and loses any earlier validation error.
            selections[field] = current.selection(field).copy(value = value, validationError = null)
            when (field) {
                Reg2x1SelectionFields.MaritalStatus -> {
                    // Any marital status other than "Never Married" shows the children question.
                    // Each change resets both children widgets to the placeholder and hides the
                    // count until ChildrenOption is answered again.
                    val asked = value.value != "Never Married"
                    selections[Reg2x1SelectionFields.ChildrenOption] = selections.getValue(Reg2x1SelectionFields.ChildrenOption)
                        .copy(isVisible = asked, value = Selection.createPlaceholder(), validationError = null)
                    selections[Reg2x1SelectionFields.NumberOfChildren] = selections.getValue(Reg2x1SelectionFields.NumberOfChildren)
                        .copy(isVisible = false, value = Selection.createPlaceholder(), validationError = null)
                }
                // The count shows only when the answer starts with "Yes": "Yes, living together"
                // shows it and "No" hides it. Its value is reset to the placeholder either way.
                Reg2x1SelectionFields.ChildrenOption ->
                    selections[Reg2x1SelectionFields.NumberOfChildren] = selections.getValue(Reg2x1SelectionFields.NumberOfChildren)
                        .copy(isVisible = value.value?.startsWith("Yes") == true, value = Selection.createPlaceholder(), validationError = null)
                // Until the cities arrive, the City widget keeps its previous options and value.
                Reg2x1SelectionFields.State -> loadCities(value)
                else -> Unit
            }
            current.copy(selections = selections)
        }
    }

    private fun loadCities(state: Selection) {
        viewModelScope.launch(dispatchers.io) {
            val country = regInputDataHolder.regInputData.country.orEmpty()
            val cities = runCatching { lookupRepository.getCities(country, state.value.orEmpty()).map { Selection(it.displayValue, it.value) } }
                .getOrDefault(emptyList())
            // The result is merged through update into the newest form. If State has changed since
            // this request began, the result is discarded, so a slow response cannot overwrite the
            // cities of a newer state.
            update { current ->
                if (current.selection(Reg2x1SelectionFields.State).value.value != state.value) return@update current
                // An empty city list hides City, so Continue neither requires nor saves it.
                // Otherwise City is reset to the placeholder.
                val city = current.selection(Reg2x1SelectionFields.City)
                    .copy(options = cities, isVisible = cities.isNotEmpty(), value = Selection.createPlaceholder(), validationError = null)
                current.copy(selections = current.selections + (Reg2x1SelectionFields.City to city))
            }
        }
    }

    private fun onContinue() {
        val current = form ?: return
        // A visible widget still on "placeHolder" gets "Please select" plus its lowercased label,
        // e.g. "Please select marital status". Every other widget has its error cleared.
        val checked = current.selections.mapValues { (_, widget) ->
            if (widget.isVisible && widget.value.value == "placeHolder") widget.copy(validationError = "Please select ${widget.label.lowercase()}")
            else widget.copy(validationError = null)
        }
        // Errors are published before the early return, so the view shows them even when Continue
        // goes no further.
        update { it.copy(selections = checked) }
        if (checked.values.any { it.validationError != null }) return
        // Hidden widgets yield null, so a member who never married saves null for both children
        // fields.
        fun picked(field: Reg2x1SelectionFields) = checked.getValue(field).takeIf { it.isVisible }?.value?.value
        // copy keeps every other registration answer and replaces only these seven fields.
        regInputDataHolder.regInputData = regInputDataHolder.regInputData.copy(
            state = picked(Reg2x1SelectionFields.State),
            city = picked(Reg2x1SelectionFields.City),
            maritalStatus = picked(Reg2x1SelectionFields.MaritalStatus),
            haveChildren = picked(Reg2x1SelectionFields.ChildrenOption),
            numberOfChildren = picked(Reg2x1SelectionFields.NumberOfChildren),
            height = picked(Reg2x1SelectionFields.Height),
            diet = picked(Reg2x1SelectionFields.Diet),
        )
        // Landing is pushed only after the holder is updated, so the answers are already stored
        // when it arrives.
        pushEvent(RegistrationEvent.Landing)
    }

    /**
     * Synchronized on the view model, so loadCities' io coroutine and changes from the view cannot
     * interleave their read-modify-write of form. Does nothing before the first successful load.
     */
    @Synchronized
    private fun update(change: (FormViewData) -> FormViewData) {
        val current = form ?: return
        form = change(current)
        setState(RegistrationState.Loaded(form!!))
    }
}
