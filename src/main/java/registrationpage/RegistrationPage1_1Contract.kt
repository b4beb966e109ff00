package registrationpage

import app.lookup.options.Selection

/** The Continue button of the first registration page. */
data class ButtonState(val isVisible: Boolean = true, val isEnabled: Boolean = false)

data class RegistrationPage1_1State(val buttonState: ButtonState = ButtonState())

sealed class RegistrationPage1_1Event {
    /** Both answers are in: the page moves on. */
    object Navigate : RegistrationPage1_1Event()
    object Idle : RegistrationPage1_1Event()
}

sealed class RegistrationPage1_1Action {
    data class ProfileForSelected(val value: String) : RegistrationPage1_1Action()
    data class GenderSelected(val value: String) : RegistrationPage1_1Action()
    object Continue : RegistrationPage1_1Action()
}

/** Whom the profile is for: the choices and the one picked (by value). */
data class ProfileForState(val items: List<Selection> = emptyList(), val selectedValue: String? = null)

/**
 * The gender choices and the one picked. The hint asks for the gender when the relation picked
 * does not tell it.
 */
data class GenderState(
    val items: List<Selection> = emptyList(),
    val selectedValue: String? = null,
    val isGenderHintVisible: Boolean = false
)
