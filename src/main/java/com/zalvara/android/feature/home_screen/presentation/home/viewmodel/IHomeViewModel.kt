package com.zalvara.android.feature.home_screen.presentation.home.viewmodel

import home.HomeAction

/** The home screen's view model as the home screen uses it. */
interface IHomeViewModel {

    /** The items of the home screen's bottom navigation. */
    enum class BottomNavigation {
        DorvaNia,
        Matches,
        Invitation,
        Chat,
        PremiumAccess
    }

    fun onAction(action: HomeAction)

    fun updateExtras(extras: Map<String, Any>)

    fun trackNotificationOpen(extras: Map<String, Any>)

    fun handleDeepLinkIntent(extras: Map<String, Any>)

    fun isDeepLinkAction(action: String?): Boolean

    fun shouldHandleAsNotification(extras: Map<String, Any>): Boolean
}
