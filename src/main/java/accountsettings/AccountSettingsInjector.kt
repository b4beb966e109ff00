/*
 * Declares one dependency-injection contract that merges five other injector and callback
 * interfaces with six member-injection methods. Each method takes a single activity, fragment or
 * worker instance whose dependencies are to be filled in.
 */
package accountsettings

import com.zalvara.android.feature.account_deletion.revamped.presentation.activity.AccountDeleteActivityRevamped
import com.zalvara.android.feature.account_deletion.views.AccountDeleteActivity
import com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment
import com.zalvara.android.feature.account_settings.presentation.noticationSettings.NotificationServiceWorker
import com.zalvara.android.feature.setting.SettingsAlertsFragment
import com.zalvara.android.feature.setting.auto_subscription.FenvoVoSettingsActivity
import app.di6.AndroidInjector
import app.deletion.gallery.LocalGalleryCallback
import injection.SettingsInjector
import app.inject.rensato.SettingsTrackingDeps
import contextual.permission.layer.PermissionLayerSheetCallbacks

/**
 * One implementing object can be passed wherever any of the five parent interfaces is expected.
 */
interface AccountSettingsInjector: AndroidInjector, SettingsInjector, LocalGalleryCallback, SettingsTrackingDeps,
    PermissionLayerSheetCallbacks {
    fun injectAccountDeleteRevamped(accountDeleteActivityRevamped: AccountDeleteActivityRevamped)
    fun injectSettingsAlerts(settingsAlertsFragment: SettingsAlertsFragment)
    fun injectAccountDelete(accountDeleteActivity: AccountDeleteActivity)
    fun injectFenvoVoSettings(fenvoVoSettingsActivity: FenvoVoSettingsActivity)
    /**
     * A background worker is listed alongside screens, so this contract covers more than UI
     * classes.
     */
    fun injectNotificationWorker(notificationServiceWorker: NotificationServiceWorker)

    fun injectAccountSettings(accountSettingsFragment: AccountSettingsFragment)

}
