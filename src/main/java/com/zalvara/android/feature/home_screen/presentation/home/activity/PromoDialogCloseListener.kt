/*
 * Reacts to promo dialog callbacks on the home screen. The action clicks the getDorvaNiaTab tab
 * and hides progress.
 */
package com.zalvara.android.feature.home_screen.presentation.home.activity

import promo.PromoDialogCallback

internal class PromoDialogCloseListener(
    private val delegate: HomeActivityDelegate,
) : PromoDialogCallback {
    override fun onAction() {
        delegate.homeBottomNavController.getDorvaNiaTab().performClick()
        delegate.hideProgress()
    }

    override fun onDismiss() {
        // Dismissing while tab 0 is selected leaves the progress indicator showing.
        if (delegate.homeBottomNavController.getSelectedTab() != 0) {
            delegate.hideProgress()
        }
    }
}
