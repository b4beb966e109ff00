package app.rensato.suggestions

import android.view.View
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * What a row of the partner-preference / contact-filter screens asks the screen to do. The first
 * group comes from the rows of the contact-filter screen, the second from the option cards of the
 * redesigned partner-preference screen.
 */
abstract class RensaToAction {

    /** Open the selection list of the option. */
    data class OptionSelected(val option: RensaToOptionUI) : RensaToAction()

    /** Show the values of the option in a pop-up menu anchored at [view]. */
    data class ShowPopup(val option: RensaToOptionUI, val view: View) : RensaToAction()

    /** A suggested value [value] was added to the option; [message] names it. */
    data class ShowSnackbar(val option: RensaToOptionUI, val value: MPValue?, val message: String) : RensaToAction()

    /** Open the suggestions of the option under the title [text]. */
    data class SuggestionSelected(val option: RensaToOptionUI, val text: String) : RensaToAction()

    /** Open the currency list of the income option: [first] is the title, [second] the list type. */
    data class CurrencySelected(val option: RensaToOptionUI, val first: String, val second: String) : RensaToAction()

    /** Open an income list of the income option: [first] is the title, [second] the list type. */
    data class IncomeSelected(val option: RensaToOptionUI, val first: String, val second: String) : RensaToAction()

    /** The option was changed in place (a check box, a range): save it. */
    data class OptionDismissed(val option: RensaToOptionUI) : RensaToAction()

    /** The option is locked for the member: offer the upgrade. */
    data class ShowPremium(val option: RensaToOptionUI) : RensaToAction()

    /** The option's row was shown. */
    data class FieldViewed(val option: RensaToOptionUI) : RensaToAction()

    /** The option's row was tapped. */
    data class FieldClicked(val option: RensaToOptionUI) : RensaToAction()

    /** Open the searchable selection list of the option. */
    data class OpenSelection(val rensaToOptionObj: RensaToOptionUI) : RensaToAction()

    /** Open the plain selection list of the option. */
    data class OpenSelectionSecond(val rensaToOptionObj: RensaToOptionUI) : RensaToAction()

    /** A suggested value named [name] (listed under [parentMPValue]) was added to the option. */
    data class AddSuggestion(
        val rensaToOptionObj: RensaToOptionUI,
        val name: String,
        val parentMPValue: MPValue?
    ) : RensaToAction()

    /** Open the suggestions of the option under the title [suggestions]. */
    data class OpenSuggestions(val rensaToOptionObj: RensaToOptionUI, val suggestions: String) : RensaToAction()

    /** Open the currency list: [secondaryValue] is the title, [primaryValue] the list type. */
    data class OpenCurrency(
        val rensaToOptionObj: RensaToOptionUI,
        val secondaryValue: String,
        val primaryValue: String
    ) : RensaToAction()

    /** Open an income list: [secondaryValue] is the title, [primaryValue] the list type. */
    data class OpenCurrencySecond(
        val rensaToOptionObj: RensaToOptionUI,
        val secondaryValue: String,
        val primaryValue: String
    ) : RensaToAction()

    /** Save the option as it is. */
    data class SelectOption(val rensaToOptionObj: RensaToOptionUI) : RensaToAction()

    /** Open the range screen (age, height) of the option. */
    data class OpenRange(val rensaToOptionObj: RensaToOptionUI) : RensaToAction()

    /** Open the income screen of the option. */
    data class OpenIncome(val rensaToOptionObj: RensaToOptionUI) : RensaToAction()
}
