package app.registration.dateofbirth.viewmodel

import app.coroutines.AppCoroutineDispatchers2
import app.registration.tracking.RegPage1Reporter
import app.registration.tracking.RegPage1Reporter.RequestDTO
import app.registration.validation.DateValidationMessages
import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator
import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator.DateValidatorError
import kotlinx.coroutines.withContext
import registration.RegInputDataHolder
import registrationpage.RegistrationViewModel
import java.time.DateTimeException
import java.time.LocalDate
import java.time.Period

/**
 * Page 1.2's date-of-birth check: the entered day, month and year must make a real date whose age
 * keeps the registration rules of [RegistrationViewModel] (at least 21 for a man and 18 for a
 * woman, by the holder's gender; at most 70). [dateValidator] names the kinds of failure; the
 * words are [DateValidationMessages]'. Each check is tracked as a field event of page 1.
 */
class DateValidationUseCase(
    private val dispatchers: AppCoroutineDispatchers2,
    private val regInputDataHolder: RegInputDataHolder,
    private val regPage1Tracking: RegPage1Reporter,
    private val dateValidator: IDateValidator,
) {

    /** The error message for the entered date, or null when it passes. */
    suspend fun validate(day: String?, month: String?, year: String?, today: LocalDate = LocalDate.now()): String? =
        withContext(dispatchers.default) {
            val minAge = if (regInputDataHolder.regInputData.gender.equals("Male", ignoreCase = true)) {
                RegistrationViewModel.MIN_AGE_MALE
            } else {
                RegistrationViewModel.MIN_AGE_FEMALE
            }
            val error = errorOf(day, month, year, today, minAge)
            regPage1Tracking.track(RequestDTO("Focus OUT", "dob", listOf(year, month, day).joinToString("-") { it.orEmpty() }))
            DateValidationMessages.dateErrorMessage(error, minAge, RegistrationViewModel.MAX_AGE)
        }

    private fun errorOf(day: String?, month: String?, year: String?, today: LocalDate, minAge: Int): DateValidatorError? {
        if (listOf(day, month, year).all { it.isNullOrBlank() }) return DateValidatorError.DATE_EMPTY
        val date = try {
            LocalDate.of(
                year?.trim()?.takeIf { it.length == 4 }?.toIntOrNull() ?: return DateValidatorError.INCORRECT_DATE,
                month?.trim()?.toIntOrNull() ?: return DateValidatorError.INCORRECT_DATE,
                day?.trim()?.toIntOrNull() ?: return DateValidatorError.INCORRECT_DATE,
            )
        } catch (e: DateTimeException) {
            return DateValidatorError.INCORRECT_DATE
        }
        val age = Period.between(date, today).years
        return when {
            age < minAge -> DateValidatorError.MIN_AGE
            age > RegistrationViewModel.MAX_AGE -> DateValidatorError.MAX_AGE
            else -> null
        }
    }
}
