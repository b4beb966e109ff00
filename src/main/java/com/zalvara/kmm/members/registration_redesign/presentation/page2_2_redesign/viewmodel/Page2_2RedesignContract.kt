package com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel

import app.lookup.options.Selection
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.IPage2_2RedesignViewModel.Reg2x2SelectionFields

/** What the redesigned page 2.2 shows: a loader, then its widgets. */
sealed class Page2_2RedesignState {
    object Loading : Page2_2RedesignState()
    data class Loaded(val viewData: Page2RedesignViewData) : Page2_2RedesignState()
}

/** What the page tells its screen once: the page is done (on to the next), or loading failed. */
sealed class Page2_2RedesignEvent {
    object NavigateNext : Page2_2RedesignEvent()
    object ShowError : Page2_2RedesignEvent()
}

/** What the member and the screen do on the page. */
sealed class Page2_2RedesignAction {
    object Init : Page2_2RedesignAction()
    object ViewShown : Page2_2RedesignAction()
    object ContinueClick : Page2_2RedesignAction()
    object RetryClick : Page2_2RedesignAction()
    data class SelectionChanged(val field: Reg2x2SelectionFields, val option: Selection) : Page2_2RedesignAction()
}
