/*
 * A sealed set of events a registration page can raise: four parameterless singleton actions plus
 * data classes naming a field from IPage2_4RedesignViewModel's field enums. Each data class
 * carries the picked Selection2 value, typed text or autocomplete query for that field. Because
 * the hierarchy is sealed, a `when` over it can be exhaustive without an else branch.
 */
package app.registration.professionaldetails

import app.lookup.options.Selection as Selection2
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel

sealed class RegistrationEvent {
  object DismissEvent      : RegistrationEvent()
  object BackEvent         : RegistrationEvent()
  object SubmitEvent      : RegistrationEvent()
  object SkipEvent         : RegistrationEvent()

  /**
   * query defaults to empty, so callers may leave it out when only the selection matters.
   */
  data class SelectedEvent(val field : IPage2_4RedesignViewModel.Reg2x4SelectionFields, val selection : Selection2, val query: String = "")   : RegistrationEvent()
  data class TextViewFocusChangedEvent(val field : IPage2_4RedesignViewModel.Reg2x4TextFields)          : RegistrationEvent()

  /**
   * tag defaults to empty and is not part of the query text itself.
   */
  data class AutoCompleteQueryEvent(val field : IPage2_4RedesignViewModel.Reg2x4AutoCompleteFields, val query : String, val tag: String = "")      : RegistrationEvent()
  data class AutoCompleteFocusChangedEvent(val field : IPage2_4RedesignViewModel.Reg2x4AutoCompleteFields)                                       : RegistrationEvent()
  data class AutoCompleteEvent(
      val field : IPage2_4RedesignViewModel.Reg2x4AutoCompleteFields,
      val selection : Selection2,
      val query: String = ""
  ): RegistrationEvent()

  data class TextInputEvent(
      val field : IPage2_4RedesignViewModel.Reg2x4TextFields,
      val value : String,
      val query: String = ""
  ) : RegistrationEvent()
}
