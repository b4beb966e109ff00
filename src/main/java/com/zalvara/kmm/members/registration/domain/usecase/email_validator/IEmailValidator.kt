/*
 * Declares an asynchronous email check. The request wraps a nullable address, and the response
 * carries a null error on success or one of three failure reasons.
 */
package com.zalvara.kmm.members.registration.domain.usecase.email_validator

interface IEmailValidator {

    data class EmailRequest(val email: String?) {
        override fun toString(): String = "RequestDTO(email=$email)"
    }
    data class EmailResponse(val error: EmailValidatorError? = null) {
        override fun toString(): String = "ResponseDTO(error=$error)"
    }
    enum class EmailValidatorError {
        EMPTY, INCORRECT_EMAIL_FORMAT, EMAIL_ALREADY_REGISTERED
    }

    suspend fun validate(
        requestDTO: EmailRequest
    ): EmailResponse
}
