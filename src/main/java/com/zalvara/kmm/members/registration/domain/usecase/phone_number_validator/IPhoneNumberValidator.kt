/*
 * Declares an asynchronous phone check. The request pairs a nullable national number with a
 * nullable numeric country code, and a null error in the response means the number passed.
 */
package com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator

interface IPhoneNumberValidator {
    data class PhoneRequest(
        val number: String?,
        val code: Long?
    ) {
        override fun toString(): String = "RequestDTO(number=$number, code=$code)"
    }
    data class PhoneResponse(
        val error: PhoneNumberValidatorError? = null
    ) {
        override fun toString(): String = "ResponseDTO(error=$error)"
    }
    enum class PhoneNumberValidatorError {
        INVALID_INPUT, EMPTY_INPUT
    }

    suspend fun validate(requestDTO: PhoneRequest): PhoneResponse
}
