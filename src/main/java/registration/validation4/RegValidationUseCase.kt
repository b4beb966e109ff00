/*
 * Contract for validating registration form data: the response returns the possibly annotated form
 * together with whether any field failed.
 */
package registration.validation4

import registration.page2_3.viewmodel.RegFormViewData

interface RegValidationUseCase {
    data class RequestDTO(
        val viewData: RegFormViewData
    )

    data class ResponseDTO(
        val viewData: RegFormViewData,
        val hasValidationErrors: Boolean
    )

    suspend fun validate(request: RequestDTO): ResponseDTO
}
