package app.registration.professionaldetails

import app.lookup.options.Selection2
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel

/**
 * User actions on the professional details registration page, keyed by the view model's field
 * enums.
 */
sealed class RegistrationEvent {
  object DismissEvent      : RegistrationEvent()
  object BackEvent         : RegistrationEvent()
  object SubmitEvent      : RegistrationEvent()
  object SkipEvent         : RegistrationEvent()

  /**
   * Tag defaults to "", so callers that have no tag can omit it.
   */
  data class Selected(val field : IPage2_4RedesignViewModel.Reg2x4SelectionFields, val value : Selection2, val tag: String = "")   : RegistrationEvent()
  data class TextViewFocusChanged(val field : IPage2_4RedesignViewModel.Reg2x4TextFields)          : RegistrationEvent()

  /**
   * Carries the raw typed text. AutoComplete below carries the chosen Selection2 instead.
   */
  data class AutoCompleteQuery(val field : IPage2_4RedesignViewModel.Reg2x4AutoCompleteFields, val value : String, val tag: String = "")      : RegistrationEvent()
  data class AutoCompleteFocusChanged(val field : IPage2_4RedesignViewModel.Reg2x4AutoCompleteFields)                                       : RegistrationEvent()
  data class AutoComplete(
      val field : IPage2_4RedesignViewModel.Reg2x4AutoCompleteFields,
      val value : Selection2,
      val tag: String = ""
  ): RegistrationEvent()

  /**
   * Holds the current text of one text field. Tag is optional, as in Selected.
   */
  data class TextInput(
      val field : IPage2_4RedesignViewModel.Reg2x4TextFields,
      val inputText : String,
      val tag: String = ""
  ) : RegistrationEvent()
}
