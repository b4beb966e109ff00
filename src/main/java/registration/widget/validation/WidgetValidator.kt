package registration.widget.validation

import tt0.Page2RedesignViewData

interface WidgetValidator {
    /**
     * Returns the view data, with error messages set on invalid widgets, and whether any error was
     * found.
     */
    fun validate(request: RequestDTO): ResponseDTO

    data class RequestDTO(
        val viewData: Page2RedesignViewData
    )

    data class ResponseDTO(
        val viewData: Page2RedesignViewData,
        val hasValidationErrors: Boolean
    )
}
