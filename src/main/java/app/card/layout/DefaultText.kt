/*
 * Carries the title, message and summary text for a card template.
 */
package app.card.layout

internal class DefaultText(
    val title: String,
    val message: String,
    val summary: String,
) {

    override fun toString(): String {
        return "DefaultText(title='$title', message='$message', summary='$summary')"
    }
}
