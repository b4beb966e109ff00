/*
 * Validates the qualification and annual income selections in Page2ViewData and attaches an error
 * message to each invalid widget. validate checks both widgets before changing anything, so both
 * checks see the unmodified request data. Each error is then applied in turn. An applied error
 * takes its message from the injected provider, bumps that widget's version with nextVersion and
 * restamps the whole view data with withCurrentVersion.
 */
package app.registration.validation3

import app.lookup.options.Selection
import app.page2.viewmodel.ViewData as Page2ViewData
import app.page2.viewmodel.withCurrentVersion
import app.widgets.validation.nextVersion
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import registration.util.containsSameId

class RegistrationValidator(
    private val validationErrorProvider: IRegValidationErrorProvider
) : ValidationStep {

    /**
     * When the flag is false the view data comes back unchanged, so an error already on the income
     * widget is not cleared here.
     */
    private fun applyIncomeError(viewData: Page2ViewData, isInValid: Boolean): Page2ViewData {
        if (!isInValid) return viewData
        println("Invalid Income")
        val annualIncome = viewData.annualIncome.copy(validationError = getValidationMessage(IRegValidationErrorProvider.ValidationField.AnnualIncome))
        return viewData.copy(annualIncome = annualIncome.copy(version = annualIncome.nextVersion()))
            .withCurrentVersion()
    }

    /**
     * Same steps as applyIncomeError, applied to the qualification widget.
     */
    private fun applyQualificationError(viewData: Page2ViewData, isInValid: Boolean): Page2ViewData {
        if (!isInValid) return viewData
        println("Invalid Qualification")
        val qualification = viewData.qualification.copy(
            validationError = getValidationMessage(IRegValidationErrorProvider.ValidationField.Qualification)
        )
        return viewData
            .copy(qualification = qualification.copy(version = qualification.nextVersion()))
            .withCurrentVersion()
    }

    private fun getValidationMessage(field: IRegValidationErrorProvider.ValidationField): String? {
        return validationErrorProvider.getValidationMessage(field)
    }

    /**
     * Invalid when the value is the literal "placeholder" or is null or empty; for example, a
     * value of "" is invalid.
     */
    private fun hasInvalidValue(selection: Selection): Boolean {
        println("Value ${selection}: ${selection.value == "placeholder" || selection.value == ""}")
        return selection.value == "placeholder" || selection.value.isNullOrEmpty()
    }

    private fun isInvalidSelection(selection: SelectionWidgetData<Selection>): Boolean {
        // The value check runs first so that it is always logged.
        val hasInvalidValue = hasInvalidValue(selection.value)
        // Also invalid when containsSameId finds no option matching the current value, such as a
        // value not among the offered options.
        return selection.options.containsSameId(selection.value).not() || hasInvalidValue
    }

    /**
     * Example: a qualification of "placeholder" with a valid income puts an error on qualification
     * only and returns true. With both valid, the request's view data is returned as is with
     * false.
     */
    override fun validate(request: ValidationStep.RequestDTO): ValidationStep.ResponseDTO {
        var hasValidationErrors = false
        var viewData = request.viewData

        val isInvalidSelection = viewData.qualification.let { qualification ->
            val isInvalidSelection = isInvalidSelection(qualification)
            hasValidationErrors = hasValidationErrors || isInvalidSelection
            isInvalidSelection
        }

        val isInValidIncome = viewData.annualIncome.let { annualIncome ->
            val isInValidIncome = isInvalidSelection(annualIncome)
            hasValidationErrors = hasValidationErrors || isInValidIncome
            isInValidIncome
        }

        viewData = applyQualificationError(viewData, isInvalidSelection)
        viewData = applyIncomeError(viewData, isInValidIncome)

        // Restamps the version once more after both errors are applied, whenever either check
        // failed.
        if (hasValidationErrors) {
            viewData = viewData.withCurrentVersion()
        }

        return ValidationStep.ResponseDTO(viewData, hasValidationErrors)
    }
}
