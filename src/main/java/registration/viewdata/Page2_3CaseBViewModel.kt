/*
 * Runs one registration page that collects an "about me" text and an affiliated-sites checkbox,
 * then submits them to update an already created profile. Each change arrives through handleAction
 * and is applied as an immutable ViewData copy in setViewData, which publishes a Loaded state and
 * keeps the copy in _viewData for later reads. Labels, the stored about-me text and the
 * landing-page flags come from the shared RegInputDataHolder, and fetching a template writes its
 * text back into that holder. Opened must run before ViewCreated does any work, because isLoading
 * makes ViewCreated return while onStart is still building the view data.
 */
package registration.viewdata

import com.zalvara.kmm.members.registration.data.model.AboutMeTemplate
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.Label
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.RelationIs
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesButtonWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel.IPage2_3CaseBViewModel.Reg2x3BooleanFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel.IPage2_3CaseBViewModel.Reg2x3Fields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel.IPage2_3CaseBViewModel.Reg2x3TextFields
import com.zalvara.kmm.members.registration_redesign.domain.usecase.label_providers.RegRedesignLabel
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.coroutines.AppCoroutineDispatchers2
import app.core.mvi.BaseViewModel
import app.auth3.AuthSession
import app.recaptcha.guard.RecaptchaGuard
import app.recaptcha.token.RecaptchaTokenHelper
import app.cylato.Reg2x3CaseBDraftBackup
import app.cylato.Reg2x3CaseBLocalBackup
import app.registration.RegistrationApi
import app.registration.tracking.RegPage1Reporter
import registration.aboutme.UpdateAboutMeContract
import registration.RegInputDataHolder
import registration.validation5.AboutMeValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import viewdata.Page2_3CaseBAction
import viewdata.Page2_3CaseBEvent
import viewdata.Page2_3CaseBViewState as Page2_3CaseBState

/**
 * The experiment bucket chosen at construction picks the label set, the heading key and the
 * tracked landing-page name. Bucket B always uses the redesign labels.
 */
class Page2_3CaseBViewModel(
    appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val regLabelProvider: IRegLabelProvider,
    private val regInputDataHolder: RegInputDataHolder,
    private val regRepo: RegistrationApi,
    private val regAuthCredentialRepo: AuthSession,
    private val draftBackup: Reg2x3CaseBDraftBackup,
    private val localBackup: Reg2x3CaseBLocalBackup,
    private val validator: AboutMeValidator,
    private val regPage1Tracking: RegPage1Reporter,
    private val updateCreatedProfile: UpdateAboutMeContract,
    private val recaptchaTokenHelper: RecaptchaTokenHelper,
    private val guardRecaptcha: RecaptchaGuard,
    private val experimentBucket: ExperimentBucket,
    ) : BaseViewModel<Page2_3CaseBState, Page2_3CaseBEvent, Page2_3CaseBAction>(
    Page2_3CaseBState.Loading,
    appCoroutineDispatchers
) {

    /**
     * Holds the latest ViewData that setViewData published. The handlers read it here instead of
     * from the view state.
     */
    private val _viewData = MutableStateFlow(createInitialViewData())
    /**
     * Caches the last about-me template that was fetched or taken from stored input. An empty
     * aboutMe marks it as not loaded yet.
     */
    private val _aboutMeTemplate = MutableStateFlow(AboutMeTemplate(""))
    /**
     * Starts at 1, and each accepted ViewCreated adds one. refreshHeadingLabel and
     * loadAboutMeTemplate compare it against 1 to tell the first showing from a later one.
     */
    private val _count = MutableStateFlow(1)
    /**
     * True while onStart builds the page, so a ViewCreated arriving in that window is dropped.
     */
    private val isLoading = MutableStateFlow(false)

    init {
        // Requests a profile-creation reCAPTCHA token on the IO dispatcher, but only when the
        // guard allows that action.
        viewModelScope.launch(appCoroutineDispatchers.io) {
            if (guardRecaptcha.allowed(RecaptchaAction.PROFILE_CREATION)) {
                recaptchaTokenHelper.getToken(RecaptchaAction.PROFILE_CREATION.action)
            }
        }
    }

    /**
     * Builds the placeholder state used before Opened loads real labels. The trailing positional 0
     * differs from the 1 that makeViewData passes.
     */
    private fun createInitialViewData(): ViewData {
        val headingData = TextInputWidgetData.create()
        val aboutMeData = TextInputWidgetData.create()
        val optOutData = BooleanWidgetData.create()
        val affiliateData = BooleanWidgetData.create()
        val continueButton = ButtonWidgetData.create()
        return ViewData(
            heading = headingData,
            about = aboutMeData,
            affiliate = optOutData,
            affiliateTooltip = affiliateData,
            continueButton = continueButton,
            0,
        )
    }

    override fun handleAction(action: Page2_3CaseBAction) {
        when (action) {
            Page2_3CaseBAction.Opened -> onStart()
            Page2_3CaseBAction.SelectIdClicked -> {
                onSubmit()
                trackSubmitClick()
            }
            is Page2_3CaseBAction.AboutHelperSelected -> onAboutMeChanged(action)
            is Page2_3CaseBAction.AboutTextChanged -> {
                // takeSnapshotToBackup returns early for any non-empty string, so typing only
                // writes backups once the text has been cleared.
                onTextFieldChanged(action)
                takeSnapshotToBackup(action.text)
            }
            is Page2_3CaseBAction.AffiliateChanged -> {
                onBooleanFieldChanged(action)
                // Passing an empty string makes takeSnapshotToBackup always write both backups
                // here.
                takeSnapshotToBackup("")
                trackBooleanSelection(action)
            }
            is Page2_3CaseBAction.FieldFocusLost -> {
                takeSnapshotToBackup("")
                trackTextFocusOut(action)
            }
            Page2_3CaseBAction.ViewCreated -> {
                // Dropping the action during onStart stops the counter and heading from changing
                // under the initial load.
                if (isLoading.value) return
                // After this increment the counter is at least 2, so refreshHeadingLabel takes its
                // count-above-one branch for the non-B bucket.
                _count.value = _count.value + 1
                refreshHeadingLabel()
                viewModelScope.launch(dispatchers.main) {
                    // Reached with the counter already raised, so on a later showing the about-me
                    // widget is rebuilt from the stored text or a fetched template.
                    if (_count.value != 1) {
                        _viewData.value.let { viewData ->
                            setViewData(viewData.copy(about = loadAboutMe(viewData)))
                        }
                    }
                }
            }
            Page2_3CaseBAction.HelpClicked -> handleAboutMeAssistance()
            Page2_3CaseBAction.AboutMeErrorShown -> {
                // Runs in viewModelScope's default context, not on an explicit dispatcher.
                viewModelScope.launch {
                    // Fetch template if not already loaded
                    if (_aboutMeTemplate.value.aboutMe.isEmpty()) {
                        // If the fetch fails, the cache stays empty and the dialog is shown with
                        // an empty helperText.
                        refreshAboutMeTemplate()
                    }

                    pushEvent(
                        Page2_3CaseBEvent.ShowDialog(
                            title = resolveLabel(Label.AboutMeAssistanceTitle),
                            message = resolveLabel(Label.AboutMeAssistanceBody),
                            helperText = _aboutMeTemplate.value.aboutMe
                        )
                    )
                }
            }
        }
    }

    /**
     * Only the AboutMe field is tracked. The value sent is the current view-data text, not
     * anything carried by the action.
     */
    private fun trackTextFocusOut(action: Page2_3CaseBAction.FieldFocusLost) {
        val viewData = _viewData.value
        when(action.field) {
            Reg2x3TextFields.AboutMe -> {
                regPage1Tracking.track(
                    RegPage1Reporter.RequestDTO(
                        eventName = "text_input_focus_out",
                        fieldName = action.field.name,
                        fieldValue = viewData.about.value,
                        memberlogin = regAuthCredentialRepo.memberLogin
                    )
                )
            }
        }
    }

    private fun trackSubmitClick() {
        // Example: bucket B reports "page_2_5", and every other bucket reports "page_2_3".
        val landingPage = if (experimentBucket == ExperimentBucket.B) {
            "page_2_5"
        } else {
            "page_2_3"
        }
        regPage1Tracking.track(
            RegPage1Reporter.RequestDTO(
                eventName = "click",
                fieldName = "submit",
                fieldValue = landingPage,
                memberlogin = regAuthCredentialRepo.memberLogin
            )
        )
    }

    /**
     * The Boolean value is sent as lowercase "true" or "false".
     */
    private fun trackBooleanSelection(action: Page2_3CaseBAction.AffiliateChanged) {
        regPage1Tracking.track(
            RegPage1Reporter.RequestDTO(
                eventName = "boolean_selection",
                fieldName = action.field.name,
                fieldValue = action.value.toString().lowercase(),
                memberlogin = regAuthCredentialRepo.memberLogin
            )
        )
    }

    /**
     * Writes the current view data to both backups with the flag false, while backupOnSubmit
     * passes true. It is skipped whenever draftName is non-empty.
     */
    private fun takeSnapshotToBackup(draftName: String) {
        if (draftName.isNotEmpty()) return
        // Reads _viewData inside the coroutine, so it saves whatever state exists when the
        // coroutine runs.
        viewModelScope.launch {
            val data = _viewData.value
            localBackup.backup(data, false)
            draftBackup.backup(data, false)
        }
    }

    /**
     * Unlike typed edits, choosing a helper text also clears any validation error and marks the
     * about widget as changed.
     */
    private fun onAboutMeChanged(action: Page2_3CaseBAction.AboutHelperSelected) {
        val aboutMe = action.description
        val viewData = _viewData.value.withFieldValue(Reg2x3Fields.AboutMe, aboutMe)
        setViewData(
            viewData.copy(
                about = viewData.about.copy(validationError = null).markChangesTextWidget()
            ).refreshVersion()
        )
    }

    private fun onStart() {
        // Set before launching, so the guard is already active when a ViewCreated arrives right
        // after Opened.
        isLoading.value = true
        viewModelScope.launch(dispatchers.main) {
            val holder = regInputDataHolder.regInputData
            // A missing gender falls back to MALE here, as it does in every other gender lookup in
            // this class.
            val gender: GenderEnum = holder.gender?.let { it.toGenderEnum() } ?: GenderEnum.MALE
            // getHeadingLabel may mark the welcome-back header as shown in the holder, so the
            // resume heading is chosen at most once per holder state.
            val headingLabel = getHeadingLabel(gender, holder)
            val aboutMeLabel = resolveLabel(Label.AboutMe)
            // Example: a country of "India" lowercases to "india" and gets the opt-out label,
            // while any other country or a null one gets the opt-in label.
            val affiliationLabel =
                if (holder.country?.lowercase() == DEFAULT_COUNTRY) resolveLabel(
                    Label.OptOutAffiliatedSites
                ) else resolveLabel(Label.OptInAffiliatedSites)
            val affiliatedSitesTooltipLabel = resolveLabel(Label.ToolTipForAffiliatedSites)
            val continueButtonText = resolveLabel(Label.ContinueButtonText)
            // Build the view data structure
            val viewData = makeViewData(
                headingLabel, gender, holder, aboutMeLabel,
                affiliationLabel, affiliatedSitesTooltipLabel, continueButtonText
            )

            // Fetch and update bio text
            val finalViewData = viewData.copy(
                about = loadUpdatedAboutMe(viewData)
            )

            // The heading built in makeViewData is kept, so the checks made in getHeadingLabelKey
            // decide the initial heading.
            setViewData(
                finalViewData.copy(heading = finalViewData.heading.markChangesTextWidget()).refreshVersion()
            )
            isLoading.value = false
        }
    }


    /**
     * Only replaces the text. It keeps any validation error and does not mark the widget as
     * changed.
     */
    private fun onTextFieldChanged(action: Page2_3CaseBAction.AboutTextChanged) {
        val viewData = _viewData.value
        when (action.field) {
            Reg2x3TextFields.AboutMe -> {
                setViewData(
                    viewData.withFieldValue(Reg2x3Fields.AboutMe, action.text).refreshVersion()
                )
            }
        }
    }


    /**
     * Updates only the AffiliatedFlag value through withAffiliatedFlag and bumps the version.
     */
    private fun onBooleanFieldChanged(action: Page2_3CaseBAction.AffiliateChanged) {
        val viewData = _viewData.value
        when (action.field) {
            Reg2x3BooleanFields.AffiliatedFlag -> {
                setViewData(
                    viewData.withAffiliatedFlag(Reg2x3Fields.AffiliatedFlag, action.value).refreshVersion()
                )
            }
        }
    }

    private fun onSubmit() {
        // Captured before launching, so validation, the backup and the loading state all work from
        // the state at the moment of the click.
        val viewData = _viewData.value
        viewModelScope.launch(dispatchers.io) {
            // Validation runs on the IO dispatcher. When it fails, the validator's view data
            // replaces the current state and no request is sent.
            val validationResult = validator.validate(
                request = AboutMeValidator.ValidationRequest(viewData)
            )
            if (validationResult.hasValidationErrors) {
                setViewData(validationResult.viewData)
                return@launch
            }
            // Update UI state
            val loadingViewData = viewData
                .withFieldValue(
                    key = Reg2x3Fields.ContinueButton,
                    value = resolveLabel(Label.ContinueButtonLoadingText)
                )
                .withContinueButtonEnabled(
                    key = Reg2x3Fields.ContinueButton,
                    value = false
                )
                .refreshVersion()
            setViewData(loadingViewData)

            // Store backup
            backupOnSubmit(viewData)

            // Update the created profile
            regAuthCredentialRepo.memberLogin
            regAuthCredentialRepo.accessToken
            // updateCreatedProfile is called through its invoke operator with no arguments.
            val response = updateCreatedProfile()

            // Handle the response
            when {
                response.result -> {
                    emitProfileCreated()
                }

                else -> {
                    // Takes the message from the nested error. If any part of that chain is null,
                    // the message is an empty string.
                    val errorMessage = response.error?.error?.message.orEmpty()
                    println("CreateProfileError")
                    pushEvent(Page2_3CaseBEvent.ShowError(errorMessage))
                    // Restores from loadingViewData, so the page returns to the submitted content
                    // with the normal button text and the button enabled again.
                    restoreContinueButton(loadingViewData)
                }
            }
        }
    }

    /**
     * The true flag separates submit-time backups from the snapshots taken while editing, which
     * pass false.
     */
    private suspend fun backupOnSubmit(viewData: ViewData) {
        draftBackup.backup(viewData, true)
        localBackup.backup(viewData, true)
    }

    private fun restoreContinueButton(viewData: ViewData) {
        setViewData(
            viewData
                .withFieldValue(
                    key = Reg2x3Fields.ContinueButton,
                    value = resolveLabel(Label.ContinueButtonText)
                )
                .withContinueButtonEnabled(
                    key = Reg2x3Fields.ContinueButton,
                    value = true
                )
                .refreshVersion()
        )
    }

    private fun emitProfileCreated() {
        pushEvent(Page2_3CaseBEvent.NavigateNext)
    }

    /**
     * Only AboutMe and ContinueButton are handled, and any other key returns the view data
     * unchanged. Only the button case marks its widget as changed.
     */
    private fun ViewData.withFieldValue(
        key: Reg2x3Fields,
        value: String
    ): ViewData {
        return when (key) {
            Reg2x3Fields.AboutMe -> this.copy(
                about = this.about.copy(value = value)
            )
            Reg2x3Fields.ContinueButton -> this.copy(
                continueButton = this.continueButton.copy(value = value).markChangesButtonWidget()
            )
            else -> this
        }
    }

    /**
     * Only the ContinueButton key has any effect, and it marks the button as changed.
     */
    private fun ViewData.withContinueButtonEnabled(
        key: Reg2x3Fields,
        value: Boolean
    ): ViewData {
        return when (key) {
            Reg2x3Fields.ContinueButton -> this.copy(
                continueButton = this.continueButton.copy(isEnabled = value).markChangesButtonWidget()
            )
            else -> this
        }
    }

    /**
     * Sets the opt-in/opt-out checkbox value without marking the widget as changed.
     */
    private fun ViewData.withAffiliatedFlag(
        key: Reg2x3Fields,
        value: Boolean
    ): ViewData {
        return when (key) {
            Reg2x3Fields.AffiliatedFlag -> {
                this.copy(
                    affiliate = this.affiliate.copy(value = value)
                )
            }

            else -> this
        }
    }
    /**
     * Re-resolves the heading from the holder on each ViewCreated. Bucket B always gets the
     * redesign heading, a counter above 1 gets the default heading, and only a first showing on
     * the reg2_5 landing gets the resume heading.
     */
    private fun refreshHeadingLabel() {
        val holder = regInputDataHolder.regInputData
        val profileFor = holder.profileFor?.let { it.toRelationIs() }
        val gender = holder.gender?.let { it.toGenderEnum() } ?: GenderEnum.MALE
        if (experimentBucket == ExperimentBucket.B) {
            setRedesignHeading(gender, profileFor, holder.firstName.orEmpty())
            return
        }
        if (_count.value > 1) {
            setDefaultHeading(gender, profileFor, holder.firstName.orEmpty())
        } else if (isReg25Landing(holder)) {
            setResumeHeading(gender, profileFor, holder.firstName.orEmpty())
        } else {
            setDefaultHeading(gender, profileFor, holder.firstName.orEmpty())
        }
    }

    /**
     * Writes the flag into the shared holder, so getHeadingLabelKey will not return the resume
     * heading again.
     */
    private fun markWelcomeBackHeaderShown() {
        regInputDataHolder.regInputData = regInputDataHolder.regInputData.copy(
            isWelcomeBackHeaderShown = true
        )
    }

    /**
     * Picks the about-me text for a later showing. A reg2_5 landing on the first count keeps the
     * stored text or an empty one, a non-empty stored text is reused, and otherwise a template is
     * fetched. Each branch also updates the template cache.
     */
    private suspend fun loadAboutMeTemplate(regInputData: RegInputData): String {
        val currentAboutMe = regInputData.aboutMe

        // Example: with landingPage "#reg2_5", a counter of 2 and a stored aboutMe of "", the
        // first two branches are skipped, so a template is fetched and "" is returned if the fetch
        // yields nothing.
        val fetchedTemplate = when {
            isReg25Landing(regInputData) && _count.value == 1 -> {
                // For reg2_5 landing on first count, use existing aboutMe or empty
                currentAboutMe.orEmpty().also { template ->
                    _aboutMeTemplate.value = AboutMeTemplate(template)
                }
            }
            !currentAboutMe.isNullOrEmpty() -> {
                // Use existing aboutMe if it's not empty
                currentAboutMe.also { template ->
                    _aboutMeTemplate.value = AboutMeTemplate(template)
                }
            }
            else -> {
                // Fetch new template when aboutMe is null or empty
                refreshAboutMeTemplate()?.aboutMe.orEmpty()
            }
        }

        return fetchedTemplate
    }

    /**
     * Returns null when there is no member login or the repository has no template. On success it
     * writes the text into the holder, so later stored-text checks see it as non-empty.
     */
    private suspend fun refreshAboutMeTemplate(): AboutMeTemplate? {
        val memberLogin = regAuthCredentialRepo.memberLogin ?: return null
        val template = regRepo.getAboutMeTemplate(memberLogin) ?: return null
        regInputDataHolder.regInputData =
            regInputDataHolder.regInputData.copy(aboutMe = template.aboutMe)
        _aboutMeTemplate.value = template
        return template
    }

    /**
     * Converts the key by name into the enum for the current bucket. Kotlin's valueOf throws
     * IllegalArgumentException when the chosen enum has no constant with that name.
     */
    private fun resolveLabel(label: IRegLabelProvider.LabelKey): String {
        // Dynamic resolution using valueOf
        val key = if (experimentBucket == ExperimentBucket.B) {
            RegRedesignLabel.valueOf(label.toString())
        } else {
            IRegLabelProvider.Label.valueOf(label.toString())
        }

        val gender = regInputDataHolder.regInputData.gender?.let { it.toGenderEnum() }
            ?: GenderEnum.MALE
        // Relation may stay null when profileFor is missing. It is passed on to the label provider
        // as null.
        val relationWith = regInputDataHolder.regInputData.profileFor?.let { it.toRelationIs() }
        return regLabelProvider.resolveLabel(key, gender, relationWith)
    }

    /**
     * Resolves the heading with the first name as the Name extra, using an empty name when it is
     * missing.
     */
    private fun getHeadingLabel(gender: GenderEnum, regInputDataHolder: RegInputData): String {
        val labelKey = getHeadingLabelKey()
        val relationIs = regInputDataHolder.profileFor?.let { it.toRelationIs() }
        return regLabelProvider.resolveLabel(
            labelKey, gender, relationIs,
            mapOf(IRegLabelProvider.Extras.Name to regInputDataHolder.firstName.orEmpty())
        )
    }

    private fun getAboutMeTipLabel(
        gender: GenderEnum,
        relationWith: RelationIs?
    ): String {
        val tipLabelKey =  if (experimentBucket == ExperimentBucket.B) {
            RegRedesignLabel.AboutMeTip } else { Label.AboutMeTip }

        return regLabelProvider.resolveLabel(
            tipLabelKey,
            gender,
            relationWith
        )
    }

    /**
     * Example: with bucket A, landingPage "#reg2_5", a non-empty state and the welcome-back flag
     * false, it returns the resume heading and sets the flag. A second call with the same holder
     * returns the default heading.
     */
    private fun getHeadingLabelKey(): IRegLabelProvider.LabelKey {

        val regData = regInputDataHolder.regInputData
        val isReg25Flow = regData.landingPage == LANDING_PAGE_REG25
        val shouldResume = isReg25Flow && !regData.state.isNullOrEmpty()

        return when {
            experimentBucket == ExperimentBucket.B -> RegRedesignLabel.Reg2x5DefaultHeading

            shouldResume && !regData.isWelcomeBackHeaderShown -> {
                markWelcomeBackHeaderShown()
                Label.Reg2x3ResumeHeading
            }

            else -> Label.Reg2x3DefaultHeading
        }
    }

    /**
     * Requires an exact match with "#reg2_5", so a value with different case or extra characters
     * is not treated as that landing.
     */
    private fun isReg25Landing(regInputSnapshot: RegInputData): Boolean {
        val isReg25Flow = regInputSnapshot.landingPage == LANDING_PAGE_REG25
        return isReg25Flow
    }

    /**
     * Outside the reg2_5 landing, or when aboutMe is null or non-empty, this returns the tip
     * label. Only an empty string triggers a template fetch.
     */
    private suspend fun getAboutMeHintForReturningUser(
        gender: GenderEnum,
        regInputDataHolder: RegInputData,
        relationWith: RelationIs?
    ): String {
        if (!isReg25Landing(regInputDataHolder)) {
            return getAboutMeTipLabel(gender, relationWith)
        }

        // Only an empty (non-null) aboutMe falls through to the fetched example
        val currentAboutMe = regInputDataHolder.aboutMe
        if (currentAboutMe == null || currentAboutMe.isNotEmpty()) {
            return getAboutMeTipLabel(gender, relationWith)
        }

        refreshAboutMeTemplate()
        // If the fetch fails, the cache keeps its earlier value, which starts as "", giving
        // "Example: ". A successful fetch also stores the text in the holder, so the later
        // loadUpdatedAboutMe in onStart reuses it without a second request.
        return "Example: ${_aboutMeTemplate.value.aboutMe}"
    }

    private suspend fun loadUpdatedAboutMe(viewData: ViewData): TextInputWidgetData {
        val currentAboutMe = regInputDataHolder.regInputData.aboutMe.orEmpty()
        // A non-empty stored aboutMe takes priority over the template. The template is fetched only
        // when the stored text is empty, and the result is "" when neither exists.
        val aboutMeText = currentAboutMe.ifEmpty { refreshAboutMeTemplate()?.aboutMe.orEmpty() }
        return viewData.about.copy(validationError = null, value = aboutMeText).markChangesTextWidget()
    }

    // Helper function to load and update initial bio text
    private suspend fun loadAboutMe(viewData: ViewData): TextInputWidgetData {
        val regInputData = regInputDataHolder.regInputData
        val bioText = loadAboutMeTemplate(regInputData)
        return viewData.about.copy(validationError = null, value = bioText).markChangesTextWidget()
    }

    /**
     * Suspends because building the about-me hint may fetch a template. The about text itself is
     * filled in afterwards by loadUpdatedAboutMe.
     */
    private suspend fun makeViewData(
        headingLabel: String,
        gender: GenderEnum,
        regInputDataHolder: RegInputData,
        aboutMeLabel: String,
        affiliationLabel: String,
        affiliatedSitesTooltipLabel: String,
        continueButtonText: String
    ): ViewData {
        val headingData = TextInputWidgetData.create(headingLabel)
        val aboutMeData = TextInputWidgetData(
            true,
            true,
            null,
            "",
            aboutMeLabel,
            getAboutMeHintForReturningUser(
                gender,
                regInputDataHolder,
                regInputDataHolder.profileFor?.let { it.toRelationIs() }
            ),
            version = 1
        )
        // Shows the opt-in or opt-out label picked in onStart, and is stored as the affiliate
        // field.
        val optOutData = BooleanWidgetData(
            true,
            true,
            null,
            false,
            affiliationLabel,
            version = 1
        )
        // Carries the tooltip label and is stored as affiliateTooltip.
        val affiliateData = BooleanWidgetData(
            true,
            true,
            null,
            false,
            affiliatedSitesTooltipLabel,
            version = 1
        )
        val continueButton = ButtonWidgetData.create(
            text = continueButtonText
        )
        return ViewData(
            heading = headingData,
            about = aboutMeData,
            affiliate = optOutData,
            affiliateTooltip = affiliateData,
            continueButton = continueButton,
            1,
        )
    }

    /**
     * Always fetches a fresh template, unlike the error-dialog path, which reuses a cached one. It
     * emits an empty helper text when the fetch fails.
     */
    private fun handleAboutMeAssistance() {
        viewModelScope.launch(dispatchers.main) {
            val template = refreshAboutMeTemplate()
            val aboutMeText = template?.aboutMe.orEmpty()
            pushEvent(Page2_3CaseBEvent.ShowAboutHelper(aboutMeText))
        }
    }


    /**
     * Replaces only the heading label with the resume heading, then bumps the version. The other
     * widgets are kept as they are.
     */
    private fun setResumeHeading(
        gender: GenderEnum,
        profileFor: RelationIs?,
        firstName: String
    ) {
        val currentResumeViewData = _viewData.value
        val updatedResumeViewData = currentResumeViewData.copy(
            heading = currentResumeViewData.heading.copy(
                label = regLabelProvider.resolveLabel(
                    Label.Reg2x3ResumeHeading,
                    gender,
                    profileFor,
                    mapOf(IRegLabelProvider.Extras.Name to firstName),
                )
            ).markChangesTextWidget()
        ).refreshVersion()
        setViewData(updatedResumeViewData)
    }

    /**
     * Every state change in this class goes through here, so the published view state and
     * _viewData always hold the same copy.
     */
    private fun setViewData(resumeViewData: ViewData) {
        setState(Page2_3CaseBState.Loaded(resumeViewData))
        _viewData.value = resumeViewData
    }

    /**
     * Same as setResumeHeading, but uses the default heading key.
     */
    private fun setDefaultHeading(
        gender: GenderEnum,
        profileFor: RelationIs?,
        firstName: String
    ) {
        val currentResumeViewData = _viewData.value
        val updatedResumeViewData = currentResumeViewData.copy(
            heading = currentResumeViewData.heading.copy(
                label = regLabelProvider.resolveLabel(
                    Label.Reg2x3DefaultHeading,
                    gender,
                    profileFor,
                    mapOf(IRegLabelProvider.Extras.Name to firstName),
                )
            ).markChangesTextWidget()
        ).refreshVersion()
        setViewData(updatedResumeViewData)
    }

    /**
     * Used only for bucket B. It applies the redesign heading with the same name extra.
     */
    private fun setRedesignHeading(
        gender: GenderEnum,
        profileFor: RelationIs?,
        firstName: String
    ) {
        val currentViewData = _viewData.value
        val updatedViewData = currentViewData.copy(
            heading = currentViewData.heading.copy(
                label = regLabelProvider.resolveLabel(
                    RegRedesignLabel.Reg2x5DefaultHeading,
                    gender,
                    profileFor,
                    mapOf(IRegLabelProvider.Extras.Name to firstName),
                )
            ).markChangesTextWidget()
        ).refreshVersion()
        setViewData(updatedViewData)
    }

}

/**
 * Compared exactly against landingPage to detect the reg2_5 landing flow.
 */
private const val LANDING_PAGE_REG25 = "#reg2_5"
/**
 * Compared with the lowercased country to choose the opt-out wording for affiliated sites.
 */
private const val DEFAULT_COUNTRY = "india"
