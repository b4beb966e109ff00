package app.registrationpage

import app.lookup.options.Selection
import com.zalvara.kmm.members.registration.presentation.page2_1.viewmodel.IPage2_1ViewModel

/** What registration page 2.1 shows: loading, or its form. */
sealed class RegistrationState {
    object Loading : RegistrationState()
    data class Loaded(val formViewData: FormViewData) : RegistrationState()
}

/** One-off answers of page 2.1: the page is done (go on), or its options could not be loaded. */
sealed class RegistrationEvent {
    object Landing : RegistrationEvent()
    object ErrorLoading : RegistrationEvent()
}

/** What the member does on page 2.1. */
sealed class RegistrationAction {
    object Start : RegistrationAction()
    object Created : RegistrationAction()
    object Continue : RegistrationAction()
    object Retry : RegistrationAction()
    data class SelectionChanged(val field: IPage2_1ViewModel.Reg2x1SelectionFields, val value: Selection) : RegistrationAction()
    data class BooleanChanged(val field: IPage2_1ViewModel.Reg2x1BooleanFields, val value: Boolean) : RegistrationAction()
    data class MultiSelectionChanged(val field: IPage2_1ViewModel.Reg2x1MultiSelectionFields, val value: List<Selection>) : RegistrationAction()
}
