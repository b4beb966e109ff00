/*
 * Contract for validating the About Me field of registration view data, returning possibly updated
 * view data with an error flag.
 */
package registration.validation5

import registration.viewdata.ViewData

interface AboutMeValidator {
    suspend fun validate(request: ValidationRequest): ValidationResponse

    data class ValidationRequest(
        val viewData: ViewData
    ) {
        override fun toString(): String = "RequestDTO(viewData=$viewData)"
    }

    data class ValidationResponse(
        val viewData: ViewData,
        val hasValidationErrors: Boolean
    ) {
        override fun toString(): String =
            "ResponseDTO(viewData=$viewData, hasValidationErrors=$hasValidationErrors)"
    }
}
