/*
 * Carries the edited video settings and the optional list of setting items into the settings
 * update use case.
 */
package app.settings.update

import com.zalvara.android.feature.chat.meet.model.SettingItem
import com.zalvara.android.feature.chat.meet.model.VideoSettings

data class UpdateSettingsRequest(val updatedSettings: VideoSettings, val settingsConfig: List<SettingItem>?) {
    /**
     * Prints itself as RequestDTO, not by its class name.
     */
    override fun toString(): String =
        "RequestDTO(updatedSettings=$updatedSettings, settingsConfig=$settingsConfig)"
}
