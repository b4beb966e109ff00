package app.model

import app.core.mvi.BaseViewModel
import app.coroutines.AppCoroutineDispatchers2
import app.lookup.options.Selection
import app.lookup.repository.LookupRepository
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2SelectionFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2TextFields
import javax.inject.Inject
import kotlinx.coroutines.launch
import registration.Reg2ProfileSaver
import registration.RegInputDataHolder

/**
 * Registration page 2.2 (case B): the mobile number (asked only when page 1.4 had none), the
 * highest qualification and college, whom the member works with, as what, and where (company, or
 * business when self-employed), and the annual income; the options come from the lookups. Create
 * Profile checks that qualification, working with, working as (unless not working) and income are
 * picked and a mobile number is there, then saves the profile (Reg2ProfileSaver) and hands the
 * answer over (Finalized); a refused save shows the server's message (ErrorEvent).
 */
class Page2_2CaseBViewModel @Inject constructor(
    dispatchers: AppCoroutineDispatchers2,
    private val lookupRepository: LookupRepository,
    private val regInputDataHolder: RegInputDataHolder,
    private val saver: Reg2ProfileSaver,
) : BaseViewModel<Page2ViewCommand, Page2Outcome, Page2Event>(Page2ViewCommand.Clear, dispatchers) {

    private var viewData: ViewData? = null
    private var saving = false

    override fun handleAction(action: Page2Event) {
        when (action) {
            Page2Event.Reset, Page2Event.Dismiss -> load()
            Page2Event.ViewCreated -> viewData?.let { setState(Page2ViewCommand.ViewUpdate(it)) }
            Page2Event.Refresh, Page2Event.Submit -> submit()
            is Page2Event.SelectionSelected -> update { select(it, action.field, action.value) }
            is Page2Event.AutoCompleteQuery -> update { typed(it, action.field, action.value) }
            is Page2Event.AutoCompleteSelected -> update { typed(it, action.field, action.value.displayValue) }
            is Page2Event.TextInput -> if (action.field == Reg2x2TextFields.Mobile) {
                update { it.copy(mobile = it.mobile.copy(value = action.value.trim(), validationError = null)) }
            }
            is Page2Event.AutoCompleteFocusChanged, is Page2Event.TextViewFocusChanged -> Unit
        }
    }

    private fun load() {
        if (viewData != null) return
        setState(Page2ViewCommand.Clear)
        viewModelScope.launch(dispatchers.io) {
            val input = regInputDataHolder.regInputData
            // The lookups' scrambled names: educations, working-with, occupations, incomes.
            val qualifications = lookupRepository.getDietaryHabits().map { Selection(it.displayValue, it.value, it.category) }
            val workingWith = lookupRepository.getWorkStatuses().map { Selection(it.displayValue, it.value) }
            val workingAs = lookupRepository.getHeights().map { Selection(it.displayValue, it.value, it.category) }
            val incomes = lookupRepository.getDistricts(input.country.orEmpty()).map { Selection(it.displayValue, it.value) }
            if (qualifications.isEmpty() || workingWith.isEmpty()) {
                pushEvent(Page2Outcome.Dismissed)
                return@launch
            }
            val askMobile = input.mobileNumber.isNullOrBlank()
            val code = input.mobileCountryCode?.let { Selection("+$it", it) }
            fun pick(label: String, options: List<Selection>, visible: Boolean = true) =
                SelectionWidgetData.create(Selection.createPlaceholder(), options, isVisible = visible, label = label)
            fun text(label: String, visible: Boolean) =
                AutoCompleteSelectionWidgetData.create("", emptyList<String>()).copy(label = label, isVisible = visible)
            val who = input.profileFor?.takeUnless { it == "Self" }?.let { "your ${it.lowercase()}'s" } ?: "your"
            viewData = ViewData(
                heading = TextInputWidgetData.create(label = "Tell us about $who education and career"),
                countryCodeOption = SelectionWidgetData.create(code ?: Selection.createPlaceholder(), listOfNotNull(code), isVisible = askMobile, label = "Country code"),
                mobile = TextInputWidgetData.create(label = "Mobile No.", text = input.mobileNumber.orEmpty()).copy(isVisible = askMobile),
                qualification = pick("Highest qualification", qualifications),
                workingAsOption = pick("Working as", workingAs),
                workingWithOption = pick("Working with", workingWith),
                collegeName = text("College you attended", true),
                collegeNameOther = text("Another college", false),
                companyName = text("Current company", false),
                business = text("Business name", false),
                annualIncome = pick("Annual income", incomes, incomes.isNotEmpty()),
                createProfileButton = ButtonWidgetData.create(text = CREATE),
                version = 1,
            )
            setState(Page2ViewCommand.ViewUpdate(viewData!!))
        }
    }

    private fun select(data: ViewData, field: Reg2x2SelectionFields, value: Selection): ViewData = when (field) {
        Reg2x2SelectionFields.CountryCode -> data.copy(countryCodeOption = data.countryCodeOption.copy(value = value, validationError = null))
        Reg2x2SelectionFields.Qualification -> data.copy(qualification = data.qualification.copy(value = value, validationError = null))
        Reg2x2SelectionFields.WorkingAs -> data.copy(workingAsOption = data.workingAsOption.copy(value = value, validationError = null))
        Reg2x2SelectionFields.AnnualIncome -> data.copy(annualIncome = data.annualIncome.copy(value = value, validationError = null))
        Reg2x2SelectionFields.WorkingWith -> {
            val notWorking = value.value.equals("Not Working", ignoreCase = true)
            val business = value.value?.contains("Business", ignoreCase = true) == true
            data.copy(
                workingWithOption = data.workingWithOption.copy(value = value, validationError = null),
                workingAsOption = data.workingAsOption.copy(isVisible = !notWorking, validationError = null),
                companyName = data.companyName.copy(isVisible = !notWorking && !business),
                business = data.business.copy(isVisible = business),
            )
        }
    }

    private fun typed(data: ViewData, field: Reg2x2AutoCompleteFields, value: String): ViewData = when (field) {
        Reg2x2AutoCompleteFields.HighestCollege -> data.copy(collegeName = data.collegeName.copy(value = value))
        Reg2x2AutoCompleteFields.AnotherCollege -> data.copy(collegeNameOther = data.collegeNameOther.copy(value = value))
        Reg2x2AutoCompleteFields.CompanyName -> data.copy(companyName = data.companyName.copy(value = value))
        Reg2x2AutoCompleteFields.Business -> data.copy(business = data.business.copy(value = value))
    }

    private fun submit() {
        val data = viewData ?: return
        if (saving) return
        fun SelectionWidgetData<Selection>.checked(message: String) =
            if (isVisible && (value.value == null || value.value == PLACEHOLDER)) copy(validationError = message) else copy(validationError = null)
        val checked = data.copy(
            countryCodeOption = data.countryCodeOption.checked("Please select the country code"),
            mobile = if (data.mobile.isVisible && !MOBILE.matches(data.mobile.value)) data.mobile.copy(validationError = "Please enter a valid mobile number")
            else data.mobile.copy(validationError = null),
            qualification = data.qualification.checked("Please select your highest qualification"),
            workingWithOption = data.workingWithOption.checked("Please select whom you work with"),
            workingAsOption = data.workingAsOption.checked("Please select what you work as"),
            annualIncome = data.annualIncome.checked("Please select your annual income"),
        )
        val invalid = listOf(checked.countryCodeOption, checked.mobile, checked.qualification, checked.workingWithOption,
            checked.workingAsOption, checked.annualIncome).any { it.validationError != null }
        if (invalid) {
            update { checked }
            return
        }
        saving = true
        update { checked.copy(createProfileButton = checked.createProfileButton.copy(value = "loading", isEnabled = false)) }
        fun shown(widget: SelectionWidgetData<Selection>) = widget.takeIf { it.isVisible }?.value?.value
        val input = regInputDataHolder.regInputData.let {
            it.copy(
                mobileCountryCode = if (checked.mobile.isVisible) checked.countryCodeOption.value.value else it.mobileCountryCode,
                mobileNumber = if (checked.mobile.isVisible) checked.mobile.value else it.mobileNumber,
                qualification = shown(checked.qualification),
                college = checked.collegeName.value.takeIf { v -> v.isNotBlank() },
                workingWith = shown(checked.workingWithOption),
                workingAs = shown(checked.workingAsOption),
                companyName = (if (checked.business.isVisible) checked.business.value else checked.companyName.value).takeIf { v -> v.isNotBlank() },
                annualIncome = shown(checked.annualIncome),
            )
        }
        regInputDataHolder.regInputData = input
        viewModelScope.launch(dispatchers.io) {
            val answer = saver.save(
                mapOf(
                    "marital_status" to input.maritalStatus, "children" to input.haveChildren,
                    "number_of_children" to input.numberOfChildren, "height" to input.height, "diet" to input.diet,
                    "state" to input.state, "city" to input.city, "mobile_country_code" to input.mobileCountryCode,
                    "mobile" to input.mobileNumber, "education" to input.qualification, "college" to input.college,
                    "working_with" to input.workingWith, "working_as" to input.workingAs,
                    "company" to input.companyName, "income" to input.annualIncome,
                )
            )
            saving = false
            when (answer) {
                is Reg2ProfileSaver.Answer.Saved -> pushEvent(
                    Page2Outcome.Finalized(answer.isRog, answer.nextPage, answer.status, answer.improveFamilyDetails, answer.memberlogin, answer.regLogger)
                )
                is Reg2ProfileSaver.Answer.Failed -> {
                    update { it.copy(createProfileButton = it.createProfileButton.copy(value = CREATE, isEnabled = true)) }
                    pushEvent(Page2Outcome.ErrorEvent(answer.message))
                }
            }
        }
    }

    @Synchronized
    private fun update(change: (ViewData) -> ViewData) {
        val current = viewData ?: return
        val next = change(current).let { it.copy(version = current.version + 1) }
        viewData = next
        setState(Page2ViewCommand.ViewUpdate(next))
    }

    private companion object {
        const val CREATE = "Create Profile"
        const val PLACEHOLDER = "placeHolder"
        val MOBILE = Regex("\\d{6,15}")
    }
}
