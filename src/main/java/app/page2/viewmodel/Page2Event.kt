/*
 * Defines the user actions this page can raise; because the class is sealed, a when over it can
 * cover every case without an else branch. Data events name their target through the Reg2x2 field
 * enums, while the object events carry no data.
 */
package app.page2.viewmodel

import app.lookup.options.Selection
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2SelectionFields

sealed class Page2Event {
    /**
     * Holds the option chosen in a selection field.
     */
    data class Selected(
        val field: Reg2x2SelectionFields,
        val value: Selection,
        val tag: String = ""
    ) : Page2Event()

    data class AutoComplete(
        val field: Reg2x2AutoCompleteFields,
        val value: Selection,
        val tag: String = ""
    ) : Page2Event()

    /**
     * Holds only the field, not whether focus was gained or lost.
     */
    data class AutoCompleteFocusChanged(
        val field: Reg2x2AutoCompleteFields
    ) : Page2Event()

    /**
     * Raw typed text, unlike AutoComplete, which carries a chosen Selection.
     */
    data class AutoCompleteQuery(
        val field: Reg2x2AutoCompleteFields,
        val value: String,
        val tag: String = ""
    ) : Page2Event()

    object Cancel : Page2Event()

    object Submit : Page2Event()

    object Dismiss : Page2Event()

    object Retry : Page2Event()
}
