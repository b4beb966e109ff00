/*
 * Checks the four pick-lists on registration page 2.2 and marks each invalid one with an error
 * message. validate first decides validity for marital status, height, children option and number
 * of children, then threads the view data through one apply step per field. A step that fires
 * copies its widget with the message and a next widget version, then gives the whole view data a
 * new version. The response carries the updated view data and whether any field failed.
 */
package registration.widget.validation

import app.lookup.options.Selection as Selection2
import app.widgets.validation.nextVersion
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import registration.util.containsSameId
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.Page2RedesignViewData
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.withVersion

class RegistrationWidgetValidator(
    private val validationMessageProvider: IRegValidationErrorProvider
) : WidgetValidator {


    private fun applyChildrenValidation(
        viewData: Page2RedesignViewData, isInValid: Boolean
    ): Page2RedesignViewData {
        if (isInValid) {
            val message = getValidationMessage(IRegValidationErrorProvider.ValidationField.ChildrenOption)
            val widget = viewData.childrenOption.copy(validationError = message)

            // When the field is valid the input is returned unchanged, so an error message set by
            // an earlier call stays on the widget; only invalid fields get a fresh message and
            // versions.
            return viewData.copy(
                    childrenOption = widget.copy(version = widget.nextVersion())
                ).withVersion()
        }

        return viewData
    }

    private fun applyMaritalValidation(
        viewData: Page2RedesignViewData, isInValid: Boolean
    ): Page2RedesignViewData {
        if (isInValid) {
            println("Invalid Marital")
            val message = getValidationMessage(IRegValidationErrorProvider.ValidationField.MaritalStatus)
            val widget = viewData.maritalStatus.copy(validationError = message)

            return viewData.copy(
                maritalStatus = widget.copy(version = widget.nextVersion())
            ).withVersion()

        }

        return viewData
    }

    private fun applyHeightValidation(
        viewData: Page2RedesignViewData, isInValid: Boolean
    ): Page2RedesignViewData {
        if (isInValid) {
            println("Invalid Height")
            val message = getValidationMessage(IRegValidationErrorProvider.ValidationField.Height)
            val widget = viewData.height.copy(validationError = message)

            return viewData.copy(
                height = widget.copy(version = widget.nextVersion())
            ).withVersion()
        }
        return viewData
    }

    private fun applyChildrenCountValidation(
        viewData: Page2RedesignViewData, isInValid: Boolean
    ): Page2RedesignViewData {

        if (isInValid) {
            // Unlike the other steps this calls the provider directly, which gives the same result
            // as getValidationMessage.
            val message = validationMessageProvider.getValidationMessage(IRegValidationErrorProvider.ValidationField.NumberOfChildren)
            val widget = viewData.numberOfChildren.copy(validationError = message)

            return viewData.copy(
                    numberOfChildren = widget.copy(version = widget.nextVersion())
                ).withVersion()
        }

        return viewData
    }


    private fun getValidationMessage(field: IRegValidationErrorProvider.ValidationField): String? {
        return validationMessageProvider.getValidationMessage(field)
    }

    /**
     * A selection counts as a placeholder when its value is the literal placeholder text or empty.
     */
    private fun isPlaceholderValue(it: Selection2): Boolean {
        println("Value $it: ${it.value == "placeholder" || it.value == ""}")
        return it.value == "placeholder" || it.value == ""
    }

    private fun isInvalidWidget(it: SelectionWidgetData<Selection2>): Boolean {
        println(
            " Value: $it " +
                    " ** Contains: ${it.options.containsSameId(it.value)}"
        )

        // Invalid when no option shares the chosen value, or the value is a placeholder; for
        // example, a chosen "placeholder" that also appears among the options is still invalid.
        // The non-short-circuit or evaluates both sides.
        return it.options.containsSameId(it.value).not() or isPlaceholderValue(it.value)
    }

    override fun validate(request: WidgetValidator.RequestDTO): WidgetValidator.ResponseDTO {
        val viewData = request.viewData

        val isMaritalStatusInValid = isInvalidWidget(viewData.maritalStatus)

        val isHeightInValid = isInvalidWidget(viewData.height)

        // The children fields count as invalid only while visible, so a hidden one is never
        // flagged, though isInvalidWidget still runs and prints for it.
        val isChildrenOptionInValid = isInvalidWidget(viewData.childrenOption) &&
                viewData.childrenOption.isVisible

        val isChildrenCountInvalid = isInvalidWidget(viewData.numberOfChildren) &&
                viewData.numberOfChildren.isVisible

        // Each step works on the result of the one before, so later steps copy view data that
        // already holds earlier messages and versions.
        val validatedViewData = viewData
            .let { applyMaritalValidation(it, isMaritalStatusInValid) }
            .let { applyHeightValidation(it, isHeightInValid) }
            .let { applyChildrenValidation(it, isChildrenOptionInValid) }
            .let { applyChildrenCountValidation(it, isChildrenCountInvalid) }

        // Any single failed field makes hasValidationErrors true; with all four valid, the
        // request's view data is returned unchanged.
        return WidgetValidator.ResponseDTO(
            viewData = validatedViewData,
            hasValidationErrors = isHeightInValid or isMaritalStatusInValid or
                    isChildrenOptionInValid or isChildrenCountInvalid
        )
    }


}
