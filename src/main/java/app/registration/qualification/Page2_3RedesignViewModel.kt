/*
 * Drives one registration page: a qualification selection and two college autocomplete fields,
 * each held as a versioned widget inside a single view-data value. UI events enter through
 * onAction, and each handler reads the current view data from formState, builds a modified copy
 * and publishes it through updateState. Start-up loads labels and qualification options, may
 * restore a local draft, then sets a heading that uses the first name. Choosing a qualification
 * shows, hides or resets the college fields depending on the level the finder returns. Edits are
 * backed up as unvalidated drafts, and a passing submit stores a validated copy before signalling
 * Finish.
 */
package app.registration.qualification

import app.auth3.AuthSession
import app.coroutines.AppCoroutineDispatchers2
import app.core.mvi.BaseViewModel
import app.lookup.options.Qualification
import app.lookup.options.Selection as Selection2
import app.lookup.repository.LookupRepository
import app.recaptcha.guard.RecaptchaGuard
import app.recaptcha.token.RecaptchaTokenHelper
import registration.RegInputDataHolder
import registration.draftbackup.Reg2x3RedesignDraftBackup
import registration.prefill.EducationFieldsPrefiller
import registration.validation2.RegistrationValidator
import app.registration.qualification.ViewData as QualificationViewData
import com.zalvara.kmm.members.registration.presentation.models.widgets.copy
import com.zalvara.kmm.members.registration.presentation.models.widgets.create
import app.registration.tracking.RegPage1Reporter
import app.registration.viewdata.RegInputDataUpdater
import app.widgets.validation.nextVersion
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.autoCompleteSelectionIsResetForString
import com.zalvara.kmm.members.registration.presentation.models.widgets.autoCompleteSelectionResetForString
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.removeValidation
import com.zalvara.kmm.members.registration_redesign.domain.usecase.label_providers.RegRedesignLabel
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel.Reg2x3AutoCompleteFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel.Reg2x3Fields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel.Reg2x3SelectionFields
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The initial state is Reg2x3Update.Hidden, and nothing is shown until onStart publishes a built
 * state; every later change passes through updateState.
 */
class Page2_3RedesignViewModel(
    appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val labelProvider: IRegLabelProvider,
    private val lookupRepo: LookupRepository,
    private val regInputDataHolder: RegInputDataHolder,
    private val qualificationLevelFinder: IQualificationLevelFinderUsercase,

    private val validator: RegistrationValidator,
    private val localRestore: EducationFieldsPrefiller,
    private val localBackup: RegInputDataUpdater,
    private val draftBackup: Reg2x3RedesignDraftBackup,

    private val authCredentialRepo: AuthSession,
    private val regPage1Tracking: RegPage1Reporter,

    private val recaptchaTokenHelper: RecaptchaTokenHelper,
    private val guardRecaptcha: RecaptchaGuard,

    ) : BaseViewModel<Reg2x3Update, ScreenEffect, Reg2x3Event>(
    Reg2x3Update.Hidden,
    appCoroutineDispatchers
) {

    /**
     * Holds the view data last passed to updateState, so each handler starts from the latest form.
     * It begins with version 0 from createInitialState and keeps that value until onStart or
     * another handler replaces it.
     */
    private val formState = MutableStateFlow(createInitialState())

    /**
     * Each job field holds the most recent search or refresh job, so a newer request can cancel
     * the older one before it publishes stale results.
     */
    private val searchCollegeJob = MutableStateFlow<Job>(Job())
    private val searchAnotherCollegeJob = MutableStateFlow<Job>(Job())
    private val refreshJob: MutableStateFlow<Job> = MutableStateFlow(Job())

    private val refreshCount = MutableStateFlow(1)
    /**
     * True while onStart or the fetch inside onRefresh is running; a Submit event that arrives
     * during that time is ignored.
     */
    private val loadingFlag = MutableStateFlow(false)


    /**
     * Requests a recaptcha token once, when the view model is created, and only if the guard
     * allows the PROFILE_CREATION action.
     */
    init {
        viewModelScope.launch(appCoroutineDispatchers.main) {
            if (guardRecaptcha.allowed(RecaptchaAction.PROFILE_CREATION)) {
                recaptchaTokenHelper.getToken(RecaptchaAction.PROFILE_CREATION.action)
            }
        }
    }


    //region state and event handler
    override fun onAction(action: Reg2x3Event) {
        // Event mapping as coded: Reset refreshes the options, Dismiss runs the full load, Submit
        // re-resolves the heading, and Back validates and finishes.
        when (action) {

            is Reg2x3Event.Reset -> onRefresh()
            is Reg2x3Event.Dismiss -> onStart()
            is Reg2x3Event.Submit -> {
                // Submit returns early while a load or refresh fetch is in progress, so it cannot
                // re-resolve the heading at the same time as the load sets state.
                if (loadingFlag.value) {
                    return
                }
                refreshCount.value = refreshCount.value + 1
                prefillLabels()
            }

            is Reg2x3Event.Back -> {
                // The submit click is tracked after the call whether or not validation passed,
                // because onSubmitAction returns before this line on both paths.
                onSubmitAction()
                trackSubmit()
            }

            is Reg2x3Event.SelectedOption -> {
                // Events with a non-empty tag update the form with a version bump but are neither
                // backed up nor tracked. Untagged events are backed up and tracked, but they do
                // not bump the version.
                handleSelection(action)
                takeSnapshotToBackup(action.tag)
                if (action.tag.isEmpty()) trackSelection(action)
            }

            is Reg2x3Event.AutoCompleteSelected -> {
                handleAutoCompleteText(action)
                takeSnapshotToBackup(action.tag)
                if (action.tag.isEmpty()) trackTextInput(action)
            }

            is Reg2x3Event.AutoCompleteQueryChanged -> {
                handleAutoCompleteSearch(action)
            }
            is Reg2x3Event.AutoCompleteFocusChanged -> {
                // Passes an empty tag so that every focus change saves a draft of whatever text is
                // in the fields at that moment.
                takeSnapshotToBackup("")
                trackAutoCompleteFocusOut(action)
            }
        }
    }

    /**
     * All state changes go through this method, so the value rendered by the base class and the
     * formState that handlers read never diverge.
     */
    private fun updateState(viewData: QualificationViewData) {
        println("Snapshot: $viewData")
        setState(Reg2x3Update.Update(viewData))
        formState.value = viewData
    }

    //endregion


    //region onStart
    private fun onStart() {
        // The flag is set before the coroutine starts, so a Submit that arrives straight after
        // Dismiss is already blocked.
        loadingFlag.value = true
        viewModelScope.launch(dispatchers.io) {
            // Reading the holder and fetching options both happen on the main dispatcher. The
            // async call is awaited at once, so the two steps run one after the other.
            val viewData = withContext(dispatchers.main) {
                val regData = regInputDataHolder.getData()
                val qualifications = async { lookupRepo.getDietaryHabits() }
                val currentQualifications = qualifications.await()

                // When no gender is stored, labels are resolved as MALE.
                val gender = regData.gender?.toGenderEnum() ?: GenderEnum.MALE

                buildState(
                    headingLabel = getDefaultHeading(gender,regData),
                    qualification = currentQualifications,
                    qualificationLabel = getHighestQualificationLabel(gender,regData),
                    collegeLabel = getHighestCollegeLabel(gender,regData),
                    collegeAnotherLabel = getAnotherCollegeLabel(gender,regData),
                )
                    .also {
                        // When the options list is empty, Retry is pushed, but the state is still
                        // built and shown with no qualification items.
                        if (currentQualifications.isEmpty()) pushEvent(ScreenEffect.Retry)
                    } //build state
            }

            // The order matters. The state must be in formState before validateAndSubmit compares
            // it with the holder, and prefillLabels copies its heading into whatever state is
            // current after that restore.
            updateState(viewData)
            validateAndSubmit()
            prefillLabels()
            loadingFlag.value = false
        }

    } //fun onStart


    //region private fun buildState
    private fun buildState(
        headingLabel: String,
        qualification: List<Qualification>,
        qualificationLabel: String,
        collegeLabel: String,
        collegeAnotherLabel: String,
    ) = QualificationViewData(
        heading = createHeading(headingLabel),
        qualification = createQualificationSelection(
            source = qualification,
            selectedOption = createPlaceholderOption(),
            label = qualificationLabel
        ),
        collegeName = createCollegeSelection(
            label = collegeLabel
        ),
        collegeNameOther = createCollegeSelection(
            label = collegeAnotherLabel
        ),
        continueBtn = createButton(),
        version = 1
    )
    //endregion

    //region private fun createInitialState
    private fun createInitialState() = QualificationViewData(
        heading = createHeading(),
        qualification = SelectionWidgetData.Factory.emptyWithSelection(),
        collegeName = AutoCompleteSelectionWidgetData.Factory.createWithString("", emptyList()),
        collegeNameOther = AutoCompleteSelectionWidgetData.Factory.createWithString("", emptyList()),
        continueBtn = createButton(),
        version = 0,
    )


    /**
     * With no label, inputText is null. buildState passes the resolved default heading here, and
     * prefillHeadingLabel later sets the widget's label.
     */
    private fun createHeading(label: String? = null) =
        TextInputWidgetData.Factory.create(
            inputText = label
        )

    private fun createButton() =
        ButtonWidgetData.Factory.create()

    //endregion


    //region private fun createQualificationSelection
    private fun createQualificationSelection(
        source: List<Qualification>,
        selectedOption: Selection2,
        label: String? = null
    ) = createSelectionWidget(
        options = source.toQualifications(),
        selectedOption = selectedOption,
        label = label
    )

    //endregion

    //region fun createSelectionWidget
    private fun createSelectionWidget(
        options: List<Selection2>,
        selectedOption: Selection2,
        label: String? = null
    ) = SelectionWidgetData(
        items = options,
        visible = true,
        enabled = true,
        value = selectedOption,
        label = label,
        version = 1,
    )
    //endregion

    //region private fun createPlaceholderOption
    private fun createPlaceholderOption() = Selection2(
        displayValue = "Select",
        value = "placeHolder"
    )
    //endregion

    //region private fun createCollegeSelection
    private fun createCollegeSelection(
        value: String = "",
        items: List<String> = emptyList(),
        label: String? = null
    ) = AutoCompleteSelectionWidgetData(
        label = label,
        value = value,
        items = items,
        visible = false,
        enabled = true,
        version = 1
    )
    //endregion

    //endregion

    //region label getters, prefillLabels and onRefresh
    private fun getDefaultHeading(gender: GenderEnum, regData: RegInputData): String {
        // The four label getters differ only in the key. Each one resolves it for the given gender
        // and the relation derived from profileFor, or for a null relation when profileFor is
        // null.
        return labelProvider.resolveLabel(
            key = RegRedesignLabel.Reg2x3DefaultHeading,
            gender = gender,
            relationIs = regData.profileFor?.toRelationIs()
        )
    }

    private fun getHighestQualificationLabel(gender: GenderEnum, regData: RegInputData): String {
        return labelProvider.resolveLabel(
            key = RegRedesignLabel.HighestQualification,
            gender = gender,
            relationIs = regData.profileFor?.toRelationIs()
        )
    }

    private fun getHighestCollegeLabel(gender: GenderEnum, regData: RegInputData): String {
        return labelProvider.resolveLabel(
            key = RegRedesignLabel.HighestCollege,
            gender = gender,
            relationIs = regData.profileFor?.toRelationIs()
        )
    }

    private fun getAnotherCollegeLabel(gender: GenderEnum, regData: RegInputData): String {
        return labelProvider.resolveLabel(
            key = RegRedesignLabel.AnotherCollege,
            gender = gender,
            relationIs = regData.profileFor?.toRelationIs()
        )
    }

    /**
     * A null firstName becomes an empty string, so the Name extra is always present in the map
     * passed to the label provider.
     */
    private fun prefillLabels() {
        val regData = regInputDataHolder.getData()
        val gender = regData.gender?.toGenderEnum() ?: GenderEnum.MALE
        val relation = regData.profileFor?.toRelationIs()
        val name = regData.firstName ?: ""
        prefillHeadingLabel(gender, relation, name)
    }

    /**
     * Re-fetches the qualification options without touching the selected value or the college
     * fields.
     */
    private fun onRefresh() {
        refreshJob.cancelJob()
        refreshJob.value.cancel()
        // Runs on main so the loading flag and the fetch happen in order. The flag is cleared as
        // soon as the fetch returns, before the result is applied.
        refreshJob.value = viewModelScope.launch(dispatchers.main) {
            loadingFlag.value = true
            val dietaryHabits = lookupRepo.getDietaryHabits()
            loadingFlag.value = false
            withContext(dispatchers.io) {
                // An empty result pushes Retry and keeps the current state. For example, zero
                // options leaves the previous items and version in place.
                if (dietaryHabits.isEmpty())
                    pushEvent(ScreenEffect.Retry)
                // Only the items list is replaced, and that widget gets a new version, so a
                // selection the user already made stays in the widget.
                val viewData = formState.value.let {
                    if (dietaryHabits.isNotEmpty()) {
                        val selectionWidgetData = it.qualification
                        it.copy(
                            qualification = selectionWidgetData.copy(
                                items = dietaryHabits.toQualifications()
                            ).run {
                                copy(version = nextVersion())
                            }
                        ).withCurrentVersion()
                    } else it
                }
                updateState(viewData)
            }
        }
    }

    /**
     * Resolves the heading again with the Name extra and writes it into the heading's label field
     * of the current state.
     */
    private fun prefillHeadingLabel(gender: GenderEnum, relation: IRegLabelProvider.RelationIs?, name: String) {
        labelProvider.resolveLabel(
            key = RegRedesignLabel.Reg2x3DefaultHeading,
            gender = gender,
            relationIs = relation,
            extras = mapOf(IRegLabelProvider.Extras.Name to name)
        ).let {
            // Reads formState when the label has resolved, so changes published just before this
            // call are kept.
            val curVd = formState.value

            curVd.copy(
                heading = curVd.heading.copy(label = it).markChangesTextWidget()
            ).withCurrentVersion().also {
                updateState(it)
            }
        } //label
    }


    //endregion


    //region private fun takeSnapshotToBackup

    private fun takeSnapshotToBackup(tag: String) {
        // Only untagged changes are backed up. A tagged event returns here without saving.
        if (tag.isNullOrEmpty().not()) return
        // The coroutine reads formState when it runs, not when it was launched, so it saves the
        // newest form. The same unvalidated view data goes to both the local holder and the draft
        // store.
        viewModelScope.launch {
            val viewData = formState.value
            localBackup.updateFromViewData(viewData, isValidated = false)
            draftBackup.backup(viewData, isValidated = false)
        }
    }

    //endregion

    //region private fun validateAndSubmit and restoreLocalDraft
    private suspend fun validateAndSubmit() {
        // The draft is restored only when the holder has a stored value that the freshly built
        // form does not yet show.
        if (hasEmptyRequiredFields()) {
            restoreLocalDraft()
        }
    }

    /**
     * Hands this view model to the prefiller. Whatever it changes is visible to prefillLabels,
     * which runs next in onStart.
     */
    private suspend fun restoreLocalDraft() {
        localRestore(this)
    }

    // to check if we need to show fallback data
    private fun hasEmptyRequiredFields(): Boolean {
        // For example, a stored qualification of "B.Sc" while the form still equals
        // Selection2.createPlaceholder() gives true. A stored college or companyName with an empty
        // collegeName also gives true. Any other combination gives false.
        val regData = regInputDataHolder.getData()
        return (regData.qualification.isNullOrEmpty().not() &&
                formState.value.qualification.value == Selection2.createPlaceholder()) ||
                (regData.college.isNullOrEmpty().not() && formState.value.collegeName.value == "") ||
                (regData.companyName.isNullOrEmpty().not() && formState.value.collegeName.value == "")
    }

    /**
     * currentVm is captured before validation, so the backups made after a pass store exactly the
     * data that was validated, even if the form changes meanwhile.
     */
    private fun onSubmitAction() {
        val currentVm = formState.value

        // 1. Pass the input data to the validator
        val request = RegistrationValidator.ValidationRequest(currentVm)

        // 2. Execute the validation logic
        val validationResult = validator.validate(request)

        // 3. Check the simple boolean flag
        if (validationResult.hasValidationErrors) {
            // -> Push the view data returned by the validator.
            updateState(validationResult.viewData)
            // When there are errors, the validator's view data replaces the form, no backup is
            // made and Finish is not pushed.
            return
        }

        // 4. No errors. Proceed with the success action.
        viewModelScope.launch(dispatchers.main) {
            // Finish is pushed before the validated data is written to the local holder and the
            // draft store.
            pushEvent(ScreenEffect.Finish)
            localBackup.updateFromViewData(currentVm, isValidated = true)
            draftBackup.backup(currentVm, isValidated = true)
        }
    }

    //endregion

    //region private fun handleSelection
    private fun handleSelection(action: Reg2x3Event.SelectedOption) {
        // Qualification is the only selection field, so every SelectedOption event ends up in
        // handleQualificationSelection.
        when (action.field) {
            Reg2x3SelectionFields.Qualification -> {
                handleQualificationSelection(action)
            }
        }
    }

    // shows, hides and resets the college fields according to the qualification level
    private fun handleQualificationSelection(action: Reg2x3Event.SelectedOption) {

        // Every branch builds on this snapshot, so the chosen value and the changes to the college
        // fields are published together in one update.
        val currentVD = formState.value
        val markChanges = action.tag.isNotEmpty()
        // A selection without a value returns with no state change and no finder lookup.
        val qualValue = action.value.value ?: return

        val targetVD = when (qualificationLevelFinder.find(
            IQualificationLevelFinderUsercase.QualificationRequest(
                input = qualValue
            )
        ).value) {
            // School hides both college fields and clears them, so no college value stays behind
            // for a school-level qualification.
            IQualificationLevelFinderUsercase.QualificationLevel.School -> {
                val updatedQualification =
                    applySelection(currentVD, Reg2x3Fields.Qualification, action.value, markChanges)
                updatedQualification
                    .updateFieldVisibility(field = Reg2x3Fields.HighestCollege, visible = false)
                    .updateFieldVisibility(
                        field = Reg2x3Fields.AnotherCollege,
                        visible = false
                    )
                    .resetField(field = Reg2x3Fields.HighestCollege, reset = true)
                    .resetField(field = Reg2x3Fields.AnotherCollege, reset = true)
                    .withCurrentVersion()
            }
            // PHD and Masters show both college fields and keep whatever was already typed.
            IQualificationLevelFinderUsercase.QualificationLevel.PHD,
            IQualificationLevelFinderUsercase.QualificationLevel.Masters -> {
                val updatedQualification =
                    applySelection(currentVD, Reg2x3Fields.Qualification, action.value, markChanges)
                updatedQualification
                    .updateFieldVisibility(field = Reg2x3Fields.HighestCollege, visible = true)
                    .updateFieldVisibility(field = Reg2x3Fields.AnotherCollege, visible = true)
                    .resetField(field = Reg2x3Fields.HighestCollege, reset = false)
                    .resetField(field = Reg2x3Fields.AnotherCollege, reset = false)
                    .withCurrentVersion()
            }
            // Bachelors shows only the first college field and keeps its text. The second field is
            // hidden and cleared.
            IQualificationLevelFinderUsercase.QualificationLevel.Bachelors -> {
                val updatedQualification =
                    applySelection(currentVD, Reg2x3Fields.Qualification, action.value, markChanges)
                updatedQualification
                    .updateFieldVisibility(field = Reg2x3Fields.HighestCollege, visible = true)
                    .updateFieldVisibility(field = Reg2x3Fields.AnotherCollege, visible = false)
                    .resetField(field = Reg2x3Fields.HighestCollege, reset = false)
                    .resetField(field = Reg2x3Fields.AnotherCollege, reset = true)
                    .withCurrentVersion()
            }
            else -> {
                // Any other level shows the first college field, but both fields are cleared, so
                // the visible field starts out empty.
                val updatedQualification =
                    applySelection(currentVD, Reg2x3Fields.Qualification, action.value, markChanges)
                updatedQualification
                    .updateFieldVisibility(field = Reg2x3Fields.HighestCollege, visible = true)
                    .updateFieldVisibility(field = Reg2x3Fields.AnotherCollege, visible = false)
                    .resetField(field = Reg2x3Fields.HighestCollege, reset = true)
                    .resetField(field = Reg2x3Fields.AnotherCollege, reset = true)
                    .withCurrentVersion()
            }
        }


        // Published once, after the finder result and all visibility and reset steps have been
        // applied.
        updateState(targetVD)
    }


    /**
     * Writes a selection into the chosen field. markAsChanged decides whether that widget gets a
     * new version.
     */
    private fun applySelection(
        vm: QualificationViewData,
        field: Reg2x3Fields,
        value: Selection2,
        markAsChanged: Boolean
    ): QualificationViewData {
        return when (field) {
            // Only the qualification case also clears a shown validation error. The college cases
            // store the option's value, or an empty string when that value is null.
            Reg2x3Fields.Qualification -> vm.copy(
                qualification = vm.qualification.copy(value = value).let {
                    if (markAsChanged) {
                        it.copy(version = it.nextVersion())
                    } else it
                }.removeSelectionValidation()
            )

            Reg2x3Fields.HighestCollege -> vm.copy(
                collegeName = vm.collegeName.copy(value = value.value ?: "").let {
                    if (markAsChanged) it.copy(version = it.nextVersion())
                    else it
                }
            )

            Reg2x3Fields.AnotherCollege -> vm.copy(
                collegeNameOther = vm.collegeNameOther.copy(value = value.value ?: "").let {
                    if (markAsChanged) it.copy(version = it.nextVersion())
                    else it
                }
            )
        }
    } //applySelection

    // clears the validation error and bumps the version only when an error is shown
    private fun SelectionWidgetData<Selection2>.removeSelectionValidation(): SelectionWidgetData<Selection2> {
        // With no error shown the widget is returned unchanged, so its version stays the same.
        if (validationError.isNullOrEmpty()) return this
        return removeValidation().run { copy(version = nextVersion()) }
    }

    /**
     * The widget's version is bumped on every call, even when the visibility value is the same as
     * before.
     */
    fun QualificationViewData.updateFieldVisibility(
        field: Reg2x3Fields,
        visible: Boolean
    ): QualificationViewData {
        return when (field) {
            Reg2x3Fields.Qualification -> copy(
                qualification = qualification.copy(visible = visible).run {
                    copy(version = nextVersion())
                }
            )
            Reg2x3Fields.HighestCollege -> copy(
                collegeName = collegeName.copy(visible = visible).run {
                    copy(version = nextVersion())
                }
            )
            Reg2x3Fields.AnotherCollege -> copy(
                collegeNameOther = collegeNameOther.copy(visible = visible).run {
                    copy(version = nextVersion())
                }
            )
        }
    } //updateFieldVisibility

    /**
     * reset=false returns the same object. The Qualification field is never reset here and falls
     * through to the else branch.
     */
    fun QualificationViewData.resetField(
        field: Reg2x3Fields,
        reset: Boolean
    ): QualificationViewData {
        if (reset.not()) return this
        return when (field) {
            Reg2x3Fields.HighestCollege -> {
                copy(
                    collegeName = collegeName.resetIfNeeded()
                )
            }
            Reg2x3Fields.AnotherCollege -> {
                copy(
                    collegeNameOther = collegeNameOther.resetIfNeeded()
                )
            }
            else -> this
        }
    }//resetField

    //endregion

    //region private fun handleAutoCompleteSearch //private fun handleAutoCompleteText
    private fun handleAutoCompleteSearch(action: Reg2x3Event.AutoCompleteQueryChanged) {
        // The typed text is published at once, and the search results arrive later in a separate
        // update.
        when (action.field) {
            Reg2x3AutoCompleteFields.HighestCollege -> {
                val currentState = formState.value
                updateState(
                    currentState.copy(
                        collegeName = currentState.collegeName.copy(value = action.value)
                    ).run { withCurrentVersion() }
                )
                searchCollege(action)
            }
            Reg2x3AutoCompleteFields.AnotherCollege -> {
                val currentState = formState.value
                updateState(
                    currentState.copy(
                        collegeNameOther = currentState.collegeNameOther.copy(value = action.value)
                    ).run { withCurrentVersion() }
                )
                searchAnotherCollege(action)
            }
        }
    }

    /**
     * Setting the college text here neither changes visibility nor starts a search.
     */
    private fun handleAutoCompleteText(action: Reg2x3Event.AutoCompleteSelected) {
        when (action.field) {
            Reg2x3AutoCompleteFields.HighestCollege -> applyHighestCollegeText(action)
            Reg2x3AutoCompleteFields.AnotherCollege -> applyAnotherCollegeText(action)
        }
    }

    /**
     * Only the value is replaced; the items list from the last search stays on the widget.
     */
    private fun applyHighestCollegeText(action: Reg2x3Event.AutoCompleteSelected) {
        val markChanges = action.tag.isNotEmpty()
        val currentState = formState.value
        val currentSelection = currentState.collegeName
        val updatedSelection = currentSelection
            .copy(value = action.value.value ?: "")
            .let {
                if (markChanges) {
                    it.copy(version = it.nextVersion())
                } else it
            }
        updateState(currentState.copy(collegeName = updatedSelection).run { withCurrentVersion() })
    }

    private fun applyAnotherCollegeText(action: Reg2x3Event.AutoCompleteSelected) {
        val markChanges = action.tag.isNotEmpty()
        val currentState = formState.value
        val currentSelection = currentState.collegeNameOther
        val updatedSelection = currentSelection
            .copy(value = action.value.value ?: "")
            .let {
                if (markChanges) {
                    it.copy(version = it.nextVersion())
                } else it
            }
        updateState(
            currentState.copy(collegeNameOther = updatedSelection).run { withCurrentVersion() }
        )
    }
    //endregion

    //region private fun searchCollege //private fun searchAnotherCollege //private fun resetIfNeeded
    private fun searchCollege(action: Reg2x3Event.AutoCompleteQueryChanged) {
        // The previous search is cancelled first, so results for an older query are less likely to
        // arrive after newer ones.
        searchCollegeJob.cancelJob()
        searchCollegeJob.value = viewModelScope.launch(dispatchers.io) {
            val collegeList = lookupRepo.searchCities(action.value)
            withContext(dispatchers.main) {
                // formState is read again after the search returns, so text typed during the
                // search is kept and only the items list changes. For example, three results
                // become three display strings, and the widget gets a new version.
                formState.value.let {
                val collegeSelection = it.collegeName
                val updatedSelection = collegeSelection.copy(items = collegeList.map {
                    it.displayValue
                }).run { copy(version = nextVersion()) }
                updateState(it.copy(collegeName = updatedSelection).run { withCurrentVersion() })
                }
            }
        }
    }

    /**
     * Mirrors searchCollege for the second college field, using its own job so the two searches
     * never cancel each other.
     */
    private fun searchAnotherCollege(action: Reg2x3Event.AutoCompleteQueryChanged) {
        searchAnotherCollegeJob.cancelJob()
        searchAnotherCollegeJob.value = viewModelScope.launch(dispatchers.io) {
            val collegeList = lookupRepo.searchCities(action.value)
            withContext(dispatchers.main) {
                formState.value.let {
                val collegeSelection = it.collegeNameOther
                val updatedSelection = collegeSelection.copy(items = collegeList.map {
                    it.displayValue
                }).run { copy(version = nextVersion()) }
                updateState(it.copy(collegeNameOther = updatedSelection).run { withCurrentVersion() })
                }
            }
        }
    }

    /**
     * A widget that is already reset is returned unchanged. Otherwise it is reset and given a new
     * version.
     */
    private fun AutoCompleteSelectionWidgetData<String>.resetIfNeeded(): AutoCompleteSelectionWidgetData<String> {
        val widgetData = this
        return if (widgetData.autoCompleteSelectionIsResetForString()) {
            widgetData
        } else {
            widgetData.autoCompleteSelectionResetForString().run { copy(version = nextVersion()) }
        }
    }

    /**
     * Cancels only an active job; a job that has completed or was cancelled earlier is left alone.
     */
    private fun StateFlow<Job>.cancelJob() {
        val job = value
        if (job.isActive) job.cancel()
    }

    //endregion

    //region fun trackAutoCompleteFocusOut//private fun trackTextInput //private fun trackSelection
    private fun trackAutoCompleteFocusOut(action: Reg2x3Event.AutoCompleteFocusChanged) {
        // The tracked value is the field's current text, read when the event is handled, not the
        // text the event carries.
        val curVD = formState.value
        val value = when (action.field) {
            Reg2x3AutoCompleteFields.HighestCollege -> {
                curVD.collegeName.value
            }

            Reg2x3AutoCompleteFields.AnotherCollege -> {
                curVD.collegeNameOther.value
            }
        }

        // The field name comes from the enum constant's name, and the member login is read from
        // the auth session for each event.
        regPage1Tracking.track(
            RegPage1Reporter.RequestDTO(
                eventName = "text_auto_focus_out",
                fieldName = "${action.field.name}",
                fieldValue = value,
                memberlogin = authCredentialRepo.memberLogin,
            )
        )
    }

    /**
     * Tracks the value carried by the event, which may be null.
     */
    private fun trackTextInput(action: Reg2x3Event.AutoCompleteSelected) {
        regPage1Tracking.track(
            RegPage1Reporter.RequestDTO(
                eventName = "text_auto",
                fieldName = "${action.field.name}",
                fieldValue = action.value.value,
                memberlogin = authCredentialRepo.memberLogin,
            )
        )
    }

    /**
     * Only untagged selections reach this method, because onAction checks the tag first.
     */
    private fun trackSelection(action: Reg2x3Event.SelectedOption) {
        regPage1Tracking.track(
            RegPage1Reporter.RequestDTO(
                eventName = "selection",
                fieldName = "${action.field.name}",
                fieldValue = action.value.value,
                memberlogin = authCredentialRepo.memberLogin,
            )
        )
    }

    /**
     * Sends fixed field name and value strings; it is called on every Back event, including ones
     * that fail validation.
     */
    private fun trackSubmit() {
        regPage1Tracking.track(
            RegPage1Reporter.RequestDTO(
                eventName = "click",
                fieldName = "submit",
                fieldValue = "page_2_3",
                memberlogin = authCredentialRepo.memberLogin,
            )
        )

    }

    //endregion

}
