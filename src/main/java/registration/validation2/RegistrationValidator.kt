/*
 * Defines the registration validation contract. A request wraps qualification view data. The
 * response returns that view data, possibly with an error applied, plus a flag for whether
 * validation failed.
 */
package registration.validation2

import app.registration.qualification.ViewData as QualificationViewData

interface RegistrationValidator {
    data class ValidationRequest(
        /**
         * Registration view data
         */
        val viewData: QualificationViewData
    ) {
        override fun toString() = "RequestDTO(viewData=$viewData)"
    }

    data class ValidationResponse(
        val viewData: QualificationViewData,
        val hasValidationErrors: Boolean
    ) {
        override fun toString() = "ResponseDTO(viewData=$viewData, hasValidationErrors=$hasValidationErrors)"
    }

    fun validate(request: ValidationRequest): ValidationResponse
}
