/*
 * Maps a phone settings network response into PhoneSettings2. The fenvo value is cast from the
 * response, option items are rebuilt from the privacy phone settings layer, and the phone and
 * date-of-birth privacy fields are read from the privacy data.
 */
package account.settings.mapper

import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse
import com.zalvara.android.feature.account_settings.data.repository.network.model.PhoneSettingBaseResponse
import settings.PhoneSettingOption
import settings.PhoneSettings2

fun PhoneSettingBaseResponse.toPhoneSettings(): PhoneSettings2 {
    // Privacy fields use only the first privacy entry. An empty list gives null fields.
    return PhoneSettings2(
        fenvoVoResponse = this.extractFenvoVo(),
        phoneSettingOption = extractPhoneSettingOptions(),
        privacyPhone = this.privacy.data?.firstOrNull()?.privacy?.phone,
        privacyDOB = this.privacy.data?.firstOrNull()?.privacy?.dateOfBirthFormat,
        disabled = this.phoneSettings.data.privacyPhoneSettingsLayer?.disabled,
    )
}

fun PhoneSettingBaseResponse.extractFenvoVo(): FenvoVoResponse? {
    // Returns null when data is null; a non-null value of any other type throws
    // ClassCastException.
    return this.fenvoVoResponse.data as FenvoVoResponse?
}

fun PhoneSettingBaseResponse.extractPhoneSettingOptions(): List<PhoneSettingOption> {
    val phoneSettingOption = mutableListOf<PhoneSettingOption>()
    // A null layer or null list leaves the result empty. Items keep server order, and each field
    // is copied one-to-one.
    this.phoneSettings.data.privacyPhoneSettingsLayer?.list?.forEach { item ->
        phoneSettingOption.add(
            PhoneSettingOption(
                id = item.id,
                text = item.text,
                isSelected = item.isSelected,
                isDisabled = item.isDisabled,
                tooltip = item.tooltip
            )
        )
    }
    return phoneSettingOption
}
