/*
 * Drives the education, work and income step of registration. It turns screen events into new,
 * immutable view data, publishes each one, and reports user picks to tracking and backup. Every
 * handler reads the latest view data from stateFlow2 and derives a copy through helpers such as
 * applyFieldSelection, setFieldVisibility and resetField. It then passes the copy to publishState,
 * which sends it to the base view model and stores it back in stateFlow2. A Submit event loads the
 * option lists and labels, restores saved input through the prefiller and sets the heading. After
 * that, qualification and working-with picks show, hide or clear dependent fields, autocomplete
 * queries run as one cancellable job per field, and Dismiss validates, navigates back and saves.
 */
package app.page2.viewmodel

import app.auth3.AuthSession
import app.core.mvi.BaseViewModel
import app.lookup.options.AnnualIncome
import app.lookup.options.Qualification
import app.lookup.options.Selection
import app.page2.viewmodel.ViewData as Page2ViewData
import app.lookup.options.WorkingAsOption
import app.lookup.options.WorkingWithOption
import app.lookup.repository.LookupRepository
import app.recaptcha.guard.RecaptchaGuard
import app.registration.prefill.RegistrationFieldsPrefiller
import app.registration.tracking.RegPage1Reporter
import app.registration.validation3.ValidationStep
import app.widgets.validation.nextVersion
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.RelationIs
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase.QualificationLevel
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase.QualificationRequest
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.autoCompleteSelectionIsResetForString
import com.zalvara.kmm.members.registration.presentation.models.widgets.autoCompleteSelectionResetForString
import com.zalvara.kmm.members.registration.presentation.models.widgets.isReset
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.removeValidation
import com.zalvara.kmm.members.registration.presentation.models.widgets.reset
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2Fields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2SelectionFields
import app.coroutines.AppCoroutineDispatchers2 as AppCoroutineDispatchers
import draftbackup.DraftBackup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localbackup.LocalBackup
import app.recaptcha.token.RecaptchaTokenHelper
import registration.RegInputDataHolder
import java.util.Locale

/**
 * Starts in Page2Output.Idle and shows nothing built until a Submit event runs onStart. The
 * constructor dependencies are only read and never replaced, so every handler works against the
 * same repository, holder, backups and reporter.
 */
class Page2_2ViewModel(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val labelProvider: IRegLabelProvider,
    val lookupRepo: LookupRepository,
    internal val regInputDataHolder: RegInputDataHolder,
    private val qualificationLevelFinder: IQualificationLevelFinderUsercase,
    private val validator: ValidationStep,
    private val localRestore: RegistrationFieldsPrefiller,
    private val localBackup: LocalBackup,
    private val draftBackup: DraftBackup,
    private val authCredentialRepo: AuthSession,
    private val regPage1Tracking: RegPage1Reporter,
    private val recaptchaTokenHelper: RecaptchaTokenHelper,
    private val guardRecaptcha: RecaptchaGuard,
) : BaseViewModel<Page2Output, Page2Navigation, Page2Event>(
    initialState = Page2Output.Idle,
    dispatchers = appCoroutineDispatchers
) {

    /**
     * Mirror of the last published view data, read by every handler as the base for its next copy.
     * Property initializers run in declaration order and this one comes first, so
     * createDefaultState must not use any field declared below it.
     */
    internal val stateFlow2: MutableStateFlow<Page2ViewData> = MutableStateFlow(createDefaultState())
    /**
     * One job slot per autocomplete field; each search cancels the job held here before it stores
     * its own. The initial Job() is active and never completed, so the first cancelJob call just
     * cancels that empty job.
     */
    private val collegeSearchJob: MutableStateFlow<Job> = MutableStateFlow(Job())
    private val anotherCollegeSearchJob: MutableStateFlow<Job> = MutableStateFlow(Job())
    private val companySearchJob: MutableStateFlow<Job> = MutableStateFlow(Job())
    private val businessSearchJob: MutableStateFlow<Job> = MutableStateFlow(Job())
    /**
     * Holds the running option reload of onRefresh, so a second Cancel event can stop the first
     * reload before it starts another.
     */
    private val refreshJob: MutableStateFlow<Job> = MutableStateFlow(Job())

    /**
     * Counts heading refreshes. It stays at 1 through the first load, and each Retry raises it
     * before refreshHeading runs, so any value above 1 forces the default heading. Example: the
     * first start, with the count at 1, may show the resume heading; after one Retry the count is
     * 2 and the default heading returns.
     */
    private val refreshCount = MutableStateFlow(1)
    /**
     * True while onStart or onRefresh is fetching lookups. Retry events are dropped while it is
     * set, so a heading retry does not run in the middle of a load.
     */
    private val loadingFlow = MutableStateFlow(false)

    init {
        // Runs on the io dispatcher as soon as the view model exists. It asks for a
        // profile-creation reCAPTCHA token only when the guard allows that action; the returned
        // token is not kept by this class.
        viewModelScope.launch(appCoroutineDispatchers.io) {
            if (guardRecaptcha.allowed(RecaptchaAction.PROFILE_CREATION)) {
                recaptchaTokenHelper.getToken(RecaptchaAction.PROFILE_CREATION.action)
            }
        }
    }

    /**
     * Whether a field held in the reg input data is still empty on the screen
     * and has to be restored
     */
    private fun hasUnfilledFields(): Boolean {

        // One snapshot of the saved input is compared with the widgets now on screen. A field
        // counts only when the snapshot has a non-empty value and the widget still shows its
        // initial placeholder or empty text. Example: a saved qualification while the
        // qualification widget still holds the placeholder makes the result true, even if every
        // other field is filled.
        val regInputDataSnapshot = regInputDataHolder.current()

        val qualificationToBeRestore = !regInputDataSnapshot.qualification.isNullOrEmpty() &&
            stateFlow2.value.qualification.value == Selection.createPlaceholder()

        // College and company name are text widgets, so empty text, not the placeholder, marks
        // them as unfilled.
        val collegeToBeRestore = !regInputDataSnapshot.college.isNullOrEmpty() &&
            stateFlow2.value.collegeName.value == ""

        val workingWithToBeRestore = !regInputDataSnapshot.workingWith.isNullOrEmpty() &&
            stateFlow2.value.workingWithOption.value == Selection.createPlaceholder()

        val workingAsToBeRestore = !regInputDataSnapshot.workingAs.isNullOrEmpty() &&
            stateFlow2.value.workingAsOption.value == Selection.createPlaceholder()

        val companyNameToBeRestore = !regInputDataSnapshot.companyName.isNullOrEmpty() &&
            stateFlow2.value.companyName.value == ""

        val annualIncomeToBeRestore = !regInputDataSnapshot.annualIncome.isNullOrEmpty() &&
            stateFlow2.value.annualIncome.value == Selection.createPlaceholder()

        // The infix or evaluates all six checks, and any single true makes the result true.
        // Business and the other college are not checked, so saved values for only those two
        // fields never trigger a restore.
        return qualificationToBeRestore or collegeToBeRestore or workingWithToBeRestore or
            workingAsToBeRestore or companyNameToBeRestore or annualIncomeToBeRestore
    }

    /**
     * Whether the saved landing page is this page
     */
    private fun isLandingOnPage2_2(regInputSnapshot: RegInputData): Boolean {

        // Exact, case-sensitive match on the saved landing fragment; a null landingPage compares
        // unequal and gives false.
        val hasFragmentSaved = regInputSnapshot.landingPage == "#reg2_2"
        if (hasFragmentSaved) {
            return true
        }

        return false
    }


    /**
     * Update default heading text based on gender and relation from the reg input snapshot
     */
    private fun updateDefaultHeading(
        gender: GenderEnum,
        relation: RelationIs?,
        name: String
    ) {
        // Reads the state at call time and replaces only the heading text, resolved with the name
        // passed in as an extra. The heading widget is marked as changed and the whole view data
        // moves to its next version.
        val state = stateFlow2.value
        publishState(
            state.copy(
                heading = state.heading
                    .copy(
                        value = labelProvider.resolveLabel(
                            IRegLabelProvider.Label.Reg2x2DefaultHeading,
                            gender,
                            relation,
                            mapOf(IRegLabelProvider.Extras.Name to name)
                        )
                    ).markChangesTextWidget()
            ).withNextVersion()
        )
    }

    /**
     * Update resume heading text based on gender and relation from the reg input snapshot
     */
    private fun updateResumeHeading(
        gender: GenderEnum,
        relation: RelationIs?,
        name: String
    ) {
        // Same path as updateDefaultHeading; only the resolved label differs.
        val state = stateFlow2.value
        publishState(
            state.copy(
                heading = state.heading
                    .copy(
                        value = labelProvider.resolveLabel(
                            IRegLabelProvider.Label.Reg2x2ResumeHeading,
                            gender,
                            relation,
                            mapOf(IRegLabelProvider.Extras.Name to name)
                        )
                    ).markChangesTextWidget()
            ).withNextVersion()
        )
    }


    /**
     * Build the view data from the loaded options and labels
     */
    internal fun buildStateWithLabels(
        headingLabel: String,
        qualification: List<Qualification>,
        qualificationLabel: String,
        workingAsOption: List<WorkingAsOption>,
        workingAsOptionLabel: String,
        workingWith: List<WorkingWithOption>,
        workingWithLabel: String,
        annualIncomes: List<AnnualIncome>,
        annualIncomeLabel: String,
        collegeLabel: String,
        collegeAnotherLabel: String,
        businessLabel: String,
        companyLabel: String
    ): Page2ViewData {

        // Builds the view data only from its arguments and never reads stateFlow2, so onStart can
        // call it on the io dispatcher. Every selection widget starts on the same placeholder
        // option, and every autocomplete widget starts with empty text and no suggestions, all at
        // version 1.
        val headingWidget = TextInputWidgetData.Factory.create(headingLabel)

        // The placeholder value is what hasUnfilledFields later compares with to decide whether a
        // saved qualification, working-with, working-as or income has to be restored.
        val qualificationWidget =
            createSelectionWidget(
                qualification.toQualificationWidgets(),
                createPlaceholderOption(),
                qualificationLabel
            )

        val workingAsWidget =
            createSelectionWidget(
                workingAsOption.toWorkingAsWidgets(),
                createPlaceholderOption(),
                workingAsOptionLabel
            )

        val workingWithWidget =
            createSelectionWidget(
                workingWith.toWorkingWithWidgets(),
                createPlaceholderOption(),
                workingWithLabel
            )

        val annualIncomeWidget =
            createSelectionWidget(
                annualIncomes.toIncomeWidgets(),
                createPlaceholderOption(),
                annualIncomeLabel
            )

        // The four autocomplete widgets share one shape and differ only in label. Their empty text
        // is what the restore check treats as unfilled for highest college and company name.
        val collegeWidget = AutoCompleteSelectionWidgetData(
            emptyList<String>(), false, true, null, "", collegeLabel,
            version = 1,
        )

        val anotherCollegeWidget = AutoCompleteSelectionWidgetData(
            emptyList<String>(), false, true, null, "", collegeAnotherLabel,
            version = 1,
        )

        val businessWidget = AutoCompleteSelectionWidgetData(
            emptyList<String>(), false, true, null, "", businessLabel,
            version = 1,
        )

        val companyNameWidget = AutoCompleteSelectionWidgetData(
            emptyList<String>(), false, true, null, "", companyLabel,
            version = 1,
        )

        val continueBtnWidget = ButtonWidgetData.Factory.create()

        // The whole view data starts at version 1, one above the default state built at
        // construction.
        val viewStateBuilder = Page2ViewData(
            heading = headingWidget,
            qualification = qualificationWidget,
            workingAsOption = workingAsWidget,
            workingWithOption = workingWithWidget,
            collegeName = collegeWidget,
            collegeNameOther = anotherCollegeWidget,
            companyName = companyNameWidget,
            business = businessWidget,
            annualIncome = annualIncomeWidget,
            continueBtn = continueBtnWidget,
            version = 1
        )

        return viewStateBuilder
    }

    /**
     * Whether the selected value equals the value already held by the widget
     */
    private fun isSameSelection(
        action: Page2Event.Selected,
        selectionWidgetData: SelectionWidgetData<Selection>
    ): Boolean {
        // Compares only the value property of the two selections and ignores the rest, so two
        // selections whose values are both null also count as the same.
        return action.value.value == selectionWidgetData.value.value
    }


    /**
     * Dispatch the screen actions
     */
    override fun handleAction(action: Page2Event) {
        // Maps each event to its handler: Submit runs the initial load, Dismiss validates and
        // leaves, Retry refreshes only the heading and Cancel reloads the option lists. For
        // Selected and AutoComplete events, an empty tag means the change is applied, backed up
        // and tracked. A tagged event only updates the state, with its changes marked.
        when (action) {
            is Page2Event.Submit -> {
                // Nothing here stops a second Submit; each one rebuilds the view data from fresh
                // lookups and republishes it.
                onStart()
            }

            is Page2Event.Dismiss -> {
                onSubmit()
                // Tracked after onSubmit returns, so a click is reported whether validation passed
                // or failed.
                trackSubmitClick()
            }

            is Page2Event.Selected -> {
                // Runs before the backup, so the snapshot that backupSnapshotIfBlank saves already
                // holds the new selection; an ignored repeat of the working-with value saves the
                // unchanged state.
                onSelectionChanged(action)

                backupSnapshotIfBlank(action.tag)

                if (action.tag.isEmpty()) {
                    trackSelection(action)
                }
            }

            is Page2Event.AutoComplete -> {
                // Same order as for selections: apply the value, back up, then track only untagged
                // values.
                onAutoCompleteTextChanged(action)

                backupSnapshotIfBlank(action.tag)

                if (action.tag.isEmpty()) {
                    trackAutoComplete(action)
                }

            }

            is Page2Event.AutoCompleteQuery -> onAutoCompleteSearch(action)
            is Page2Event.AutoCompleteFocusChanged -> {
                // Passes an empty tag, so losing focus always saves a snapshot, including text
                // that was typed but never picked from suggestions.
                backupSnapshotIfBlank("")
                trackAutoFocusOut(action)
            }

            is Page2Event.Retry -> {
                // A Retry is ignored while a load runs. Otherwise the count rises before
                // refreshHeading, so a retried heading always resolves the default label.
                if (loadingFlow.value) return
                refreshCount.value++
                refreshHeading()
            }

            is Page2Event.Cancel -> {
                onRefresh()
            }
        }
    }

    /**
     * Track the submit click
     */
    private fun trackSubmitClick() {
        // Reports the click with a fixed field and page name together with the logged-in member
        // from the auth session.
        regPage1Tracking.track(
            RegPage1Reporter.RequestDTO(
                "click",
                "submit",
                "page_2_2",
                authCredentialRepo.memberLogin
            )
        )
    }

    /**
     * Track a selection made by the user
     */
    private fun trackSelection(action: Page2Event.Selected) {
        // Sends the field name and the chosen value of the event; handleAction calls this only for
        // untagged selections.
        regPage1Tracking.track(
            RegPage1Reporter.RequestDTO(
                "selection",
                action.field.name,
                action.value.value,
                authCredentialRepo.memberLogin
            )
        )
    }

    /**
     * Track an auto complete value chosen by the user
     */
    private fun trackAutoComplete(action: Page2Event.AutoComplete) {
        // Same report shape as trackSelection, under the autocomplete action name.
        regPage1Tracking.track(
            RegPage1Reporter.RequestDTO(
                "text_auto",
                action.field.name,
                action.value.value,
                authCredentialRepo.memberLogin
            )
        )
    }

    /**
     * Track the value of an auto complete field when it loses focus
     */
    private fun trackAutoFocusOut(action: Page2Event.AutoCompleteFocusChanged) {
        // Reads the reported value from the current view data, not from the event. It is therefore
        // whatever the field holds at focus-out, typed or picked.
        val state = stateFlow2.value
        val fieldValue = when (action.field) {
            Reg2x2AutoCompleteFields.HighestCollege -> state.collegeName.value
            Reg2x2AutoCompleteFields.AnotherCollege -> state.collegeNameOther.value
            Reg2x2AutoCompleteFields.Business -> state.business.value
            Reg2x2AutoCompleteFields.CompanyName -> state.companyName.value
        }
        regPage1Tracking.track(
            RegPage1Reporter.RequestDTO(
                "text_auto_focus_out",
                action.field.name,
                fieldValue,
                authCredentialRepo.memberLogin
            )
        )
    }

    /**
     * Back up the current state when the action carries no tag
     */
    private fun backupSnapshotIfBlank(tag: String) {
        // A tagged action is never backed up. An empty tag saves the current view data to both the
        // local and the draft backup, with false as the second argument where onSubmit passes
        // true.
        if (tag.length > 0) {
            return
        }

        viewModelScope.launch {
            // Read inside the coroutine, after the caller has already published its change, so the
            // saved snapshot includes that change.
            val state = stateFlow2.value
            localBackup.saveSnapshot(state, false)
            draftBackup.saveSnapshot(state, false)
        }
    }

    /** A one-off destination, for the loader and the refresh job of this page. */
    internal fun dispatchEffect(effect: Page2Navigation) = pushEvent(effect)

    /**
     * Publish the view data and keep it as the current state
     */
    internal fun publishState(viewData: Page2ViewData) {
        // The base view model gets the update first, then stateFlow2 is replaced, and every later
        // handler copies from that value. Callers must pass a complete view data, because nothing
        // is merged here.
        setState(Page2Output.Update(viewData))
        stateFlow2.value = viewData
    }

    /**
     * Cancel the job held by the flow if it is still running
     */
    private fun cancelJob(jobFlow: StateFlow<Job>) {
        // A job that is already completed or cancelled is left alone. Cancelling only requests a
        // stop, so a coroutine that never suspends can still run to its end.
        val job = jobFlow.value
        if (job.isActive) {
            job.cancel()
        }
    }

    /**
     * Reload the lookup options and apply them to the current state
     */
    private fun onRefresh() {
        cancelJob(refreshJob)
        refreshJob.value.cancel()

        // The new job replaces the old one in refreshJob as soon as it is launched, so a later
        // Cancel targets this reload.
        refreshJob.value = viewModelScope.launch(dispatchers.io) {

            // A missing country is passed to getDistricts as empty text; that call's result
            // becomes the income options.
            val country = regInputDataHolder.current().country ?: ""
            loadingFlow.value = true

            // The three lookups run one after another on io: getDietaryHabits feeds qualification,
            // getWorkStatuses feeds working-with and getDistricts feeds annual income. Working-as
            // options are not reloaded.
            val qualifications = lookupRepo.getDietaryHabits()
            val workingWith = lookupRepo.getWorkStatuses()
            val annualIncomes = lookupRepo.getDistricts(country)

            // Cleared before the state is published, so a Retry that arrives in that gap is
            // already accepted.
            loadingFlow.value = false

            // The state is read on main, after the lookups finish, so edits made during the load
            // are kept. Only the option lists of qualification, working-with and annual income are
            // replaced. Selected values, working-as options and all other fields stay as they
            // were. The income list keeps "Not applicable" only while working-with is not working.
            withContext(dispatchers.main) {
                val state = stateFlow2.value
                publishState(
                    state.copy(
                        qualification = state.qualification.copy(
                            options = qualifications.toQualificationWidgets()
                        ),
                        workingWithOption = state.workingWithOption.copy(
                            options = workingWith.toWorkingWithWidgets()
                        ),
                        annualIncome = state.annualIncome.copy(
                            options = annualIncomes.toIncomeWidgets().let {
                                // Example: a working-with value of "Not Working" lowercases to
                                // contain "not working", so "Not applicable" is appended to the
                                // fresh income list if it is missing. Any other value, or null,
                                // strips that option instead.
                                if (state.workingWithOption.value.value?.lowercase(Locale.ROOT)
                                        ?.contains("not working") == true
                                ) appendNotApplicable(it) else removeNotApplicable(it)
                            }
                        )
                    ).withNextVersion()
                )
            }
        }
    }


    /**
     * Update the heading from the reg input data
     * - the resume heading is shown only on the first load of a saved landing page
     */
    private fun refreshHeading() {

        // The heading comes from the saved input, not from the screen. Gender falls back to MALE
        // when absent or when toGenderEnum gives null, relation stays null without profileFor, and
        // a missing first name becomes empty text.
        val regInputDataSnapshot = regInputDataHolder.current()
        val relation = regInputDataSnapshot.profileFor?.toRelationIs()
        val gender = regInputDataSnapshot.gender?.toGenderEnum() ?: GenderEnum.MALE
        val name = regInputDataSnapshot.firstName.orEmpty()

        // After any Retry the count is above 1, so the default heading wins even when the saved
        // landing page is this one.
        if (refreshCount.value > 1) {
            updateDefaultHeading(gender, relation, name)
            return
        }

        if (isLandingOnPage2_2(regInputDataSnapshot)) {
            updateResumeHeading(gender, relation, name)
        } else {
            updateDefaultHeading(gender, relation, name)
        }

    }


    /**
     * Validate the current state, then navigate on and back it up
     */
    private fun onSubmit() {
        // Validation step is base on snapshot of the state
        val uiState = stateFlow2.value
        // The validator returns a normalized copy and an error flag, both taken from the snapshot
        // read just above; later edits are not part of this check.
        val (normalized, hasErrors) = validator.validate(ValidationStep.RequestDTO(uiState))

        // Publish the state with validation errors
        if (hasErrors) {
            // Returning here skips navigation and both backups, so the page stays open with the
            // normalized state, errors included, as the published view data.
            publishState(normalized)
            return
        }

        // On success the saved value is uiState, the snapshot taken before validation, not the
        // normalized copy. The navigation event is pushed before either save starts.
        viewModelScope.launch(dispatchers.io) {
            pushEvent(Page2Navigation.NavigateBack)
            // Persist the submitted state
            localBackup.saveSnapshot(uiState, true)
            // Both backups receive true as the second argument, unlike the false passed for
            // per-field backups.
            draftBackup.saveSnapshot(uiState, true)
        }
    }


    /**
     * Apply a selection to its field and update the dependent fields
     */
    private fun onSelectionChanged(action: Page2Event.Selected) {

        // Changes are marked only when the action carries a tag
        var selected = if (action.tag.length > 0) true else false

        // Qualification and WorkingWith go to handlers that also update dependent fields, while
        // WorkingAs and AnnualIncome set only their own value. selected follows the tag, so an
        // untagged user pick leaves the widget version as it is and a tagged one marks it.
        when (action.field) {
            // Qualification has no same-value check, so re-picking the same qualification applies
            // the college rules again, clearing college values for the levels that reset them.
            Reg2x2SelectionFields.Qualification -> {
                onQualificationSelected(action)
            }

            Reg2x2SelectionFields.WorkingWith -> {

                // An untagged repeat of the current working-with value returns early, because
                // onWorkingWithSelected would otherwise clear company name and business again. A
                // tagged event always applies the value again.
                if (isSameSelection(
                        action,
                        selectionWidgetData = stateFlow2.value.workingWithOption
                    ) && action.tag.length == 0
                ) {
                    return
                }

                onWorkingWithSelected(action)
            }

            Reg2x2SelectionFields.WorkingAs -> {

                val toBeUpdated = applyFieldSelection(
                    viewData = stateFlow2.value,
                    field = Reg2x2Fields.WorkingAs,
                    selection = action.value,
                    markChanges = selected
                )

                publishState(toBeUpdated.withNextVersion())
            }

            Reg2x2SelectionFields.AnnualIncome -> {

                // Picking an income also clears any validation error on that field, through
                // applyFieldSelection.
                val toBeUpdated = applyFieldSelection(
                    viewData = stateFlow2.value,
                    field = Reg2x2Fields.AnnualIncome,
                    selection = action.value,
                    markChanges = selected
                )

                publishState(toBeUpdated.withNextVersion())

            }

            // This page asks no country code (the field is case B's page 2.2's).
            Reg2x2SelectionFields.CountryCode -> Unit
        }
    }

    /**
     * Load the initial view data, restore saved input and update the heading
     */
    private fun onStart() {

        // Show loading
        loadingFlow.value = true

        // The coroutine runs on main. Only the lookups and label resolution move to io, and the
        // built state is published back on main.
        viewModelScope.launch(dispatchers.main) {

            val uiState = withContext(dispatchers.io) {
                val regInputData = regInputDataHolder.current()
                // Uses the same MALE fallback as refreshHeading, so the field labels and the
                // heading resolve with the same gender.
                val gender = regInputData.gender?.toGenderEnum() ?: GenderEnum.MALE
                // Strips any "not applicable" entry from the fresh income list;
                // onWorkingWithSelected adds one back only for a not-working value. The heading
                // label built here has no name extra, and refreshHeading replaces it below.
                dropNotApplicableIncome(
                    buildStateWithLabels(
                        headingLabel = getDefaultHeadingLabel(gender, regInputData),
                        qualification = lookupRepo.getDietaryHabits(),
                        qualificationLabel = getHighestQualificationLabel(gender, regInputData),
                        workingAsOption = lookupRepo.getHeights(),
                        workingAsOptionLabel = getWorkingAsLabel(gender, regInputData),
                        workingWith = lookupRepo.getWorkStatuses(),
                        workingWithLabel = getWorkingWithLabel(gender, regInputData),
                        annualIncomes = lookupRepo.getDistricts(regInputData.country.orEmpty()),
                        annualIncomeLabel = getAnnualIncomeLabel(gender, regInputData),
                        collegeLabel = getHighestCollegeLabel(gender, regInputData),
                        collegeAnotherLabel = getAnotherCollegeLabel(gender, regInputData),
                        businessLabel = getBusinessLabel(gender, regInputData),
                        companyLabel = getCompanyNameLabel(gender, regInputData)
                    )
                )
            }

            // Must be published before autoFillIfUnfilled, because the restore check compares
            // saved input with stateFlow2 and needs the built placeholders, not the default state.
            // The heading is set after the restore, so its copy starts from the restored fields.
            publishState(uiState)

            // Auto fill
            autoFillIfUnfilled()

            // Set default heading update
            refreshHeading()

            // Hide loading
            loadingFlow.value = false

        }

    }


    /**
     * Restore from the reg input data holder
     * - only if a field is still empty
     */
    private suspend fun autoFillIfUnfilled() {

        // The restore runs only when at least one of the six checked fields is still missing its
        // saved value.
        if (this.hasUnfilledFields()) {
            fillUnfilledFields()
        }

    }

    /**
     * Restore the fields from the local data
     */
    private suspend fun fillUnfilledFields() {

        // Hands this view model to the prefiller and suspends until it returns; onStart sets the
        // heading only after that.
        localRestore.populate(this)

    }


    /**
     * Apply the chosen auto complete value to its field
     */
    private fun onAutoCompleteTextChanged(action: Page2Event.AutoComplete) {
        // Read once for the business and company branches; the two college branches read the state
        // again on their own.
        val currentState = stateFlow2.value
        // Same tag rule as for selections: only a tagged value marks its widget as changed.
        val selected = action.tag.isNotEmpty()

        when (action.field) {
            Reg2x2AutoCompleteFields.HighestCollege -> {
                onHighestCollegeTextChanged(action)
            }

            Reg2x2AutoCompleteFields.AnotherCollege -> {
                onAnotherCollegeTextChanged(action)
            }

            Reg2x2AutoCompleteFields.Business -> {

                // A null value becomes empty business text through applyFieldSelection.
                val toBeUpdated = applyFieldSelection(
                    viewData = currentState,
                    field = Reg2x2Fields.Business,
                    selection = action.value,
                    markChanges = selected
                )

                publishState(toBeUpdated.withNextVersion())

            }

            Reg2x2AutoCompleteFields.CompanyName -> {

                val toBeUpdated = applyFieldSelection(
                    viewData = currentState,
                    field = Reg2x2Fields.CompanyName,
                    selection = action.value,
                    markChanges = selected
                )


                publishState(toBeUpdated.withNextVersion())

            }
        }
    }

    /**
     * Apply the chosen value to the highest college field
     */
    private fun onHighestCollegeTextChanged(action: Page2Event.AutoComplete) {
        val selected = action.tag.length > 0
        val state = stateFlow2.value
        // A null value is stored as empty text. The widget version moves only for a tagged event,
        // while the view data version always moves.
        val collegeData = state.collegeName.copy(value = action.value.value ?: "")
        publishState(
            state.copy(
                collegeName = if (!selected) collegeData
                else collegeData.copy(version = collegeData.nextVersion())
            ).withNextVersion()
        )
    }

    /**
     * Apply the chosen value to the another college field
     */
    private fun onAnotherCollegeTextChanged(action: Page2Event.AutoComplete) {
        val selected = action.tag.length > 0
        val state = stateFlow2.value
        // Same rules as onHighestCollegeTextChanged, applied to the other college widget.
        val anotherCollegeData = state.collegeNameOther.copy(value = action.value.value ?: "")
        publishState(
            state.copy(
                collegeNameOther = if (!selected) anotherCollegeData
                else anotherCollegeData.copy(version = anotherCollegeData.nextVersion())
            ).withNextVersion()
        )
    }


    /**
     * Keep the typed query on the field and search suggestions for it
     */
    private fun onAutoCompleteSearch(action: Page2Event.AutoCompleteQuery) {

        // Each branch first writes the raw query into its field, changing only the view data
        // version and not the widget's, and then starts that field's search. Both college fields
        // query searchCities, and business and company both query searchOccupations.
        when (action.field) {
            Reg2x2AutoCompleteFields.HighestCollege -> {

                // Update data
                val currentState = stateFlow2.value
                val toBeUpdated = currentState.copy(
                    collegeName = currentState.collegeName.copy(value = action.value)
                )
                publishState(toBeUpdated.withNextVersion())

                // Query
                searchCollege(action)

            }

            Reg2x2AutoCompleteFields.AnotherCollege -> {
                // Update data
                val currentState = stateFlow2.value
                val toBeUpdated = currentState.copy(
                    collegeNameOther = currentState.collegeNameOther.copy(value = action.value)
                )
                publishState(toBeUpdated.withNextVersion())

                // Query
                searchAnotherCollege(action)

            }

            Reg2x2AutoCompleteFields.Business -> {
                // Update data
                val currentState = stateFlow2.value
                val toBeUpdated = currentState.copy(
                    business = currentState.business.copy(value = action.value)
                )
                publishState(toBeUpdated.withNextVersion())

                // Query
                searchBusiness(action)

            }

            Reg2x2AutoCompleteFields.CompanyName -> {
                // Update data
                val currentState = stateFlow2.value
                val toBeUpdated = currentState.copy(
                    companyName = currentState.companyName.copy(value = action.value)
                )
                publishState(toBeUpdated.withNextVersion())

                // Query
                searchCompany(action)

            }
        }

    }

    /**
     * Search another college
     * - cancel the running search first
     * - put the suggestions on the field
     */
    private fun searchAnotherCollege(action: Page2Event.AutoCompleteQuery) {

        // The earlier search for this field is cancelled before the new job is stored. A slower,
        // older query is therefore stopped before it can replace newer suggestions, as far as its
        // lookup responds to cancellation.
        cancelJob(anotherCollegeSearchJob)
        anotherCollegeSearchJob.value = viewModelScope.launch(dispatchers.main) {

            // The state is read after the lookup returns, so text typed during the search is kept.
            // Only the suggestions are replaced, with the display values of the result, and the
            // widget version is always marked.
            val collegeAnother = lookupRepo.searchCities(action.value)
            val state = stateFlow2.value
            val anotherCollegeData = state.collegeNameOther.copy(
                suggestion = collegeAnother.map { it.displayValue }
            )
            publishState(
                state.copy(
                    collegeNameOther = anotherCollegeData.copy(
                        version = anotherCollegeData.nextVersion()
                    )
                ).withNextVersion()
            )


        }

    }


    /**
     * Search business
     * - cancel the running search first
     * - put the suggestions on the field
     */
    private fun searchBusiness(action: Page2Event.AutoCompleteQuery) {

        cancelJob(businessSearchJob)
        businessSearchJob.value = viewModelScope.launch(dispatchers.main) {


            // Same steps as searchAnotherCollege, using searchOccupations and the business widget.
            val business = lookupRepo.searchOccupations(action.value)
            val state = stateFlow2.value
            val businessData = state.business.copy(
                suggestion = business.map { it.displayValue }
            )
            publishState(
                state.copy(
                    business = businessData.copy(
                        version = businessData.nextVersion()
                    )
                ).withNextVersion()
            )

        }

    }

    /**
     * Search college
     * - cancel the running search first
     * - put the suggestions on the field
     */
    private fun searchCollege(action: Page2Event.AutoCompleteQuery) {
        cancelJob(collegeSearchJob)
        collegeSearchJob.value = viewModelScope.launch(dispatchers.main) {

            // Same steps as searchAnotherCollege, aimed at the highest college widget.
            val college = lookupRepo.searchCities(action.value)
            val state = stateFlow2.value
            val collegeData = state.collegeName.copy(
                suggestion = college.map { it.displayValue }
            )
            publishState(
                state.copy(
                    collegeName = collegeData.copy(
                        version = collegeData.nextVersion()
                    )
                ).withNextVersion()
            )


        }
    }

    /**
     * Search company name
     * - cancel the running search first
     * - put the suggestions on the field
     */
    private fun searchCompany(action: Page2Event.AutoCompleteQuery) {

        cancelJob(companySearchJob)
        companySearchJob.value = viewModelScope.launch(dispatchers.main) {

            // Same lookup as the business search, with the results placed on the company name
            // widget.
            val company = lookupRepo.searchOccupations(action.value)
            val state = stateFlow2.value
            val companydata = state.companyName.copy(
                suggestion = company.map { it.displayValue }
            )
            publishState(
                state.copy(
                    companyName = companydata.copy(
                        version = companydata.nextVersion()
                    )
                ).withNextVersion()
            )
        }


    }

    /**
     * Create default state - initial view data
     */
    private fun createDefaultState(): Page2ViewData {

        // Heading default
        val heading = TextInputWidgetData.Factory.create()

        // Qualification default
        val qualification =
            SelectionWidgetData.Factory.emptyWithSelection()

        // Working as default
        val workingAsOption =
            SelectionWidgetData.Factory.emptyWithSelection()

        // Business default
        val business = AutoCompleteSelectionWidgetData.Factory.createWithString(
            "",
            emptyList()
        )

        // Company name default
        val companyname = AutoCompleteSelectionWidgetData.Factory.createWithString(
            "",
            emptyList()
        )

        // Working with default
        val workingWithOption =
            SelectionWidgetData.Factory.emptyWithSelection()

        // Annual income default
        val annualIncome = SelectionWidgetData.Factory.emptyWithSelection()

        // College name default
        val collegeName = AutoCompleteSelectionWidgetData.Factory.createWithString(
            "",
            emptyList()
        )

        // Another college default
        val anotherCollege = AutoCompleteSelectionWidgetData.Factory.createWithString(
            "",
            emptyList()
        )

        // Continue default
        val continueBtn = ButtonWidgetData.Factory.create()


        // State default data
        val defaultState = Page2ViewData(
            heading = heading,
            qualification = qualification,
            workingAsOption = workingAsOption,
            workingWithOption = workingWithOption,
            collegeName = collegeName,
            collegeNameOther = anotherCollege,
            annualIncome = annualIncome,
            continueBtn = continueBtn,
            business = business,
            companyName = companyname,
            version = 0
        )

        // Version 0 marks the state held before any load: empty selections, empty autocomplete
        // text and no suggestions, until onStart publishes built view data at version 1.
        return defaultState
    }

    /**
     * Selection widget with the given options, placeholder value and label
     */
    private fun createSelectionWidget(
        list: List<Selection>,
        value: Selection,
        label: String
    ): SelectionWidgetData<Selection> {
        // Every selection widget gets the same fixed flags and starts at version 1; only options,
        // value and label differ.
        return SelectionWidgetData(list, true, true, null, value, label, version = 1)
    }

    /**
     * Placeholder option of a selection widget
     */
    private fun createPlaceholderOption(): Selection {
        // Every selection widget starts with this placeholder as its value (equal to
        // Selection.createPlaceholder(), which the restore check compares with).
        return Selection("Select", "placeHolder")
    }

    /**
     * "Not applicable" option of the annual income
     */
    private fun notApplicableOption(): Selection {
        // Both parts hold the same text, so the selected income after a not-working pick reads the
        // same whichever part a consumer uses.
        return Selection("Not applicable", "Not applicable")
    }

    /**
     * Hint for the business or company name field based on the working with value
     */
    private fun getWorkingWithHint(workingWithValue: String): String {
        // Checked in order and ignoring case, so a value containing "business" gets the business
        // hint even if it also contains "defense". Example: "Defense Services" gets the defense
        // hint, while "Private Sector" falls through to the generic one.
        return if (workingWithValue.contains("business", ignoreCase = true)) {
            "E.g. Sunrise Tours, Bright Optics"
        } else if (workingWithValue.contains("defense", ignoreCase = true)) {
            "E.g. Indian Army, Indian Air Force"
        } else {
            "Specify current organization"
        }
    }

    /**
     * Each label getter resolves one label for the gender and the relation derived from
     * profileFor, which is null when profileFor is absent. None of them passes the name extra.
     */
    internal fun getAnnualIncomeLabel(gender: GenderEnum, regInputData: RegInputData): String {
        return labelProvider.resolveLabel(
            IRegLabelProvider.Label.AnnualIncome,
            gender,
            regInputData.profileFor?.toRelationIs()
        )
    }

    internal fun getAnotherCollegeLabel(gender: GenderEnum, regInputData: RegInputData): String {
        return labelProvider.resolveLabel(
            IRegLabelProvider.Label.AnotherCollege,
            gender,
            regInputData.profileFor?.toRelationIs()
        )
    }

    internal fun getBusinessLabel(gender: GenderEnum, regInputData: RegInputData): String {
        return labelProvider.resolveLabel(
            IRegLabelProvider.Label.Business,
            gender,
            regInputData.profileFor?.toRelationIs()
        )
    }

    internal fun getHighestCollegeLabel(gender: GenderEnum, regInputData: RegInputData): String {
        return labelProvider.resolveLabel(
            IRegLabelProvider.Label.HighestCollege,
            gender,
            regInputData.profileFor?.toRelationIs()
        )
    }

    internal fun getCompanyNameLabel(gender: GenderEnum, regInputData: RegInputData): String {
        return labelProvider.resolveLabel(
            IRegLabelProvider.Label.CompanyName,
            gender,
            regInputData.profileFor?.toRelationIs()
        )
    }

    /**
     * Unlike updateDefaultHeading, this resolves the heading without the name extra. onStart shows
     * it only until refreshHeading runs.
     */
    internal fun getDefaultHeadingLabel(gender: GenderEnum, regInputData: RegInputData): String {
        return labelProvider.resolveLabel(
            IRegLabelProvider.Label.Reg2x2DefaultHeading,
            gender,
            regInputData.profileFor?.toRelationIs()
        )
    }

    internal fun getHighestQualificationLabel(gender: GenderEnum, regInputData: RegInputData): String {
        return labelProvider.resolveLabel(
            IRegLabelProvider.Label.HighestQualification,
            gender,
            regInputData.profileFor?.toRelationIs()
        )
    }

    internal fun getWorkingAsLabel(gender: GenderEnum, regInputData: RegInputData): String {
        return labelProvider.resolveLabel(
            IRegLabelProvider.Label.WorkingAs,
            gender,
            regInputData.profileFor?.toRelationIs()
        )
    }

    internal fun getWorkingWithLabel(gender: GenderEnum, regInputData: RegInputData): String {
        return labelProvider.resolveLabel(
            IRegLabelProvider.Label.WorkingWith,
            gender,
            regInputData.profileFor?.toRelationIs()
        )
    }


    /**
     * Selection on qualification
     * - update the college fields by the qualification level
     */
    private fun onQualificationSelected(action: Page2Event.Selected) {


        // The state is threaded through a chain of copies and published once at the end, so no
        // partial update is ever published.
        var state = stateFlow2.value

        // Changes are marked only when the action carries a tag
        val selected = action.tag.length > 0

        // A null value ends the handler with no change at all, not even to the qualification
        // widget.
        val qualificationValue = action.value.value ?: return

        // Base on the selected level
        val qualificationLevelType = qualificationLevelFinder.find(
            QualificationRequest(
                qualificationValue
            )
        ).value

        // Update state with chainable changes
        when (qualificationLevelType) {

            /**
             * School level
             * - hide and reset the college name and college name other
             */
            QualificationLevel.School -> {

                // Each branch sets the qualification first, which also clears its validation
                // error, then sets visibility, then resets. A reset skips a widget that is already
                // reset, while a visibility change always bumps the widget version.
                state = applyFieldSelection(
                    viewData = state,
                    field = Reg2x2Fields.Qualification,
                    selection = action.value,
                    markChanges = selected
                )

                state = state.setFieldVisibility(
                    field = Reg2x2Fields.HighestCollege,
                    visible = false
                )

                state = state.setFieldVisibility(
                    field = Reg2x2Fields.AnotherCollege,
                    visible = false
                )

                state = state.resetField(
                    field = Reg2x2Fields.HighestCollege,
                    reset = true
                )

                state = state.resetField(
                    field = Reg2x2Fields.AnotherCollege,
                    reset = true
                )

            }

            /**
             * Masters or PHD
             * - show both college fields and keep their values
             */
            QualificationLevel.Masters, QualificationLevel.PHD -> {

                state = applyFieldSelection(
                    viewData = state,
                    field = Reg2x2Fields.Qualification,
                    selection = action.value,
                    markChanges = selected
                )
                state = state.setFieldVisibility(
                    field = Reg2x2Fields.HighestCollege,
                    visible = true
                )

                state = state.setFieldVisibility(
                    field = Reg2x2Fields.AnotherCollege,
                    visible = true
                )

                // reset = false keeps both college values, so moving between Masters and PHD keeps
                // any college text already entered.
                state = state.resetField(
                    field = Reg2x2Fields.HighestCollege,
                    reset = false
                )

                state = state.resetField(
                    field = Reg2x2Fields.AnotherCollege,
                    reset = false
                )

            }

            /**
             * Bachelors
             * - show and keep the highest college
             * - hide and reset the college name other
             */
            QualificationLevel.Bachelors -> {

                state = applyFieldSelection(
                    viewData = state,
                    field = Reg2x2Fields.Qualification,
                    selection = action.value,
                    markChanges = selected
                )

                state = state.setFieldVisibility(
                    field = Reg2x2Fields.HighestCollege,
                    visible = true
                )

                state = state.setFieldVisibility(
                    field = Reg2x2Fields.AnotherCollege,
                    visible = false
                )

                state = state.resetField(
                    field = Reg2x2Fields.HighestCollege,
                    reset = false
                )

                state = state.resetField(
                    field = Reg2x2Fields.AnotherCollege,
                    reset = true
                )
            }

            else -> {

                // Any other level shows the highest college but still clears its value, and hides
                // and clears the other college, so college text from an earlier level is not kept.
                state = applyFieldSelection(
                    viewData = state,
                    field = Reg2x2Fields.Qualification,
                    selection = action.value,
                    markChanges = selected
                )
                state = state.setFieldVisibility(
                    field = Reg2x2Fields.HighestCollege,
                    visible = true
                )

                state = state.setFieldVisibility(
                    field = Reg2x2Fields.AnotherCollege,
                    visible = false
                )

                state = state.resetField(
                    field = Reg2x2Fields.HighestCollege,
                    reset = true
                )

                state = state.resetField(
                    field = Reg2x2Fields.AnotherCollege,
                    reset = true
                )
            }
        }

        // Store the filtered latest update
        val toBeUpdated = state
        publishState(toBeUpdated.withNextVersion())

    }

    /**
     * Change the working as, company name, business and income fields
     * - based on the working with selection
     */
    private fun onWorkingWithSelected(action: Page2Event.Selected) {

        // Changes are marked only when the action carries a tag
        val selected = action.tag.length > 0

        var state = stateFlow2.value

        // A null value returns before any field is touched.
        val workingWithValue = action.value.value ?: return

        // Hint for the business or company name field
        val hint = getWorkingWithHint(workingWithValue = workingWithValue)

        // Lower-casing with Locale.ROOT keeps the checks independent of the device language. "not
        // working" is tested before "business", so a value containing both takes the not-working
        // branch.
        val normalizedValue = workingWithValue.lowercase(Locale.ROOT)
        when {
            /**
             * If user select not working
             * - hide and reset working as, company name and business
             * - append "Not applicable" to the income options and select it
             */
            normalizedValue.contains("not working") -> {

                // Apply selection
                state = applyFieldSelection(
                    viewData = state,
                    field = Reg2x2Fields.WorkingWith,
                    selection = action.value,
                    markChanges = selected
                )

                // Example: picking "Not working" hides and clears working as, company name and
                // business. The income list then gains "Not applicable" if it has none, and that
                // option is selected with its change always marked, tagged or not.
                state = state.setFieldVisibility(
                    field = Reg2x2Fields.WorkingAs,
                    visible = false
                )

                state = state.setFieldVisibility(
                    field = Reg2x2Fields.CompanyName,
                    visible = false
                )

                state = state.setFieldVisibility(
                    field = Reg2x2Fields.Business,
                    visible = false
                )

                // Hidden fields are also cleared, so their values do not stay in the state that
                // later backups and validation read.
                state = state.resetField(
                    field = Reg2x2Fields.WorkingAs,
                    reset = true
                )

                state = state.resetField(
                    field = Reg2x2Fields.CompanyName,
                    reset = true
                )

                state = state.resetField(
                    field = Reg2x2Fields.Business,
                    reset = true
                )

                // Append "Not applicable" to the income options
                state = appendNotApplicableIncome(state)

                // Select "Not applicable" as annual income
                state = applyFieldSelection(
                    viewData = state,
                    field = Reg2x2Fields.AnnualIncome,
                    selection = notApplicableOption(),
                    markChanges = true
                )

            }

            /**
             * If user select business
             * - show working as and business, hide company name
             * - reset company name and business
             * - remove "Not applicable" from the income options
             */
            normalizedValue.contains("business") -> {

                state = applyFieldSelection(
                    viewData = state,
                    field = Reg2x2Fields.WorkingWith,
                    selection = action.value,
                    markChanges = selected
                )

                state = state.setFieldVisibility(
                    field = Reg2x2Fields.WorkingAs,
                    visible = true
                )

                state = state.setFieldVisibility(
                    field = Reg2x2Fields.CompanyName,
                    visible = false
                )

                state = state.setFieldVisibility(
                    field = Reg2x2Fields.Business,
                    visible = true
                )

                // Working as stays visible with its value, while business is shown but cleared.
                // Any change of working-with to a business value therefore empties the business
                // text, even when the old value was also a business one.
                state = state.resetField(
                    field = Reg2x2Fields.WorkingAs,
                    reset = false
                )

                state = state.resetField(
                    field = Reg2x2Fields.CompanyName,
                    reset = true
                )

                state = state.resetField(
                    field = Reg2x2Fields.Business,
                    reset = true
                )

                // Apply hint for business
                state = state.applyHint(
                    field = Reg2x2Fields.Business,
                    hint = hint
                )


                // Remove "Not applicable" from the income options
                state = removeNotApplicableIncome(state)

            }

            /**
             * If user select other option
             * - show working as and company name, hide business
             * - reset company name and business
             * - remove "Not applicable" from the income options
             */
            else -> {

                // Example: "Defense Services" lands here. It shows company name with the defense
                // hint and hides business, and company name is cleared even though it stays
                // visible.
                state = applyFieldSelection(
                    viewData = state,
                    field = Reg2x2Fields.WorkingWith,
                    selection = action.value,
                    markChanges = selected
                )

                state = state.setFieldVisibility(
                    field = Reg2x2Fields.WorkingAs,
                    visible = true
                )

                state = state.setFieldVisibility(
                    field = Reg2x2Fields.CompanyName,
                    visible = true
                )

                state = state.setFieldVisibility(
                    field = Reg2x2Fields.Business,
                    visible = false
                )

                state = state.resetField(
                    field = Reg2x2Fields.WorkingAs,
                    reset = false
                )

                state = state.resetField(
                    field = Reg2x2Fields.CompanyName,
                    reset = true
                )

                state = state.resetField(
                    field = Reg2x2Fields.Business,
                    reset = true
                )

                // Apply hint for company name
                state = state.applyHint(
                    field = Reg2x2Fields.CompanyName,
                    hint = hint
                )

                // Remove "Not applicable" from the income options
                state = removeNotApplicableIncome(state)

            }
        }

        // Store the filtered latest update
        val toBeUpdated = state
        // Published once with every dependent change, as in onQualificationSelected.
        publishState(toBeUpdated.withNextVersion())
    }

    /**
     * Remove "Not applicable" from the income options and mark the change
     */
    private fun removeNotApplicableIncome(state: Page2ViewData): Page2ViewData {
        // Always bumps the income widget version, even when no option was removed.
        val sortedIncomeOp = removeNotApplicable(
            state.annualIncome.options
        )

        val incomeOp = state.annualIncome.copy(
            options = sortedIncomeOp
        )

        return state.copy(annualIncome = incomeOp.copy(version = incomeOp.nextVersion()))
    }

    /**
     * Remove "Not applicable" from the income options
     */
    internal fun dropNotApplicableIncome(state: Page2ViewData): Page2ViewData {
        // Leaves the version alone, because it is applied to freshly built view data before it is
        // first published.
        val incomeOp = removeNotApplicable(state.annualIncome.options)
        return state.copy(annualIncome = state.annualIncome.copy(options = incomeOp))
    }

    /**
     * Append "Not applicable" to the income options and mark the change
     */
    private fun appendNotApplicableIncome(state: Page2ViewData): Page2ViewData {
        // Always bumps the income widget version, even when the option was already in the list.
        val incomeOp = state.annualIncome.copy(
            options = appendNotApplicable(state.annualIncome.options)
        )
        return state.copy(annualIncome = incomeOp.copy(version = incomeOp.nextVersion()))
    }

    /**
     * Remove the last "not applicable" option from the list
     */
    private fun removeNotApplicable(options: List<Selection>): List<Selection> {
        // Matches display text case-insensitively, so "Not Applicable" counts as well. An empty
        // list or a list with no match is returned unchanged.
        val notApplicable = options.lastOrNull {
            it.displayValue.lowercase(Locale.ROOT).contains("not applicable")
        } ?: return options

        val updated = options.toMutableList()
        // remove drops the first element equal to the match, and only one entry goes per call.
        // Example: [A, Not applicable, B] becomes [A, B].
        updated.remove(notApplicable)
        return updated.toList()
    }

    /**
     * Add a "Not applicable" option at the end when the list has none
     */
    private fun appendNotApplicable(options: List<Selection>): List<Selection> {
        val notApplicable = options.lastOrNull {
            it.displayValue.lowercase(Locale.ROOT).contains("not applicable")
        }
        // Appends only when no entry matches, so repeated not-working picks do not stack copies.
        // Example: [A, B] becomes [A, B, Not applicable], and a second call returns that list
        // unchanged.
        if (notApplicable == null) {
            val updated = options.toMutableList()
            updated.add(notApplicableOption())
            return updated.toList()
        }
        return options
    }

    /**
     * Remove validation from the selection data
     */
    private fun removeSelectionValidation(
        selection: SelectionWidgetData<Selection>
    ): SelectionWidgetData<Selection> {

        // Condition to check if there a validation message or none
        if (selection.validationError.isNullOrEmpty()) {
            // With no error, the same instance comes back and its version is left as it was.
            return selection
        }

        // Remove validation and mark the change
        val toBeRemoved = selection.removeValidation()
        return toBeRemoved.copy(version = toBeRemoved.nextVersion())

    }

    /**
     * Reset a selection widget and mark the change
     */
    private fun resetSelection(
        selection: SelectionWidgetData<Selection>
    ): SelectionWidgetData<Selection> {
        // A widget that is already reset is returned as it is, so repeated resets do not keep
        // bumping its version.
        if (selection.isReset) {
            return selection
        }
        val toBeReset = selection.reset()
        return toBeReset.copy(version = toBeReset.nextVersion())
    }

    /**
     * Reset an auto complete widget and mark the change
     */
    private fun resetAutoComplete(
        autoComplete: AutoCompleteSelectionWidgetData<String>
    ): AutoCompleteSelectionWidgetData<String> {
        // Same rule as resetSelection, applied to text autocomplete widgets.
        if (autoComplete.autoCompleteSelectionIsResetForString()) {
            return autoComplete
        }
        val toBeReset = autoComplete.autoCompleteSelectionResetForString()
        return toBeReset.copy(version = toBeReset.nextVersion())
    }

    /**
     * Put the selection on the given field
     * - changes are marked only when asked for
     */
    private fun applyFieldSelection(
        viewData: Page2ViewData,
        field: Reg2x2Fields,
        selection: Selection,
        markChanges: Boolean
    ): Page2ViewData {
        // Selection fields store the whole Selection, while text fields store only its value, with
        // null becoming empty text. Only qualification and annual income also clear validation
        // errors. Their version bump comes before the clearing, so a marked pick on a field that
        // has an error gets nextVersion twice.
        return when (field) {
            Reg2x2Fields.Qualification -> {
                val data = viewData.qualification.copy(value = selection)
                viewData.copy(
                    qualification = removeSelectionValidation(
                        if (markChanges) data.copy(version = data.nextVersion()) else data
                    )
                )
            }

            Reg2x2Fields.HighestCollege -> {
                val data = viewData.collegeName.copy(value = selection.value ?: "")
                viewData.copy(
                    collegeName = if (!markChanges) data else data.copy(version = data.nextVersion())
                )
            }

            Reg2x2Fields.AnotherCollege -> {
                val data = viewData.collegeNameOther.copy(value = selection.value ?: "")
                viewData.copy(
                    collegeNameOther = if (!markChanges) data else data.copy(version = data.nextVersion())
                )
            }

            Reg2x2Fields.WorkingWith -> {
                val data = viewData.workingWithOption.copy(value = selection)
                viewData.copy(
                    workingWithOption = if (!markChanges) data else data.copy(version = data.nextVersion())
                )
            }

            Reg2x2Fields.WorkingAs -> {
                val data = viewData.workingAsOption.copy(value = selection)
                viewData.copy(
                    workingAsOption = if (!markChanges) data else data.copy(version = data.nextVersion())
                )
            }

            Reg2x2Fields.Business -> {
                val data = viewData.business.copy(value = selection.value ?: "")
                viewData.copy(
                    business = if (!markChanges) data else data.copy(version = data.nextVersion())
                )
            }

            Reg2x2Fields.CompanyName -> {
                val data = viewData.companyName.copy(value = selection.value ?: "")
                viewData.copy(
                    companyName = if (!markChanges) data else data.copy(version = data.nextVersion())
                )
            }

            Reg2x2Fields.AnnualIncome -> {
                val data = viewData.annualIncome.copy(value = selection)
                viewData.copy(
                    annualIncome = removeSelectionValidation(
                        if (markChanges) data.copy(version = data.nextVersion()) else data
                    )
                )
            }
        }
    }

    /**
     * Reset the value of the given field when asked for
     */
    fun Page2ViewData.resetField(field: Reg2x2Fields, reset: Boolean): Page2ViewData {
        // reset = false returns the view data untouched, which lets callers state both cases.
        // Qualification, working-with and annual income are not resettable here and come back
        // unchanged.
        if (!reset) {
            return this
        }
        return when (field) {
            Reg2x2Fields.HighestCollege -> copy(collegeName = resetAutoComplete(collegeName))
            Reg2x2Fields.AnotherCollege -> copy(collegeNameOther = resetAutoComplete(collegeNameOther))
            Reg2x2Fields.WorkingAs -> copy(workingAsOption = resetSelection(workingAsOption))
            Reg2x2Fields.Business -> copy(business = resetAutoComplete(business))
            Reg2x2Fields.CompanyName -> copy(companyName = resetAutoComplete(companyName))
            else -> this
        }
    }

    /**
     * Set the hint of the business or company name field
     */
    fun Page2ViewData.applyHint(field: Reg2x2Fields, hint: String): Page2ViewData {
        // Only business and company name take hints, and their version is always bumped; any other
        // field returns the view data unchanged.
        return when (field) {
            Reg2x2Fields.Business -> {
                val data = business.copy(hint = hint)
                copy(business = data.copy(version = data.nextVersion()))
            }

            Reg2x2Fields.CompanyName -> {
                val data = companyName.copy(hint = hint)
                copy(companyName = data.copy(version = data.nextVersion()))
            }

            else -> this
        }
    }

    /**
     * Show or hide the given field and mark the change
     */
    fun Page2ViewData.setFieldVisibility(field: Reg2x2Fields, visible: Boolean): Page2ViewData {
        // Covers all eight fields and always bumps the widget version, even when the visibility
        // was already the requested one.
        return when (field) {
            Reg2x2Fields.Qualification -> {
                val data = qualification.copy(isVisible = visible)
                copy(qualification = data.copy(version = data.nextVersion()))
            }

            Reg2x2Fields.HighestCollege -> {
                val data = collegeName.copy(isVisible = visible)
                copy(collegeName = data.copy(version = data.nextVersion()))
            }

            Reg2x2Fields.AnotherCollege -> {
                val data = collegeNameOther.copy(isVisible = visible)
                copy(collegeNameOther = data.copy(version = data.nextVersion()))
            }

            Reg2x2Fields.WorkingWith -> {
                val data = workingWithOption.copy(isVisible = visible)
                copy(workingWithOption = data.copy(version = data.nextVersion()))
            }

            Reg2x2Fields.WorkingAs -> {
                val data = workingAsOption.copy(isVisible = visible)
                copy(workingAsOption = data.copy(version = data.nextVersion()))
            }

            Reg2x2Fields.Business -> {
                val data = business.copy(isVisible = visible)
                copy(business = data.copy(version = data.nextVersion()))
            }

            Reg2x2Fields.CompanyName -> {
                val data = companyName.copy(isVisible = visible)
                copy(companyName = data.copy(version = data.nextVersion()))
            }

            Reg2x2Fields.AnnualIncome -> {
                val data = annualIncome.copy(isVisible = visible)
                copy(annualIncome = data.copy(version = data.nextVersion()))
            }
        }
    }


}
