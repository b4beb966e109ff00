/*
 * Carries a template name plus card and widget ids for notification tracking, and prints them
 * readably.
 */
package app.notification3

class TemplateTrackingMeta(val templateName: String, val cardId: Int, val widgetId: Int) {
    override fun toString(): String {
        return "TemplateTrackingMeta(templateName='$templateName', cardId=$cardId, widgetId=$widgetId)"
    }
}
