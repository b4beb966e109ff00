/*
 * Drives one registration page of five selection fields: marital status, having children, number
 * of children, diet and height. Their options come from the lookup repository and their values
 * from the registration input in regInputDataHolder. Every UI action enters through handleAction.
 * Each change builds a new copy of the data in viewDataState, and emitViewData both publishes that
 * copy as a Loaded state and stores it back. Marital status and children answers show, hide or
 * clear the dependent fields, after which an auto-navigation job may submit following a short
 * delay. Submitting validates the data, pushes NavigateNext when it is valid and a member login
 * exists, and then saves to both backups.
 */
package com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel

import app.auth3.AuthSession
import autonav.AutoNavHandler
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.isReset
import com.zalvara.kmm.members.registration.presentation.models.widgets.removeValidation
import com.zalvara.kmm.members.registration.presentation.models.widgets.reset
import com.zalvara.kmm.members.registration_redesign.domain.usecase.label_providers.RegRedesignLabel
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.IPage2_2RedesignViewModel.Reg2x2Fields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.IPage2_2RedesignViewModel.Reg2x2SelectionFields
import app.coroutines.AppCoroutineDispatchers2
import draftbackup.DraftBackup
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localbackup.LocalBackup
import app.lookup.repository.LookupRepository
import mappers.mapChildrenOptions
import mappers.mapDiet
import mappers.mapHeights
import mappers.mapMaritalStatuses
import mappers.mapNumberOfChildren
import app.core.mvi.BaseViewModel
import app.lookup.options.ChildrenOptions
import options.DietOption
import options.HeightOption
import options.MaritalStatusOption
import app.lookup.options.NumberOfChildrenOption
import app.lookup.options.Selection
import app.recaptcha.guard.RecaptchaGuard
import app.recaptcha.token.RecaptchaTokenHelper
import registration.RegInputDataHolder
import app.registration.tracking.RegPage1Reporter
import app.registration.tracking.RegPage1Reporter.RequestDTO
import registration.widget.validation.WidgetValidator
import registration.widget.validation.WidgetValidator.RequestDTO as ValidationRequest
import app.widgets.validation.nextVersion

class Page2_2RedesignViewModel(
    appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val labelProvider: IRegLabelProvider,
    private val regInputDataHolder: RegInputDataHolder,
    private val lookupRegistry: LookupRepository,
    private val validator: WidgetValidator,
    private val authCredentialRepo: AuthSession,
    private val localBackup: LocalBackup,
    private val draftBackup: DraftBackup,
    private val regPage1Tracking: RegPage1Reporter,
    private val recaptchaTokenHelper: RecaptchaTokenHelper,
    private val guardRecaptcha: RecaptchaGuard,
    private val autoNavHandler: AutoNavHandler
) : BaseViewModel<Page2_2RedesignState, Page2_2RedesignEvent, Page2_2RedesignAction>(
    Page2_2RedesignState.Loading, appCoroutineDispatchers
) {
    /**
     * Both jobs start as a bare Job() so cancelJob always has something to check. Each then holds
     * the most recently launched refresh or auto-nav coroutine, so the next launch can cancel the
     * previous one first.
     */
    private val refreshJob = MutableStateFlow<Job>(Job())
    private val autoNavJob = MutableStateFlow<Job>(Job())

    /**
     * The single source of truth for the page. It is built eagerly with resolved labels, empty
     * option lists, placeholder values and version 1, and startLoadingData fills it in later.
     */
    private val viewDataState = MutableStateFlow(buildInitialViewData())
    /**
     * Incremented on every ViewShown action.
     */
    private val refreshCount = MutableStateFlow(0)
    /**
     * Set to true by Init and set back to false when a load or refresh succeeds. While it is true,
     * ViewShown does not emit, so the initial Loading state is not replaced by data whose options
     * are still empty.
     */
    private val isLoading = MutableStateFlow(false)
    /**
     * Records whether the holder already had any answer for this page when the view was last
     * shown. autoNavHandler uses it to decide on auto-navigation.
     */
    private val hasSavedData = MutableStateFlow(false)

    init {
        // Runs once on creation on the io dispatcher and requests a PROFILE_CREATION token only
        // when the guard allows that action.
        viewModelScope.launch(appCoroutineDispatchers.io) {
            if (guardRecaptcha.allowed(RecaptchaAction.PROFILE_CREATION)) {
                recaptchaTokenHelper.getToken(RecaptchaAction.PROFILE_CREATION.action)
            }
        }
    }

    override fun handleAction(action: Page2_2RedesignAction) {
        when (action) {

            Page2_2RedesignAction.Init -> startOnStartJob()
            is Page2_2RedesignAction.SelectionChanged -> {
                // The change is applied first. emitViewData updates viewDataState synchronously,
                // so the auto-nav check sees the new selection, and the backup sees it too unless
                // a later change lands before its coroutine runs.
                handleSelectionChange(action)
                refreshAfterChange()
                takeSnapshotToBackup()
                trackSelection(action)
            }
            Page2_2RedesignAction.ContinueClick -> {
                startSubmitJob()
                trackSubmit()
            }

            Page2_2RedesignAction.ViewShown -> {
                // Every showing re-reads the holder, so hasSavedData reflects input saved since
                // the previous showing.
                refreshCount.value += 1
                hasSavedData.value = hasAnyInput(regInputDataHolder.current())
                // Returning here leaves the Loading state in place until startOnStartJob's
                // onLoaded emits the loaded data.
                if (isLoading.value) { return }
                emitCurrentState()
            }

            Page2_2RedesignAction.RetryClick -> startRefresh()

        }
    }

    /**
     * Launched without a dispatcher. Because onLoaded is invoked inside startLoadingData's
     * withContext(io) block, the emission and the isLoading reset run on the io dispatcher.
     */
    private fun startOnStartJob() {
        viewModelScope.launch {
            isLoading.value = true
            startLoadingData(
                source = viewDataState.value,
                onErrorLoading = { pushEvent(Page2_2RedesignEvent.ShowError) },
                onLoaded = { viewData ->
                    emitViewData(viewData)
                    emitCurrentState()
                    isLoading.value = false
                }
            )
        }
    }

    /**
     * Reads the current registration input and converts each stored string into a Selection. It
     * then runs the five lookups concurrently inside withContext, so all of them finish before the
     * block returns, and hands a copy of source with options, values and visibility filled in to
     * onLoaded. Cancellation is rethrown so a cancelled refresh simply stops. Any other exception,
     * from a lookup or from onLoaded itself, goes to onErrorLoading instead.
     */
    private suspend fun startLoadingData(
        source: Page2RedesignViewData,
        onErrorLoading: () -> Unit,
        onLoaded: (Page2RedesignViewData) -> Unit
    ) = try { withContext(dispatchers.io) {
        val regInputData = regInputDataHolder.current()

        val maritalStatusSelection = toSelectionOrEmpty(regInputData.maritalStatus)
        // The display value has every '.' turned into ','. For example, "a.b" becomes "a,b" while
        // the stored value is left as is.
        val childrenSelection = replaceCharacter(
            toSelectionOrEmpty(regInputData.haveChildren), original = '.', actual = ','
        )
        val dietSelection = toSelectionOrEmpty(regInputData.diet)

        // Lookups load in parallel and are awaited in order.
        val maritalStatusDeferred = async { lookupRegistry.getIncomeRanges() }
        val childrenOptionsDeferred = async { lookupRegistry.getMaritalStatuses() }
        val numberOfChildrenOptionDeferred = async { lookupRegistry.getLanguages() }
        val dietDeferred = async { lookupRegistry.getOccupations() }
        val heightsDeferred = async { lookupRegistry.getEducations() }

        val maritalStatusResult = maritalStatusDeferred.await()
        val childrenOptionsResult = childrenOptionsDeferred.await()
        val numberOfChildrenOptionResult = numberOfChildrenOptionDeferred.await()
        val dietResult = dietDeferred.await()
        val heightsResult = heightsDeferred.await()

        // This callback runs on the io dispatcher, inside withContext.
        onLoaded.invoke(
            source.copy(
                maritalStatus = buildMaritalStatusSelection(
                    source, maritalStatusResult, maritalStatusSelection
                ),
                diet = buildDietSelection(source, dietResult, dietSelection),
                height = buildHeightSelection(source, regInputData, heightsResult),
                childrenOption = buildChildrenSelection(
                    source, regInputData, childrenOptionsResult, maritalStatusSelection
                ),
                numberOfChildren = buildNumberOfChildrenSelection(
                    source, regInputData, numberOfChildrenOptionResult, childrenSelection
                )
            )
        )
    } } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working, because the Exception branch below
        // would otherwise swallow it.
        throw e
    } catch (e: Exception) {
        onErrorLoading()
    }

    private fun cancelAutoNavJob() = cancelJob(autoNavJob)

    /**
     * Checks only the job currently stored in the flow. A finished or already cancelled job is
     * left alone.
     */
    private fun cancelJob(job: StateFlow<Job>) { if (job.value.isActive) { job.value.cancel() } }

    /**
     * Called right after startSubmitJob launches, so this click is reported whether or not
     * validation later passes.
     */
    private fun trackSubmit() {
        regPage1Tracking.track(
            RequestDTO(
                eventName = "click",
                fieldName = "submit",
                fieldValue = "page_2_2",
                memberlogin = authCredentialRepo.memberLogin
            )
        )
    }

    /**
     * Reported when the delayed auto-nav coroutine triggers the submit, which keeps it distinct
     * from a manual continue click.
     */
    private fun trackAutoNavSubmit() {
        regPage1Tracking.track(
            RequestDTO(
                eventName = "click",
                fieldName = "auto_nav_submit",
                fieldValue = "page_2_2",
                memberlogin = authCredentialRepo.memberLogin
            )
        )
    }

    /**
     * The field is reported by its enum name and the choice by the option's value, not its display
     * text.
     */
    private fun trackSelection(action: Page2_2RedesignAction.SelectionChanged) {
        regPage1Tracking.track(
            RequestDTO(
                eventName = "selection",
                fieldName = action.field.name,
                fieldValue = action.option.value,
                memberlogin = authCredentialRepo.memberLogin
            )
        )
    }

    private fun startRefresh() {
        // Only the latest refresh runs. It reloads the lookups into the stored data, emits it
        // without passing it through withVersion, and clears isLoading.
        cancelJob(refreshJob)
        // Loading runs on io. onLoaded only captures the result here, so emission happens
        // afterwards on the main dispatcher.
        refreshJob.value = viewModelScope.launch(dispatchers.io) {
            var loaded: Page2RedesignViewData? = null
            startLoadingData(
                source = viewDataState.value,
                onErrorLoading = { pushEvent(Page2_2RedesignEvent.ShowError) },
                onLoaded = { loaded = it }
            )
            // When loading fails, loaded stays null. ShowError has already been pushed, isLoading
            // is left as it was and nothing is emitted.
            val viewData = loaded ?: return@launch
            isLoading.value = false
            withContext(dispatchers.main) { emitViewData(viewData) }
        }
    }

    /**
     * The view data is read when the coroutine runs, not when it is launched. It is saved with
     * saveToJson = false, whereas saveProgress on submit passes true.
     */
    private fun takeSnapshotToBackup() {
        viewModelScope.launch(dispatchers.io) {
            val viewData = viewDataState.value
            localBackup.save(viewData, saveToJson = false)
            draftBackup.save(viewData, saveToJson = false)
        }
    }

    /**
     * Re-publishes the stored data after passing it through withVersion.
     */
    private fun emitCurrentState() { emitViewData(viewDataState.value.withVersion()) }

    /**
     * Publishes the state first and then stores the same instance, so later reads of viewDataState
     * match what was last published.
     */
    private fun emitViewData(viewData: Page2RedesignViewData) {
        setState(Page2_2RedesignState.Loaded(viewData))
        viewDataState.value = viewData
    }

    private fun buildInitialViewData(): Page2RedesignViewData {
        val regInputData = regInputDataHolder.current()
        val relationIs = regInputData.profileFor?.toRelationIs()
        // Gender falls back to MALE when none is stored. Each label is resolved for that gender
        // and the relation derived from profileFor.
        val gender = regInputData.gender?.toGenderEnum() ?: GenderEnum.MALE
        val diet = buildSelectionWidget(
            labelProvider.resolveLabel(RegRedesignLabel.Diet, gender, relationIs)
        )
        val maritalStatus = buildSelectionWidget(
            labelProvider.resolveLabel(RegRedesignLabel.MaritalStatus, gender, relationIs)
        )
        val childrenOption = buildSelectionWidget(
            labelProvider.resolveLabel(RegRedesignLabel.HaveChildren, gender, relationIs)
        )
        val numberOfChildren = buildSelectionWidget(
            labelProvider.resolveLabel(RegRedesignLabel.NumberOfChildren, gender, relationIs)
        )
        val height = buildSelectionWidget(
            labelProvider.resolveLabel(RegRedesignLabel.Height, gender, relationIs)
        )
        val continueButtonWidgetData = ButtonWidgetData.Factory.create()
        return Page2RedesignViewData(
            diet = diet,
            maritalStatus = maritalStatus,
            childrenOption = childrenOption,
            numberOfChildren = numberOfChildren,
            height = height,
            continueButtonWidgetData = continueButtonWidgetData,
            version = 1
        )
    }

    private fun buildSelectionWidget(label: String): SelectionWidgetData<Selection> =
        SelectionWidgetData.withSelection(
            value = Selection.createPlaceholder(),
            options = emptyList(),
            label = label
        )

    /**
     * A null or empty string becomes a placeholder; anything else becomes a selection built from
     * that exact string.
     */
    private fun toSelectionOrEmpty(value: String?): Selection =
        if (value.isNullOrEmpty()) { Selection.createPlaceholder() } else { Selection.createSelection(value) }

    /**
     * Compares against a newly created placeholder, so the result depends on createPlaceholder
     * producing an equal value on each call.
     */
    private fun isSelected(selection: Selection): Boolean =
        selection != Selection.createPlaceholder()

    private fun replaceCharacter(selection: Selection, original: Char, actual: Char): Selection =
        selection.copy(displayValue = selection.displayValue.replace(original, actual))

    /**
     * Any pending auto-nav is cancelled first, so each new selection restarts the countdown
     * instead of letting an older one submit.
     */
    private fun refreshAfterChange() {
        cancelAutoNavJob()
        if (autoNavHandler.shouldNavigate(viewDataState.value, hasSavedData.value)) {
            startAutoNav()
        }
    }

    private fun startAutoNav() {
        // After a 700 ms pause on the default dispatcher, the submit runs as if Continue were
        // clicked. Another selection within that window cancels this job through
        // refreshAfterChange.
        autoNavJob.value = viewModelScope.launch(dispatchers.default) {
            delay(700)
            startSubmitJob()
            trackAutoNavSubmit()
        }
    }

    /**
     * Marital status and children option have dependent fields. The other fields only need their
     * value replaced.
     */
    private fun handleSelectionChange(action: Page2_2RedesignAction.SelectionChanged) {
        when (action.field) {
            Reg2x2SelectionFields.MaritalStatus -> handleMaritalStatusChange(action)
            Reg2x2SelectionFields.ChildrenOption -> handleChildrenOptionChange(action)
            else -> applySelectionChange(action)
        }
    }

    /**
     * Height counts only when it parses to a positive integer. "0", an empty string or a
     * non-number all count as no input, while any non-empty text in the other fields counts.
     */
    private fun hasAnyInput(regInputSnapshot: RegInputData): Boolean =
        !regInputSnapshot.maritalStatus.isNullOrEmpty() ||
                !regInputSnapshot.haveChildren.isNullOrEmpty() ||
                !regInputSnapshot.numberOfChildren.isNullOrEmpty() ||
                !regInputSnapshot.diet.isNullOrEmpty() ||
                (regInputSnapshot.height?.toIntOrNull() ?: 0) > 0

    /**
     * Only the exact, case-sensitive value "No" hides and clears the number-of-children field. Any
     * other value shows it and keeps its current selection.
     */
    private fun handleChildrenOptionChange(action: Page2_2RedesignAction.SelectionChanged) {
        val viewData = viewDataState.value
        val numberOfChildrenVisible = action.option.value != "No"
        val shouldClearNumberOfChildren = action.option.value == "No"
        val updated = viewData.applySelectionToField(
            field = action.field.toReg2x2Fields(),
            selection = action.option,
            markChanges = false
        )

        emitViewData(
            viewData = updated.setFieldVisibility(
                field = Reg2x2Fields.NumberOfChildren,
                visible = numberOfChildrenVisible
            ).resetDependentFields(
                field = Reg2x2Fields.NumberOfChildren,
                shouldReset = shouldClearNumberOfChildren
            ).withVersion()
        )
    }

    /**
     * Only the exact, case-sensitive "Never Married" hides and clears both children fields. Any
     * other value shows the children option without resetting it and leaves number-of-children
     * visibility as it is.
     */
    private fun handleMaritalStatusChange(action: Page2_2RedesignAction.SelectionChanged) {
        val viewData = viewDataState.value
        val updated = if (action.option.value == "Never Married") {
            viewData.applySelectionToField(
                field = action.field.toReg2x2Fields(),
                selection = action.option,
                markChanges = false
            ).setFieldVisibility(
                field = Reg2x2Fields.ChildrenOption,
                visible = false
            )
                .resetDependentFields(Reg2x2Fields.ChildrenOption, shouldReset = true)
                .setFieldVisibility(Reg2x2Fields.NumberOfChildren, visible = false)
                .resetDependentFields(Reg2x2Fields.NumberOfChildren, shouldReset = true)
        } else {
            val applied = viewData.applySelectionToField(
                field = action.field.toReg2x2Fields(),
                selection = action.option,
                markChanges = false
            )
            applied.setFieldVisibility(Reg2x2Fields.ChildrenOption, visible = true)
                .resetDependentFields(Reg2x2Fields.ChildrenOption, shouldReset = false)
        }

        emitViewData(updated.withVersion())
    }

    private fun applySelectionChange(action: Page2_2RedesignAction.SelectionChanged) {
        val viewData = viewDataState.value
        val updated = viewData.applySelectionToField(
            field = action.field.toReg2x2Fields(),
            selection = action.option,
            markChanges = false
        )
        emitViewData(updated.withVersion())
    }

    /**
     * Replaces the value of one field. Every call in this class passes markChanges = false, so the
     * version changes only when clearEmptyValidation removes an error. Fields not listed come back
     * unchanged.
     */
    private fun Page2RedesignViewData.applySelectionToField(
        field: Reg2x2Fields,
        selection: Selection,
        markChanges: Boolean
    ): Page2RedesignViewData = when (field) {
        Reg2x2Fields.MaritalStatus -> {
            val updatedField = maritalStatus.copy(value = selection)
            copy(
                maritalStatus = (if (markChanges) updatedField.copy(version = nextVersion(updatedField))
                else updatedField).clearEmptyValidation()
            )
        }

        Reg2x2Fields.ChildrenOption -> {
            val updatedField =
                childrenOption.copy(value = selection)
            copy(
                childrenOption = (if (markChanges) updatedField.copy(version = nextVersion(updatedField))
                else updatedField).clearEmptyValidation()
            )
        }

        Reg2x2Fields.NumberOfChildren -> {
            val updatedField =
                numberOfChildren.copy(value = selection)
            copy(
                numberOfChildren = (if (markChanges) updatedField.copy(version = nextVersion(updatedField))
                else updatedField).clearEmptyValidation()
            )
        }

        Reg2x2Fields.Height -> {
            val updatedField = height.copy(value = selection)
            copy(
                height = (if (markChanges) updatedField.copy(version = nextVersion(updatedField))
                else updatedField).clearEmptyValidation()
            )
        }

        Reg2x2Fields.Diet -> {
            val updatedField = diet.copy(value = selection)
            copy(
                diet = (if (markChanges) updatedField.copy(version = nextVersion(updatedField))
                else updatedField).clearEmptyValidation()
            )
        }

        else -> this
    }

    /**
     * A field that still shows a validation error has the error removed once a new value is
     * chosen, and its version advanced through nextVersion. A field without an error is returned
     * as is.
     */
    private fun SelectionWidgetData<Selection>.clearEmptyValidation(): SelectionWidgetData<Selection> =
        if (validationError.isNullOrEmpty()) this
        else removeValidation().let { it.copy(version = nextVersion(it)) }

    /**
     * The version is advanced even when the visibility is unchanged. Only the two dependent fields
     * are handled; any other field returns the data unchanged.
     */
    private fun Page2RedesignViewData.setFieldVisibility(
        field: Reg2x2Fields, visible: Boolean
    ): Page2RedesignViewData = when (field) {
        Reg2x2Fields.ChildrenOption -> {
            val updatedField = childrenOption.copy(isVisible = visible)
            copy(childrenOption = updatedField.copy(version = nextVersion(updatedField)))
        }

        Reg2x2Fields.NumberOfChildren -> {
            val updatedField = numberOfChildren.copy(isVisible = visible)
            copy(numberOfChildren = updatedField.copy(version = nextVersion(updatedField)))
        }

        else -> this
    }

    /**
     * With shouldReset false, the data is returned untouched whatever the field is.
     */
    private fun Page2RedesignViewData.resetDependentFields(
        field: Reg2x2Fields, shouldReset: Boolean
    ): Page2RedesignViewData {
        if (!shouldReset) return this
        return when (field) {
            Reg2x2Fields.ChildrenOption -> copy(
                childrenOption = childrenOption.resetSelection()
            )
            Reg2x2Fields.NumberOfChildren -> copy(
                numberOfChildren = numberOfChildren.resetSelection()
            )
            else -> this
        }
    }

    /**
     * An already reset field is returned as is, so its version moves only when something was
     * actually cleared.
     */
    private fun SelectionWidgetData<Selection>.resetSelection(): SelectionWidgetData<Selection> =
        if (isReset) this else reset().let { it.copy(version = nextVersion(it)) }

    /**
     * Runs on main. Validation emits the checked data, including any field errors, before
     * deciding. NavigateNext is pushed before the backups are written, and saveProgress re-reads
     * viewDataState, which now holds the validated data.
     */
    private fun startSubmitJob() {
        viewModelScope.launch(dispatchers.main) {
            val viewData = viewDataState.value
            val isValid = validateViewData(viewData)
            println("Validity: $isValid")

            if (!isValid || authCredentialRepo.memberLogin == null) return@launch
            pushEvent(Page2_2RedesignEvent.NavigateNext)
            saveProgress(viewDataState.value)
        }
    }

    /**
     * The validator returns a new copy of the view data with its results applied. It is emitted
     * whether or not there are errors, so errors appear on screen and stale ones disappear.
     */
    private fun validateViewData(viewData: Page2RedesignViewData): Boolean {
        val validationResponse = validator.validate(
            request = ValidationRequest(
                viewData = viewData
            )
        )
        val updatedViewData = validationResponse.viewData
        emitViewData(updatedViewData)
        return !validationResponse.hasValidationErrors
    }

    /**
     * Writes both backups with the JSON flag set, one after the other.
     */
    private suspend fun saveProgress(viewData: Page2RedesignViewData) {
        localBackup.save(viewData, true)
        draftBackup.save(viewData, true)
    }

    /**
     * The stored value is used directly, without checking it against the loaded options.
     */
    private suspend fun buildMaritalStatusSelection(
        viewData: Page2RedesignViewData,
        maritalStatusOptions: List<MaritalStatusOption>,
        existingMaritalStatus: Selection
    ): SelectionWidgetData<Selection> = viewData.maritalStatus.copy(
        options = maritalStatusOptions.mapMaritalStatuses(),
        value = existingMaritalStatus
    )

    private fun buildChildrenSelection(
        viewData: Page2RedesignViewData,
        regInputData: RegInputData,
        childrenOptions: List<ChildrenOptions>,
        existingMaritalStatus: Selection
    ): SelectionWidgetData<Selection> {
        // Recomputes the selection from the raw stored value with the same '.' to ',' swap as
        // childrenSelection in startLoadingData.
        val selection =
            replaceCharacter(toSelectionOrEmpty(regInputData.haveChildren), '.', ',')
        // Visible only when a marital status is chosen and it is not "never married", compared
        // case-insensitively. For example, "NEVER MARRIED" or a placeholder keeps the field
        // hidden.
        val isVisible =
            isSelected(existingMaritalStatus) && (existingMaritalStatus.value?.lowercase() != "never married")
        return viewData.childrenOption.copy(
            options = childrenOptions.mapChildrenOptions(),
            isVisible = isVisible,
            value = selection
        )
    }

    private fun buildNumberOfChildrenSelection(
        viewData: Page2RedesignViewData,
        regInputData: RegInputData,
        numberOfChildrenOption: List<NumberOfChildrenOption>,
        existingChildrenOption: Selection
    ): SelectionWidgetData<Selection> {
        val selection = toSelectionOrEmpty(regInputData.numberOfChildren)
        // Visible when the children answer contains "yes" in any case. For example, "Yes, living
        // together" shows the field, "No" hides it, and a null value gives false.
        val isVisible: Boolean =
            existingChildrenOption.value?.lowercase()?.contains("yes", false) ?: false
        return viewData.numberOfChildren.copy(
            options = numberOfChildrenOption.mapNumberOfChildren(),
            isVisible = isVisible,
            value = selection
        )
    }

    private fun buildDietSelection(
        viewData: Page2RedesignViewData,
        diet: List<DietOption>,
        existingDiet: Selection
    ): SelectionWidgetData<Selection> = viewData.diet.copy(
        options = diet.mapDiet(),
        value = existingDiet
    )

    private fun buildHeightSelection(
        viewData: Page2RedesignViewData,
        regInputData: RegInputData,
        heights: List<HeightOption>
    ): SelectionWidgetData<Selection> {
        // A stored height such as "66" is matched against each option's valueInInches. A match
        // yields Selection(displayValue, "66"). No match, a non-positive height or a value that
        // does not parse leaves a placeholder.
        val selection: Selection = if ((regInputData.height?.toIntOrNull() ?: 0) > 0) {
            heights.firstOrNull { it.valueInInches == regInputData.height?.toIntOrNull() }?.let {
                Selection(it.displayValue, value = it.valueInInches.toString())
            } ?: Selection.createPlaceholder()
        } else {
            Selection.createPlaceholder()
        }
        return viewData.height.copy(
            options = heights.mapHeights(),
            value = selection
        )
    }
}
