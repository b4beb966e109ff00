/*
 * Validates the annual income, mobile number and country-code fields of the professional-details
 * view data on the IO dispatcher. It parses the country-code option into a number and passes it
 * with the mobile text to the phone validator. Each selection is checked for placeholder, empty or
 * unknown values. The mark* extension functions are then applied in turn, each returning a copy
 * with an error message and, for selections, a bumped version. When any check fails, the returned
 * view data is converted with toDefaultViewData and the response flags the errors.
 */
package registration.validation3

import app.coroutines.AppCoroutineDispatchers
import app.lookup.options.Selection
import app.registration.helpers.messageForMobileNoError
import app.registration.professionaldetails.ViewData as ProfessionalDetailsViewData
import app.registration.professionaldetails.toDefaultViewData
import app.widgets.validation.nextVersion
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider.ValidationField
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import kotlinx.coroutines.withContext
import registration.util.containsSameId

class Reg2x4Validator(
    private val validationErrorProvider: IRegValidationErrorProvider,
    private val phoneNumberValidator: IPhoneNumberValidator,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : RegistrationValidator {

    override suspend fun validate(request: RegistrationValidator.RequestDTO): RegistrationValidator.ResponseDTO {
        return withContext(appCoroutineDispatchers.io) {

            val phoneNumberRequest = IPhoneNumberValidator.PhoneRequest(
                request.viewData.mobile.value,
                MobileNumberParser.parseNumber(request.viewData.countryCodeOption.value.value)
            )

            val phoneResponse = phoneNumberValidator.validate(phoneNumberRequest)

            // Holds whether the annual income selection is invalid; it drives markIncomeInvalid
            // below.
            val validateCountryCode = isSelectionInvalid(request.viewData.annualIncome)

            // True means the mobile is acceptable: either non-empty with no phone validator error,
            // or hidden, in which case its value is not checked.
            val validateMobile = (
                (!isTextEmpty(request.viewData.mobile) && phoneResponse.error == null)
                    || !request.viewData.mobile.isVisible)

            // True means invalid, and only for a visible country-code field, so a hidden one never
            // adds an error.
            val validateCountryCodeOption = isSelectionInvalid(request.viewData.countryCodeOption) && request.viewData.countryCodeOption.isVisible

            var updatedViewData =
                request.viewData.markIncomeInvalid(
                    isInValid = validateCountryCode
                )

            updatedViewData = updatedViewData.markMobileInvalid(
                isInValid = !validateMobile,
                phoneValidatorResult = messageForMobileNoError(phoneResponse.error)
            )

            updatedViewData =
                updatedViewData.markCountryCodeInvalid(validateCountryCodeOption)


            // Also counts an error already present on the mobile widget, which comes from the
            // incoming view data when this pass found the mobile acceptable.
            val hasValidationErrors = validateCountryCodeOption || !validateMobile
                    || updatedViewData.mobile.validationError != null || validateCountryCode

            RegistrationValidator.ResponseDTO(
                viewData = if (hasValidationErrors) updatedViewData.toDefaultViewData() else updatedViewData,
                hasValidationErrors = hasValidationErrors
            )
        }
    }

    /**
     * Returns the receiver unchanged when valid. Otherwise it sets the provider's annual income
     * message, advances the widget version, and also applies toDefaultViewData.
     */
    private fun ProfessionalDetailsViewData.markIncomeInvalid(
        isInValid: Boolean
    ): ProfessionalDetailsViewData {
        if (!isInValid) return this
        println("Invalid Income")
        var data = annualIncome.copy(
            validationError = getValidationMessage(
                ValidationField.AnnualIncome
            )
        )
        val updatedData = data.copy(
            version = data.nextVersion()
        )
        return this.copy(annualIncome = updatedData).toDefaultViewData()
    }

    /**
     * Like markIncomeInvalid for the country-code option, but returns the copy without
     * toDefaultViewData.
     */
    private fun ProfessionalDetailsViewData.markCountryCodeInvalid(
        isInValid: Boolean
    ): ProfessionalDetailsViewData {
        if (!isInValid) return this
        var data = countryCodeOption.copy(
            validationError = getValidationMessage(
                ValidationField.CountryCode
            )
        )
        val updatedData = data.copy(
            version = data.nextVersion()
        )
        return this.copy(countryCodeOption = updatedData)
    }

    private fun ProfessionalDetailsViewData.markMobileInvalid(
        isInValid: Boolean,
        phoneValidatorResult: String?
    ): ProfessionalDetailsViewData {
        if (!isInValid) return this
        // A message derived from the phone validator's error takes precedence; the provider's
        // generic mobile message is the fallback.
        val message = phoneValidatorResult ?: getValidationMessage(ValidationField.Mobile)
        val data = mobile.copy(validationError = message).markChangesTextWidget()
        return this.copy(mobile = data)
    }

    private fun getValidationMessage(field: ValidationField): String {
        return validationErrorProvider.getValidationMessage(field)
    }

    private fun isPlaceholderOrEmpty(selection: Selection): Boolean {
        println("Value ${selection}: ${selection.value == "placeholder" || selection.value == ""}")
        // Matches the exact lowercase placeholder text, unlike MobileNumberParser, which ignores
        // case.
        return (selection.value == "placeholder" || selection.value.isNullOrEmpty())
    }

    private fun isSelectionInvalid(selection: SelectionWidgetData<Selection>): Boolean {
        val x = isPlaceholderOrEmpty(selection.value)
        // Also invalid when containsSameId reports the value is not among the options.
        val y = !selection.options.containsSameId(selection.value)
        return (x || y)
    }

    private fun isTextEmpty(input: TextInputWidgetData): Boolean {
        return input.value.isEmpty()
    }

}
