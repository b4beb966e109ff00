/*
 * Validates the qualification selection in registration view data. validate checks whether the
 * selected value is missing, a placeholder, or absent from the offered options. If so,
 * applyQualificationError sets the provider's qualification message as the error, assigns the
 * qualification its nextVersion, and applies withCurrentVersion to the view data. Otherwise the
 * input view data comes back unchanged. The response flag is exactly that one check's result.
 */
package registration.validation2

import app.lookup.options.Selection
import app.registration.qualification.ViewData as QualificationViewData
import app.registration.qualification.withCurrentVersion
import app.widgets.validation.nextVersion
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import registration.util.containsSameId

class RegistrationValidatorImpl(private val validationErrorProvider: IRegValidationErrorProvider) : RegistrationValidator {

    /**
     * Only builds new copies when invalid; a valid input returns the same viewData object.
     */
    private fun applyQualificationError(
        viewData: QualificationViewData,
        isInValid: Boolean
    ) = if (isInValid) {
        println("Invalid Qualification")
        val qualification = viewData.qualification.copy(
            validationError = getErrorMessage(IRegValidationErrorProvider.ValidationField.Qualification),
        )
        viewData.copy(
            qualification = qualification.copy(version = qualification.nextVersion())
        ).withCurrentVersion()
    } else {
        viewData
    }

    private fun getErrorMessage(
        field: IRegValidationErrorProvider.ValidationField
    ) = validationErrorProvider.getValidationMessage(field)

    /**
     * Treats the literal "placeholder", null, or "" as no selection.
     */
    private fun isValueEmpty(selection: Selection): Boolean {
        println("Value $selection: ${selection.value == "placeholder" || selection.value == ""}")
        return selection.value == "placeholder" || selection.value.isNullOrEmpty()
    }

    /**
     * Example: a non-empty value whose id matches none of the options still returns true.
     */
    private fun hasInvalidSelection(selection: SelectionWidgetData<Selection>): Boolean {
        println(" Value: $selection  ** Contains: ${selection.options.containsSameId(selection.value)}")
        // both checks are always evaluated
        return selection.run { isValueEmpty(value) or !options.containsSameId(value) }
    }

    override fun validate(request: RegistrationValidator.ValidationRequest): RegistrationValidator.ValidationResponse {
        val viewData = request.viewData
        // specific checks
        val hasQualError = hasInvalidSelection(viewData.qualification)
        // if there is no error return old viewData
        val updatedViewData = applyQualificationError(viewData, hasQualError)
        return RegistrationValidator.ValidationResponse(
            updatedViewData,
            hasValidationErrors = hasQualError,
        )
    }
}
