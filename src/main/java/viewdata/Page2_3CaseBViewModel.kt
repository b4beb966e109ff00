package viewdata

import app.core.mvi.BaseViewModel
import app.coroutines.AppCoroutineDispatchers2
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import javax.inject.Inject
import kotlinx.coroutines.launch
import registration.Reg2ProfileSaver
import registration.RegInputDataHolder
import registration.viewdata.ViewData

/**
 * Registration page 2.3 (case B): a few words about the member (at least 50 characters, not
 * counting spaces around them; "Help me write" suggests a text made from what the member gave on
 * the earlier pages) and whether the profile may be shown on affiliated sites. Continue checks
 * the text (else the field shows why), saves both to the profile (Reg2ProfileSaver) and ends the
 * page (NavigateNext); a refused save shows the server's message.
 */
class Page2_3CaseBViewModel @Inject constructor(
    dispatchers: AppCoroutineDispatchers2,
    private val regInputDataHolder: RegInputDataHolder,
    private val saver: Reg2ProfileSaver,
) : BaseViewModel<Page2_3CaseBViewState, Page2_3CaseBEvent, Page2_3CaseBAction>(Page2_3CaseBViewState.Loading, dispatchers) {

    private var viewData: ViewData? = null
    private var saving = false

    override fun handleAction(action: Page2_3CaseBAction) {
        when (action) {
            Page2_3CaseBAction.Opened -> open()
            Page2_3CaseBAction.ViewCreated -> viewData?.let { setState(Page2_3CaseBViewState.Loaded(it)) }
            // Typing is kept without a new render, so the field is not written back while typed in.
            is Page2_3CaseBAction.AboutTextChanged -> viewData = viewData?.let { it.copy(about = it.about.copy(value = action.text)) }
            is Page2_3CaseBAction.FieldFocusLost -> update { data ->
                val text = data.about.value
                data.copy(about = data.about.copy(validationError = if (text.isBlank()) null else aboutError(text)))
            }
            Page2_3CaseBAction.HelpClicked -> pushEvent(Page2_3CaseBEvent.ShowAboutHelper(suggestion()))
            Page2_3CaseBAction.SelectIdClicked -> submit()
            is Page2_3CaseBAction.AffiliateChanged -> update { it.copy(affiliate = it.affiliate.copy(value = action.value)) }
            is Page2_3CaseBAction.AboutHelperSelected -> update { it.copy(about = it.about.copy(value = action.description, validationError = null)) }
            Page2_3CaseBAction.AboutMeErrorShown -> Unit
        }
    }

    private fun open() {
        if (viewData != null) return
        val input = regInputDataHolder.regInputData
        val who = input.profileFor?.takeUnless { it == "Self" }
        val india = input.country.equals("India", ignoreCase = true)
        viewData = ViewData(
            heading = TextInputWidgetData.create(label = if (who == null) "Let us know something about you" else "Let us know something about your ${who.lowercase()}"),
            about = TextInputWidgetData.create(label = "About", hint = "Write about personality, family, education and career", text = input.aboutMe.orEmpty()),
            // Members in India are listed on the affiliated sites unless they opt out; others only if they opt in.
            affiliate = BooleanWidgetData.create(
                label = if (india) "Don't show my profile on affiliated sites" else "Show my profile on affiliated sites",
                bool = false,
            ),
            affiliateTooltip = BooleanWidgetData.create(label = "Affiliated sites are the other matchmaking sites of the same group."),
            continueButton = ButtonWidgetData.create(text = CONTINUE),
            version = 1,
        )
        setState(Page2_3CaseBViewState.Loaded(viewData!!))
    }

    private fun aboutError(text: String): String? =
        if (text.trim().length < MIN_LENGTH) "Please write at least $MIN_LENGTH characters" else null

    private fun submit() {
        val data = viewData ?: return
        if (saving) return
        val error = if (data.about.value.isBlank()) "Please write a few words about the profile" else aboutError(data.about.value)
        if (error != null) {
            update { it.copy(about = it.about.copy(validationError = error)) }
            return
        }
        saving = true
        update { it.copy(about = it.about.copy(validationError = null), continueButton = it.continueButton.copy(value = "loading", isEnabled = false)) }
        val india = regInputDataHolder.regInputData.country.equals("India", ignoreCase = true)
        // The box opts out in India and opts in elsewhere.
        val affiliated = if (india) !data.affiliate.value else data.affiliate.value
        val about = data.about.value.trim()
        regInputDataHolder.regInputData = regInputDataHolder.regInputData.copy(aboutMe = about, affiliated = affiliated)
        viewModelScope.launch(dispatchers.io) {
            val answer = saver.save(mapOf("about_me" to about, "affiliated_sites" to affiliated))
            saving = false
            when (answer) {
                is Reg2ProfileSaver.Answer.Saved -> pushEvent(Page2_3CaseBEvent.NavigateNext)
                is Reg2ProfileSaver.Answer.Failed -> {
                    update { it.copy(continueButton = it.continueButton.copy(value = CONTINUE, isEnabled = true)) }
                    pushEvent(Page2_3CaseBEvent.ShowError(answer.message))
                }
            }
        }
    }

    /** A first text from the earlier pages' answers, for the member to edit. */
    private fun suggestion(): String {
        val input = regInputDataHolder.regInputData
        val parts = mutableListOf<String>()
        parts += "I am ${listOfNotNull(input.firstName).joinToString()}"
            .plus(input.city?.let { ", living in $it" }.orEmpty())
            .plus(".")
        input.qualification?.let { parts += "I have studied $it" + (input.college?.let { c -> " at $c" } ?: "") + "." }
        input.workingAs?.let { parts += "I work as $it" + (input.companyName?.let { c -> " at $c" } ?: "") + "." }
        parts += "I value family, honesty and kindness, and I am looking for a partner who shares them."
        return parts.joinToString(" ")
    }

    @Synchronized
    private fun update(change: (ViewData) -> ViewData) {
        val current = viewData ?: return
        val next = change(current).copy(version = current.version + 1)
        viewData = next
        setState(Page2_3CaseBViewState.Loaded(next))
    }

    private companion object {
        const val CONTINUE = "Continue"
        const val MIN_LENGTH = 50
    }
}
