/*
 * Lists the inputs a registration page can receive. Lifecycle and button actions are singleton
 * objects. Field edits, picks, queries and focus changes are data classes keyed by the field enums
 * nested in IPage2_2CaseBViewModel.
 */
package app.model

import app.lookup.options.Selection
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2SelectionFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2TextFields

sealed class Page2Event {

    object Reset: Page2Event()
    object Dismiss: Page2Event()
    object Submit: Page2Event()
    object Refresh: Page2Event()
    object ViewCreated: Page2Event()
    /**
     * Callers may leave out the tag because it has a default. Because these are data classes, two
     * events with the same field, value and tag compare equal.
     */
    data class SelectionSelected(val field: Reg2x2SelectionFields, val value: Selection, val tag: String ="") : Page2Event()
    data class AutoCompleteSelected(val field: Reg2x2AutoCompleteFields, val value: Selection, val tag: String ="") : Page2Event()
    /**
     * Focus events carry only the field, with no value or tag.
     */
    data class AutoCompleteFocusChanged(val field: Reg2x2AutoCompleteFields) : Page2Event()
    data class AutoCompleteQuery(val field: Reg2x2AutoCompleteFields, val value: String, val tag: String ="") : Page2Event()
    data class TextInput(val field: Reg2x2TextFields, val value: String, val tag: String ="") : Page2Event()
    data class TextViewFocusChanged(val field: Reg2x2TextFields) : Page2Event()
}
