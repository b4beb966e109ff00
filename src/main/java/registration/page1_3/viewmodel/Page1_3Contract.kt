package registration.page1_3.viewmodel

import app.lookup.options.Selection

/** The third registration page's religion field: the options, the one picked (by value), its error. */
data class ReligionState(
    val options: List<Selection>? = null,
    val selected: String? = null,
    val error: String? = null,
)

/**
 * The mother tongue (community) field. [isRequired] once a religion is given; [isDisabled] when a
 * community site fixes it; [loading] while its options load.
 */
data class MotherTongueState(
    val options: List<Selection>? = null,
    val selected: String? = null,
    val error: String? = null,
    val isRequired: Boolean = false,
    val isDisabled: Boolean = false,
    val loading: Boolean = false,
)

/** The country the person lives in; [isRequired] once a mother tongue is given. */
data class CountryState(
    val options: List<Selection>? = null,
    val selected: String? = null,
    val error: String? = null,
    val isRequired: Boolean = false,
    val loading: Boolean = false,
)

data class Page1_3ContinueButton(val visible: Boolean = true, val enabled: Boolean = false) {
    fun enabledFor(visible: Boolean, enabled: Boolean): Page1_3ContinueButton = copy(visible = visible, enabled = enabled)
}

/** [title] heads the page; [religionLabel] names the religion field after whom the profile is for. */
data class Page1_3ViewState(
    val title: String = "",
    val religionLabel: String = "",
    val continueButton: Page1_3ContinueButton = Page1_3ContinueButton(),
)

sealed class Page1_3Effect {
    object Idle : Page1_3Effect()
    /** All three answers are valid and kept: the next page opens. */
    object Proceed : Page1_3Effect()
    /** An answer is missing or invalid: each field shows its error. */
    object Invalid : Page1_3Effect()
}

sealed class Page1_3Action {
    /** The page opens: its labels follow whom the profile is for. */
    object ProfileAction : Page1_3Action()
    data class ReligionChanged(val value: String?) : Page1_3Action()
    data class MotherTongueChanged(val value: String?) : Page1_3Action()
    data class CountryChanged(val value: String?) : Page1_3Action()
    /** Continue. */
    object AddAction : Page1_3Action()
}
