package viewdata

import com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel.IPage2_3CaseBViewModel.Reg2x3BooleanFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel.IPage2_3CaseBViewModel.Reg2x3TextFields
import registration.viewdata.ViewData

/** What registration page 2.3 (case B) shows: loading, or its widgets. */
sealed class Page2_3CaseBViewState {
    object Loading : Page2_3CaseBViewState()
    data class Loaded(val widgetState: ViewData) : Page2_3CaseBViewState()
}

/** One-off answers of page 2.3: the helper with a suggested text, the page is done, an error, a question. */
sealed class Page2_3CaseBEvent {
    data class ShowAboutHelper(val text: String) : Page2_3CaseBEvent()
    object NavigateNext : Page2_3CaseBEvent()
    data class ShowError(val message: String) : Page2_3CaseBEvent()
    data class ShowDialog(val title: String, val message: String, val helperText: String) : Page2_3CaseBEvent()
}

/** What the member does on page 2.3. */
sealed class Page2_3CaseBAction {
    object Opened : Page2_3CaseBAction()
    object ViewCreated : Page2_3CaseBAction()
    data class AboutTextChanged(val field: Reg2x3TextFields, val text: String) : Page2_3CaseBAction()
    data class FieldFocusLost(val field: Reg2x3TextFields) : Page2_3CaseBAction()
    object HelpClicked : Page2_3CaseBAction()
    object SelectIdClicked : Page2_3CaseBAction()
    data class AffiliateChanged(val field: Reg2x3BooleanFields, val value: Boolean) : Page2_3CaseBAction()
    data class AboutHelperSelected(val description: String) : Page2_3CaseBAction()
    object AboutMeErrorShown : Page2_3CaseBAction()
}
