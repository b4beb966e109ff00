package advancedsearch.viewmodel

/**
 * States that control loading, errors and which filter fields are shown.
 */
sealed class FilterState {

    /**
     * These nested Loading and Error types are separate from the UiState classes and have
     * different fields.
     */
    data class Loading constructor(var loading : Boolean) : FilterState()

    /**
     * Error allows a null message; Exception always requires one.
     */
    data class Error constructor(var errorMessage : String?) : FilterState()

    data class Exception constructor(var errorMessage : String) : FilterState()

    /**
     * -- Have children
     */
    data class HaveChildren constructor(var have: Boolean) : FilterState()

    /**
     * --- Show Community
     */
    data class ShowCommunity constructor(var show: Boolean) : FilterState()

    /**
     * -- Show/Hide Manglik Chevvai dosham options
     */
    data class ShowManglikChevvaiDosham constructor(var show: Boolean) : FilterState()

    data class ShowIncludeManglikProfile constructor(var show: Boolean) : FilterState()

    /**
     * Each Show state toggles one filter field: true shows it, false hides it.
     */
    data class ShowState constructor(var show: Boolean) : FilterState()

    data class ShowCity constructor(var show: Boolean) : FilterState()

    data class ShowIncludeProfileSalaryNotSpecifiedRange constructor(var show: Boolean) : FilterState()

    data class ShowSalaryRangeOfSelectedCountry protected constructor(var show : Boolean) : FilterState()

    data class ShowWorkingAs constructor(var show: Boolean) : FilterState()

    data class ShowEggeterian constructor(var show: Boolean) : FilterState()

    data class AnnualIncomeDoesntMatter constructor(var show: Boolean) : FilterState()

}
