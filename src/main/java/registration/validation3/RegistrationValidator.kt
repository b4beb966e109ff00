/*
 * Contract for validating professional-details view data: the response carries the possibly
 * annotated view data and whether any error was found.
 */
package registration.validation3

import app.registration.professionaldetails.ViewData as ProfessionalDetailsViewData

interface RegistrationValidator {
    suspend fun validate(request: RequestDTO): ResponseDTO

    data class RequestDTO(val viewData: ProfessionalDetailsViewData)

    data class ResponseDTO(
        val viewData: ProfessionalDetailsViewData,
        val hasValidationErrors: Boolean
    )

}
