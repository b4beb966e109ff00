package validation

import app.deeplink.handlers.ViewInteractionProcessor
import deeplink.UrlProcessor
import deeplink.action.DeepLinkAction

/**
 * The first URL processor that takes the raw link cleans it; the first handler, in list order,
 * that matches the cleaned URL gives the actions.
 */
class ValidationEngine(
    private val urlProcessors: List<UrlProcessor>,
    private val handlers: List<ViewInteractionProcessor>,
) : Validator {

    override suspend fun validate(rawUrl: String): List<DeepLinkAction> {
        val processor = urlProcessors.firstOrNull { it.shouldProcess(rawUrl) } ?: return emptyList()
        val response = processor.process(rawUrl)
        val request = ViewInteractionProcessor.RequestDTO(schema = response.protocol, url = response.url)
        val handler = handlers.firstOrNull { it.matches(request) } ?: return emptyList()
        return handler.process(request).interactions
    }
}
