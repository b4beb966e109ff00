package validation

import deeplink.action.DeepLinkAction

/**
 * Turns a raw deep link into the actions it asks for; the list is empty when nothing applies.
 */
interface Validator {
    suspend fun validate(rawUrl: String): List<DeepLinkAction>
}
