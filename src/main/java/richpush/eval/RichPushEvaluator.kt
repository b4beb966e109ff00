/*
 * Checks rich push notification payloads. It reads the collapsed and expanded template types from
 * the `richPush` object inside the `moeFeatures` JSON string, then decides whether that pair
 * matches the sets in `TemplateTypes`. It also offers standalone checks for blank default text and
 * for image elements in a card. Parse failures are logged and treated as a missing type, so a
 * malformed payload ends up reported as unsupported instead of throwing.
 */
package richpush.eval

import app.card.layout.Card
import app.card.layout.DefaultText
import app.logging.Logger
import app.payload.NotificationPayload
import org.json.JSONObject

/**
 * Evaluator for rich push template checks.
 */
internal class RichPushEvaluator(private val logger: Logger) {

    private val tag = "RichPush_3.1.1_Evaluator"

    // -------------------------------------------------------------------------
    // Template type resolution
    // -------------------------------------------------------------------------

    private fun getCollapsedType(payload: NotificationPayload): String? {
        // Any JSON failure is caught and yields null, such as `richPush` being absent or
        // `collapsed` lacking a string `type`.
        return try {
            val moeFeatures = payload.data["moeFeatures"] ?: return null
            val jsonObject = JSONObject(moeFeatures).getJSONObject("richPush")
            if (jsonObject.has("collapsed")) {
                jsonObject.getJSONObject("collapsed").getString("type")
            } else null
        } catch (e: Exception) {
            logger.log(1, e) { "$tag getCollapsedType() : " }
            null
        }
    }

    /**
     * This is the same lookup as `getCollapsedType`, but for the `expanded` key, and it parses the
     * JSON string again on every call.
     */
    private fun getExpandedType(payload: NotificationPayload): String? {
        return try {
            val moeFeatures = payload.data["moeFeatures"] ?: return null
            val jsonObject = JSONObject(moeFeatures).getJSONObject("richPush")
            if (jsonObject.has("expanded")) {
                jsonObject.getJSONObject("expanded").getString("type")
            } else null
        } catch (e: Exception) {
            logger.log(1, e) { "$tag getExpandedType() : " }
            null
        }
    }

    // -------------------------------------------------------------------------
    // Public evaluation API
    // -------------------------------------------------------------------------

    /**
     * Returns true if neither of the two text fields of [defaultText] is blank.
     */
    fun hasValidDefaultText(defaultText: DefaultText): Boolean =
        !defaultText.title.isBlank() && !defaultText.message.isBlank()

    fun isSupportedTemplate(payload: NotificationPayload): Boolean {
        val collapsedType = getCollapsedType(payload)
        val expandedType = getExpandedType(payload)

        // With neither type present there is nothing to render, so the payload is rejected.
        if (collapsedType.isNullOrBlank() && expandedType.isNullOrBlank()) return false

        // When only one type is present, that type alone must be in its set; for example,
        // collapsed `"imageBanner"` with no expanded type returns true.
        if (expandedType.isNullOrBlank() && TemplateTypes.bannerTypes.toList().contains(collapsedType)) return true
        if (collapsedType.isNullOrBlank() && TemplateTypes.carouselTypes.toList().contains(expandedType)) return true

        // When both types are present, one known type is enough. For example, collapsed
        // `"unknownType"` with expanded `"imageCarousel"` fails the banner check but passes the
        // carousel check, so the result is true.
        return TemplateTypes.bannerTypes.contains(collapsedType)
            || TemplateTypes.carouselTypes.contains(expandedType)
    }

    /**
     * Returns true if any element in [card] with element type 0 is of kind "image".
     */
    fun hasImageElement(card: Card): Boolean =
        card.elements.any { it.elementType == 0 && "image" == it.key }

}
