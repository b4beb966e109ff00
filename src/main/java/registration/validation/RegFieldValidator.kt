/*
 * Defines a validator contract: it takes Page21ViewData and returns it, possibly updated, with a
 * flag telling whether validation errors were found.
 */
package registration.validation

import registration.page21.Page21ViewData

interface RegFieldValidator {
    data class RequestDTO(
        val viewData: Page21ViewData
    )

    data class ResponseDTO(
        val viewData: Page21ViewData,
        val hasValidationErrors: Boolean
    )

    fun validate(request: RequestDTO): ResponseDTO
}
