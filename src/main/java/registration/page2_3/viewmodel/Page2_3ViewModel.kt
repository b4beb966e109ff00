/*
 * Runs one registration form page with a heading, country code and mobile inputs, an about-me
 * text, two boolean options and a create-profile button, and sends new ViewState values to the UI.
 * Each ViewAction goes through handleAction to a handler that copies the current ViewData, changes
 * one widget and stores the result with updateViewData. That method keeps the shown state and the
 * viewData flow in step, and every later handler reads from that flow. StartAction has to come
 * first, because it replaces the version-0 placeholder data and fills the country list that
 * sendMobileDetails searches. The registration data holder is read and written at many points:
 * about-me text, the welcome-back flag, and the gender and relation used for every label.
 */
package registration.page2_3.viewmodel

import app.auth3.AuthSession
import app.core.mvi.BaseViewModel
import com.zalvara.kmm.members.registration.data.model.AboutMeTemplate
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesButtonWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.removeValidation
import com.zalvara.kmm.members.registration.presentation.page2_3.viewmodel.IPage2_3ViewModel.Reg2x3BooleanFields
import com.zalvara.kmm.members.registration.presentation.page2_3.viewmodel.IPage2_3ViewModel.Reg2x3Fields
import com.zalvara.kmm.members.registration.presentation.page2_3.viewmodel.IPage2_3ViewModel.Reg2x3SelectionFields
import com.zalvara.kmm.members.registration.presentation.page2_3.viewmodel.IPage2_3ViewModel.Reg2x3TextFields
import app.phonecode.CountryPhoneCode
import registration.createprofile.CreateProfileContract
import app.coroutines.AppCoroutineDispatchers2 as AppCoroutineDispatchers
import app.model.mapPhoneCodeOption
import app.model.mapPhoneCodeOptions
import draftbackup.DraftBackup
import app.recaptcha.guard.RecaptchaGuard
import registration.RegInputDataHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import localbackup.LocalBackup
import app.members.countryphone.CountryPhoneCodeStore
import app.recaptcha.token.RecaptchaTokenHelper
import app.registration.CreateProfileResult
import app.registration.RegistrationApi
import app.lookup.options.Selection
import app.registration.tracking.RegPage1Reporter
import registration.validation4.RegValidationUseCase
import registration.validation4.RegValidationUseCase.RequestDTO
import registration.page2_3.viewmodel.RegFormViewData as ViewData

class Page2_3ViewModel constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val labelProvider: IRegLabelProvider,
    private val regInputDataHolder: RegInputDataHolder,
    private val regRepo: RegistrationApi,
    private val regIAuthCredentialRepo: AuthSession,
    private val draftBackup: DraftBackup,
    private val localBackup: LocalBackup,
    private val validator: RegValidationUseCase,
    private val countryPhoneCodeRepository: CountryPhoneCodeStore,
    private val regPage1Tracking: RegPage1Reporter,
    private val createProfile: CreateProfileContract,
    private val recaptchaTokenHelper: RecaptchaTokenHelper,
    private val guardRecaptcha: RecaptchaGuard
) : BaseViewModel<ViewState, ViewEffect, ViewAction>(ViewState.InitialState, appCoroutineDispatchers) {

    /**
     * Latest about-me template. It starts empty, and AddAction uses that emptiness to decide
     * whether to fetch a template. It is filled by refreshAboutMeTemplate or from cached holder
     * text.
     */
    private val aboutMeTemplate = MutableStateFlow(AboutMeTemplate(""))
    /**
     * Filled by onStart from the phone-code store and searched by sendMobileDetails when matching
     * the chosen country. It stays empty until StartAction has run.
     */
    private val countryCodes = mutableListOf<CountryPhoneCode>()
    /**
     * Starts at 1 and goes up by one on each AboutMeHintAction. Any value above 1 selects the
     * default heading and skips the reg2_5 first-page about-me branch.
     */
    private val pageCounter = MutableStateFlow(1)
    /**
     * True while onStart builds the page, and AboutMeHintAction is ignored during that time.
     */
    private val isLoading = MutableStateFlow(false)

    /**
     * Fetches a recaptcha token on the IO dispatcher at construction, only when the guard allows
     * profile-creation checks. The returned token is not kept here.
     */
    init {
        viewModelScope.launch(appCoroutineDispatchers.io) {
            if (guardRecaptcha.allowed(RecaptchaAction.PROFILE_CREATION)) {
                recaptchaTokenHelper.getToken(RecaptchaAction.PROFILE_CREATION.action)
            }
        }
    }

    /**
     * Placeholder widgets with version 0, shown until onStart stores the real form.
     */
    private val viewData = MutableStateFlow(defaultViewData())

    /**
     * Every handler stores its new form through updateViewData, so a later action always starts
     * from the result of the one before.
     */
    override fun handleAction(action: ViewAction) {
        when (action) {
            ViewAction.StartAction -> onStart()
            is ViewAction.SelectionChangedAction -> {
                onSelection(action)
                // Backup and tracking run only when the action's text is empty, because
                // takeSnapshot returns early for any non-empty text.
                takeSnapshot(action.text)
                if (action.text.isEmpty()) {
                    trackSelection(action)
                }
            }

            is ViewAction.BooleanChangedAction -> {
                onBooleanSelection(action)
                takeSnapshot(action.text)
                if (action.text.isEmpty()) {
                    trackBooleanSelection(action)
                }
            }

            is ViewAction.TextChangedAction -> {
                // Text edits are backed up on the same empty-text rule, but they are never tracked
                // here. Text values are tracked on focus-out instead.
                onTextInput(action)
                takeSnapshot(action.text)
            }

            ViewAction.AboutMeAssistanceAction -> handleAboutMeAssistance()
            is ViewAction.UpdateAboutMeAction -> updateAboutMe(action)
            ViewAction.AddAction -> {
                // A template is fetched only when none is held yet. If the fetch fails, the effect
                // carries an empty template.
                viewModelScope.launch {
                    if (aboutMeTemplate.value.aboutMe.isEmpty()) {
                        refreshAboutMeTemplate()
                    }
                    val title = getLabel(IRegLabelProvider.Label.AboutMeAssistanceTitle)
                    val body = getLabel(IRegLabelProvider.Label.AboutMeAssistanceBody)
                    pushEvent(ViewEffect.AssistanceEffect(title, body, aboutMeTemplate.value.aboutMe))
                }
            }

            ViewAction.AboutMeHintAction -> {
                if (isLoading.value) return
                // The counter goes up before updateHeading runs, so from the first hint onward the
                // value is at least 2 and the default heading is chosen.
                pageCounter.value = pageCounter.value + 1
                updateHeading()
                viewModelScope.launch(dispatchers.main) {
                    // With the counter above 1, loadAboutMe uses the cached holder text when it is
                    // non-empty and fetches the template otherwise.
                    if (pageCounter.value != 1) {
                        updateViewData(
                            viewData.value.copy(
                                aboutMe = loadAboutMe(viewData.value)
                            )
                        )
                    }
                }
            }

            ViewAction.SubmitAction -> {
                onSubmit()
                // The click is tracked right away, while the launched submit work continues.
                trackCreateProfileClick()
            }

            is ViewAction.TextFocusOutAction -> {
                // An empty text is passed, so focus-out always saves a backup.
                takeSnapshot("")
                trackTextFocusOut(action)
            }
        }
    }

    /*
     * Get the data and prepare the initial view
     */
    private fun onStart() {
        // Marks the page as loading so AboutMeHintAction is ignored until the form is stored
        // below.
        isLoading.value = true
        viewModelScope.launch(dispatchers.main) {
            // Fetches country codes in parallel with the label lookups. They are awaited only when
            // makeViewData needs them.
            val countryCodesAsync = async {
                countryPhoneCodeRepository.fetch()
                val codes = countryPhoneCodeRepository.getCountryPhoneCodesSync()
                countryCodes.addAll(codes)
                return@async codes
            }
            val regInputSnapshot = regInputDataHolder.getData()
            // A missing gender falls back to MALE here, matching the fallback in getLabel and
            // updateHeading.
            val gender = regInputSnapshot.gender?.toGenderEnum() ?: GenderEnum.MALE
            // buildHeading can mark the welcome-back header as shown in the holder, so the resume
            // heading is picked at most once per holder state.
            val heading = buildHeading(gender, regInputSnapshot)
            val countryCode = getLabel(IRegLabelProvider.Label.CountryCode)
            val aboutMe = getLabel(IRegLabelProvider.Label.AboutMe)
            val mobile = getLabel(IRegLabelProvider.Label.Mobile)
            // A country of "India", compared case-insensitively, uses the opt-out wording. Every
            // other country, or no country, uses the opt-in wording.
            val affiliatedFlagLabelKey = if (regInputSnapshot.country?.lowercase() == "india") {
                IRegLabelProvider.Label.OptOutAffiliatedSites
            } else {
                IRegLabelProvider.Label.OptInAffiliatedSites
            }
            val affiliatedFlag = getLabel(affiliatedFlagLabelKey)
            val affiliatedTooltip =
                getLabel(IRegLabelProvider.Label.ToolTipForAffiliatedSites)
            val createProfileButtonText =
                getLabel(IRegLabelProvider.Label.CreateProfileButtonText)

            val codes = countryCodesAsync.await()
            // Null when no option's country matches the registration country. In that case the
            // selector shows a placeholder.
            val defCode = findCountryCode(codes)

            // hide mobile when canCaptureMobileNumber equals false
            val canCaptureMobileNumber = regInputSnapshot.canCaptureMobileNumber

            var vdt = makeViewData(
                heading,
                codes,
                defCode,
                countryCode,
                canCaptureMobileNumber,
                gender,
                regInputSnapshot,
                aboutMe,
                mobile,
                affiliatedFlag,
                affiliatedTooltip,
                createProfileButtonText
            )
            // Replaces the about-me value with the cached holder text, or with a fetched template
            // when none is cached.
            vdt = vdt.copy(
                aboutMe = loadUpdatedAboutMe(vdt)
            )
            // The heading picked by buildHeading is applied to the built data before it is stored,
            // so the checks made there decide the initial heading.
            updateViewData(vdt.updateViewDataHeading(heading))
            isLoading.value = false
        }
    }

    /**
     * Builds the first real form with version 1 on every widget. Mobile and country-code
     * visibility follow canCaptureMobileNumber, and both boolean options start false.
     */
    private suspend fun makeViewData(
        headig: String,
        countries: List<CountryPhoneCode>,
        defCountryCode: CountryPhoneCode?,
        countryCodeLabelText: String,
        canCaptureMobileNumber: Boolean,
        gender: GenderEnum,
        regInputData: RegInputData,
        aboutMeLabelText: String,
        mobileInputText: String,
        affiliatedFlagLabelText: String,
        optInSitesLabelText: String,
        createProfileLabelText: String
    ): ViewData {
        val heading = TextInputWidgetData.Factory.create(headig)
        // Maps the phone codes into selectable options. With no default code, a placeholder
        // selection is shown instead.
        val countryCode = createSelectionWidget(
            mapPhoneCodeOptions(countries),
            defCountryCode?.let(::mapPhoneCodeOption) ?: Selection.createPlaceholder(),
            countryCodeLabelText
        ).copy(isVisible = canCaptureMobileNumber)
        val profileFor = regInputData.profileFor?.toRelationIs()
        // The about-me hint is either a gender- and relation-specific tip or "Example: " followed
        // by a fetched template. See getAboutMeHintForReturningUser.
        val aboutMeTemplate =
            getAboutMeHintForReturningUser(regInputData, gender, profileFor)
        val aboutMe = TextInputWidgetData(
            isVisible = true,
            isEnabled = true,
            validationError = null,
            value = "",
            label = aboutMeLabelText,
            hint = aboutMeTemplate,
            version = 1
        )
        val mobile =
            TextInputWidgetData(
                isVisible = canCaptureMobileNumber,
                isEnabled = true,
                validationError = null,
                value = "",
                label = mobileInputText,
                version = 1
            )
        val affiliatedFlag = BooleanWidgetData(
            isVisible = true,
            isEnabled = true,
            validationError = null,
            value = false,
            label = affiliatedFlagLabelText,
            version = 1
        )
        // This second boolean widget takes the affiliated-sites tooltip text as its label.
        val optInSites = BooleanWidgetData(
            isVisible = true,
            isEnabled = true,
            validationError = null,
            value = false,
            label = optInSitesLabelText,
            version = 1
        )

        val createProfile = ButtonWidgetData.Factory.create(label = createProfileLabelText)

        return ViewData(
            heading = heading,
            countryCode = countryCode,
            mobileNumber = mobile,
            aboutMe = aboutMe,
            affiliatedFlag = affiliatedFlag,
            optInSites = optInSites,
            createProfileButton = createProfile,
            version = 1
        )
    }


    /**
     * The when covers only AffiliatedFlag. Its result gets nextVersion before it is stored.
     */
    private fun onBooleanSelection(action: ViewAction.BooleanChangedAction) {
        val vd = viewData.value
        updateViewData(
            when (action.fields) {
                Reg2x3BooleanFields.AffiliatedFlag -> vd.updateBooleanField(
                    Reg2x3Fields.AffiliatedFlag,
                    action.value
                )
            }.nextVersion()
        )
    }

    private fun onSelection(action: ViewAction.SelectionChangedAction) {
        val vd = viewData.value
        updateViewData(
            when (action.fields) {
                Reg2x3SelectionFields.CountryCode -> vd.updateSelectionField(
                    Reg2x3Fields.CountryCode,
                    action.value
                )
            }.nextVersion()
        )
    }

    private fun onTextInput(action: ViewAction.TextChangedAction) {
        val vd = viewData.value
        val updated = when (action.fields) {
            // About-me edits only set the value. Any validation error stays until updateAboutMe or
            // a reload clears it.
            Reg2x3TextFields.AboutMe -> vd.updateTextField(Reg2x3Fields.AboutMe, action.value).nextVersion()

            // updateTextField clears any mobile validation error. The widget is marked as changed
            // only when the action also carries non-empty text.
            Reg2x3TextFields.Mobile -> {
                val mobileUpdated = vd.updateTextField(
                    Reg2x3Fields.Mobile,
                    action.value
                ).nextVersion()
                if (action.text.isNotEmpty()) {
                    mobileUpdated.copy(mobileNumber = (mobileUpdated.mobileNumber).markChangesTextWidget())
                } else {
                    mobileUpdated
                }
            }
        }
        updateViewData(updated)
    }

    /**
     * Used by AboutMeHintAction. It clears the validation error and sets the value that
     * loadAboutMeTemplate picks.
     */
    private suspend fun loadAboutMe(viewData: ViewData): TextInputWidgetData {
        val aboutMe = loadAboutMeTemplate(regInputDataHolder.getData())
        return (
            viewData.aboutMe.copy(
                validationError = null,
                value = aboutMe
            )
        ).markChangesTextWidget()
    }

    private suspend fun loadUpdatedAboutMe(viewData: ViewData): TextInputWidgetData {
        // Null or empty cached text both lead to the template fetch.
        val cachedAboutMe = regInputDataHolder.getData().aboutMe.orEmpty()
        // A non-empty about-me cached in the holder wins; only when it is empty is the template
        // fetched, giving "" when that fails.
        val aboutMe = cachedAboutMe.ifEmpty { refreshAboutMeTemplate()?.aboutMe.orEmpty() }
        return (
            viewData.aboutMe.copy(
                validationError = null,
                value = aboutMe
            )
        ).markChangesTextWidget()
    }

    /**
     * Three cases. On the reg2_5 landing with the counter at 1, the holder's text is used even
     * when it is empty, and no fetch is made. Otherwise non-empty holder text is used. Otherwise
     * the template is fetched, giving "" on failure. In the first two cases the chosen text also
     * becomes the held template.
     */
    private suspend fun loadAboutMeTemplate(reginputData: RegInputData): String {
        val cachedAboutMe = reginputData.aboutMe
        return if (isReg25Landing(reginputData) && pageCounter.value == 1) {
            (reginputData.aboutMe ?: "").also {
                aboutMeTemplate.value = AboutMeTemplate(it)
            }
        } else if (!cachedAboutMe.isNullOrEmpty()) {
            (reginputData.aboutMe ?: "").also {
                aboutMeTemplate.value = AboutMeTemplate(it)
            }
        } else {
            (refreshAboutMeTemplate()?.aboutMe ?: "")
        }
    }

    /**
     * Returns null, changing nothing, when there is no member login or the repository returns no
     * template. On success it writes the template into the holder's aboutMe and into
     * aboutMeTemplate, so later cache checks find it.
     */
    private suspend fun refreshAboutMeTemplate(): AboutMeTemplate? {
        val login = regIAuthCredentialRepo.memberLogin ?: return null
        val template = regRepo.getAboutMeTemplate(login) ?: return null
        regInputDataHolder.update(
            regInputDataHolder.getData().copy(
                aboutMe = template.aboutMe
            )
        )
        aboutMeTemplate.value = template
        return template

    }

    /**
     * Sets text chosen through the assistance flow, clears the validation error and marks the
     * widget as changed.
     */
    private fun updateAboutMe(action: ViewAction.UpdateAboutMeAction) {
        val vd = viewData.value.updateTextField(Reg2x3Fields.AboutMe, action.text)
        updateViewData(
            vd.copy(
                aboutMe = (vd.aboutMe.copy(validationError = null)).markChangesTextWidget()
            ).nextVersion()
        )
    }

    /**
     * Always fetches a fresh template. A failed fetch still pushes the effect, with empty text.
     */
    private fun handleAboutMeAssistance() {
        viewModelScope.launch(dispatchers.main) {
            val template = refreshAboutMeTemplate()
            val aboutMe = template?.aboutMe.orEmpty()
            pushEvent(ViewEffect.ShowAboutMeEffect(aboutMe))
        }
    }

    private suspend fun getAboutMeHintForReturningUser(
        regInputData: RegInputData,
        gender: GenderEnum,
        relationWith: IRegLabelProvider.RelationIs?
    ): String {
        // Outside the reg2_5 landing, the tip is always used. On that landing, the tip is used
        // when aboutMe is null or non-empty. Only an empty string triggers the fetch and the
        // "Example: " hint.
        return if (isReg25Landing(regInputData)) {
            if (regInputData.aboutMe?.isEmpty() != true) {
                getAboutMeTip(gender, relationWith)
            } else {
                // The returned value is ignored. The hint reads aboutMeTemplate instead, which
                // still holds its earlier value if the fetch fails.
                refreshAboutMeTemplate()
                "Example: ${aboutMeTemplate.value.aboutMe}"
            }
        } else {
            getAboutMeTip(gender, relationWith)
        }
    }

    /**
     * Sets the flag that heading checks, so the resume heading is not chosen again for this holder
     * data.
     */
    private fun markWelcomeBackHeaderShown() {
        val snapshot = regInputDataHolder.getData()
        regInputDataHolder.update(snapshot.copy(isWelcomeBackHeaderShown = true))
    }

    private fun isReg25Landing(regInputData: RegInputData): Boolean {
        return regInputData.landingPage == "#reg2_5"
    }

    /**
     * The order keeps the UI state and the viewData flow holding the same form. Handlers read only
     * from the flow.
     */
    private fun updateViewData(vd: ViewData) {
        setState(ViewState.ContentState(vd))
        viewData.value = vd
    }


    /**
     * Saves an interim snapshot to both stores, with false as the second argument. On submit, true
     * is passed instead.
     */
    private suspend fun backupData() {
        val form = viewData.value
        localBackup.saveSnapshot(form, false)
        draftBackup.saveSnapshot(form, false)
    }

    private suspend fun backupOnSubmit(vd: ViewData) {
        draftBackup.saveSnapshot(vd, true)
        localBackup.saveSnapshot(vd, true)
    }

    /**
     * Any non-empty text skips the backup. Only empty text launches the save.
     */
    private fun takeSnapshot(text: String) {
        if (text.isNotEmpty()) {
            return
        }
        viewModelScope.launch {
            backupData()
        }
    }

    private fun trackSelection(action: ViewAction.SelectionChangedAction) {
        regPage1Tracking.track(
            RegPage1Reporter.RequestDTO(
                eventName = "selection",
                fieldName = action.fields.name,
                fieldValue = action.value.value,
                memberlogin = regIAuthCredentialRepo.memberLogin
            )
        )
    }

    /**
     * The boolean is sent as lowercase text, for example true becomes "true".
     */
    private fun trackBooleanSelection(action: ViewAction.BooleanChangedAction) {
        regPage1Tracking.track(
            RegPage1Reporter.RequestDTO(
                eventName = "boolean_selection",
                fieldName = action.fields.name,
                fieldValue = action.value.toString().lowercase(),
                memberlogin = regIAuthCredentialRepo.memberLogin
            )
        )
    }

    private fun trackCreateProfileClick() {
        regPage1Tracking.track(
            RegPage1Reporter.RequestDTO(
                eventName = "click",
                fieldName = "create_profile",
                fieldValue = "page_2_3",
                memberlogin = regIAuthCredentialRepo.memberLogin
            )
        )
    }

    /**
     * Reports the field's current stored value, not the text carried by the action.
     */
    private fun trackTextFocusOut(action: ViewAction.TextFocusOutAction) {
        val vd = viewData.value
        val value = when (action.fields) {
            Reg2x3TextFields.AboutMe -> vd.aboutMe.value
            Reg2x3TextFields.Mobile -> vd.mobileNumber.value
        }
        regPage1Tracking.track(
            RegPage1Reporter.RequestDTO(
                eventName = "text_input_focus_out",
                fieldName = action.fields.name,
                fieldValue = value,
                memberlogin = regIAuthCredentialRepo.memberLogin
            )
        )
    }

    /*
    * validate page2_3, back up the form, send the mobile number and create the profile
    * */
    private fun onSubmit() {
        // The form is captured before launching, so validation and the submit backup use the state
        // at the moment of submit.
        val vd = viewData.value
        viewModelScope.launch(dispatchers.io) {
            val validationResult = validator.validate(RequestDTO(vd))
            // On errors, the form returned by the validator, carrying those errors, is shown and
            // nothing is sent.
            if (validationResult.hasValidationErrors) {
                updateViewData(validationResult.viewData)
                return@launch
            }
            // Swaps the button label to the loading text and disables it, since
            // updateButtonLoading writes the flag into isEnabled.
            val loadingVd = vd.updateTextField(
                value = getLabel(IRegLabelProvider.Label.CreateProfileButtonLoadingText),
                field = Reg2x3Fields.CreateProfileButton
            ).updateButtonLoading(
                field = Reg2x3Fields.CreateProfileButton,
                flag = false
            ).nextVersion()

            updateViewData(loadingVd)
            backupOnSubmit(vd)
            // Login and access token are read before the mobile update and the profile creation,
            // and these values are what navigation receives.
            val memberLogin = regIAuthCredentialRepo.memberLogin
            val freeTierToken = regIAuthCredentialRepo.accessToken
            // The mobile update runs and finishes before profile creation starts.
            sendMobileDetails()
            // Invokes the injected create-profile contract and branches on its result flag.
            val result = createProfile()
            if (result.result) {
                navigateAfterCreate(result, memberLogin, freeTierToken)
            } else {
                val errorMessage = result.error?.error?.message.orEmpty()
                println("CreateProfileError")
                pushEvent(
                    ViewEffect.ErrorEffect(
                        errorMessage,
                    )
                )
                // Restores the normal label and enables the button, starting from the loading form
                // rather than the latest stored one.
                showCreateProfileError(loadingVd)
            }
        }
    }

    private fun showCreateProfileError(vd: ViewData) {
        updateViewData(
            vd.updateTextField(
                value = getLabel(IRegLabelProvider.Label.CreateProfileButtonText),
                field = Reg2x3Fields.CreateProfileButton
            ).updateButtonLoading(
                field = Reg2x3Fields.CreateProfileButton,
                flag = true
            ).nextVersion()
        )
    }

    private suspend fun sendMobileDetails() {
        val vd = viewData.value
        // Nothing is sent when the mobile value is empty.
        if (vd.mobileNumber.value.isNotEmpty()) {
            val currentCountryCode = vd.countryCode.value.displayValue
            // Keeps the text before the first "(", trimmed and lowercased. For example, "India
            // (+91)" becomes "india", which is then matched against the loaded country names.
            val filteredCountry = currentCountryCode.split("(").first().trim().lowercase()
            val countryModel =
                countryCodes.find { it.country.lowercase() == filteredCountry }
            // When no loaded country matches, for instance because StartAction has not filled
            // countryCodes, the mobile number is not sent.
            if (countryModel != null) {
                val payload = mapOf(
                    "data" to mapOf(
                        "mob_isd" to "+${countryModel.code.toString()}",
                        "mobile" to vd.mobileNumber.value,
                        "mobile_country" to countryModel.country,

                        )
                )
                val memberLogin = regIAuthCredentialRepo.memberLogin
                val freeTierToken = regIAuthCredentialRepo.accessToken
                regRepo.updateProfileWithPayload(
                    memberlogin = memberLogin.orEmpty(),
                    accessToken = freeTierToken,
                    payload = payload
                )
            }


        }

    }

    /**
     * A counter above 1 always gives the default heading. At 1, the reg2_5 landing gives the
     * resume heading with the first name, and anything else gives the default.
     */
    private fun updateHeading() {
        val regInputData = regInputDataHolder.getData()
        val selectedReligionProfileFor =
            regInputData.profileFor?.toRelationIs()
        val gender = regInputData.gender?.toGenderEnum() ?: GenderEnum.MALE
        if (pageCounter.value > 1) {
            setDefaultHeading(gender, selectedReligionProfileFor)
        } else if (isReg25Landing(regInputData)) {
            setResumeHeading(gender, selectedReligionProfileFor, regInputData.firstName.orEmpty())
        } else {
            setDefaultHeading(gender, selectedReligionProfileFor)
        }
    }

    private fun setDefaultHeading(
        gender: GenderEnum,
        selectedReligionProfileFor: IRegLabelProvider.RelationIs?
    ) {
        updateViewData(
            viewData.value.updateViewDataHeading(
                labelProvider.resolveLabel(
                    IRegLabelProvider.Label.Reg2x3DefaultHeading,
                    gender,
                    selectedReligionProfileFor
                )
            )
        )
    }

    private fun setResumeHeading(
        gender: GenderEnum,
        selectedReligionProfileFor: IRegLabelProvider.RelationIs?,
        name: String
    ) {
        updateViewData(
            viewData.value.updateViewDataHeading(
                labelProvider.resolveLabel(
                    IRegLabelProvider.Label.Reg2x3ResumeHeading,
                    gender,
                    selectedReligionProfileFor,
                    mapOf(IRegLabelProvider.Extras.Name to name)
                )
            )
        )
    }

    private fun navigateAfterCreate(
        result: CreateProfileResult,
        memberLogin: String?,
        freeTierToken: String?
    ) {
        pushEvent(
            ViewEffect.ProfileResultEffect(
                result.isROG,
                result.nextPage,
                result.status,
                result.improveFamilyStatus,
                memberLogin,
                freeTierToken
            )
        )
    }

    /**
     * Resolves the label chosen by heading, passing the first name (or "") as the Name extra.
     */
    private fun buildHeading(gender: GenderEnum, regInputData: RegInputData): String {
        val selectedReligionProfileFor =
            regInputData.profileFor?.toRelationIs()
        return labelProvider.resolveLabel(
            heading(),
            gender,
            selectedReligionProfileFor,
            mapOf(IRegLabelProvider.Extras.Name to regInputData.firstName.orEmpty())
        )
    }

    /**
     * Resume heading only when the landing is "#reg2_5", a state is present and the welcome-back
     * header has not been shown. Choosing it also sets that flag in the holder.
     */
    private fun heading(): IRegLabelProvider.Label {
        val regInputData = regInputDataHolder.getData()
        return if (regInputData.landingPage == "#reg2_5" &&
            !regInputData.state.isNullOrEmpty() &&
            !regInputData.isWelcomeBackHeaderShown
        ) {
            markWelcomeBackHeaderShown()
            IRegLabelProvider.Label.Reg2x3ResumeHeading
        } else {
            IRegLabelProvider.Label.Reg2x3DefaultHeading
        }
    }

    /**
     * Resolves a label using the holder's current gender, defaulting to MALE, and the relation
     * derived from profileFor, which may be null.
     */
    private fun getLabel(label: IRegLabelProvider.Label): String {
        val regInputSnapshot = regInputDataHolder.getData()
        val gender = regInputSnapshot.gender?.toGenderEnum() ?: GenderEnum.MALE
        val selectedReligionProfileFor =
            regInputDataHolder.getData().profileFor?.toRelationIs()
        return labelProvider.resolveLabel(
            key = label,
            gender = gender,
            relationIs = selectedReligionProfileFor
        )
    }

    private fun getAboutMeTip(
        gender: GenderEnum,
        relationWith: IRegLabelProvider.RelationIs?
    ): String {
        return labelProvider.resolveLabel(
            key = IRegLabelProvider.Label.AboutMeTip,
            gender = gender,
            relationIs = relationWith
        )
    }

    // Picks the option whose country matches the country entered during registration
    private suspend fun findCountryCode(options: List<CountryPhoneCode>): CountryPhoneCode? {
        val country = regInputDataHolder.getData().country
        // Case-insensitive match on country name. When no registration country is set, it returns
        // the first option whose lowercased country equals null.
        return options.firstOrNull { it.country.lowercase() == country?.lowercase() }
    }

    private fun createSelectionWidget(
        list: List<Selection>,
        value: Selection,
        label: String
    ): SelectionWidgetData<Selection> {
        // The selector is built visible and enabled with no validation error and version 1.
        return SelectionWidgetData(list, true, true, null, value, label = label, version = 1)
    }

    private fun defaultViewData(): ViewData {
        val heading = TextInputWidgetData.Factory.create()
        val aboutMe = TextInputWidgetData.Factory.create()
        val mobile = TextInputWidgetData.Factory.create()
        val countryCode: SelectionWidgetData<Selection> = SelectionWidgetData.Factory.emptyWithSelection()
        val affiliatedFlag = BooleanWidgetData.Factory.create()
        val optInSites = BooleanWidgetData.Factory.create()
        val createProfileButton = ButtonWidgetData.Factory.create()
        return ViewData(
            heading,
            countryCode,
            mobile,
            aboutMe,
            affiliatedFlag,
            optInSites,
            createProfileButton,
            0
        )
    }

    // Removes a shown validation error and marks the widget as changed
    private fun clearValidationIfPresent(widget: TextInputWidgetData): TextInputWidgetData {
        // A null or empty error returns the widget unchanged and unmarked.
        if (widget.validationError.isNullOrEmpty()) {
            return widget
        }
        return ((widget).removeValidation()).markChangesTextWidget()
    }

    private fun ViewData.updateViewDataHeading(label: String): ViewData =
        copy(
            heading = (heading.copy(label = label)).markChangesTextWidget()
        ).nextVersion()

    /**
     * Any field without a branch returns the form unchanged. The button branch sets the label and
     * marks the button as changed.
     */
    private fun ViewData.updateTextField(field: Reg2x3Fields, value: String): ViewData =
        when (field) {
            Reg2x3Fields.AboutMe -> copy(
                aboutMe = aboutMe.copy(value = value)
            )

            Reg2x3Fields.Mobile -> copy(
                mobileNumber = clearValidationIfPresent(mobileNumber.copy(value = value))
            )

            Reg2x3Fields.CreateProfileButton -> copy(
                createProfileButton = markChangesButtonWidget(createProfileButton.copy(label = value))
            )

            else -> this
        }

    private fun ViewData.updateBooleanField(field: Reg2x3Fields, value: Boolean): ViewData =
        when (field) {
            Reg2x3Fields.AffiliatedFlag -> copy(
                affiliatedFlag = affiliatedFlag.copy(value = value)
            )

            else -> this
        }

    private fun ViewData.updateSelectionField(field: Reg2x3Fields, value: Selection): ViewData =
        when (field) {
            Reg2x3Fields.CountryCode -> copy(
                countryCode = countryCode.copy(value = value)
            )

            else -> this
        }

    /**
     * The flag is written into isEnabled, so false disables the button and true enables it.
     */
    private fun ViewData.updateButtonLoading(field: Reg2x3Fields, flag: Boolean): ViewData =
        when (field) {
            Reg2x3Fields.CreateProfileButton -> copy(
                createProfileButton = markChangesButtonWidget(createProfileButton.copy(isEnabled = flag))
            )

            else -> this
        }
}
