/*
 * Runs the name and date-of-birth page from five field flows, pre-filled from RegInputDataHolder.
 * Typing replaces a field, clears its error and the date message, and recomputes whether Continue
 * is enabled. Leaving a non-empty name field validates it. Continue trims and validates everything
 * in one pass, writes the errors into the field flows, and only when all pass stores the names and
 * the ISO date in the holder and raises NavigateNext.
 */
package registrationpage

import androidx.lifecycle.ViewModel
import app.viewmodel.FlowViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import registration.RegInputDataHolder
import java.time.DateTimeException
import java.time.LocalDate
import java.time.Period

/**
 * The second registration page: first and last name and date of birth (day, month, year) of the
 * person the profile is for. A name must be letters (spaces, dots, apostrophes and hyphens
 * between); the date must exist and give an age of at least 18 for a woman and 21 for a man (the
 * marriage ages), at most 70. Continue keeps the answers in the holder and moves on.
 */
class RegistrationViewModel(
    private val regInputDataHolder: RegInputDataHolder,
    private val today: () -> LocalDate,
) : ViewModel(), FlowViewModel<RegistrationState, RegistrationEvent> {

    /**
     * Injected form that reads the system clock. The primary constructor takes the clock as a
     * parameter so the age check can run against a fixed day.
     */
    @javax.inject.Inject
    constructor(regInputDataHolder: RegInputDataHolder) : this(regInputDataHolder, { LocalDate.now() })

    private val stateFlow = MutableStateFlow<RegistrationState?>(RegistrationState())
    private val eventFlow = MutableStateFlow<RegistrationEvent?>(null)
    private val firstNameFlow = MutableStateFlow(FieldState(regInputDataHolder.regInputData.firstName))
    private val lastNameFlow = MutableStateFlow(FieldState(regInputDataHolder.regInputData.lastName))
    /**
     * The stored date is split on hyphens in year, month, day order, the order onContinue writes
     * it in: "1995-04-12" fills year 1995, month 04 and day 12.
     */
    private val dob = regInputDataHolder.regInputData.dateOfBirth?.split("-")
    private val dobYearFlow = MutableStateFlow(FieldState(dob?.getOrNull(0)))
    private val dobMonthFlow = MutableStateFlow(FieldState(dob?.getOrNull(1)))
    private val dobDayFlow = MutableStateFlow(FieldState(dob?.getOrNull(2)))
    /**
     * The page-level date message, set on Continue and cleared by any edit.
     */
    private val errorMessageFlow = MutableStateFlow(ErrorMessageState())

    override val state: Flow<RegistrationState?> = stateFlow.asStateFlow()
    override val event: Flow<RegistrationEvent?> = eventFlow.asStateFlow()

    val firstName: StateFlow<FieldState> = firstNameFlow.asStateFlow()
    val lastName: StateFlow<FieldState> = lastNameFlow.asStateFlow()
    val dobDay: StateFlow<FieldState> = dobDayFlow.asStateFlow()
    val dobMonth: StateFlow<FieldState> = dobMonthFlow.asStateFlow()
    val dobYear: StateFlow<FieldState> = dobYearFlow.asStateFlow()
    val errorMessage: StateFlow<ErrorMessageState> = errorMessageFlow.asStateFlow()

    override fun reset() {
        eventFlow.value = null
    }

    fun dispatch(intent: RegistrationIntent) {
        when (intent) {
            // The header depends on whom the profile is for. The button is enabled when all five
            // fields are non-blank, even if their contents are invalid.
            RegistrationIntent.Init -> stateFlow.value = RegistrationState(header(), ContinueButtonState(true, isFilled()))
            is RegistrationIntent.FirstNameChanged -> changed(firstNameFlow, intent.value)
            is RegistrationIntent.LastNameChanged -> changed(lastNameFlow, intent.value)
            is RegistrationIntent.DobDayChanged -> {
                changed(dobDayFlow, intent.value)
                // Two digits typed in the day move focus to the month, and two in the month move
                // it to the year.
                if (intent.value.length == 2) eventFlow.value = RegistrationEvent.FocusDobMonth
            }
            is RegistrationIntent.DobMonthChanged -> {
                changed(dobMonthFlow, intent.value)
                if (intent.value.length == 2) eventFlow.value = RegistrationEvent.FocusDobYear
            }
            is RegistrationIntent.DobYearChanged -> changed(dobYearFlow, intent.value)
            is RegistrationIntent.FirstNameFocusChanged -> if (!intent.hasFocus && intent.value.isNotEmpty()) {
                // The value is validated as typed, untrimmed, so a trailing space fails the
                // pattern here while Continue would trim it.
                firstNameFlow.value = FieldState(intent.value, nameError(intent.value, "first"))
            }
            is RegistrationIntent.LastNameFocusChanged -> if (!intent.hasFocus && intent.value.isNotEmpty()) {
                lastNameFlow.value = FieldState(intent.value, nameError(intent.value, "last"))
            }
            is RegistrationIntent.DobDayFocusChanged,
            is RegistrationIntent.DobMonthFocusChanged,
            is RegistrationIntent.DobYearFocusChanged -> Unit
            RegistrationIntent.ContinueClicked -> onContinue()
        }
    }

    /**
     * Repeating the same value changes nothing. A new value replaces the field, dropping its
     * error, and clears the date message, but it leaves other fields' errors in place.
     */
    private fun changed(field: MutableStateFlow<FieldState>, value: String) {
        if (field.value.value == value) return
        field.value = FieldState(value)
        errorMessageFlow.value = ErrorMessageState()
        stateFlow.value = (stateFlow.value ?: RegistrationState()).copy(continueButton = ContinueButtonState(true, isFilled()))
    }

    /**
     * Checks only for non-blank text. Validity waits for Continue.
     */
    private fun isFilled(): Boolean = listOf(firstNameFlow, lastNameFlow, dobDayFlow, dobMonthFlow, dobYearFlow)
        .all { !it.value.value.isNullOrBlank() }

    private fun onContinue() {
        val first = firstNameFlow.value.value?.trim().orEmpty()
        val last = lastNameFlow.value.value?.trim().orEmpty()
        val firstError = nameError(first, "first")
        val lastError = nameError(last, "last")
        firstNameFlow.value = FieldState(first, firstError)
        lastNameFlow.value = FieldState(last, lastError)
        val date = dateOfBirth()
        val dateError = dobError(date)
        val dateFields = listOf(dobDayFlow, dobMonthFlow, dobYearFlow)
        // One date error is copied to all three date fields and to the page message. A valid date
        // clears them all.
        dateFields.forEach { it.value = it.value.copy(error = dateError) }
        errorMessageFlow.value = ErrorMessageState(dateError)
        if (firstError != null || lastError != null || dateError != null) return
        // The date is stored as LocalDate.toString(), the yyyy-MM-dd text that page 2.1 reads the
        // birth year from.
        regInputDataHolder.regInputData = regInputDataHolder.regInputData.copy(
            firstName = first,
            lastName = last,
            dateOfBirth = date.toString(),
        )
        eventFlow.value = RegistrationEvent.NavigateNext
    }

    private fun nameError(name: String, which: String): String? = when {
        name.isBlank() -> "Please enter the $which name"
        // The pattern allows letter runs joined by spaces, dots, apostrophes or hyphens, plus one
        // optional final dot. "Mary-Ann" and "J.R." pass, while "Anna2" and "-Ann" fail.
        !NAME.matches(name) -> "Please enter a valid $which name (letters only)"
        else -> null
    }

    /**
     * Gives null for a non-numeric part, a year that is not four characters long, or a day that
     * does not exist. For example, 31 in month 2 makes LocalDate.of throw, which is caught here.
     */
    private fun dateOfBirth(): LocalDate? {
        val day = dobDayFlow.value.value?.trim()?.toIntOrNull() ?: return null
        val month = dobMonthFlow.value.value?.trim()?.toIntOrNull() ?: return null
        val year = dobYearFlow.value.value?.trim()?.takeIf { it.length == 4 }?.toIntOrNull() ?: return null
        return try {
            LocalDate.of(year, month, day)
        } catch (e: DateTimeException) {
            null
        }
    }

    private fun dobError(date: LocalDate?): String? {
        if (date == null) return "Please enter a valid date of birth"
        // Counts whole years completed, so the day before the eighteenth birthday still gives 17.
        val age = Period.between(date, today()).years
        // Uses the gender stored by the first page. Anything but "Male", ignoring case, including
        // null, applies the lower minimum.
        val minimum = if (isMale()) MIN_AGE_MALE else MIN_AGE_FEMALE
        return when {
            age < minimum -> "The minimum age to register is $minimum years"
            // An age over the maximum gets the same text as an impossible date.
            age > MAX_AGE -> "Please enter a valid date of birth"
            else -> null
        }
    }

    private fun isMale(): Boolean = regInputDataHolder.regInputData.gender.equals("Male", ignoreCase = true)

    /**
     * A null value and "Self" both give "Your name". "Son" gives "Your son's name".
     */
    private fun header(): String = when (val who = regInputDataHolder.regInputData.profileFor) {
        null, "Self" -> "Your name"
        else -> "Your ${who.lowercase()}'s name"
    }

    companion object {
        private val NAME = Regex("^\\p{L}+(?:[ .'-]+\\p{L}+)*\\.?$")
        const val MIN_AGE_MALE = 21
        const val MIN_AGE_FEMALE = 18
        const val MAX_AGE = 70
    }
}
