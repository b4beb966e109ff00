package app.norsalio.rangeselection

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

/**
 * Specific events for partner-preference range selection.
 */
sealed class PpEvent {
    /**
     * Starts the feature with the loaded data and the dependant country data.
     */
    data class Start(
        val loadedData: PpUiObject,
        val dependantCountryData : PpUiObject
    ) : PpEvent()

    /**
     * Carries a newly selected value.
     */
    data class SelectionChanged(val newSelectedValue: SelectionItem) : PpEvent()

    /**
     * Carries a newly selected income currency.
     */
    data class CurrencySelectionChanged(val newSelectedValue: IncomeSelectionItemTypeData) : PpEvent()

    /**
     * Carries a newly selected "income from" value.
     */
    data class IncomeFromSelectionChanged(val newSelectedValue: IncomeSelectionItemTypeData) : PpEvent()

    /**
     * Carries a newly selected "income to" value.
     */
    data class IncomeToSelectionChanged(val newSelectedValue: IncomeSelectionItemTypeData) : PpEvent()

    /**
     * Reset carries no data, so one shared instance serves every reset request.
     */
    object Reset : PpEvent()

    /**
     * Cancel has no payload; as an object, every Cancel sent is the same instance.
     */
    object Cancel : PpEvent()

    /**
     * Submit carries no values, so any selection must come from state held elsewhere.
     */
    object Submit : PpEvent()
}
