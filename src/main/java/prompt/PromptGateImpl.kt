/*
 * Shows the prompt only when page validation finds errors, castNoBar is set or ignored, and no
 * earlier attempt was made.
 */
package prompt

import registration.page21.Page21ViewData
import registration.validation.RegFieldValidator

class PromptGateImpl(private val validator: RegFieldValidator) : PromptGate {
    override fun shouldShowPrompt(
        viewData: Page21ViewData,
        hasPreviouslyAttempted: Boolean,
        ignoreCasteNoBar: Boolean
    ): Boolean {
        // Example: with errors, castNoBar false and ignoreCasteNoBar false, the result is false.
        // Setting ignoreCasteNoBar true makes it true, unless an attempt was already made.
        return validator.validate(
            RegFieldValidator.RequestDTO(viewData)
        ).hasValidationErrors &&
                (ignoreCasteNoBar || viewData.castNoBar.value) &&
                !hasPreviouslyAttempted
    }
}
