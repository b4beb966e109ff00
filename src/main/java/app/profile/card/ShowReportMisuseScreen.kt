/*
 * UI effect that carries a profile id and a required string map for the misuse report screen.
 */
package app.profile.card

data class ShowReportMisuseScreen(
    val profileId: String,
    val data: Map<String, String>
) : UiEffect()
