/*
 * Validates the selection fields of a Page21ViewData form and marks each failing widget with an
 * error message. validate first computes one invalid flag per field, then threads the view data
 * through a chain of per-field steps. Each step returns its input unchanged when its flag is
 * false; otherwise it copies in a message from validationMessageProvider, advances that widget's
 * version and calls updateVersion on the page. A selection is invalid when its value is the
 * placeholder or empty, or when containsSameId finds no match for it among the widget's options.
 */
package registration.validation

import app.lookup.options.Selection
import app.widgets.validation.nextVersion
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import registration.page21.Page21ViewData
import registration.page21.updateVersion
import registration.util.containsSameId

class RegFormValidator(
    private val validationMessageProvider: IRegValidationErrorProvider
) : RegFieldValidator {

    override fun validate(request: RegFieldValidator.RequestDTO): RegFieldValidator.ResponseDTO {

        val viewData = request.viewData

        // State is checked with no visibility condition, as is city, unlike every field after
        // them.
        val isInvalidState = isSelectionInvalid(viewData.state)
        // The city is only flagged once the state itself is valid
        val isInvalidCity = isSelectionInvalid(viewData.city) && !isInvalidState
        // From here on a field counts only while visible, so a hidden widget never gets an error
        // and never sets the flag, whatever its value.
        val isInvalidDistrict = isSelectionInvalid(viewData.district) && viewData.district.isVisible
        val isInvalidLivingSince = isSelectionInvalid(viewData.livingInSince) && viewData.livingInSince.isVisible
        // Grew-up-in holds a list, so it takes the multi-selection check, which looks at its first
        // entry only.
        val isInvalidGrewUpIn = isMultiSelectionInvalid(viewData.grewUpIn) && viewData.grewUpIn.isVisible
        val isInvalidEtnicity = isSelectionInvalid(viewData.ethnicity) && viewData.ethnicity.isVisible
        val isInvalidResidentialStatus = isSelectionInvalid(viewData.residentialStatus) && viewData.residentialStatus.isVisible
        val isInvalidCommunity = isSelectionInvalid(viewData.subCommunity) && viewData.subCommunity.isVisible


        // The innermost call runs first, so steps apply in the order state, city, community,
        // district, living-since, grew-up-in, ethnicity, residential status. Each step receives
        // the previous step's output, so errors accumulate. Example: with state and district
        // invalid, two steps fire and updateVersion is applied twice.
        val updatedViewData = validateResidencyStatus(
            validateEthnicity(
                validateGrewUpIn(
                    validateLivingSince(
                        validateDistrict(
                            validateCommunity(
                                validateCity(
                                    validateState(viewData, isInvalidState),
                                    isInvalidCity
                                ),
                                isInvalidCommunity
                            ),
                            isInvalidDistrict
                        ),
                        isInvalidLivingSince
                    ),
                    isInvalidGrewUpIn
                ),
                isInvalidEtnicity
            ),
            isInvalidResidentialStatus
        )

        // Boolean `or` evaluates every operand, though all of them are already computed. A
        // suppressed city flag changes nothing here, because it is suppressed only when the state
        // flag is already true.
        val hasAnyValidationError = isInvalidCity or isInvalidState or isInvalidCommunity or
                isInvalidDistrict or isInvalidEtnicity or
                isInvalidGrewUpIn or isInvalidLivingSince or isInvalidResidentialStatus

        return RegFieldValidator.ResponseDTO(
            viewData = updatedViewData,
            hasValidationErrors = hasAnyValidationError
        )
    }

    private fun validateResidencyStatus(
        viewData: Page21ViewData,
        isInvalid: Boolean
    ): Page21ViewData {
        // A valid field returns the very same instance, so a fully valid form comes back as the
        // request's own viewData, with no version changes.
        if (!isInvalid) return viewData
        val message = validationMessageProvider.getValidationMessage(
            IRegValidationErrorProvider.ValidationField.ResidencyStatus
        )
        // nextVersion is called on the copy that already holds the message, and the page-level
        // updateVersion runs after the new widget is placed into the page.
        val updatedResidentialStatusWidget = viewData.residentialStatus.copy(validationError = message)
        return viewData.copy(
            residentialStatus = updatedResidentialStatusWidget.copy(
                version = updatedResidentialStatusWidget.nextVersion()
            )
        ).updateVersion()
    }

    private fun validateEthnicity(
        viewData: Page21ViewData,
        isInvalid: Boolean
    ): Page21ViewData {
        if (!isInvalid) return viewData
        val message = validationMessageProvider.getValidationMessage(
            IRegValidationErrorProvider.ValidationField.Ethnicity
        )
        val updatedEthnicityWidget = viewData.ethnicity.copy(validationError = message)
        return viewData.copy(
            ethnicity = updatedEthnicityWidget.copy(version = updatedEthnicityWidget.nextVersion())
        ).updateVersion()
    }

    private fun validateGrewUpIn(
        viewData: Page21ViewData,
        isInvalid: Boolean
    ): Page21ViewData {
        if (!isInvalid) return viewData
        val message = validationMessageProvider.getValidationMessage(
            IRegValidationErrorProvider.ValidationField.GrewUpIn
        )
        val updatedGrewUpInWidget = viewData.grewUpIn.copy(validationError = message)
        return viewData.copy(
            grewUpIn = updatedGrewUpInWidget.copy(version = updatedGrewUpInWidget.nextVersion())
        ).updateVersion()
    }

    private fun validateLivingSince(
        viewData: Page21ViewData,
        isInvalid: Boolean
    ): Page21ViewData {
        if (!isInvalid) return viewData
        val message = validationMessageProvider.getValidationMessage(
            IRegValidationErrorProvider.ValidationField.LivingSince
        )
        val updatedLivingSinceWidget = viewData.livingInSince.copy(validationError = message)
        return viewData.copy(
            livingInSince = updatedLivingSinceWidget.copy(version = updatedLivingSinceWidget.nextVersion())
        ).updateVersion()
    }

    private fun validateDistrict(
        viewData: Page21ViewData,
        isInvalid: Boolean
    ): Page21ViewData {
        if (!isInvalid) return viewData
        println("Invalid District")
        val message = validationMessageProvider.getValidationMessage(
            IRegValidationErrorProvider.ValidationField.District
        )
        val updatedDistrictWidget = viewData.district.copy(validationError = message)
        return viewData.copy(
            district = updatedDistrictWidget.copy(version = updatedDistrictWidget.nextVersion())
        ).updateVersion()
    }

    private fun validateCommunity(
        viewData: Page21ViewData,
        isInvalid: Boolean
    ): Page21ViewData {
        if (!isInvalid) return viewData
        println("Invalid Community")
        val message = validationMessageProvider.getValidationMessage(
            IRegValidationErrorProvider.ValidationField.SubCommunity
        )
        val updatedSubCommunityWidget = viewData.subCommunity.copy(validationError = message)
        return viewData.copy(
            subCommunity = updatedSubCommunityWidget.copy(version = updatedSubCommunityWidget.nextVersion())
        ).updateVersion()
    }

    private fun validateState(
        viewData: Page21ViewData,
        isInvalid: Boolean
    ): Page21ViewData {
        if (!isInvalid) return viewData
        println("Invalid State")
        // Goes through the private helper, which gives the same message as calling the provider
        // directly.
        val message = getValidationMessage(IRegValidationErrorProvider.ValidationField.State)
        val updatedStateWidget = viewData.state.copy(validationError = message)
        return viewData.copy(
            state = updatedStateWidget.copy(version = updatedStateWidget.nextVersion())
        ).updateVersion()
    }

    private fun validateCity(
        viewData: Page21ViewData,
        isInvalid: Boolean
    ): Page21ViewData {
        if (!isInvalid) return viewData
        println("Invalid City")
        val message = getValidationMessage(IRegValidationErrorProvider.ValidationField.City)
        val updatedCityWidget = viewData.city.copy(validationError = message)
        return viewData.copy(
            city = updatedCityWidget.copy(version = updatedCityWidget.nextVersion())
        ).updateVersion()
    }

    /**
     * Only validateState and validateCity use this helper; the other steps call
     * validationMessageProvider themselves.
     */
    private fun getValidationMessage(field: IRegValidationErrorProvider.ValidationField): String {
        return validationMessageProvider.getValidationMessage(field)
    }

    /**
     * Checks whether the value is the `placeholder` option or empty.
     */
    private fun isPlaceholderValue(selection: Selection): Boolean {
        println("Value $selection: ${ (selection.value.equals("placeholder") || selection.value.equals("")) }")
        return selection.value.equals("placeholder") || selection.value.equals("")
    }

    private fun isMultiSelectionInvalid(widget: MultiSelectionWidgetData<Selection>): Boolean {
        // An empty value list falls through to the elvis and gives true, so a visible grew-up-in
        // with nothing chosen is invalid. Example: [placeholder, A] is invalid, while [A,
        // placeholder] with A in options is valid, since later entries are never checked.
        return widget.value.firstOrNull()?.let { firstValue ->
            isPlaceholderValue(firstValue) or
                    !widget.options.containsSameId(widget.value.first())
        } ?: true
    }

    private fun isSelectionInvalid(widget: SelectionWidgetData<Selection>): Boolean {
        println(" Value: $widget  ** Contains: ${widget.options.containsSameId(widget.value)}")
        // Both checks always run. Example: a value that is not the placeholder but whose id is
        // absent from options is still invalid.
        return isPlaceholderValue(widget.value) or !widget.options.containsSameId(widget.value)
    }
}
