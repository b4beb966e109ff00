/*
 * Lists the user actions this screen can raise: choosing an option in a selection field, picking,
 * focusing or typing in an autocomplete field, and the data-free dismiss, reset, submit and back
 * actions. The field parameters use field types nested in the page 2_3 view model interface.
 */
package app.registration.qualification

import options.SelectionOption
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel.Reg2x3AutoCompleteFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel.Reg2x3SelectionFields

sealed class Reg2x3Event {

    /**
     * The tag is optional and defaults to an empty string when the caller passes none.
     */
    data class SelectedOption(val field: Reg2x3SelectionFields, val value: SelectionOption, val tag: String = "") : Reg2x3Event()
    data class AutoCompleteSelected(val field: Reg2x3AutoCompleteFields, val value: SelectionOption, val tag: String = "") : Reg2x3Event()
    data class AutoCompleteFocusChanged(val field: Reg2x3AutoCompleteFields) : Reg2x3Event()
    /**
     * Carries raw typed text, unlike AutoCompleteSelected, which carries a SelectionOption.
     */
    data class AutoCompleteQueryChanged(val field: Reg2x3AutoCompleteFields, val value: String, val tag: String = "") : Reg2x3Event()

    /**
     * These carry no data, so each is a single shared instance.
     */
    object Dismiss : Reg2x3Event()
    object Reset : Reg2x3Event()
    object Submit : Reg2x3Event()
    object Back : Reg2x3Event()
}
