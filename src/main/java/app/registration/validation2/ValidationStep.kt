/*
 * Contract for one validation pass: the request wraps a form, and the response returns the form
 * with an error flag.
 */
package app.registration.validation2

import app.registration.formdata.FormViewData

interface ValidationStep {
    data class RequestDTO(
        val viewData: FormViewData
    )
    data class ResponseDTO(
        val viewData: FormViewData,
        val hasValidationErrors: Boolean,
    )
    fun validate(request: RequestDTO): ResponseDTO
}
