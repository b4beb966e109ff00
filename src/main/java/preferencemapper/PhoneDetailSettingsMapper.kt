/*
 * Converts the phone privacy setting into the layer kept in the settings preference. It copies the
 * disabled flag, then copies each option field by field into a ListData, keeping the options'
 * order.
 */
package preferencemapper

import com.zalvara.android.data.network.models.privacyPhoneSetting.ListData
import com.zalvara.android.data.network.models.privacyPhoneSetting.PrivacyPhoneSettingsLayer
import privacy.PrivacyPhoneListSetting

/** The phone privacy layer as the settings preference stores it (PrivacyPhoneSettingsStore reads it back). */
fun PrivacyPhoneListSetting.toPhoneDetailSettings(): PrivacyPhoneSettingsLayer =
    PrivacyPhoneSettingsLayer().also { layer ->
        layer.disabled = disabled
        // An empty options list yields an empty list in the layer, not null.
        layer.list = options.map { option ->
            ListData().apply {
                id = option.id
                text = option.text
                tooltip = option.tooltip
                isSelected = option.isSelected
                isDisabled = option.isDisabled
            }
        }
    }
