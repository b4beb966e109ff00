/*
 * Drives the professional-details registration form: it builds the form from saved registration
 * input, country phone codes and lookup lists, then applies each user event to an immutable form
 * snapshot and publishes it. Every change goes through the private setState, which pushes an
 * Update state to the base view model and mirrors the snapshot into viewState, the copy that all
 * later handlers read and copy from. Choosing a working-with option shows, hides and resets the
 * dependent fields and adjusts the annual-income options. Submitting validates, backs up, sends
 * the mobile number, creates the profile and emits a final or error outcome; analytics and draft
 * backups run alongside the edits.
 */
package app.registration.professionaldetails

import app.auth3.AuthSession
import com.zalvara.kmm.members.registration.data.model.AboutMeTemplate
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.autoCompleteSelectionIsResetForString
import com.zalvara.kmm.members.registration.presentation.models.widgets.autoCompleteSelectionResetForString
import com.zalvara.kmm.members.registration.presentation.models.widgets.isReset
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesButtonWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.removeValidation
import com.zalvara.kmm.members.registration.presentation.models.widgets.reset
import com.zalvara.kmm.members.registration.presentation.models.widgets.textInputWidgetDataReset
import com.zalvara.kmm.members.registration_redesign.domain.usecase.label_providers.RegRedesignLabel
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel.Reg2x4AutoCompleteFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel.Reg2x4Fields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel.Reg2x4SelectionFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel.Reg2x4TextFields
import app.phonecode.CountryPhoneCode
import registration.createprofile.CreateProfileContract
import app.coroutines.AppCoroutineDispatchers2
import registration.draftbackup.Reg2x4RedesignDraftBackup
import registration.RegInputDataHolder
import app.registration.professionaldetails.ViewData as ProfessionalDetailsViewData
import com.zalvara.kmm.members.registration.presentation.models.widgets.copy
import com.zalvara.kmm.members.registration.presentation.models.widgets.create
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localbackup.RegistrationViewData
import registration.prefill.CareerFieldsPrefiller
import app.lookup.repository.LookupRepository
import app.core.mvi.BaseViewModel
import app.lookup.options.AnnualIncome
import app.lookup.options.Selection as Selection2
import app.lookup.options.WorkingAsOption
import app.lookup.options.WorkingWithOption
import app.members.countryphone.CountryPhoneCodeStore
import app.recaptcha.guard.RecaptchaGuard
import app.recaptcha.token.RecaptchaTokenHelper
import app.registration.CreateProfileResult
import app.registration.RegistrationApi
import app.registration.tracking.RegPage1Reporter
import app.registration.tracking.RegPage1Reporter.RequestDTO
import registration.validation3.RegistrationValidator
import app.widgets.validation.nextVersion

/**
 * Receives registration events through onAction and answers with ProfessionalDetailsState updates
 * and RegistrationOutcome events. startFlow (run on DismissEvent) must populate the form before
 * the selection, text and auto-complete handlers have real options to work with; until then
 * viewState holds the empty form from createInitialState.
 */
class Page24RedesignViewModel(
    appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val labelProvider: IRegLabelProvider,
    private val lookupRepo: LookupRepository,
    private val regInputDataHolder: RegInputDataHolder,
    private val validator: RegistrationValidator,
    private val localRestore: CareerFieldsPrefiller,
    private val localBackup: RegistrationViewData,
    private val draftBackup: Reg2x4RedesignDraftBackup,
    private val authCredentialRepo: AuthSession,
    private val regPage1Tracking: RegPage1Reporter,
    private val countryPhoneCodeRepository: CountryPhoneCodeStore,
    private val regRepo: RegistrationApi,
    private val createProfile: CreateProfileContract,
    private val recaptchaTokenHelper: RecaptchaTokenHelper,
    private val guardRecaptcha: RecaptchaGuard,
) : BaseViewModel<ProfessionalDetailsState, RegistrationOutcome, RegistrationEvent>(
    ProfessionalDetailsState.Initial,
    appCoroutineDispatchers
) {
    /**
     * Current form snapshot. Handlers read it, build a changed copy and hand that copy to
     * setState, which writes it back here.
     */
    private val viewState = MutableStateFlow(createInitialState())
    /**
     * Holds the latest company search coroutine so that a new query can cancel the one still
     * running. A fresh Job() is active, so the first cancelJob call cancels this placeholder.
     */
    private val companySearchJob = MutableStateFlow<Job>(Job())
    /**
     * Same role as companySearchJob, for the business auto-complete field.
     */
    private val businessSearchJob = MutableStateFlow<Job>(Job())
    /**
     * Latest option refresh started by BackEvent, kept so that a newer refresh can cancel it.
     */
    private val refreshJob = MutableStateFlow<Job>(Job())
    /**
     * Country phone codes cached by startFlow. applyCountryCodeToMobile matches on their numeric
     * code and updateMobileNumber on their country name; both find nothing until startFlow has
     * filled the list.
     */
    private val countryOptions: MutableList<CountryPhoneCode> = mutableListOf()
    /**
     * Incremented once for each SkipEvent that is not blocked by started.
     */
    private val refreshCount = MutableStateFlow(1)
    /**
     * True while startFlow builds the form or refresh loads options; SkipEvent is ignored while it
     * is set.
     */
    private val started = MutableStateFlow(false)

    /**
     * Asks the reCAPTCHA helper for a profile-creation token at construction time, on the io
     * dispatcher, and only when the guard allows that action. The returned token is not kept here.
     */
    init {
        viewModelScope.launch(appCoroutineDispatchers.io) {
            if (guardRecaptcha.allowed(RecaptchaAction.PROFILE_CREATION)) {
                recaptchaTokenHelper.getToken(RecaptchaAction.PROFILE_CREATION.action)
            }
        }
    }

    /**
     * Routes each event to its handler. For the selection, auto-complete and text events, the
     * query string decides two things: a backup runs only when the query is empty, and for the
     * selection and auto-complete events analytics also run only then. Event types not listed are
     * ignored.
     */
    override fun onAction(action: RegistrationEvent) {
        when (action) {
            RegistrationEvent.DismissEvent -> startFlow()
            RegistrationEvent.SubmitEvent -> {
                // submitProfile only launches a coroutine and returns at once, so the click is
                // tracked every time, whatever validation later decides.
                submitProfile()
                trackCreateProfileClick()
            }

            is RegistrationEvent.SelectedEvent -> {
                workingSelectionChanged(action)
                // Runs after the selection has been applied, so the backup (when the query is
                // empty) reads the updated snapshot.
                takeSnapshotToBackup(action.query)
                if (action.query.isEmpty()) {
                    trackSelection(action)
                }
            }

            is RegistrationEvent.AutoCompleteEvent -> {
                updateBusinessFromInput(action)
                takeSnapshotToBackup(action.query)
                if (action.query.isEmpty()) {
                    trackAutoCompleteText(action)
                }
            }

            is RegistrationEvent.AutoCompleteQueryEvent -> handleAutoCompleteQuery(action)
            is RegistrationEvent.AutoCompleteFocusChangedEvent -> {
                // Passes an empty query, so losing focus always starts a backup of the current
                // form.
                takeSnapshotToBackup("")
                emitBusinessFocusOut(action)
            }

            is RegistrationEvent.TextInputEvent -> {
                updateMobileFromInput(action)
                takeSnapshotToBackup(action.query)
            }

            RegistrationEvent.SkipEvent -> {
                // A skip that arrives while the form is being built or refreshed is dropped
                // entirely, so neither the counter nor the heading changes.
                if (started.value) return
                refreshCount.value = refreshCount.value + 1
                refreshHeadingLabels()
            }

            // Reloads only the working-as and annual-income option lists and keeps every current
            // selection.
            RegistrationEvent.BackEvent -> refresh()
            is RegistrationEvent.TextViewFocusChangedEvent -> trackTextFocusOut(action)
            else -> {}
        }
    }

    /**
     * Builds the whole form on the io dispatcher, publishes it on main, and then fills in anything
     * it can from saved data. The steps after setState need the built form: the prefiller and the
     * heading update both read and copy viewState. started is cleared before the about-me template
     * is fetched, so skips are accepted again during that network call.
     */
    private fun startFlow() {
        started.value = true
        viewModelScope.launch(dispatchers.main) {
            val state = withContext(dispatchers.io) {
                val inputData = regInputDataHolder.current()
                // A missing gender falls back to MALE, and every label built below uses the same
                // fallback.
                val gender = inputData.gender?.toGenderEnum() ?: GenderEnum.MALE
                val countryCodes = countryPhoneCodeRepository.getCountryPhoneCodesSync()
                // The cache is cleared before it is refilled, so running startFlow again does not
                // add duplicate country entries.
                countryOptions.clear()
                countryOptions.addAll(countryCodes)
                buildFormState(
                    headingLabel = defaultHeadingLabel(gender, inputData),
                    countryCode = countryCodes,
                    defaultCountryCode = findCountryOption(countryCodes),
                    countryCodeLabel = "Country code",
                    // The number and its code only when page 1 took none (as page 2.2 of case B does).
                    showContactFields = inputData.canCaptureMobileNumber,
                    workingAsOption = lookupRepo.getHeights(),
                    workingAsOptionLabel = workingLabel(gender, inputData),
                    workingWith = lookupRepo.getWorkStatuses(),
                    workingWithLabel = workingAsLabel(gender, inputData),
                    annualIncomes = lookupRepo.getDistricts(inputData.country ?: ""),
                    annualIncomeLabel = annualIncomeLabel(gender, inputData),
                    businessLabel = businessLabel(gender, inputData),
                    companyLabel = companyNameLabel(gender, inputData),
                    mobileNumberLabel = "Mobile number",
                    createProfileButtonText = labelFor(RegRedesignLabel.CreateProfileButtonText),
                )
            }
            // Publishing first means restoreIfFieldsMissing compares the saved input against the
            // freshly built form and not against the empty initial one.
            setState(state)
            restoreIfFieldsMissing()
            // Replaces the default heading built above with the label that includes the member's
            // first name.
            refreshHeadingLabels()
            started.value = false
            withContext(dispatchers.io) {
                fetchAboutMeTemplate()
            }
        }
    }

    /**
     * Does nothing when no member is logged in or when the repository returns no template;
     * otherwise the template text is stored in the registration input.
     */
    private suspend fun fetchAboutMeTemplate() {
        val memberLogin = authCredentialRepo.memberLogin ?: return
        val template = regRepo.getAboutMeTemplate(memberLogin)
        if (template != null) {
            applyAboutMe(template)
        }
    }

    /**
     * The previous refresh is cancelled before the new one starts, so its results cannot land
     * after newer ones. The lookups run on io with started set, and the new option lists are
     * written on main into the snapshot read at that moment. Only the options change: the
     * selections are kept and stay as they were even if they are no longer in the new lists.
     */
    private fun refresh() {
        cancelJob(refreshJob)
        refreshJob.value.cancel()
        val job = viewModelScope.launch(dispatchers.io) {
            // A missing country is passed to the district lookup as an empty string.
            val country = regInputDataHolder.current().country ?: ""
            started.value = true
            val fetchedWorkingAs = lookupRepo.getHeights()
            val fetchedIncomes = lookupRepo.getDistricts(country)
            started.value = false
            withContext(dispatchers.main) {
                val state = viewState.value
                setState(
                    markViewDataChanges(
                        state.copy(
                            workingAsOption = state.workingAsOption.copy(options = workingAsSelections(fetchedWorkingAs)),
                            annualIncome = state.annualIncome.copy(options = annualIncomeSelections(fetchedIncomes))
                        )
                    )
                )
            }
        }
        // Stored after launch, so the next call to refresh can cancel this job.
        refreshJob.value = job
    }

    /**
     * Rebuilds the heading from the current registration input. A missing first name becomes an
     * empty string, and a missing profileFor gives a null relation.
     */
    private fun refreshHeadingLabels() {
        val data = regInputDataHolder.current()
        val relation = data.profileFor?.toRelationIs()
        val gender = data.gender?.toGenderEnum() ?: GenderEnum.MALE
        updateNameLabel(
            gender,
            relation,
            data.firstName ?: ""
        )
    }

    /**
     * Matches the registration country against the phone-code list without regard to case. When no
     * country is saved, the null comparison never matches, so the result is null; buildFormState
     * then selects the placeholder and gives the mobile field the default length of 10.
     */
    private suspend fun findCountryOption(options: List<CountryPhoneCode>): CountryPhoneCode? {
        val country = regInputDataHolder.current().country
        return options.firstOrNull {
            it.country.lowercase() == country?.lowercase()
        }
    }

    /**
     * Assembles the full form with positional arguments, so their order must match the ViewData
     * constructor: heading, country code, mobile, working as, working with, company, business,
     * annual income, button and the form version 1. showContactFields controls whether the
     * country-code and mobile widgets are shown. Both auto-complete widgets start with no
     * suggestions and an empty value. The mobile field takes its maxLength from the default
     * country code, or 10 when there is none.
     */
    private fun buildFormState(
        headingLabel: String,
        countryCode: List<CountryPhoneCode>,
        defaultCountryCode: CountryPhoneCode?,
        countryCodeLabel: String,
        showContactFields: Boolean,
        workingAsOption: List<WorkingAsOption>,
        workingAsOptionLabel: String,
        workingWith: List<WorkingWithOption>,
        workingWithLabel: String,
        annualIncomes: List<AnnualIncome>,
        annualIncomeLabel: String,
        businessLabel: String,
        companyLabel: String,
        mobileNumberLabel: String,
        createProfileButtonText: String,
    ): ProfessionalDetailsViewData {
        return ProfessionalDetailsViewData(
            TextInputWidgetData.Factory.create(headingLabel),
            buildSelection(
                options = sortCountryCodes(countryCodeOptions(countryCode)),
                selected = defaultCountryCode?.let { countryCodeOption(it) } ?: Selection2.createPlaceholder(),
                label = countryCodeLabel
            ).copy(
                visible = showContactFields
            ),
            TextInputWidgetData(
                showContactFields,
                true,
                null,
                "",
                mobileNumberLabel,
                maxLength = defaultCountryCode?.maxLength ?: 10L,
                version = 1
            ),
            buildSelection(
                options = workingAsSelections(workingAsOption),
                selected = placeholderSelection(),
                label = workingAsOptionLabel
            ),
            buildSelection(
                options = workingWithSelections(workingWith),
                selected = placeholderSelection(),
                label = workingWithLabel
            ),
            AutoCompleteSelectionWidgetData<String>(emptyList(), false, true, null, "", companyLabel, version = 1),
            AutoCompleteSelectionWidgetData<String>(emptyList(), false, true, null, "", businessLabel, version = 1),
            buildSelection(
                options = annualIncomeSelections(annualIncomes),
                selected = placeholderSelection(),
                label = annualIncomeLabel
            ),
            ButtonWidgetData.Factory.create(
                text = createProfileButtonText
            ),
            1
        )
    }

    // Start search for company
    private fun searchCompany(event: RegistrationEvent.AutoCompleteQueryEvent) {
        cancelJob(companySearchJob)
        companySearchJob.value = viewModelScope.launch(dispatchers.main) {
            val results = lookupRepo.searchOccupations(event.query)
            val state = viewState.value
            val data = state.companyName.copy(items = results.map { it.displayValue })
            setState(markViewDataChanges(state.copy(companyName = data.copy(version = nextVersion(data)))))
        }
    }

    // Start search for business
    private fun searchBusiness(event: RegistrationEvent.AutoCompleteQueryEvent) {
        cancelJob(businessSearchJob)
        businessSearchJob.value = viewModelScope.launch(dispatchers.main) {
            val results = lookupRepo.searchOccupations(event.query)
            val state = viewState.value
            val data = state.business.copy(items = results.map { it.displayValue })
            setState(markViewDataChanges(state.copy(business = data.copy(version = nextVersion(data)))))
        }
    }

    /**
     * Applies a picked suggestion to the business or company field. The field's version moves only
     * when the event carries a non-empty query. The selection's value, or an empty string when it
     * is null, becomes the field text.
     */
    private fun updateBusinessFromInput(event: RegistrationEvent.AutoCompleteEvent) {
        val changed = event.query.isNotEmpty()
        when (event.field) {
            Reg2x4AutoCompleteFields.Business -> {
                setState(
                    markViewDataChanges(
                        applySelection(
                            viewState.value,
                            Reg2x4Fields.Business,
                            event.selection,
                            changed
                        )
                    )
                )
            }

            Reg2x4AutoCompleteFields.CompanyName -> {
                setState(
                    markViewDataChanges(
                        applySelection(
                            viewState.value,
                            Reg2x4Fields.CompanyName,
                            event.selection,
                            changed
                        )
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Writes the typed text into the field first, so the input reflects what was typed straight
     * away, and only then starts the matching suggestion search. The text is set without a new
     * version.
     */
    private fun handleAutoCompleteQuery(event: RegistrationEvent.AutoCompleteQueryEvent) {
        when (event.field) {
            Reg2x4AutoCompleteFields.Business -> {
                val state = viewState.value
                setState(
                    markViewDataChanges(
                        state.copy(
                            business = state.business.copy(value = event.query)
                        )
                    )
                )
                searchBusiness(event)
            }

            Reg2x4AutoCompleteFields.CompanyName -> {
                val state = viewState.value
                setState(
                    markViewDataChanges(
                        state.copy(
                            companyName = state.companyName.copy(value = event.query)
                        )
                    )
                )
                searchCompany(event)
            }

            else -> {}
        }
    }

    /**
     * Resolves the default heading label for the given gender and relation, passing the name as
     * the Name extra, and marks the heading widget as changed so the new text is picked up.
     */
    private fun updateNameLabel(gender: GenderEnum, relation: IRegLabelProvider.RelationIs?, name: String) {
        val state = viewState.value
        setState(
            markViewDataChanges(
                state.copy(
                    heading = state.heading.copy(
                        label = labelProvider.resolveLabel(
                            RegRedesignLabel.Reg2x4DefaultHeading,
                            gender,
                            relation,
                            mapOf(IRegLabelProvider.Extras.Name to name)
                        )
                    ).markChangesTextWidget()
                )
            )
        )
    }

    /**
     * Builds the heading without the name extra. startFlow replaces it with the name version right
     * after the form is first published.
     */
    private fun defaultHeadingLabel(gender: GenderEnum, holder: RegInputData): String =
        labelProvider.resolveLabel(
            RegRedesignLabel.Reg2x4DefaultHeading,
            gender,
            holder.profileFor?.toRelationIs()
        )

    private fun businessLabel(gender: GenderEnum, holder: RegInputData): String =
        labelProvider.resolveLabel(
            RegRedesignLabel.Business,
            gender,
            holder.profileFor?.toRelationIs()
        )

    private fun annualIncomeLabel(gender: GenderEnum, holder: RegInputData): String =
        labelProvider.resolveLabel(
            RegRedesignLabel.AnnualIncome,
            gender,
            holder.profileFor?.toRelationIs()
        )

    private fun companyNameLabel(gender: GenderEnum, holder: RegInputData): String =
        labelProvider.resolveLabel(
            RegRedesignLabel.CompanyName,
            gender,
            holder.profileFor?.toRelationIs()
        )

    private fun workingLabel(gender: GenderEnum, holder: RegInputData): String =
        labelProvider.resolveLabel(
            RegRedesignLabel.WorkingAs,
            gender,
            holder.profileFor?.toRelationIs()
        )

    private fun workingAsLabel(gender: GenderEnum, holder: RegInputData): String =
        labelProvider.resolveLabel(
            RegRedesignLabel.WorkingWith,
            gender,
            holder.profileFor?.toRelationIs()
        )

    /**
     * Reads the registration input twice: once for gender (falling back to MALE) and once for the
     * relation, so the label always follows the current holder data.
     */
    private fun labelFor(label: RegRedesignLabel): String {
        val gender = regInputDataHolder.current().gender?.toGenderEnum() ?: GenderEnum.MALE
        return labelProvider.resolveLabel(
            label,
            gender,
            regInputDataHolder.current().profileFor?.toRelationIs()
        )
    }

    /**
     * Compares only the value fields, so two selections with different display text but the same
     * value count as the same.
     */
    private fun hasSameSelection(
        event: RegistrationEvent.SelectedEvent,
        widget: SelectionWidgetData<Selection2>
    ): Boolean = event.selection.value == widget.value.value

    /**
     * Every selection widget starts at version 1 with the given options, selected entry and label.
     */
    private fun buildSelection(
        options: List<Selection2>,
        selected: Selection2,
        label: String
    ): SelectionWidgetData<Selection2> {
        return SelectionWidgetData(options, true, true, null, selected, label, version = 1)
    }

    // The first eleven country codes are tagged as top entries
    private fun sortCountryCodes(options: List<Selection2>): List<Selection2> =
        options.mapIndexed { index, selection ->
            if (index < 11) selection.copy(category = "top") else selection
        }

    /**
     * Placeholder used for working as, working with and annual income when the form is built. The
     * country code uses Selection2.createPlaceholder() instead when no country matches.
     */
    private fun placeholderSelection(): Selection2 =
        Selection2("Select", "placeHolder")

    /**
     * Its display text contains "not applicable" after lowercasing, so ensureNotApplicable
     * recognises an entry it added itself, and repeated "not working" picks do not add it twice.
     */
    private fun notApplicableOption(): Selection2 =
        Selection2("Not applicable", "Not applicable")

    /**
     * The single write path for the form: every change is published to the base view model and
     * then stored as viewState. Callers must pass a whole snapshot, since viewState is replaced
     * and not merged.
     */
    private fun setState(state: ProfessionalDetailsViewData) {
        setState(ProfessionalDetailsState.Update(state))
        viewState.value = state
    }

    /**
     * The snapshot is captured before launching, so the validation, backups and loading state all
     * use the form as it was at the tap. Validation errors publish the validator's own view data
     * and stop there. Otherwise the button shows the loading text, the form is backed up with the
     * true flag, the mobile number is sent, and the profile is created. On failure an error
     * outcome carries the server message (or an empty string), and the button is restored starting
     * from the loading snapshot.
     */
    private fun submitProfile() {
        val current = viewState.value
        viewModelScope.launch(dispatchers.io) {
            val validation = validator.validate(RegistrationValidator.RequestDTO(current))
            if (validation.hasValidationErrors) {
                setState(validation.viewData)
                return@launch
            }
            val loadingState = markViewDataChanges(
                setFieldVisibilityFor(
                    applyValue(
                        current,
                        Reg2x4Fields.CreateProfileButton,
                        labelFor(RegRedesignLabel.CreateProfileButtonLoadingText)
                    ),
                    Reg2x4Fields.CreateProfileButton,
                    true
                )
            )
            setState(loadingState)
            // Backups are written before the network calls, so the form is saved even if creating
            // the profile fails.
            localBackup.backup(current, true)
            draftBackup.save(current, true)
            // Runs before createProfile, and its outcome does not decide whether profile creation
            // goes ahead.
            updateMobileNumber()
            val result = createProfile()
            if (result.result) {
                emitSubmitResult(
                    result,
                    authCredentialRepo.memberLogin,
                    authCredentialRepo.accessToken
                )
            } else {
                val message = result.error?.error?.message ?: ""
                println("CreateProfileError")
                pushEvent(RegistrationOutcome.ErrorOutcome(message))
                // Starts from loadingState, so the form returns to its state at submission, with
                // the normal button text and the button visible.
                resetCreateProfileButton(loadingState)
            }
        }
    }

    /**
     * Stores the typed value and clears any validation error on the mobile field. When the event's
     * query is non-empty, the mobile widget is also marked as changed. Events for other text
     * fields leave the form as it is.
     */
    private fun updateMobileFromInput(event: RegistrationEvent.TextInputEvent) {
        val state = viewState.value
        when (event.field) {
            Reg2x4TextFields.Mobile -> {
                val updated = markViewDataChanges(applyValue(state, Reg2x4Fields.Mobile, event.value))
                setState(
                    if (event.query.isNotEmpty()) {
                        updated.copy(mobile = updated.mobile.markChangesTextWidget())
                    } else {
                        updated
                    }
                )
            }
        }
    }

    // Removes the "not applicable" entry from the options, if present
    private fun moveNotApplicableToEnd(options: List<Selection2>): List<Selection2> {
        // Finds the last option whose display text contains "not applicable", ignoring case. When
        // there is none, the list is returned unchanged.
        val excluded = options.lastOrNull { it.displayValue.lowercase().contains("not applicable") } ?: return options
        // remove drops only the first element equal to the match, so a list with two equal "Not
        // applicable" entries keeps one of them.
        return options.toMutableList().apply { remove(excluded) }.toList()
    }

    private fun clearSelectionValidation(value: SelectionWidgetData<Selection2>): SelectionWidgetData<Selection2> {
        // A field with no error (null or empty) is returned as it is, with no version change. Only
        // clearing an error moves the version.
        if (value.validationError.isNullOrEmpty()) return value
        val updated = value.removeValidation()
        return updated.copy(version = nextVersion(updated))
    }

    /**
     * Same rule as clearSelectionValidation: the widget is marked as changed only when an error is
     * actually removed.
     */
    private fun clearTextValidation(value: TextInputWidgetData): TextInputWidgetData {
        if (value.validationError.isNullOrEmpty()) return value
        return value.removeValidation().markChangesTextWidget()
    }

    /**
     * Sets the normal create-profile text and makes the button visible on the snapshot it is
     * given, then publishes it.
     */
    private fun resetCreateProfileButton(state: ProfessionalDetailsViewData) {
        setState(
            markViewDataChanges(
                setFieldVisibilityFor(
                    applyValue(
                        state,
                        Reg2x4Fields.CreateProfileButton,
                        labelFor(RegRedesignLabel.CreateProfileButtonText)
                    ),
                    Reg2x4Fields.CreateProfileButton,
                    true
                )
            )
        )
    }

    // Sets the mobile field's max length from the selected country code
    private fun applyCountryCodeToMobile(state: ProfessionalDetailsViewData): ProfessionalDetailsViewData {
        // The selected value is parsed with toLong and compared with each cached phone code, so it
        // is expected to be the numeric code. For example, a selected value "91" matches the entry
        // whose code is 91, and the mobile field takes that entry's maxLength. With no match, the
        // default of 10 applies.
        val countryCode = countryOptions.firstOrNull {
            val selectedId = state.countryCodeOption.value.value
            selectedId != null && it.code == selectedId.toLong()
        }
        val maxLength = countryCode?.maxLength ?: 10L
        // The mobile widget is reset with textInputWidgetDataReset before the new maxLength is
        // set, so picking a country code resets the mobile field.
        return state.copy(
            mobile = state.mobile.textInputWidgetDataReset().copy(maxLength = maxLength).markChangesTextWidget()
        )
    }

    /**
     * Calls the prefiller only when saved input holds a value the form still shows as the
     * placeholder. It runs right after the form is first published.
     */
    private suspend fun restoreIfFieldsMissing() {
        if (isAnyFieldMissing()) {
            restoreFromLocal()
        }
    }

    private suspend fun restoreFromLocal() {
        // Hands this view model to the prefiller, which can then use the public
        // setFieldVisibility, resetField and applyValueFor helpers.
        localRestore(this)
    }

    /**
     * Sends nothing when the mobile field is empty. The country is matched by name, not by code:
     * the display text before the first "(" is trimmed and lowercased, so a display such as "India
     * (+91)" becomes "india" and is matched against the cached countries without regard to case.
     * With no match, no request is made. The ISD value is the code with a "+" in front, and a
     * missing member login is sent as an empty string.
     */
    private suspend fun updateMobileNumber() {
        val state = viewState.value
        if (state.mobile.value.isNotEmpty()) {
            val countryName = state.countryCodeOption.value.displayValue.split("(").first().trim().lowercase()
            val countryCode = countryOptions.firstOrNull { it.country.lowercase() == countryName }
            if (countryCode != null) {
                val body = mapOf(
                    "data" to mapOf(
                        "mob_isd" to "+" + countryCode.code,
                        "mobile" to state.mobile.value,
                        "mobile_country" to countryCode.country
                    )
                )
                regRepo.updateProfileWithPayload(
                    authCredentialRepo.memberLogin ?: "",
                    authCredentialRepo.accessToken,
                    body
                )
            }
        }
    }

    /**
     * Copies the profile result's fields into the final outcome, together with the login and token
     * read when creation succeeded.
     */
    private fun emitSubmitResult(result: CreateProfileResult, memberLogin: String?, accessToken: String?) {
        pushEvent(
            RegistrationOutcome.FinalizedOutcome(
                result.isROG,
                result.nextPage,
                result.status,
                result.improveFamilyStatus,
                memberLogin,
                accessToken
            )
        )
    }

    /**
     * Empty placeholder form with version 0. It is viewState's value until startFlow publishes the
     * built form, which has version 1.
     */
    private fun createInitialState(): ProfessionalDetailsViewData {
        return ProfessionalDetailsViewData(
            TextInputWidgetData.Factory.create(),
            SelectionWidgetData.Factory.emptyWithSelection(),
            TextInputWidgetData.Factory.create(),
            SelectionWidgetData.Factory.emptyWithSelection(),
            SelectionWidgetData.Factory.emptyWithSelection(),
            AutoCompleteSelectionWidgetData.Factory.createWithString("", emptyList()),
            AutoCompleteSelectionWidgetData.Factory.createWithString("", emptyList()),
            SelectionWidgetData.Factory.emptyWithSelection(),
            ButtonWidgetData.Factory.create(),
            0
        )
    }

    /**
     * Writes the template text into both aboutMe and templateAboutMe and stores the copy back in
     * the holder; the form state itself does not change.
     */
    private fun applyAboutMe(template: AboutMeTemplate) {
        val updated = regInputDataHolder.current().copy(
            aboutMe = template.aboutMe,
            templateAboutMe = template.aboutMe
        )
        regInputDataHolder.update(updated)
    }

    /**
     * Applies a picked option to the matching selection field. The version moves only for a
     * non-empty query. Picking a country code also resets the mobile field and sets its length.
     * Picking working with goes through onWorkingWithChanged, unless it is the option already
     * selected and the query is empty, in which case nothing happens, so the dependent fields are
     * not reset again.
     */
    private fun workingSelectionChanged(event: RegistrationEvent.SelectedEvent) {
        val changed = event.query.isNotEmpty()
        when (event.field) {
            Reg2x4SelectionFields.CountryCode -> setState(
                markViewDataChanges(
                    applyCountryCodeToMobile(
                        applySelection(viewState.value, Reg2x4Fields.CountryCode, event.selection, changed)
                    )
                )
            )

            Reg2x4SelectionFields.WorkingWith -> {
                if (hasSameSelection(event, viewState.value.workingWithOption) && event.query.isEmpty()) {
                    return
                }
                onWorkingWithChanged(event)
            }

            Reg2x4SelectionFields.WorkingAs -> setState(
                markViewDataChanges(
                    applySelection(viewState.value, Reg2x4Fields.WorkingAs, event.selection, changed)
                )
            )

            Reg2x4SelectionFields.AnnualIncome -> setState(
                markViewDataChanges(
                    applySelection(viewState.value, Reg2x4Fields.AnnualIncome, event.selection, changed)
                )
            )

            else -> {}
        }
    }

    /**
     * Picks one of three layouts from the lowercased working-with value; "not working" is checked
     * before "business". Every branch first stores the selection, then sets the visibility of
     * working as, company and business, then resets all three fields. For example, "Own Business"
     * contains "business", so working as and business are shown, company is hidden, and the
     * business field gets a hint. A null selection value changes nothing.
     */
    private fun onWorkingWithChanged(event: RegistrationEvent.SelectedEvent) {
        val changed = event.query.isNotEmpty()
        val state = viewState.value
        // The hint is worked out once and used only by the business and company branches.
        val workingWith = event.selection.value ?: return
        val hint = workingHint(workingWith)
        // Not working: working as, company and business are hidden and reset, a "Not applicable"
        // entry is added to the income options if it is missing, and that entry is selected with a
        // version change.
        val updated = if (workingWith.lowercase().contains("not working")) {
            markViewDataChanges(
                applySelection(
                    applyNotApplicableToAnnual(
                        resetField(
                            resetField(
                                resetField(
                                    setFieldVisibility(
                                        setFieldVisibility(
                                            setFieldVisibility(
                                                applySelection(
                                                    state,
                                                    Reg2x4Fields.WorkingWith,
                                                    event.selection,
                                                    changed
                                                ),
                                                Reg2x4Fields.WorkingAs,
                                                false
                                            ),
                                            Reg2x4Fields.CompanyName,
                                            false
                                        ),
                                        Reg2x4Fields.Business,
                                        false
                                    ),
                                    Reg2x4Fields.WorkingAs,
                                    true
                                ),
                                Reg2x4Fields.CompanyName,
                                true
                            ),
                            Reg2x4Fields.Business,
                            true
                        )
                    ),
                    Reg2x4Fields.AnnualIncome,
                    notApplicableOption(),
                    true
                )
            )
        } else if (workingWith.lowercase().contains("business")) {
            // Business: the "not applicable" income option is removed and the business field shows
            // the hint.
            markViewDataChanges(
                applyNotApplicableLast(
                    applyValueFor(
                        resetField(
                            resetField(
                                resetField(
                                    setFieldVisibility(
                                        setFieldVisibility(
                                            setFieldVisibility(
                                                applySelection(
                                                    state,
                                                    Reg2x4Fields.WorkingWith,
                                                    event.selection,
                                                    changed
                                                ),
                                                Reg2x4Fields.WorkingAs,
                                                true
                                            ),
                                            Reg2x4Fields.CompanyName,
                                            false
                                        ),
                                        Reg2x4Fields.Business,
                                        true
                                    ),
                                    Reg2x4Fields.WorkingAs,
                                    true
                                ),
                                Reg2x4Fields.CompanyName,
                                true
                            ),
                            Reg2x4Fields.Business,
                            true
                        ),
                        Reg2x4Fields.Business,
                        hint
                    )
                )
            )
        } else {
            // Any other value: working as and company are shown, business is hidden, the "not
            // applicable" income option is removed, and the company field gets the hint.
            markViewDataChanges(
                applyValueFor(
                    applyNotApplicableLast(
                        resetField(
                            resetField(
                                resetField(
                                    setFieldVisibility(
                                        setFieldVisibility(
                                            setFieldVisibility(
                                                applySelection(
                                                    state,
                                                    Reg2x4Fields.WorkingWith,
                                                    event.selection,
                                                    changed
                                                ),
                                                Reg2x4Fields.WorkingAs,
                                                true
                                            ),
                                            Reg2x4Fields.CompanyName,
                                            true
                                        ),
                                        Reg2x4Fields.Business,
                                        false
                                    ),
                                    Reg2x4Fields.WorkingAs,
                                    true
                                ),
                                Reg2x4Fields.CompanyName,
                                true
                            ),
                            Reg2x4Fields.Business,
                            true
                        )
                    ),
                    Reg2x4Fields.CompanyName,
                    hint
                )
            )
        }
        // The three branches share one publish, so each choice reaches the view as a single
        // snapshot.
        setState(updated)
    }

    // True when the saved input has a value that the form still shows as the placeholder
    private fun isAnyFieldMissing(): Boolean {
        // Example: when the holder has a saved workingAs but the form's working-as value still
        // equals Selection2.createPlaceholder(), the result is true and the prefiller runs. All
        // three checks are built before any is tested.
        val holder = regInputDataHolder.current()
        val checks = listOf(
            !holder.workingWith.isNullOrEmpty() && viewState.value.workingWithOption.value == Selection2.createPlaceholder(),
            !holder.workingAs.isNullOrEmpty() && viewState.value.workingAsOption.value == Selection2.createPlaceholder(),
            !holder.annualIncome.isNullOrEmpty() && viewState.value.annualIncome.value == Selection2.createPlaceholder()
        )
        return checks.any { it }
    }

    private fun workingHint(value: String): String {
        // The value must equal the key exactly, ignoring case. So "Business" gets the business
        // hint, while "Own Business" gets the generic one even though onWorkingWithChanged treats
        // it as a business choice.
        return when {
            value.equals("business", ignoreCase = true) -> "E.g. Sai Travels, Ayushi Eyewears"
            value.equals("defense", ignoreCase = true) -> "E.g. Indian Army, Indian Air Force"
            else -> "Specify current organization"
        }
    }

    /**
     * Handles only the create-profile button text and the mobile value; any other field returns
     * the state unchanged. The mobile path also clears a validation error.
     */
    private fun applyValue(
        state: ProfessionalDetailsViewData,
        field: Reg2x4Fields,
        value: String,
        markChanges: Boolean = false
    ): ProfessionalDetailsViewData {
        return when (field) {
            Reg2x4Fields.CreateProfileButton -> state.copy(
                createProfileButton = state.createProfileButton.copy(text = value).markChangesButtonWidget()
            )

            Reg2x4Fields.Mobile -> state.copy(
                mobile = clearTextValidation(state.mobile.copy(value = value))
            )

            else -> state
        }
    }

    private fun applyAnnualIncomeOptions(state: ProfessionalDetailsViewData): ProfessionalDetailsViewData {
        return state.copy(
            annualIncome = state.annualIncome.copy(
                options = moveNotApplicableToEnd(state.annualIncome.options)
            )
        )
    }

    /**
     * Adds a "Not applicable" income option when it is missing, and always gives the income widget
     * a new version.
     */
    private fun applyNotApplicableToAnnual(state: ProfessionalDetailsViewData): ProfessionalDetailsViewData {
        val option = state.annualIncome.copy(options = ensureNotApplicable(state.annualIncome.options))
        return state.copy(
            annualIncome = option.copy(version = nextVersion(option))
        )
    }

    /**
     * Removes the "not applicable" income option and always gives the income widget a new version,
     * whether or not anything was removed.
     */
    private fun applyNotApplicableLast(state: ProfessionalDetailsViewData): ProfessionalDetailsViewData {
        val option = state.annualIncome.copy(options = moveNotApplicableToEnd(state.annualIncome.options))
        return state.copy(
            annualIncome = option.copy(version = nextVersion(option))
        )
    }

    // Appends the "not applicable" entry when the options lack one
    private fun ensureNotApplicable(options: List<Selection2>): List<Selection2> {
        // The check is by display text containing "not applicable", ignoring case, so an existing
        // server entry with other casing also counts and nothing is added.
        val existing = options.lastOrNull { it.displayValue.lowercase().contains("not applicable") }
        if (existing == null) {
            return options.toMutableList().apply { add(notApplicableOption()) }.toList()
        }
        return options
    }

    /**
     * A widget that is already reset is returned as it is, so resetting it again does not move its
     * version.
     */
    private fun resetSelection(value: SelectionWidgetData<Selection2>): SelectionWidgetData<Selection2> {
        if (value.isReset) return value
        val data = value.reset()
        return data.copy(version = nextVersion(data))
    }

    /**
     * Same rule as resetSelection, using the String auto-complete reset helpers.
     */
    private fun resetAutoComplete(value: AutoCompleteSelectionWidgetData<String>): AutoCompleteSelectionWidgetData<String> {
        if (value.autoCompleteSelectionIsResetForString()) return value
        val data = value.autoCompleteSelectionResetForString()
        return data.copy(version = nextVersion(data))
    }

    /**
     * Applies only to the create-profile button and marks it as changed; other fields are returned
     * unchanged.
     */
    private fun setFieldVisibilityFor(
        state: ProfessionalDetailsViewData,
        field: Reg2x4Fields,
        visible: Boolean
    ): ProfessionalDetailsViewData {
        return when (field) {
            Reg2x4Fields.CreateProfileButton -> state.copy(
                createProfileButton = state.createProfileButton.copy(visible = visible).markChangesButtonWidget()
            )

            else -> state
        }
    }

    /**
     * Public so the prefiller can call it. Each supported field gets a new version even when its
     * visibility does not change. The country code, mobile and button are not handled here and
     * pass through unchanged.
     */
    fun setFieldVisibility(
        state: ProfessionalDetailsViewData,
        field: Reg2x4Fields,
        visible: Boolean
    ): ProfessionalDetailsViewData {
        return when (field) {
            Reg2x4Fields.WorkingWith -> state.copy(
                workingWithOption = state.workingWithOption.copy(visible = visible).let { option ->
                    option.copy(version = nextVersion(option))
                }
            )

            Reg2x4Fields.WorkingAs -> state.copy(
                workingAsOption = state.workingAsOption.copy(visible = visible).let { option ->
                    option.copy(version = nextVersion(option))
                }
            )

            Reg2x4Fields.Business -> state.copy(
                business = state.business.copy(visible = visible).let { option ->
                    option.copy(version = nextVersion(option))
                }
            )

            Reg2x4Fields.CompanyName -> state.copy(
                companyName = state.companyName.copy(visible = visible).let { option ->
                    option.copy(version = nextVersion(option))
                }
            )

            Reg2x4Fields.AnnualIncome -> state.copy(
                annualIncome = state.annualIncome.copy(visible = visible).let { option ->
                    option.copy(version = nextVersion(option))
                }
            )

            else -> state
        }
    }

    /**
     * Does nothing when reset is false. Of the fields it handles, working as is a selection
     * widget, and business and company are auto-complete widgets; any other field passes through
     * unchanged.
     */
    fun resetField(
        state: ProfessionalDetailsViewData,
        field: Reg2x4Fields,
        reset: Boolean
    ): ProfessionalDetailsViewData {
        if (!reset) return state
        return when (field) {
            Reg2x4Fields.WorkingAs -> state.copy(
                workingAsOption = resetSelection(state.workingAsOption)
            )

            Reg2x4Fields.Business -> state.copy(
                business = resetAutoComplete(state.business)
            )

            Reg2x4Fields.CompanyName -> state.copy(
                companyName = resetAutoComplete(state.companyName)
            )

            else -> state
        }
    }

    /**
     * Sets the chosen value on the named field, and gives it a new version only when markChanges
     * is true. The auto-complete fields keep the selection's value as plain text, with null
     * becoming empty. Annual income and country code also drop a validation error, which moves the
     * version even when markChanges is false.
     */
    private fun applySelection(
        state: ProfessionalDetailsViewData,
        field: Reg2x4Fields,
        selection: Selection2,
        markChanges: Boolean
    ): ProfessionalDetailsViewData {
        return when (field) {
            Reg2x4Fields.WorkingWith -> state.copy(
                workingWithOption = state.workingWithOption
                    .copy(value = selection)
                    .let { option ->
                        if (markChanges) option.copy(version = nextVersion(option)) else option
                    }
            )

            Reg2x4Fields.WorkingAs -> state.copy(
                workingAsOption = state.workingAsOption
                    .copy(value = selection)
                    .let { option ->
                        if (markChanges) option.copy(version = nextVersion(option)) else option
                    }
            )

            Reg2x4Fields.Business -> state.copy(
                business = state.business
                    .copy(value = selection.value ?: "")
                    .let { option ->
                        if (markChanges) option.copy(version = nextVersion(option)) else option
                    }
            )

            Reg2x4Fields.CompanyName -> state.copy(
                companyName = state.companyName
                    .copy(value = selection.value ?: "")
                    .let { option ->
                        if (markChanges) option.copy(version = nextVersion(option)) else option
                    }
            )

            Reg2x4Fields.AnnualIncome -> state.copy(
                annualIncome = clearSelectionValidation(
                    state.annualIncome
                        .copy(value = selection)
                        .let { option ->
                            if (markChanges) option.copy(version = nextVersion(option)) else option
                        }
                )
            )

            Reg2x4Fields.CountryCode -> state.copy(
                countryCodeOption = clearSelectionValidation(
                    state.countryCodeOption
                        .copy(value = selection)
                        .let { option ->
                            if (markChanges) option.copy(version = nextVersion(option)) else option
                        }
                )
            )

            else -> state
        }
    }

    /**
     * Sets the placeholder hint on the business or company field and always gives it a new
     * version; other fields pass through unchanged.
     */
    fun applyValueFor(
        state: ProfessionalDetailsViewData,
        field: Reg2x4Fields,
        hint: String
    ): ProfessionalDetailsViewData {
        return when (field) {
            Reg2x4Fields.Business -> state.copy(
                business = state.business
                    .copy(hint = hint)
                    .let { option -> option.copy(version = nextVersion(option)) }
            )

            Reg2x4Fields.CompanyName -> state.copy(
                companyName = state.companyName
                    .copy(hint = hint)
                    .let { option -> option.copy(version = nextVersion(option)) }
            )

            else -> state
        }
    }

    /**
     * For country code, the track records only the display text before "(" (for example "India");
     * for other fields it records the option value. onAction calls this only when the event's
     * query is empty.
     */
    private fun trackSelection(event: RegistrationEvent.SelectedEvent) {
        val value = event.selection.value
        val display = if (event.field == Reg2x4SelectionFields.CountryCode) {
            event.selection.displayValue.split("(").first().trim()
        } else {
            value
        }
        regPage1Tracking.track(
            RequestDTO(
                "selection",
                event.field.name,
                display,
                authCredentialRepo.memberLogin
            )
        )
    }

    /**
     * Records the picked suggestion's value under the "text_auto" type for the field named by the
     * event.
     */
    private fun trackAutoCompleteText(event: RegistrationEvent.AutoCompleteEvent) {
        regPage1Tracking.track(
            RequestDTO(
                "text_auto",
                event.field.name,
                event.selection.value,
                authCredentialRepo.memberLogin
            )
        )
    }

    /**
     * Records whatever text the field holds when it loses focus, whether it was typed or picked.
     * The when has no else branch, so it covers every auto-complete field kind.
     */
    private fun emitBusinessFocusOut(event: RegistrationEvent.AutoCompleteFocusChangedEvent) {
        val state = viewState.value
        val value = when (event.field) {
            Reg2x4AutoCompleteFields.Business -> state.business.value
            Reg2x4AutoCompleteFields.CompanyName -> state.companyName.value
        }
        regPage1Tracking.track(
            RequestDTO(
                "text_auto_focus_out",
                event.field.name,
                value,
                authCredentialRepo.memberLogin
            )
        )
    }

    /**
     * Only mobile focus changes are tracked; other text fields send nothing.
     */
    private fun trackTextFocusOut(event: RegistrationEvent.TextViewFocusChangedEvent) {
        val state = viewState.value
        when (event.field) {
            Reg2x4TextFields.Mobile -> {
                val value = state.mobile.value
                regPage1Tracking.track(
                    RequestDTO(
                        "text_view_focus_out",
                        event.field.name,
                        value,
                        authCredentialRepo.memberLogin
                    )
                )
            }
        }
    }

    /**
     * Sent once for each submit event, with fixed field and page identifiers, together with the
     * current member login.
     */
    private fun trackCreateProfileClick() {
        regPage1Tracking.track(
            RequestDTO(
                "click",
                "create_profile",
                "page_2_4",
                authCredentialRepo.memberLogin
            )
        )
    }

    // Backs up the current form only once the input query is empty
    private fun takeSnapshotToBackup(
        valueS: String
    ) {
        // A non-empty query skips the backup. Both stores receive the same snapshot, which is read
        // when the coroutine runs on io and so includes any change published before then.
        if (valueS.isNotEmpty()) return
        viewModelScope.launch(dispatchers.io) {
            val state = viewState.value
            localBackup.backup(state, false)
            draftBackup.save(state, false)
        }
    }

    /**
     * Only an active job is cancelled; a finished or already-cancelled job is left as it is.
     */
    private fun cancelJob(holder: StateFlow<Job>) {
        val job = holder.value
        if (job.isActive) {
            job.cancel()
        }
    }
}
