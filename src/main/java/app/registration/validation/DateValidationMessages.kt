/*
 * Turns a date validator error into the DOB message shown to the user, putting the age limits into
 * the text.
 */
package app.registration.validation

import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator

object DateValidationMessages {
    /** DOB error message for an `IDateValidator` failure. */
    fun dateErrorMessage(error: IDateValidator.DateValidatorError?, minAge: Int?, maxAge: Int?): String? = when (error) {
        IDateValidator.DateValidatorError.INCORRECT_DATE -> "Please enter a valid DOB"
        IDateValidator.DateValidatorError.DATE_EMPTY -> "Please enter a DOB"
        // A null minAge would appear literally as "null" in this message, so it must be supplied
        // whenever MIN_AGE can occur.
        IDateValidator.DateValidatorError.MIN_AGE -> "The minimum registration age is $minAge years"
        IDateValidator.DateValidatorError.MAX_AGE -> "The maximum registration age is $maxAge years"
        else -> null
    }
}
