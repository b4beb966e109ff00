package registration.page2_3.viewmodel

import app.lookup.options.Selection
import com.zalvara.kmm.members.registration.presentation.page2_3.viewmodel.IPage2_3ViewModel.Reg2x3BooleanFields
import com.zalvara.kmm.members.registration.presentation.page2_3.viewmodel.IPage2_3ViewModel.Reg2x3SelectionFields
import com.zalvara.kmm.members.registration.presentation.page2_3.viewmodel.IPage2_3ViewModel.Reg2x3TextFields

/** What the older page 2.3 shows: nothing yet, or its form. */
sealed class ViewState {
    object InitialState : ViewState()
    data class ContentState(val data: RegFormViewData) : ViewState()
}

/**
 * One-off answers of page 2.3: the about-me helper with a text, the created profile (with the
 * member's login and token), an error, and the assistance dialog.
 */
sealed class ViewEffect {
    data class ShowAboutMeEffect(val type: String) : ViewEffect()
    data class ProfileResultEffect(
        val isROG: String,
        val nextPage: String,
        val status: String,
        val improveFamilyStatus: Boolean,
        val memberLogin: String?,
        val regloggerToken: String?,
    ) : ViewEffect()
    data class ErrorEffect(val message: String) : ViewEffect()
    data class AssistanceEffect(val title: String, val message: String, val type: String) : ViewEffect()
}

/**
 * What the member does on page 2.3. A change's [text] is empty for the member's own edit (then
 * it is backed up and tracked).
 */
sealed class ViewAction {
    object StartAction : ViewAction()
    data class SelectionChangedAction(val fields: Reg2x3SelectionFields, val value: Selection, val text: String = "") : ViewAction()
    data class BooleanChangedAction(val fields: Reg2x3BooleanFields, val value: Boolean, val text: String = "") : ViewAction()
    data class TextChangedAction(val fields: Reg2x3TextFields, val value: String, val text: String = "") : ViewAction()
    data class TextFocusOutAction(val fields: Reg2x3TextFields) : ViewAction()
    object AboutMeAssistanceAction : ViewAction()
    data class UpdateAboutMeAction(val text: String) : ViewAction()
    object AddAction : ViewAction()
    object AboutMeHintAction : ViewAction()
    object SubmitAction : ViewAction()
}
