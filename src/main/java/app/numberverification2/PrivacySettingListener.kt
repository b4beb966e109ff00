/*
 * A callback that hands the chosen PrivacySettingItem to its implementer.
 */
package app.numberverification2

import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacySettingItem

interface PrivacySettingListener {
    fun onPrivacySettingSelected(item: PrivacySettingItem)
}
