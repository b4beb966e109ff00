/*
 * Converts a network logout setting model into a LogoutStatus; statusVal is null when data or its
 * nested error is absent.
 */
package account.settings.mapper

import com.zalvara.android.feature.account_settings.data.repository.network.model.LogoutSettingModel
import settings.LogoutStatus

fun LogoutSettingModel.toLogoutStatus(): LogoutStatus {
    return LogoutStatus(
        postSettingStatus = this.postSettingStatus,
        statusVal = this.data?.error?.statusVal,
        expdt = this.expdt
    )
}
