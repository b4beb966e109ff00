/*
 * Checks an ID request for required fields and returns a success or failure result with localized
 * messages. The name is checked for every request, and the card number only for GenericRequest.
 * Both checks always run, so one failure can carry both messages.
 */
package idverification.request

import com.zalvara.android.utils.stringloader.IStringLoader

import constants.IStringConstants

class IdRequestValidator(
    private val stringLoader: IStringLoader,
    private val stringConstants: IStringConstants
): RequestValidator {
    override fun validate(requestDTO: IdRequest): ValidationResult {
        var nameError: String? = null
        var idError: String? = null
        var isFailed = false

        // Each message is loaded by resource key, and then the ID type's display name is
        // substituted into it with format.
        if(requestDTO.name.isNullOrBlank()) {
            nameError = stringLoader.getStringResource(stringConstants.nameRequiredError()).format(requestDTO.idType.displayName)
            isFailed = true
        }

        if(requestDTO is GenericRequest) {
            if(requestDTO.cardNo.isNullOrBlank()) {
                idError = stringLoader.getStringResource(stringConstants.idRequiredError()).format(requestDTO.idType.displayName)
                isFailed = true
            }
        }

        // For example, a GenericRequest with a blank name and a null cardNo yields
        // ValidationFailed with both fields set, while an error that did not occur stays null.
        return if(isFailed) {
            ValidationFailed(nameError, idError)
        } else ValidationSuccess
    }
}
