package com.zalvara.kmm.members.registration.domain.usecase.date_validator

/** The date-of-birth check of registration page 1.2: why an entered date fails (DateValidationMessages words each). */
interface IDateValidator {
    enum class DateValidatorError {
        INCORRECT_DATE,
        DATE_EMPTY,
        MIN_AGE,
        MAX_AGE
    }
}
