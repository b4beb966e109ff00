/*
 * Contract for a validation pass: takes Page2ViewData and returns the possibly updated data plus
 * whether any error was found.
 */
package app.registration.validation3

import app.page2.viewmodel.ViewData as Page2ViewData

interface ValidationStep {
    data class RequestDTO(
        val viewData: Page2ViewData
    )

    data class ResponseDTO(
        val viewData: Page2ViewData,
        val hasValidationErrors: Boolean
    )

    fun validate(request: RequestDTO): ResponseDTO
}
