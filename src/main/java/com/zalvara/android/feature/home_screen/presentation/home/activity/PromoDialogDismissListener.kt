/*
 * Reacts to promo dialog callbacks. The action clicks the getDorvaNiaTab tab and hides progress,
 * and dismissal away from tab 0 resets the nav.
 */
package com.zalvara.android.feature.home_screen.presentation.home.activity

import promo.PromoDialogCallback

internal class PromoDialogDismissListener(
    private val delegate: HomeActivityDelegate,
) : PromoDialogCallback {
    override fun onAction() {
        delegate.homeBottomNavController.getDorvaNiaTab().performClick()
        delegate.hideProgress()
    }

    override fun onDismiss() {
        if (delegate.homeBottomNavController.getSelectedTab() != 0) {
            // The selection is reset before progress is hidden. When tab 0 is selected, neither
            // step happens.
            delegate.homeBottomNavController.resetSelection()
            delegate.hideProgress()
        }
    }
}
