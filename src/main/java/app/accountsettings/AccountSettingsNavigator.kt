/*
 * Gives injected callers the account settings activity class and an explicit Intent that starts
 * it, so they need not reference that activity directly.
 */
package app.accountsettings

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.account_settings.presentation.activity.AccountSettingsActivity

class AccountSettingsNavigator @javax.inject.Inject constructor() {
    fun getAccountSettingsActivityClass(): Class<AccountSettingsActivity> = AccountSettingsActivity::class.java

    fun createIntent(mContext: Context): Intent = Intent(mContext, AccountSettingsActivity::class.java)
}
