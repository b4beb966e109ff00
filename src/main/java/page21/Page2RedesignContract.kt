package page21

import app.lookup.options.Selection
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1BooleanFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1MultiSelectionFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1SelectionFields
import registration.page21.Page21ViewData

/** What the redesigned page 2.1 shows: a loader, or its widgets. */
sealed class Page2RedesignState {
    object Loading : Page2RedesignState()
    data class Loaded(val viewData: Page21ViewData) : Page2RedesignState()
}

/** What the page tells its screen once: the page is done (on to the next), or loading failed. */
sealed class Page2RedesignEvent {
    object NavigateToPage1 : Page2RedesignEvent()
    object ShowError : Page2RedesignEvent()
}

/** What the member and the screen do on the page. */
sealed class Page2RedesignAction {
    object Created : Page2RedesignAction()
    object ViewCreated : Page2RedesignAction()
    object ContinueClicked : Page2RedesignAction()
    object RetryClicked : Page2RedesignAction()
    data class SelectionChanged(val field: Reg2x1SelectionFields, val selection: Selection) : Page2RedesignAction()
    data class MultiSelectionChanged(val field: Reg2x1MultiSelectionFields, val selections: List<Selection>) : Page2RedesignAction()
    data class BooleanChanged(val field: Reg2x1BooleanFields, val value: Boolean) : Page2RedesignAction()
}
