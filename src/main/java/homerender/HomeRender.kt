package homerender

import android.os.Bundle
import android.view.View
import app.tracking8.EventContext
import com.yadavshaadi.android.R
import com.zalvara.android.feature.home_screen.presentation.home.activity.HomeActivityDelegate
import com.zalvara.android.feature.home_screen.presentation.home.viewmodel.IHomeViewModel
import com.zalvara.android.feature.main.PromoPageController
import home.HomeEvent
import home.HomeState

/**
 * Shows the home view model's state: once the screen is set up the progress layer goes. While it
 * is loading the layer is left as the screen has it (the offline path hides it itself).
 */
fun renderHomeState(delegate: HomeActivityDelegate, state: HomeState) {
    if (!state.isLoading) {
        delegate.binding.progressLayout.visibility = View.GONE
    }
}

/** Carries out what the home view model asks for. */
fun handleHomeEvent(delegate: HomeActivityDelegate, event: HomeEvent) {
    when (event) {
        HomeEvent.SetUpPromotions -> delegate.setUpPromotions()
        HomeEvent.CheckOnDeckOrPromo -> {
            delegate.checkOnDeckOrPromo()
            delegate.checkNoPromo()
        }
        HomeEvent.InitServices -> delegate.initServices()
        HomeEvent.StartAppUpdate -> delegate.appUpdateHelper.initInAppUpdate()
        HomeEvent.OpenRegMobileVerification ->
            delegate.currentPanelController().openNumberVerification(1001, null, null)
        is HomeEvent.OpenLandingPanel -> {
            val bundle = Bundle()
            bundle.putInt("landing_panel", event.panel.ordinal)
            delegate.handleLandingPanelIntent(bundle, event.action)
        }
        is HomeEvent.SelectSubTab -> delegate.onSubTabSelected(event.subTab)
        is HomeEvent.TrackBackNavigation -> delegate.trackLandingBackNav(event.backNav)
        is HomeEvent.ResurfaceOnboarding -> delegate.createPromoPageController(null).openLandingScreen(
            PromoPageController.LANDING_SCREEN.onboarding_matches.name,
            "app_others",
            null
        )
        is HomeEvent.AttemptAppRating -> {
            // The rating sheet is offered only while the screen is in front.
            if (delegate.isStartedOrResumed()) {
                delegate.appRatingLauncher.tryShowBottomSheet(
                    delegate.activity.supportFragmentManager,
                    EventContext(tab = event.tab)
                )
            }
        }
        is HomeEvent.BottomNavigationSelected -> {
            val viewId = when (event.item) {
                IHomeViewModel.BottomNavigation.DorvaNia -> R.id.rlDorvaNia
                IHomeViewModel.BottomNavigation.Matches -> R.id.rlMatches
                IHomeViewModel.BottomNavigation.Invitation -> R.id.rlInvite
                IHomeViewModel.BottomNavigation.Chat -> R.id.rlChat
                IHomeViewModel.BottomNavigation.PremiumAccess -> R.id.rlPremium
            }
            delegate.onClick(delegate.findView(viewId))
        }
    }
}
