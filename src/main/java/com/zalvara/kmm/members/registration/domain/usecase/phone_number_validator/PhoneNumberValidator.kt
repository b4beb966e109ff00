/*
 * Validates a phone number against its country code. Empty input is rejected first, then a leading
 * zero, then code-91 numbers with a wrong first digit. Finally the length is checked against
 * limits looked up in the code store.
 */
package com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator

import app.members.countryphone.CountryPhoneCodeStore

class PhoneNumberValidator(
    private val countryPhoneCodeRepository: CountryPhoneCodeStore
) : IPhoneNumberValidator {

    override suspend fun validate(requestDTO: IPhoneNumberValidator.PhoneRequest): IPhoneNumberValidator.PhoneResponse {
        val number = requestDTO.number
        val code = requestDTO.code

        // Blank covers empty and whitespace-only text. A missing code also counts as empty,
        // because the length limits are keyed by code.
        if (number.isNullOrBlank() || code == null) {
            return IPhoneNumberValidator.PhoneResponse(
                IPhoneNumberValidator.PhoneNumberValidatorError.EMPTY_INPUT
            )
        }

        // first() cannot throw here, because blank numbers have already returned. A leading zero
        // fails for every code, for example "0987654321" with code 91.
        if (number.first() == '0') {
            return IPhoneNumberValidator.PhoneResponse(IPhoneNumberValidator.PhoneNumberValidatorError.INVALID_INPUT)
        }
        // for indian customers number should start with 9,8,7,6
        else if (code == 91L) {
            if (!listOf('9', '8', '7', '6').contains(number.first())) {
                return IPhoneNumberValidator.PhoneResponse(
                    IPhoneNumberValidator.PhoneNumberValidatorError.INVALID_INPUT
                )
            }
        }

        // Only the length is checked from here on. Digits are not checked, so spaces or symbols
        // count toward the length.
        val countryPhoneCode = countryPhoneCodeRepository.getCountryPhoneCode(code)
        // The range is inclusive. When the store has no entry for the code, numbers of 7 to 10
        // characters are accepted.
        val validPhoneNumberRange = if (countryPhoneCode == null) {
            7L..10L
        } else {
            countryPhoneCode.minLength..countryPhoneCode.maxLength
        }

        // For example, under the fallback range a 9-character number passes and an 11-character
        // one fails with INVALID_INPUT.
        return if (number.length in validPhoneNumberRange) {
            IPhoneNumberValidator.PhoneResponse()
        } else {
            IPhoneNumberValidator.PhoneResponse(
                IPhoneNumberValidator.PhoneNumberValidatorError.INVALID_INPUT
            )
        }
    }
}
