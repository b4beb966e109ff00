/*
 * Builds page 2.1 of the redesigned registration and keeps it in step with the member's answers.
 * Load fills each list from lookups keyed on what earlier pages stored in RegInputDataHolder. Each
 * list-filling step goes through applyUpdate, and each member edit goes through change. Both write
 * viewDataState and the Loaded state together through updateViewState. Picking a state reloads
 * cities and districts. Continue validates the visible fields against one snapshot, writes the
 * picks back to the holder, backs up the draft off the main thread and pushes the navigation
 * event.
 */
package registration.page21

import app.core.mvi.BaseViewModel
import app.auth3.AuthSession
import app.country.checks.CountryEligibility
import app.country.checks.NriCountryUseCase
import app.country.checks.SouthAsiaCountryUseCase
import app.label.CountryLabelFormatter
import app.recaptcha.guard.RecaptchaGuard
import app.recaptcha.token.RecaptchaTokenHelper
import app.registration.RegPageTimeStore
import app.registration.district.DistrictAllowedCases
import app.registration.tracking.RegPage1Reporter
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import prompt.PromptGate
import registration.validation.RegFieldValidator
import registration.viewdata.Reg2x1LocalBackup
import app.coroutines.AppCoroutineDispatchers2
import app.lookup.options.Country2
import app.lookup.options.District2
import app.lookup.options.Selection
import app.lookup.repository.LookupRepository
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.discreteValue
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteValue
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1Fields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1SelectionFields
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import page21.Page2RedesignAction
import page21.Page2RedesignEvent
import page21.Page2RedesignState
import registration.RegInputDataHolder
import registration.draftbackup.Reg2x1RedesignDraftBackup

/**
 * The redesigned page 2.1: where the member lives (state, city, and the district where the lookups
 * know one), her ethnicity and sub-community (when the lookups offer a choice) with "caste no bar",
 * where she grew up, and, living outside India, her residency status and since when. Each list
 * comes from the lookups of what page 1 gave (country, religion, mother tongue); a field whose list
 * is empty is not shown. Continue checks that each shown field is picked ("Please select ..."),
 * keeps the answers in the registration's input, saves the draft and ends the page.
 */
class Page2RedesignViewModel @Inject constructor(
    dispatchers: AppCoroutineDispatchers2,
    private val lookupRepository: LookupRepository,
    private val regInputDataHolder: RegInputDataHolder,
    private val draftBackup: Reg2x1RedesignDraftBackup,
) : BaseViewModel<Page2RedesignState, Page2RedesignEvent, Page2RedesignAction>(Page2RedesignState.Loading, dispatchers) {

    /**
     * The first commit's page 2.1 provider form (app.registration.di.RegistrationProvidersModule): this model
     * looks up, keeps and backs up the page's picks with the four above and uses none of the others.
     */
    constructor(
        dispatchers: AppCoroutineDispatchers2,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        lookupRepository: LookupRepository,
        validator: RegFieldValidator,
        nriUseCase: NriCountryUseCase,
        nriOtherUseCase: CountryEligibility,
        saarcCountryUsecase: SouthAsiaCountryUseCase,
        livingSinceLabelModifier: CountryLabelFormatter,
        authCredentialRepo: AuthSession,
        localBackup: Reg2x1LocalBackup,
        draftBackup: Reg2x1RedesignDraftBackup,
        regCache: RegPageTimeStore,
        districtAllowedCases: DistrictAllowedCases,
        regPage1Tracking: RegPage1Reporter,
        recaptchaTokenHelper: RecaptchaTokenHelper,
        guardRecaptcha: RecaptchaGuard,
        autoNavHandler: PromptGate,
    ) : this(dispatchers, lookupRepository, regInputDataHolder, draftBackup)

    /**
     * The form as last built. updateViewState is the writer that also publishes it as
     * Page2RedesignState.Loaded, and ViewCreated re-publishes it from here.
     */
    val viewDataState = MutableStateFlow(emptyViewData())

    val loadingFlow = MutableStateFlow(true)

    /**
     * Becomes true only after every lookup in load has succeeded. Until then Created and Retry run
     * the whole load again, and ViewCreated publishes nothing.
     */
    private var loaded = false

    fun lookupRepository(): LookupRepository = lookupRepository

    /** The member's country, which the location lookups go by. */
    fun cityCode(): String = regInputDataHolder.regInputData.country.orEmpty()

    /**
     * True only for a non-null selection whose value is non-empty and is not the placeholder
     * marker that applyUpdate sets. For example, a null selection or a freshly cleared field both
     * give false.
     */
    fun isValid(selection: Selection?): Boolean = selection?.value.let { !it.isNullOrEmpty() && it != PLACEHOLDER }

    /** The cities of the picked state in [country]. */
    suspend fun getCities(country: String) =
        lookupRepository.getCities(country, viewDataState.value.state.value.value.orEmpty())

    /**
     * The parameters come state first, but getAreas takes country first. Any failure of the lookup
     * gives an empty list, so a failed lookup looks like a state with no districts. That hides the
     * district field and sends a later city pick down the CityChangedToOther path.
     */
    suspend fun getDistricts(provideState: String, provideCountry: String): List<District2> =
        runCatching { lookupRepository.getAreas(provideCountry, provideState) }.getOrDefault(emptyList())

    /**
     * Takes only the first emission of the countries flow and suspends until one arrives.
     */
    suspend fun observeCountries(repository: LookupRepository): List<Country2> = repository.observeCountries().first()

    /**
     * Publishes a state without touching viewDataState, so the two differ until the next
     * updateViewState.
     */
    fun setViewDataState(state: Page2RedesignState) = setState(state)

    /**
     * Both writes happen under the instance monitor, so a writer on an io coroutine cannot
     * interleave with one on the main thread. Without the lock, the published state could belong
     * to a different form than viewDataState.
     */
    @Synchronized
    fun updateViewState(viewData: Page21ViewData) {
        viewDataState.value = viewData
        setState(Page2RedesignState.Loaded(viewData))
    }

    /**
     * Clears the error of every single-selection field. Grew-up-in and the caste toggle keep
     * theirs. updateVersion marks the form changed so the page redraws.
     */
    fun clearErrors() {
        val data = viewDataState.value
        updateViewState(
            data.copy(
                state = data.state.copy(validationError = null), city = data.city.copy(validationError = null),
                district = data.district.copy(validationError = null), ethnicity = data.ethnicity.copy(validationError = null),
                subCommunity = data.subCommunity.copy(validationError = null), livingInSince = data.livingInSince.copy(validationError = null),
                residentialStatus = data.residentialStatus.copy(validationError = null),
            ).updateVersion()
        )
    }

    /** [viewData] with [items] as the options of [field] (shown when there are any), its pick cleared. */
    fun applyUpdate(viewData: Page21ViewData, field: Reg2x1Fields, items: List<Selection>): Page21ViewData {
        // Replaces the options and resets the pick to the placeholder. The field is visible only
        // when items is non-empty: three cities show the field, none hides it. Both the field's
        // version and, through the callers, the form's version advance.
        fun SelectionWidgetData<Selection>.with() =
            copy(options = items, isVisible = items.isNotEmpty(), value = Selection.createPlaceholder(), validationError = null, version = version + 1)
        return when (field) {
            Reg2x1Fields.State -> viewData.copy(state = viewData.state.with())
            Reg2x1Fields.City -> viewData.copy(city = viewData.city.with())
            Reg2x1Fields.District -> viewData.copy(district = viewData.district.with())
            Reg2x1Fields.Ethnicity -> viewData.copy(ethnicity = viewData.ethnicity.with())
            Reg2x1Fields.SubCommunity -> viewData.copy(subCommunity = viewData.subCommunity.with())
            Reg2x1Fields.LivingSince -> viewData.copy(livingInSince = viewData.livingInSince.with())
            Reg2x1Fields.ResidencyStatus -> viewData.copy(residentialStatus = viewData.residentialStatus.with())
            // Grew-up-in gets only new options and a new version. Its visibility and current picks
            // stay as they were.
            Reg2x1Fields.GrewUpIn -> viewData.copy(grewUpIn = viewData.grewUpIn.copy(options = items, version = viewData.grewUpIn.version + 1))
            // The caste toggle has no list, so the form comes back unchanged.
            Reg2x1Fields.CasteNoBar -> viewData
        }
    }

    override fun handleAction(action: Page2RedesignAction) {
        when (action) {
            // A retry after success does nothing, because load returns at once when loaded is set.
            Page2RedesignAction.Created, Page2RedesignAction.RetryClicked -> load()
            // Re-publishes the kept form, for example to a recreated view, but only once a load
            // has completed.
            Page2RedesignAction.ViewCreated -> if (loaded) updateViewState(viewDataState.value)
            Page2RedesignAction.ContinueClicked -> onContinue()
            is Page2RedesignAction.SelectionChanged -> onSelection(action.field, action.selection)
            is Page2RedesignAction.MultiSelectionChanged -> change { it.copy(grewUpIn = it.grewUpIn.copy(value = action.selections, validationError = null, version = it.grewUpIn.version + 1)) }
            is Page2RedesignAction.BooleanChanged -> change { it.copy(castNoBar = it.castNoBar.copy(value = action.value, version = it.castNoBar.version + 1)) }
        }
    }

    /**
     * The reset runs on the caller's thread before the io work starts. The four lookups then run
     * one after another, so the first failure skips every later step, including setting loaded.
     */
    private fun load() {
        if (loaded) return
        ResetStateAction(this)()
        viewModelScope.launch(dispatchers.io) {
            val input = regInputDataHolder.regInputData
            val country = input.country.orEmpty()
            try {
                val states = StateLoadingCoroutine(this@Page2RedesignViewModel, country)()
                val subCommunities = SubCategoryLoadingCoroutine(this@Page2RedesignViewModel, input.religion.orEmpty(), input.motherTongue.orEmpty())()
                val countries = GroupLoadingCoroutine(this@Page2RedesignViewModel)()
                val ethnicities = EntityLoadingCoroutine(this@Page2RedesignViewModel, country, input.religion.orEmpty(), input.motherTongue.orEmpty())()
                // The country name is compared to India ignoring case. An empty country counts as
                // abroad.
                val abroad = !country.equals("India", ignoreCase = true)
                // Reads the first four characters of the stored date. RegistrationViewModel stores
                // LocalDate.toString(), so "1995-04-12" gives 1995. A missing or non-numeric
                // prefix gives null, which leaves living-since without options and hidden.
                val birthYear = input.dateOfBirth?.take(4)?.toIntOrNull()
                val livingSince = if (abroad && birthYear != null) lookupRepository.getBirthYearOptions(birthYear).map { Selection(it.displayValue, it.value) } else emptyList()
                val residency = if (abroad) lookupRepository.getBodyTypes().map { Selection(it.displayValue, it.value) } else emptyList()
                // These two lists are stored in viewDataState before the refresh call, so that
                // call works on top of them.
                var data = applyUpdate(viewDataState.value, Reg2x1Fields.LivingSince, livingSince)
                data = applyUpdate(data, Reg2x1Fields.ResidencyStatus, residency)
                viewDataState.value = data
                // A single ethnicity is passed on as an empty list, so no choice of one is
                // offered.
                RefreshJobCoroutine(this@Page2RedesignViewModel, states, subCommunities, countries, ethnicities.takeIf { it.size > 1 }.orEmpty())()
                // viewDataState is read again so the visibility overrides build on what the
                // refresh call left there, not on the form from before it.
                val refreshed = viewDataState.value
                // Caste-no-bar is shown exactly when sub-communities are. Ethnicity needs at least
                // two entries to show.
                StateUpdateAction(this@Page2RedesignViewModel)(
                    refreshed.copy(
                        state = refreshed.state.copy(isVisible = states.isNotEmpty()),
                        ethnicity = refreshed.ethnicity.copy(isVisible = ethnicities.size > 1),
                        subCommunity = refreshed.subCommunity.copy(isVisible = subCommunities.isNotEmpty()),
                        castNoBar = refreshed.castNoBar.copy(isVisible = subCommunities.isNotEmpty()),
                        grewUpIn = refreshed.grewUpIn.copy(isVisible = countries.isNotEmpty()),
                    ).updateVersion()
                )
                loaded = true
            } catch (e: Exception) {
                // Any failed lookup ends here with the error event. loaded stays false, so
                // RetryClicked runs the full load again.
                pushEvent(Page2RedesignEvent.ShowError)
            }
        }
    }

    /**
     * The pick is stored right away through change. Only after that do state and city picks start
     * their io work, which reads the stored form.
     */
    private fun onSelection(field: Reg2x1SelectionFields, selection: Selection) {
        change { data ->
            fun SelectionWidgetData<Selection>.picked() = copy(value = selection, validationError = null, version = version + 1)
            when (field) {
                Reg2x1SelectionFields.State -> data.copy(state = data.state.picked())
                Reg2x1SelectionFields.City -> data.copy(city = data.city.picked())
                Reg2x1SelectionFields.District -> data.copy(district = data.district.picked())
                Reg2x1SelectionFields.Ethnicity -> data.copy(ethnicity = data.ethnicity.picked())
                Reg2x1SelectionFields.SubCommunity -> data.copy(subCommunity = data.subCommunity.picked())
                Reg2x1SelectionFields.LivingSince -> data.copy(livingInSince = data.livingInSince.picked())
                Reg2x1SelectionFields.ResidencyStatus -> data.copy(residentialStatus = data.residentialStatus.picked())
            }
        }
        when (field) {
            // Builds the country selection from cityCode for both its label and its value. Cities
            // and districts are both fetched before a single change applies them. That clears any
            // earlier city and district picks, and an empty district list hides the field, so
            // Continue then does not require a district.
            Reg2x1SelectionFields.State -> viewModelScope.launch(dispatchers.io) {
                val country = Selection(cityCode(), cityCode())
                val cities = CityLoadingCoroutine(this@Page2RedesignViewModel, selection, country)().map { Selection(it.displayValue, it.value) }
                val districts = DistrictLoadingCoroutine(true, this@Page2RedesignViewModel, selection, regInputDataHolder.regInputData)()
                change { applyUpdate(applyUpdate(it, Reg2x1Fields.City, cities), Reg2x1Fields.District, registration.mapper.SelectionMapper.toDistrictItems(districts)) }
            }
            // The district options are read when the coroutine runs. With none, the city pick is
            // handed to CityChangedToOtherCoroutine.
            Reg2x1SelectionFields.City -> viewModelScope.launch(dispatchers.io) {
                if (viewDataState.value.district.options.isEmpty()) CityChangedToOtherCoroutine(this@Page2RedesignViewModel, CityChangedToOther(selection))()
            }
            else -> Unit
        }
    }

    /**
     * Validates one snapshot of the form. Only visible fields without a discrete value get an
     * error, so hidden fields always pass. Grew-up-in and the toggle are not checked. For example,
     * an empty visible "City" field gets "Please select city".
     */
    private fun onContinue() {
        val data = viewDataState.value
        fun SelectionWidgetData<Selection>.checked() =
            if (isVisible && discreteValue == null) copy(validationError = "Please select ${label.lowercase()}", version = version + 1) else this
        val checked = data.copy(
            state = data.state.checked(), city = data.city.checked(), district = data.district.checked(),
            ethnicity = data.ethnicity.checked(), subCommunity = data.subCommunity.checked(), livingInSince = data.livingInSince.checked(),
            residentialStatus = data.residentialStatus.checked(),
        )
        val valid = listOf(checked.state, checked.city, checked.district, checked.ethnicity, checked.subCommunity, checked.livingInSince, checked.residentialStatus)
            .all { it.validationError == null }
        // On any error the errors are shown, and the holder, draft and navigation stay untouched.
        if (!valid) {
            updateViewState(checked.updateVersion())
            return
        }
        // Writes from the unchecked snapshot, which differs from checked only in errors.
        // Caste-no-bar counts as true only when the toggle is both shown and on, and grew-up-in
        // falls back to an empty value.
        regInputDataHolder.regInputData = regInputDataHolder.regInputData.copy(
            state = getDiscreteValue(data.state),
            city = getDiscreteValue(data.city),
            district = getDiscreteValue(data.district),
            ethnicity = getDiscreteValue(data.ethnicity),
            subCommunity = getDiscreteValue(data.subCommunity),
            casteNoBar = data.castNoBar.isVisible && data.castNoBar.value,
            livingSince = getDiscreteValue(data.livingInSince),
            residencyStatus = getDiscreteValue(data.residentialStatus),
            grewUpIn = data.grewUpIn.getDiscreteValue().orEmpty(),
        )
        viewModelScope.launch(dispatchers.io) {
            // A backup failure is swallowed, and the navigation event is still pushed after it.
            runCatching { draftBackup.backup(data, true) }
            pushEvent(Page2RedesignEvent.NavigateToPage1)
        }
    }

    /**
     * Reading, updating and writing all happen under the same monitor that updateViewState takes.
     * So two changes from different threads cannot both start from the same old form.
     */
    @Synchronized
    private fun change(update: (Page21ViewData) -> Page21ViewData) = updateViewState(update(viewDataState.value).updateVersion())

    /**
     * Every selection field, the toggle and grew-up-in start hidden with version 1. load shows
     * only those whose lookups returned entries.
     */
    private fun emptyViewData(): Page21ViewData {
        val input = regInputDataHolder.regInputData
        fun selection(label: String) = SelectionWidgetData.emptyWithSelection(label = label).copy(isVisible = false)
        // A profile for "Son" gives "your son's", so the heading reads "Tell us about your son's
        // location and community". A null value or "Self" gives "your".
        val whose = input.profileFor?.takeUnless { it == "Self" }?.let { "your ${it.lowercase()}'s" } ?: "your"
        return Page21ViewData(
            heading = TextInputWidgetData.create(label = "Tell us about $whose location and community"),
            state = selection("State"),
            city = selection("City"),
            district = selection("District"),
            subCommunity = selection("Sub-community"),
            castNoBar = BooleanWidgetData.create(label = "Caste no bar", isVisible = false),
            livingInSince = selection("Living since"),
            grewUpIn = MultiSelectionWidgetData.emptyWithSelection(label = "Grew up in").copy(isVisible = false),
            residentialStatus = selection("Residency status"),
            ethnicity = selection("Ethnicity"),
            continueButtonWidgetData = ButtonWidgetData.create(label = "Continue"),
            version = 1,
        )
    }

    private companion object {
        /**
         * The value applyUpdate leaves in a cleared field, which isValid treats as no pick.
         */
        const val PLACEHOLDER = "placeHolder"
    }
}
