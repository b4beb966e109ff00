package com.zalvara.kmm.members.registration.domain.usecase.email_validator

import email.dialog.EmailValidator as EmailFormat

/**
 * Checks an entered email ID locally: empty, or not of the form name@domain.tld. Whether it is
 * already registered is the server's answer (RegisterProfile.validateSignupEmail).
 */
class EmailValidator : IEmailValidator {
    override suspend fun validate(requestDTO: IEmailValidator.EmailRequest): IEmailValidator.EmailResponse {
        val email = requestDTO.email?.trim()
        return when {
            email.isNullOrEmpty() -> IEmailValidator.EmailResponse(IEmailValidator.EmailValidatorError.EMPTY)
            !EmailFormat().isValidEmail(email) ->
                IEmailValidator.EmailResponse(IEmailValidator.EmailValidatorError.INCORRECT_EMAIL_FORMAT)
            else -> IEmailValidator.EmailResponse()
        }
    }
}
