/*
 * Validates the About Me text on the default dispatcher, treating text that is empty or shorter
 * than 50 characters as invalid. For invalid input it puts a provider-supplied message on the
 * about widget, marks that widget changed and refreshes the view data version.
 */
package registration.validation5

import app.coroutines.AppCoroutineDispatchers2
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import kotlinx.coroutines.withContext
import registration.viewdata.ViewData
import registration.viewdata.refreshVersion

internal class AboutMeValidatorImpl(
    private val validationErrorProvider: IRegValidationErrorProvider,
    private val appCoroutineDispatchers: AppCoroutineDispatchers2
) : AboutMeValidator {

    private fun applyValidationError(viewData: ViewData, isInValid: Boolean): ViewData {
        if (!isInValid) {
            return viewData
        }
        val errorMessage = resolveErrorMessage(viewData.about.value)
        return viewData.copy(
            about = viewData.about.copy(validationError = errorMessage).markChangesTextWidget()
        )
    }

    private fun resolveErrorMessage(value: String): String {
        return when {
            // Checked first, so an empty value gets the AboutMe message, not the below-limit one.
            value.isEmpty() -> {
                validationErrorProvider.getValidationMessage(IRegValidationErrorProvider.ValidationField.AboutMe)
            }

            // Example: a 49-character value gets the AboutMeBelowLimit message, while 50
            // characters passes.
            MIN_LENGTH > value.length -> {
                validationErrorProvider.getValidationMessage(IRegValidationErrorProvider.ValidationField.AboutMeBelowLimit)
            }

            else -> {
                return "Invalid"
            }
        }
    }

    override suspend fun validate(request: AboutMeValidator.ValidationRequest): AboutMeValidator.ValidationResponse =
        withContext(appCoroutineDispatchers.default) {
            val isInvalid = request.viewData.about.value.isEmpty() || request.viewData.about.value.length < MIN_LENGTH
            var viewData = applyValidationError(request.viewData, isInvalid)
            // Only applied errors refresh the version, so valid input keeps its version.
            if (isInvalid) {
                viewData = viewData.refreshVersion()
            }
            return@withContext AboutMeValidator.ValidationResponse(
                viewData = viewData,
                hasValidationErrors = isInvalid
            )
        }

    private companion object {
        const val MIN_LENGTH = 50
    }
}
