/*
 * Drives registration page 2.2 as one immutable ViewData held in viewData. load builds it once
 * through ViewDataContinuation, and every later change goes through update, which raises the
 * version and pushes a ViewUpdate. handleAction maps user events onto select, typed or submit.
 * submit marks errors on the visible widgets, writes the answers into the shared
 * RegInputDataHolder, then on the io dispatcher sends any mobile number asked here and calls the
 * create-profile use case, reporting the outcome as a Page2Outcome event. The saving flag keeps a
 * second submit from starting while one is running.
 */
package app.model

import app.core.mvi.BaseViewModel
import app.coroutines.AppCoroutineDispatchers2
import app.lookup.options.Selection
import app.lookup.repository.LookupRepository
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.Label
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2SelectionFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2TextFields
import alletra.MissingFieldMarker
import app.auth3.AuthSession
import app.members.countryphone.CountryPhoneCodeStore
import app.recaptcha.guard.RecaptchaGuard
import app.recaptcha.token.RecaptchaTokenHelper
import app.registration.RegistrationApi
import app.registration.tracking.RegPage1Reporter
import app.registration.validation4.RegistrationValidator
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase
import cylato.Reg2x2CaseBDraftBackup
import javax.inject.Inject
import kotlinx.coroutines.launch
import localbackup.Reg2x2CaseBLocalBackup
import registration.RegInputDataHolder
import registration.createprofile.CreateProfileContract

/**
 * Registration page 2.2 (case B): the mobile number (asked only when page 1.4 had none), the
 * highest qualification and college, whom the member works with, as what, and where (company, or
 * business when self-employed), and the annual income; the options come from the lookups. Create
 * Profile checks that qualification, working with, working as (unless not working) and income are
 * picked and a mobile number is there, then creates the profile (createProfileUseCase; a mobile
 * asked here goes first to the member's contact) and hands the answer over (Finalized); a refused
 * create shows the error (ErrorEvent).
 */
class Page2_2CaseBViewModel @Inject constructor(
    dispatchers: AppCoroutineDispatchers2,
    private val labelProvider: IRegLabelProvider,
    internal val lookupRepository: LookupRepository,
    private val regInputDataHolder: RegInputDataHolder,
    private val qualificationLevel: IQualificationLevelFinderUsercase,
    private val validator: RegistrationValidator,
    private val localRestore: MissingFieldMarker,
    private val localBackup: Reg2x2CaseBLocalBackup,
    private val draftBackup: Reg2x2CaseBDraftBackup,
    private val authCredentialRepo: AuthSession,
    private val regPage1Tracking: RegPage1Reporter,
    private val countryPhoneCodeRepository: CountryPhoneCodeStore,
    private val registrationRepository: RegistrationApi,
    private val createProfileUseCase: CreateProfileContract,
    private val recaptchaTokenHelper: RecaptchaTokenHelper,
    private val guardRecaptcha: RecaptchaGuard,
) : BaseViewModel<Page2ViewCommand, Page2Outcome, Page2Event>(Page2ViewCommand.Clear, dispatchers) {

    /**
     * Null until the first load finishes; update ignores changes while it is null.
     */
    private var viewData: ViewData? = null
    /**
     * True while a create request runs. submit returns early while it is set, and it is cleared
     * when the request answers.
     */
    private var saving = false

    override fun handleAction(action: Page2Event) {
        when (action) {
            // Reset builds the view data only the first time. Once it is built, load returns at
            // once and the form keeps its answers.
            Page2Event.Reset -> load()
            // Retry after a failed list load (the view data was still built): load again.
            Page2Event.Dismiss -> { viewData = null; load() }
            // Re-sends the held view data to a recreated view. Before the first load it does
            // nothing.
            Page2Event.ViewCreated -> viewData?.let { setState(Page2ViewCommand.ViewUpdate(it)) }
            // Refresh and Submit both start the create.
            Page2Event.Refresh, Page2Event.Submit -> submit()
            is Page2Event.SelectionSelected -> update { select(it, action.field, action.value) }
            is Page2Event.AutoCompleteQuery -> update { typed(it, action.field, action.value) }
            is Page2Event.AutoCompleteSelected -> update { typed(it, action.field, action.value.displayValue) }
            is Page2Event.TextInput -> if (action.field == Reg2x2TextFields.Mobile) {
                // Only the mobile field is handled. The value is stored trimmed and its old error
                // is cleared, while text input for any other field is ignored.
                update { it.copy(mobile = it.mobile.copy(value = action.value.trim(), validationError = null)) }
            }
            is Page2Event.AutoCompleteFocusChanged, is Page2Event.TextViewFocusChanged -> Unit
        }
    }

    /**
     * Builds the page state once; Dismiss clears viewData first so that a second build can happen.
     */
    private fun load() {
        // This guard is why Reset does not rebuild a form that already exists.
        if (viewData != null) return
        // The cleared state shows while the lists load.
        setState(Page2ViewCommand.Clear)
        // The build loads lookups, so it runs on the io dispatcher.
        viewModelScope.launch(dispatchers.io) {
            // ViewDataContinuation is given this view model and the launching scope, and its
            // result becomes the page state.
            viewData = ViewDataContinuation(this@Page2_2CaseBViewModel)(this)
            setState(Page2ViewCommand.ViewUpdate(viewData!!))
        }
    }

    /**
     * Exposed for the option loaders, which read the member's country from the current input.
     */
    internal fun getRegInputDataHolder(): RegInputDataHolder = regInputDataHolder

    /**
     * Lets code outside the class push one-off outcomes through pushEvent.
     */
    internal fun sendEffect(effect: Page2Outcome) = pushEvent(effect)

    /** A label for the member's gender (MALE when unknown) and for whom the profile is. */
    internal fun labelForFor(label: Label): String = regInputDataHolder.current().let {
        // For example, with no gender stored, labels resolve as they would for a male member.
        labelFor(label, it.gender?.toGenderEnum() ?: GenderEnum.MALE, it)
    }

    /**
     * When profileFor is missing from the input, the relation passed is null.
     */
    private fun labelFor(label: Label, gender: GenderEnum, input: RegInputData): String =
        labelProvider.resolveLabel(label, gender, input.profileFor?.toRelationIs())

    /**
     * Each of these resolves one fixed label, with the gender and input supplied by the caller
     * rather than read from the holder.
     */
    internal fun reg2x2DefaultHeadingLabelFor(gender: GenderEnum, input: RegInputData) = labelFor(Label.Reg2x2DefaultHeading, gender, input)
    internal fun highestQualificationLabelFor(gender: GenderEnum, input: RegInputData) = labelFor(Label.HighestQualification, gender, input)
    internal fun workingAsLabelFor(gender: GenderEnum, input: RegInputData) = labelFor(Label.WorkingAs, gender, input)
    internal fun workingWithLabelFor(gender: GenderEnum, input: RegInputData) = labelFor(Label.WorkingWith, gender, input)
    internal fun annualIncomeLabelFor(gender: GenderEnum, input: RegInputData) = labelFor(Label.AnnualIncome, gender, input)
    internal fun highestCollegeLabelFor(gender: GenderEnum, input: RegInputData) = labelFor(Label.HighestCollege, gender, input)
    internal fun anotherCollegeLabelFor(gender: GenderEnum, input: RegInputData) = labelFor(Label.AnotherCollege, gender, input)
    internal fun companyNameLabelFor(gender: GenderEnum, input: RegInputData) = labelFor(Label.CompanyName, gender, input)
    internal fun businessLabelFor(gender: GenderEnum, input: RegInputData) = labelFor(Label.Business, gender, input)

    /**
     * The mobile's country code options: the code the member's number came with (page 1.4 takes it
     * from the device), once the income list for the member's country has loaded.
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun findCountryOptionFor(annualIncomeOptions: List<Selection>): List<Selection> =
        listOfNotNull(regInputDataHolder.current().mobileCountryCode?.let { Selection("+$it", it) })

    /** The first build offers no "Not applicable" income. */
    internal fun removeNotApplicableFor(data: ViewData): ViewData = data.copy(
        annualIncome = data.annualIncome.copy(options = data.annualIncome.options.filterNot { it.displayValue.contains("not applicable", ignoreCase = true) })
    )

    /**
     * The page's first view data: the mobile and its code only when page 1.4 had no number; working
     * as shows until working with says "Not Working", company or business once working with is picked.
     */
    internal fun buildStateFor(
        heading: String,
        annualIncomeOptions: List<Selection>,
        countryCodeOptions: List<Selection>,
        countryCodeHint: String,
        canCaptureMobileNumber: Boolean,
        workingAsOptions: List<Selection>,
        qualificationHint: String,
        qualificationOptions: List<Selection>,
        workingAsHint: String,
        workingWithOptions: List<Selection>,
        workingWithHint: String,
        businessTypeOptions: List<String>,
        annualIncomeHint: String,
        highestCollegeHint: String,
        anotherCollegeHint: String,
        businessTypeHint: String,
        companyNameHint: String,
        mobileHint: String,
        primaryCta: String,
    ): ViewData {
        // The first code option is preselected; with no options, the field starts at the
        // placeholder.
        val code = countryCodeOptions.firstOrNull()
        // Selection widgets start at the placeholder value, which submit treats as not picked.
        fun pick(label: String, options: List<Selection>, visible: Boolean = true) =
            SelectionWidgetData.create(Selection.createPlaceholder(), options, isVisible = visible, label = label)
        // Autocomplete fields start empty, and only the business field is given suggestions.
        fun text(label: String, visible: Boolean, options: List<String> = emptyList()) =
            AutoCompleteSelectionWidgetData.create("", options).copy(label = label, isVisible = visible)
        // Income is hidden when its option list came back empty, which also exempts it from
        // submit's check. The version starts at 1 and update raises it from there.
        return ViewData(
            heading = TextInputWidgetData.create(label = heading),
            countryCodeOption = SelectionWidgetData.create(code ?: Selection.createPlaceholder(), countryCodeOptions, isVisible = canCaptureMobileNumber, label = countryCodeHint),
            mobile = TextInputWidgetData.create(label = mobileHint, text = regInputDataHolder.current().mobileNumber.orEmpty()).copy(isVisible = canCaptureMobileNumber),
            qualification = pick(qualificationHint, qualificationOptions),
            workingAsOption = pick(workingAsHint, workingAsOptions),
            workingWithOption = pick(workingWithHint, workingWithOptions),
            collegeName = text(highestCollegeHint, true),
            collegeNameOther = text(anotherCollegeHint, false),
            companyName = text(companyNameHint, false),
            business = text(businessTypeHint, false, businessTypeOptions),
            annualIncome = pick(annualIncomeHint, annualIncomeOptions, annualIncomeOptions.isNotEmpty()),
            createProfileButton = ButtonWidgetData.create(text = primaryCta),
            version = 1,
        )
    }

    /**
     * Each pick replaces the field's value and clears its error. Only a working-with pick changes
     * other fields as well.
     */
    private fun select(data: ViewData, field: Reg2x2SelectionFields, value: Selection): ViewData = when (field) {
        Reg2x2SelectionFields.CountryCode -> data.copy(countryCodeOption = data.countryCodeOption.copy(value = value, validationError = null))
        Reg2x2SelectionFields.Qualification -> data.copy(qualification = data.qualification.copy(value = value, validationError = null))
        Reg2x2SelectionFields.WorkingAs -> data.copy(workingAsOption = data.workingAsOption.copy(value = value, validationError = null))
        Reg2x2SelectionFields.AnnualIncome -> data.copy(annualIncome = data.annualIncome.copy(value = value, validationError = null))
        Reg2x2SelectionFields.WorkingWith -> {
            // Example: picking "Not Working" hides working as and the company field and clears the
            // working-as error, so submit skips that field and sends no workingAs.
            val notWorking = value.value.equals("Not Working", ignoreCase = true)
            // Any value containing "Business" in any case shows the business field and hides the
            // company field. A null value counts as not business, so the company field shows.
            val business = value.value?.contains("Business", ignoreCase = true) == true
            data.copy(
                workingWithOption = data.workingWithOption.copy(value = value, validationError = null),
                workingAsOption = data.workingAsOption.copy(isVisible = !notWorking, validationError = null),
                companyName = data.companyName.copy(isVisible = !notWorking && !business),
                business = data.business.copy(isVisible = business),
            )
        }
    }

    /**
     * Free text is stored as typed, and submit does not validate any of these fields.
     */
    private fun typed(data: ViewData, field: Reg2x2AutoCompleteFields, value: String): ViewData = when (field) {
        Reg2x2AutoCompleteFields.HighestCollege -> data.copy(collegeName = data.collegeName.copy(value = value))
        Reg2x2AutoCompleteFields.AnotherCollege -> data.copy(collegeNameOther = data.collegeNameOther.copy(value = value))
        Reg2x2AutoCompleteFields.CompanyName -> data.copy(companyName = data.companyName.copy(value = value))
        Reg2x2AutoCompleteFields.Business -> data.copy(business = data.business.copy(value = value))
    }

    private fun submit() {
        // There is nothing to submit before the first load.
        val data = viewData ?: return
        // A tap while a create is running is dropped.
        if (saving) return
        // A visible widget still at null or the placeholder gets the error. A hidden one has its
        // error cleared, so hidden fields never block the submit.
        fun SelectionWidgetData<Selection>.checked(message: String) =
            if (isVisible && (value.value == null || value.value == PLACEHOLDER)) copy(validationError = message) else copy(validationError = null)
        // Every check runs before any result is used, so all errors show at once.
        val checked = data.copy(
            countryCodeOption = data.countryCodeOption.checked("Please select the country code"),
            mobile = if (data.mobile.isVisible && !MOBILE.matches(data.mobile.value)) data.mobile.copy(validationError = "Please enter a valid mobile number")
            else data.mobile.copy(validationError = null),
            qualification = data.qualification.checked("Please select your highest qualification"),
            workingWithOption = data.workingWithOption.checked("Please select whom you work with"),
            workingAsOption = data.workingAsOption.checked("Please select what you work as"),
            annualIncome = data.annualIncome.checked("Please select your annual income"),
        )
        // Example: a visible mobile of "12345" fails the six-to-fifteen-digit rule, so the errors
        // are shown and nothing is sent.
        val invalid = listOf(checked.countryCodeOption, checked.mobile, checked.qualification, checked.workingWithOption,
            checked.workingAsOption, checked.annualIncome).any { it.validationError != null }
        if (invalid) {
            // The marked errors go on screen and the submit stops. saving stays false, so the
            // member can try again.
            update { checked }
            return
        }
        // Set before the request starts, so a second tap returns at once.
        saving = true
        // The button shows "loading" and is disabled while the create runs. It is restored with
        // CREATE only when the create fails.
        update { checked.copy(createProfileButton = checked.createProfileButton.copy(value = "loading", isEnabled = false)) }
        // Hidden widgets yield null, so answers to fields the member could not see are not sent.
        fun shown(widget: SelectionWidgetData<Selection>) = widget.takeIf { it.isVisible }?.value?.value
        // Starts from the holder's current input, so answers from earlier pages are kept and only
        // this page's fields change.
        val input = regInputDataHolder.regInputData.let {
            it.copy(
                mobileCountryCode = if (checked.mobile.isVisible) checked.countryCodeOption.value.value else it.mobileCountryCode,
                mobileNumber = if (checked.mobile.isVisible) checked.mobile.value else it.mobileNumber,
                qualification = shown(checked.qualification),
                college = checked.collegeName.value.takeIf { v -> v.isNotBlank() },
                workingWith = shown(checked.workingWithOption),
                workingAs = shown(checked.workingAsOption),
                companyName = (if (checked.business.isVisible) checked.business.value else if (checked.companyName.isVisible) checked.companyName.value else "").takeIf { v -> v.isNotBlank() },
                annualIncome = shown(checked.annualIncome),
            )
        }
        // The answers are written to the holder before the request and stay there whether or not
        // the create succeeds.
        regInputDataHolder.regInputData = input
        viewModelScope.launch(dispatchers.io) {
            // Only a number asked on this page is sent, and the contact update finishes before the
            // create begins.
            if (checked.mobile.isVisible) updateMobileNumber(input.mobileCountryCode, checked.mobile.value)
            val result = createProfileUseCase()
            // Cleared on either answer, so a failed create can be retried.
            saving = false
            // On success, the member login and access token are read from the session at this
            // moment and handed over with the result.
            if (result.result) {
                pushEvent(
                    Page2Outcome.Finalized(result.isROG, result.nextPage, result.status, result.improveFamilyStatus,
                        authCredentialRepo.memberLogin, authCredentialRepo.accessToken)
                )
            } else {
                // A failure re-enables the button with its original text and reports the use
                // case's error message, or an empty string when there is none.
                update { it.copy(createProfileButton = it.createProfileButton.copy(value = CREATE, isEnabled = true)) }
                pushEvent(Page2Outcome.ErrorEvent(result.error?.error?.message ?: ""))
            }
        }
    }

    /** The number asked here goes to the member's contact ({"data": mob_isd, mobile, mobile_country}) before the create. */
    private suspend fun updateMobileNumber(code: String?, mobile: String) {
        // The code string is parsed to a Long for the lookup. A null or non-numeric code skips the
        // update without error, and the create still runs.
        val country = code?.toLongOrNull()?.let { countryPhoneCodeRepository.getCountryPhoneCode(it) } ?: return
        // The ISD sent is the looked-up code with a leading +, together with the country the
        // lookup returned.
        registrationRepository.updateProfileWithPayload(
            authCredentialRepo.memberLogin.orEmpty(),
            authCredentialRepo.accessToken,
            mapOf("data" to mapOf("mob_isd" to "+${country.code}", "mobile" to mobile, "mobile_country" to country.country)),
        )
    }

    /**
     * Synchronized because changes come both from handleAction and from submit's io coroutine, so
     * each read, change and write of viewData completes as a whole.
     */
    @Synchronized
    private fun update(change: (ViewData) -> ViewData) {
        // Changes that arrive before the first load are dropped.
        val current = viewData ?: return
        // The version is taken from the held data, so every change advances it by exactly one,
        // whatever the change function set; for example, 3 becomes 4.
        val next = change(current).let { it.copy(version = current.version + 1) }
        viewData = next
        setState(Page2ViewCommand.ViewUpdate(next))
    }

    private companion object {
        /**
         * The button text restored after a failed create.
         */
        const val CREATE = "Create Profile"
        /**
         * A selection whose value equals this counts as not picked.
         */
        const val PLACEHOLDER = "placeHolder"
        /**
         * matches checks the whole string, so only 6 to 15 digits pass. For example, "98765 4321"
         * fails on the inner space that trimming leaves.
         */
        val MOBILE = Regex("\\d{6,15}")
    }
}
