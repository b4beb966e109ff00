/*
 * Validators receive page view data and return it, possibly with field errors set, plus a flag
 * reporting whether any error was found.
 */
package app.registration.validation4

import app.model.ViewData as Page2ViewData

/**
 * Validate Registration UI Fields
 */
interface RegistrationValidator {
    data class RequestDTO(
        val viewData: Page2ViewData,
    )

    data class ResponseDTO(
        val viewData: Page2ViewData, val hasValidationErrors: Boolean
    )

    suspend fun validate(request: RequestDTO): ResponseDTO
}
