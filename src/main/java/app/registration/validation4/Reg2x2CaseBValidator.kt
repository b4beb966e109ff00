/*
 * Checks the qualification, annual income, mobile number and country code fields on the
 * registration page, and returns the view data with error messages attached plus a flag. validate
 * asks the injected phone validator about the mobile number and computes one invalid flag per
 * field. It then passes the data through four apply functions in a fixed chain, each taking the
 * previous result, so errors set on earlier fields survive.
 */
package app.registration.validation4

import app.coroutines.AppCoroutineDispatchers2
import app.lookup.options.Selection
import app.model.ViewData as Page2ViewData
import app.model.copyWithDefaults
import app.registration.helpers.messageForMobileNoError
import app.widgets.validation.nextVersion
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import kotlinx.coroutines.withContext
import registration.util.containsSameId

class Reg2x2CaseBValidator(
    private val validationErrorProvider: IRegValidationErrorProvider,
    private val phoneNumberValidator: IPhoneNumberValidator,
    private val appCoroutineDispatchers: AppCoroutineDispatchers2
) : RegistrationValidator {

    /**
     * The whole check, including the phone validator and error provider calls, runs on
     * appCoroutineDispatchers.io.
     */
    override suspend fun validate(request: RegistrationValidator.RequestDTO) = withContext(appCoroutineDispatchers.io) {
        val viewData = request.viewData
        // The country code selection's value string is parsed, so "+65" gives 65; a null,
        // placeholder or non-numeric value yields null.
        val phoneRequest = IPhoneNumberValidator.PhoneRequest(
            viewData.mobile.value,
            viewData.countryCodeOption.value.value.parseMobileNumber()
        )
        val phoneResponse = phoneNumberValidator.validate(phoneRequest)

        // Qualification and income ignore visibility, unlike the mobile and country code checks
        // below.
        val isQualificationInvalid = viewData.qualification.isSelectionInvalid()
        val isAnnualIncomeInvalid = viewData.annualIncome.isSelectionInvalid()

        // A hidden mobile field is never invalid; a visible one fails when it is empty or when the
        // phone validator returned an error.
        val isMobileInvalid = if ((viewData.mobile.isTextEmpty() || phoneResponse.error != null) && viewData.mobile.isVisible) true
        else false

        val isCountryCodeInValid = if (viewData.countryCodeOption.isSelectionInvalid() && viewData.countryCodeOption.isVisible) true
        else false


        var response = applyQualificationError(viewData, isQualificationInvalid)
        response = applyIncomeError(response, isAnnualIncomeInvalid)
        // messageForMobileNoError is evaluated even for a valid mobile, but its text is used only
        // when isMobileInvalid is true.
        response = applyMobileError(response, isMobileInvalid, messageForMobileNoError(phoneResponse.error))
        response = applyCountryCodeError(response, isCountryCodeInValid)

        // The last term also counts a mobile error already present on the incoming data, because
        // applyMobileError leaves a valid widget unchanged.
        val hasValidationErrors = isQualificationInvalid ||
                isAnnualIncomeInvalid ||
                isCountryCodeInValid ||
                isMobileInvalid ||
                response.mobile.validationError != null

        // When every flag is false, no apply step changed anything, so the request's view data is
        // returned unchanged.
        if (hasValidationErrors) {
            response = response.copyWithDefaults()
        }
        RegistrationValidator.ResponseDTO(response, hasValidationErrors)
    }

    private fun applyIncomeError(viewData: Page2ViewData, isInValid: Boolean): Page2ViewData {
        return if (isInValid) {

            println("Invalid Income")
            // Sets the provider's AnnualIncome message, bumps the widget version via nextVersion,
            // then applies copyWithDefaults to the whole view data.
            var validationMessage = validationErrorProvider.getValidationMessage(IRegValidationErrorProvider.ValidationField.AnnualIncome)

            val annualIncome = viewData.annualIncome.copy(
                validationError = validationMessage
            )

            val viewMode = viewData.copy(
                annualIncome = annualIncome.copy(version = annualIncome.nextVersion())
            )

            viewMode.copyWithDefaults()

        } else {
            viewData
        }
    }

    private fun applyCountryCodeError(viewData: Page2ViewData, isInValid: Boolean): Page2ViewData {
        return if (isInValid) {
            // Follows the same pattern for the country code but skips copyWithDefaults; validate
            // applies it later whenever any flag is set.
            val validationMessage = validationErrorProvider.getValidationMessage(IRegValidationErrorProvider.ValidationField.CountryCode)

            val textInputWidget = viewData.countryCodeOption.copy(
                validationError = validationMessage
            )

            viewData.copy(
                countryCodeOption = textInputWidget.copy(version = textInputWidget.nextVersion())
            )
        } else {
            viewData
        }
    }

    private fun applyMobileError(viewData: Page2ViewData, isInValid: Boolean, phoneValidatorResult: String?): Page2ViewData {
        return if (isInValid) {
            // A phone validator message takes precedence, and the provider's generic Mobile
            // message is the fallback when that message is null.
            val validationMessage = phoneValidatorResult ?: validationErrorProvider.getValidationMessage(IRegValidationErrorProvider.ValidationField.Mobile)

            val textInputWidget = viewData.mobile.copy(
                validationError = validationMessage
            )

            viewData.copy(
                mobile = textInputWidget.markChangesTextWidget()
            )
        } else {
            viewData
        }
    }

    private fun applyQualificationError(viewData: Page2ViewData, isInValid: Boolean): Page2ViewData {
        return if (isInValid) {

            println("Invalid Qualification")
            // Mirrors applyIncomeError for the Qualification field, including the trailing
            // copyWithDefaults.
            var validationMessage = validationErrorProvider.getValidationMessage(IRegValidationErrorProvider.ValidationField.Qualification)

            val qualification = viewData.qualification.copy(
                validationError = validationMessage
            )

            val viewMode = viewData.copy(
                qualification = qualification.copy(version = qualification.nextVersion())
            )

            viewMode.copyWithDefaults()
        } else {
            viewData
        }
    }

    private fun Selection.isValueInvalid(): Boolean {
        println("Value $this: ${value == "placeholder" || value == ""}")
        // The value is invalid when it is null, empty, or exactly "placeholder", a case-sensitive
        // match here, unlike parseMobileNumber.
        return (value == "placeholder" || value.isNullOrEmpty())
    }

    private fun SelectionWidgetData<Selection>.isSelectionInvalid(): Boolean {
        // The value check (and its log line) runs before the option lookup
        val isValueInvalid = value.isValueInvalid()
        // The selection is invalid when containsSameId finds it is not among the options, or when
        // its value fails isValueInvalid.
        return !options.containsSameId(value) || isValueInvalid
    }

    private fun TextInputWidgetData.isTextEmpty(): Boolean {
        // Only a zero-length string counts as empty, so whitespace such as " " is treated as
        // filled.
        return value.isEmpty()
    }
}
