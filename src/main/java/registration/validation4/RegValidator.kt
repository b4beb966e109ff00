/*
 * Validates the registration form on the computation dispatcher and returns it with per-field
 * error messages attached. The phone number is checked through IPhoneNumberValidator against the
 * country code parsed by parsePhone. The about-me, mobile and country-code checks then decide
 * which apply…Error steps write a message. Those steps chain on immutable copies, so an unflagged
 * field keeps any error it already had.
 */
package registration.validation4

import app.coroutines.AppCoroutineDispatchers
import app.lookup.options.Selection
import app.registration.helpers.messageForMobileNoError
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import kotlinx.coroutines.withContext
import registration.page2_3.viewmodel.RegFormViewData
import app.widgets.validation.nextVersion
import registration.util.containsSameId

class RegValidator(
    private val validationErrorProvider: IRegValidationErrorProvider,
    private val phoneNumberValidator: IPhoneNumberValidator,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : RegValidationUseCase {

    private fun validationMessage(field: IRegValidationErrorProvider.ValidationField) =
        validationErrorProvider.getValidationMessage(field)

    /**
     * Picks the message for a failing about-me value. Empty gives the AboutMe message, a
     * 30-character text gives AboutMeBelowLimit, and 50 or more characters gives the literal
     * "Invalid".
     */
    private fun aboutMeMessage(value: String): String {
        return if (value.isEmpty()) {
            validationMessage(IRegValidationErrorProvider.ValidationField.AboutMe)
        } else if (50 > value.length) {
            validationMessage(IRegValidationErrorProvider.ValidationField.AboutMeBelowLimit)
        } else {
            "Invalid"
        }
    }

    private fun isValueValid(value : Selection) : Boolean{
        println("Value ${value}: ${value.value == "placeholder" || value.value == ""}")
        // Returns true when the selection's value is "placeholder", null or empty, which callers
        // treat as a failure.
        return (value.value == "placeholder" || value?.value.isNullOrEmpty())
    }

    /**
     * True when nothing usable is chosen or the chosen value's id is not among the offered
     * options.
     */
    private fun isSelectionInvalid(data: SelectionWidgetData<Selection>): Boolean =
        isValueValid(data.value) || !data.options.containsSameId(data.value)

    private fun isTextInputEmpty(data: TextInputWidgetData): Boolean =
        data.value.isEmpty()


    private fun RegFormViewData.applyAboutMeError(isInValid: Boolean): RegFormViewData {
        if (!isInValid) {
            return this
        }

        val errorMessage = aboutMeMessage(aboutMe.value)

        return copy(
            aboutMe = aboutMe.copy(
                validationError = errorMessage
            ).markChangesTextWidget()
        )
    }

    private fun RegFormViewData.applyCountryCodeError(isInValid: Boolean): RegFormViewData {
        if (!isInValid) {
            return this
        }

        val errorMessage = validationMessage(IRegValidationErrorProvider.ValidationField.CountryCode)

        val data = countryCode.copy(
            validationError = errorMessage
        )

        return copy(
            countryCode = data.copy(
                version = nextVersion(data)
            )
        )
    }

    /**
     * A validator-specific message wins; the generic Mobile message is used only when it is null.
     */
    private fun RegFormViewData.applyMobileError(isInValid: Boolean, phoneValidatorResult: String?): RegFormViewData {
        if (!isInValid) {
            return this
        }

        val errorMessage = phoneValidatorResult
            ?: validationMessage(IRegValidationErrorProvider.ValidationField.Mobile)

        return copy(
            mobileNumber = mobileNumber.copy(
                validationError = errorMessage
            ).markChangesTextWidget()
        )
    }

    override suspend fun validate(request: RegValidationUseCase.RequestDTO): RegValidationUseCase.ResponseDTO = withContext(appCoroutineDispatchers.computation) {
        val viewData = request.viewData

        // The country code is parsed from the selection's value; a placeholder or unparsable code
        // is passed on as null.
        val mobilePhoneRegexPair = IPhoneNumberValidator.PhoneRequest(viewData.mobileNumber.value, parsePhone(viewData.countryCode.value.value))
        val phoneValidatorResult =  phoneNumberValidator.validate(mobilePhoneRegexPair)


        // all validation checks are done here
        val isAboutMeValid = viewData.aboutMe.value.isNotEmpty() && viewData.aboutMe.value.length >= 50;
        // True when the mobile field fails: it is visible and either empty or rejected by the
        // phone validator. Hidden fields never fail.
        val isMobileNumberValid = (isTextInputEmpty(viewData.mobileNumber) || phoneValidatorResult.error != null) && viewData.mobileNumber.isVisible
        // Likewise true on failure: the field is visible and has no valid selection.
        val isCountryCodeValid = isSelectionInvalid(viewData.countryCode) && viewData.countryCode.isVisible

        val updatedViewData =
            viewData
            .applyAboutMeError(!isAboutMeValid)
            .applyMobileError(isMobileNumberValid, messageForMobileNoError(phoneValidatorResult.error))
            .applyCountryCodeError(isCountryCodeValid)

        // Also true when the mobile field kept an error from an earlier pass, since
        // applyMobileError leaves unflagged fields untouched.
        val hasValidationErrors = !isAboutMeValid || isCountryCodeValid || isMobileNumberValid
                || updatedViewData.mobileNumber.validationError != null

        // do a final check and return
        RegValidationUseCase.ResponseDTO(
            viewData = when {
                // Only a failing form gets a new top-level version; a passing one is returned as
                // built.
                hasValidationErrors -> updatedViewData.nextVersion()
                else -> updatedViewData
            },
            hasValidationErrors = hasValidationErrors
        )
    }
}
