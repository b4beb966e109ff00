package registrationpage

/** A text field of the name and date-of-birth page: what it holds and the error it shows. */
data class FieldState(val value: String? = null, val error: String? = null)

/** The page's message under the date of birth (an age or date error), null when none. */
data class ErrorMessageState(val error: String? = null)

data class ContinueButtonState(val visible: Boolean = true, val enabled: Boolean = false)

data class RegistrationState(
    val header: String = "",
    val continueButton: ContinueButtonState = ContinueButtonState(),
)

sealed class RegistrationEvent {
    object Idle : RegistrationEvent()
    /** Name and date of birth are valid and kept: the next page opens. */
    object NavigateNext : RegistrationEvent()
    object FocusDobMonth : RegistrationEvent()
    object FocusDobYear : RegistrationEvent()
}

sealed class RegistrationIntent {
    object Init : RegistrationIntent()
    data class FirstNameChanged(val value: String) : RegistrationIntent()
    data class LastNameChanged(val value: String) : RegistrationIntent()
    data class DobDayChanged(val value: String) : RegistrationIntent()
    data class DobMonthChanged(val value: String) : RegistrationIntent()
    data class DobYearChanged(val value: String) : RegistrationIntent()
    data class FirstNameFocusChanged(val value: String, val hasFocus: Boolean) : RegistrationIntent()
    data class LastNameFocusChanged(val value: String, val hasFocus: Boolean) : RegistrationIntent()
    data class DobDayFocusChanged(val value: String, val hasFocus: Boolean) : RegistrationIntent()
    data class DobMonthFocusChanged(val value: String, val hasFocus: Boolean) : RegistrationIntent()
    data class DobYearFocusChanged(val value: String, val hasFocus: Boolean) : RegistrationIntent()
    object ContinueClicked : RegistrationIntent()
}
