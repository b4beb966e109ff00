/*
 * Runs the registration sub-page where the user picks religion, mother tongue and country of
 * residence. Each field lives in its own MutableStateFlow, which holds options, selection, error
 * and required flag. The flows are seeded from RegInputDataHolder, and lookup collectors started
 * in init fill in their options. The UI reads them through the get*Flow accessors and reports
 * input through onAction. A change action validates its field, refreshes the required flags of
 * later fields and the continue button, then tracks a focus-out. Continue saves the three
 * selections to the holder, validates everything and pushes Proceed or Invalid.
 */
package registration.page1_3.viewmodel

import app.coroutines.AppCoroutineDispatchers2 as AppCoroutineDispatchers
import app.lookup.repository.LookupRepository
import registration.RegInputDataHolder
import country.DeviceCountryDetector
import app.registration.helpers.extractDomainBrand
import app.registration.helpers.religionFor
import app.registration.tracking.RegPage1Reporter
import app.registration.tracking.RegPage1Reporter.RequestDTO
import app.registration.validation.CommunityValidator
import app.registration.validation.CountryValidator
import app.registration.validation.ProfileForMapper
import app.registration.validation.ReligionValidator
import app.lookup.options.Selection
import app.viewmodel3.MviViewModel
import com.zalvara.kmm.members.registration.domain.entity.DomainType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class Page1_3ViewModel @javax.inject.Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val lookupRepository: LookupRepository,
    private val regInputDataHolder: RegInputDataHolder,
    private val regPage1Tracking: RegPage1Reporter,
    private val deviceCountryDetector: DeviceCountryDetector
) : MviViewModel<Page1_3ViewState, Page1_3Effect>(dispatchers = dispatchers) {

    /**
     * Seeded with the saved religion so a returning user sees the earlier choice. The options list
     * is filled later by the collector in init.
     */
    private val religionFlow = MutableStateFlow(
        ReligionState(selected = regInputDataHolder.getRegInputData().religion)
    )
    private val motherTongueFlow = MutableStateFlow(
        MotherTongueState(selected = regInputDataHolder.getRegInputData().motherTongue)
    )
    private val countryFlow = MutableStateFlow(
        CountryState(selected = regInputDataHolder.getRegInputData().country)
    )


    override val logTag: String get() = "Page1_3ViewModel"

    init {
        // The lists come from the lookup database: the bundled master is imported into it once
        // (as page 2 does), and the collectors below see the import.
        viewModelScope.launch(dispatchers.io) { lookupRepository.hasLookupData() }

        viewModelScope.launch(dispatchers.io) {
            // Every emission replaces the whole options list with Selection(displayValue, value)
            // pairs and leaves the current selection untouched.
            lookupRepository.observeReligions().collect { lookup ->
                religionFlow.update { state ->
                    state.copy(options = lookup.map { Selection(it.displayValue, it.value) })
                }
            }
        }

        viewModelScope.launch(dispatchers.io) {
            lookupRepository.observeMotherTongues().collect { lookup ->
                motherTongueFlow.update { state -> state.copy(options = lookup.map { Selection(it.displayValue, it.value) }, isRequired = isFormFilled()) }
                preselectCommunity()
            }
        }
        viewModelScope.launch(dispatchers.io) {
            lookupRepository.observeCountries().collect { lookup ->

                countryFlow.update { state ->
                    state.copy(
                        options = lookup.map { Selection(it.displayValue, it.value) },
                        isRequired = isFormFilled()
                    )
                }
                // Must follow the options update, since preselectCountry looks up the selection
                // among those options.
                preselectCountry()
            }
        }
        // Runs synchronously at construction, before the io collectors deliver anything, so the
        // button reflects only the selections restored from the holder.
        refreshContinueButton()
    }

    /**
     * Uses the saved country if there is one, otherwise the device country code. It stores the
     * matching option's own value, compared ignoring case, so "in" becomes "IN" if that is the
     * option value. If no option matches, the selection is cleared. If there is no code at all,
     * the state stays unchanged.
     */
    private suspend fun preselectCountry() {
            countryFlow.update { state ->
                val iso = state.selected ?: deviceCountryDetector().countryCode
                iso?.let {
                    state.copy(
                        selected = state.options?.firstOrNull {
                            it.value.equals(iso, ignoreCase = true)
                        }?.value
                    )
                } ?: state
            }
    }

    /**
     * Applies only when metadata exists and its domain type is COMMUNITY. The brand taken from the
     * domain selects the mother tongue option with the same value, ignoring case, and disables the
     * field so it cannot be changed. With no brand or no match, nothing changes.
     */
    private fun preselectCommunity() {
        regInputDataHolder.getMetaData()?.let { meta ->
            if (meta.domainType == DomainType.COMMUNITY) {
                extractDomainBrand(meta.domain)
                    ?.let { brand ->
                        motherTongueFlow.update { state ->
                            state.options?.firstOrNull {
                                it.value.equals(brand, ignoreCase = true)
                            }?.let { match ->
                                state.copy(
                                    selected = match.value,
                                    isDisabled = true
                                )
                            } ?: state
                        }
                    }
            }
        }
    }
    /**
     * Read-only views for the UI; all writes go through this class.
     */
    fun getReligionFlow(): StateFlow<ReligionState> = religionFlow.asStateFlow()
    fun getMotherTongueFlow(): StateFlow<MotherTongueState> = motherTongueFlow.asStateFlow()
    fun getCountryFlow(): StateFlow<CountryState> = countryFlow.asStateFlow()

    override fun createInitialState(): Page1_3ViewState {
        return Page1_3ViewState()
    }

    // True when religion, mother tongue and country are all selected
    private fun isFormFilled(): Boolean =
        !religionFlow.value.selected.isNullOrBlank() &&
                !motherTongueFlow.value.selected.isNullOrBlank() &&
                !countryFlow.value.selected.isNullOrBlank()
    private fun isFormValid(): Boolean {
        // Religion validation
        val religionError = validateReligion(religionFlow.value.selected)

        // Community validation
        val motherTongueError = validateMotherTongue(motherTongueFlow.value.selected)

        // Country validation
        val countryError = validateCountry(countryFlow.value.selected)

        // All three errors are computed before this check, so every field gets its error written
        // into its flow even when an earlier one fails. A blank error counts as valid.
        return religionError.isNullOrBlank() &&
                motherTongueError.isNullOrBlank() &&
                countryError.isNullOrBlank()
    }

    /**
     * Overwrites the holder's three values with the current selections, including nulls.
     */
    private fun saveInput() {
        regInputDataHolder.setRegInputData(
            regInputDataHolder.getRegInputData().copy(
                religion = religionFlow.value.selected,
                motherTongue = motherTongueFlow.value.selected,
                country = countryFlow.value.selected
            )
        )
    }

    /**
     * The second argument is whether all three fields are selected, not whether they pass
     * validation.
     */
    private fun refreshContinueButton() {
        setState(
            currentState.copy(
                continueButton =
                    currentState.continueButton.enabledFor(
                        true,
                        isFormFilled()
                    )
            )
        )
    }

    // ================= VALIDATION =================

    private fun validateCountry(value: String?): String? {
        // Writes the value and the error together, so the shown selection and message never
        // disagree. The error is returned for isFormValid.
        val error = CountryValidator.validateCountry(value)
        countryFlow.update { state ->
            state.copy(
                selected = value, error = error
            )
        }
        return error
    }


    /**
     * The flag is ORed with its previous value, so once a valid mother tongue makes country
     * required, clearing the mother tongue later does not reset it.
     */
    private fun refreshCountryRequired() {
        countryFlow.update { state ->
            state.copy(
                isRequired = state.isRequired
                        || CommunityValidator.communityError(motherTongueFlow.value.selected).isNullOrBlank()
            )
        }
    }

    private fun validateMotherTongue(value: String?): String? {
        val error = CommunityValidator.communityError(value)

        motherTongueFlow.update { state ->
            state.copy(
                selected = value,
                error = error
            )
        }

        return error
    }

    /**
     * Unlike the country flag, this one is recomputed outright from religion validity, so it can
     * become false again.
     */
    private fun refreshMotherTongueRequired() {
        motherTongueFlow.update { state ->
            state.copy(
                isRequired = ReligionValidator.religionError(
                    religionFlow.value.selected).isNullOrBlank()
            )
        }
    }

    private fun validateReligion(value: String?): String? {
        val error = ReligionValidator.religionError(value)

        religionFlow.update { state ->
            state.copy(
                selected = value,
                error = error
            )
        }

        return error
    }

//    ============== Action ============
    fun onAction(action: Page1_3Action) {
        when (action) {
            // The religion label depends on a gender that ProfileForMapper derives from the saved
            // profileFor and gender.
            Page1_3Action.ProfileAction -> {
                setState(
                    currentState.copy(
                        religionLabel = religionFor(
                            gender = ProfileForMapper.genderFor(
                                profileFor = regInputDataHolder.getRegInputData().profileFor,
                                gender = regInputDataHolder.getRegInputData().gender
                            )
                        )
                    )
                )
            }

            is Page1_3Action.ReligionChanged -> {
                // Validation comes first so the new selection is in religionFlow before the
                // required flags and the button read it.
                validateReligion(action.value)
                refreshMotherTongueRequired()
                refreshCountryRequired()
                refreshContinueButton()
                // Tracked with the raw action value, whether or not it passed validation.
                regPage1Tracking.track(
                    RequestDTO(
                        eventName = "Focus OUT",
                        fieldName = "religion",
                        fieldValue = action.value,
                    )
                )
            }

            is Page1_3Action.MotherTongueChanged -> {
                // Only the country flag depends on mother tongue, so religion's state is not
                // touched here.
                validateMotherTongue(action.value)
                refreshCountryRequired()
                refreshContinueButton()
                regPage1Tracking.track(
                    RequestDTO(
                        eventName = "Focus OUT",
                        fieldName = "mother_tongue",
                        fieldValue = action.value,
                    )
                )
            }

            is Page1_3Action.CountryChanged -> {
                // Country is the last field, so no other required flag depends on it.
                validateCountry(action.value)
                refreshContinueButton()
                regPage1Tracking.track(
                    RequestDTO(
                        eventName = "Focus OUT",
                        fieldName = "countryofresidence",
                        fieldValue = action.value,
                    )
                )
            }

            Page1_3Action.AddAction -> {
                // Input is saved before validation, so the holder keeps the selections even when
                // the result is Invalid.
                viewModelScope.launch(dispatchers.io) {

                    saveInput()

                    if (isFormValid()) {
                        pushEvent(Page1_3Effect.Proceed)
                    } else {
                        pushEvent(Page1_3Effect.Invalid)
                    }
                }
                // Tracked right away on the calling thread, without waiting for the launched job,
                // so the click may be reported before Proceed or Invalid is pushed.
                regPage1Tracking.track(
                    RequestDTO(
                        eventName = "Click",
                        fieldName = "page1_3_continue_btn",
                    )
                )
            }

        }
    }



}
