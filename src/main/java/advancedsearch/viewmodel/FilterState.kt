/*
 * Sealed hierarchy of filter-screen states, each case wrapping one var field so a consumer can
 * branch with an exhaustive when and read the flag or message it carries.
 */
package advancedsearch.viewmodel

/**
 * States that control loading, errors and which filter fields are shown.
 */
sealed class FilterState {

    /**
     * Wraps a single flag, so one case type covers both the start and the end of loading.
     */
    data class FilterLoading constructor(var isLoading : Boolean) : FilterState()

    /**
     * Its message may be null, unlike FilterException, whose message is always present.
     */
    data class FilterError constructor(var errorMessage : String?) : FilterState()

    data class FilterException constructor(var errorMessage : String) : FilterState()

    /**
     * -- Have children
     */
    data class FilterHaveChildren constructor(var have: Boolean) : FilterState()

    /**
     * --- Show Community
     */
    data class FilterShowCommunity constructor(var showCommunity: Boolean) : FilterState()

    /**
     * -- Show/Hide Manglik Chevvai dosham options
     */
    data class FilterShowManglikChevvaiDosham constructor(var showManglikChevvaiDosham: Boolean) : FilterState()

    /**
     * Each case from here down is a single boolean toggle, read by the consumer to decide whether
     * the matching filter field is shown or what it offers.
     */
    data class FilterShowIncludeManglikProfile constructor(var showIncludeManglikProfile: Boolean) : FilterState()

    data class FilterShowState constructor(var showState: Boolean) : FilterState()

    data class FilterShowCity constructor(var showCity: Boolean) : FilterState()

    data class FilterShowIncludeProfileSalaryNotSpecifiedRange constructor(var showIncludeProfileSalaryNotSpecifiedRange: Boolean) : FilterState()

    data class FilterShowSalaryRangeOfSelectedCountry constructor(var showSalaryRangeOfSelectedCountry : Boolean) : FilterState()

    data class FilterShowWorkingAs constructor(var showWorkingAs: Boolean) : FilterState()

    data class FilterShowEggeterian constructor(var showEggeterian: Boolean) : FilterState()

    data class FilterAnnualIncomeDoesntMatter constructor(var annualIncomeDoesntMatter: Boolean) : FilterState()

}
