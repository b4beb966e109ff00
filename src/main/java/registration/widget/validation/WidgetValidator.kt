package registration.widget.validation

import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.Page2RedesignViewData

/** Checks page 2.2's picks: the view data with each missing pick's message, and whether any is missing. */
interface WidgetValidator {
    data class RequestDTO(val viewData: Page2RedesignViewData)

    data class ResponseDTO(val viewData: Page2RedesignViewData, val hasValidationErrors: Boolean)

    fun validate(request: RequestDTO): ResponseDTO
}
