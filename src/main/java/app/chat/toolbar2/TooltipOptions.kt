/*
 * Two independent flags that decide whether the audio-call and view-contact tooltips appear.
 */
package app.chat.toolbar2

data class TooltipOptions(
    val showAudioCallTooltip: Boolean,
    val showViewContactTooltip: Boolean,
)
