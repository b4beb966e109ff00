/*
 * Contract that turns a RequestDTO into a ResponseDTO with updated video settings.
 */
package chat.video.settings

interface VideoSettingsUpdater {
    fun applySettingsUpdate(requestDTO: RequestDTO) : ResponseDTO
}
