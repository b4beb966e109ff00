/*
 * Decides whether the registration prompt should be shown for page data.
 */
package prompt

import registration.page21.Page21ViewData

interface PromptGate {
    fun shouldShowPrompt(
        viewData: Page21ViewData,
        hasPreviouslyAttempted: Boolean,
        ignoreCasteNoBar: Boolean
    ): Boolean
}
