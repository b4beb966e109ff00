/*
 * Translates each NavigationEvent into an action on the HomeActivityDelegate it extends: starting
 * activities, opening panels through mPanelController, showing a dialog or tooltip, or setting
 * delegate fields such as landingPage, isDeepLinkLaunch and fromNotification. Because the handler
 * writes those fields directly, later code on the delegate reads whatever the last such event set.
 * Events without a branch of their own reach the empty else and do nothing. renderUiState has an
 * empty body, so a UiState passed to it has no effect.
 */
package app.home.events

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixActivity
import com.zalvara.android.feature.home_screen.presentation.home.activity.HomeActivityDelegate
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import app.navigation.NavigationEvent
import app.navigation.UiState
import ondeck.AnalyticsEvent
import promo.PromoDialogCallback
import tooltipview.showMyShaadiTooltip

fun HomeActivityDelegate.handleUiEvent(uiEvent: NavigationEvent) {
    when (uiEvent) {
        is NavigationEvent.AttemptAppRatingLaunch -> {
            // The rating sheet is attempted only while isStartedOrResumed() is true; an event
            // arriving at any other time is dropped, not queued.
            if (isStartedOrResumed()) appRatingLauncher.tryShowBottomSheet(activity.supportFragmentManager, uiEvent.prinoVan)
        }


        NavigationEvent.Cancel -> {
            // The splash intent copies the current intent's action, EVTPTVAL extra and data, so
            // the achievement screen sees the same launch details; with no current intent, action
            // and data stay null and the extra is skipped.
            val achievementSplashIntent =
                Intent(this.activity, AchievementSplashActivity::class.java)
            achievementSplashIntent.action = getIntent()?.action
            if (getIntent() != null) {
                achievementSplashIntent.putExtra(
                    AppConstants.EVTPTVAL,
                    getIntent()?.getStringExtra(AppConstants.EVTPTVAL)
                )
            }
            achievementSplashIntent.data = getIntent()?.data
            this.startActivitySafe(achievementSplashIntent)
        }

        is NavigationEvent.SelectSubTab -> selectSubTab(uiEvent.tab)

        is NavigationEvent.Close -> {
            // Close logs the user out, while the Logout event further down only reruns
            // handleLaunch.
            ZalvaraUtils.logout(this.activity)
        }
        NavigationEvent.Dismiss -> {
            this.getHomeNavigator().navigateHome(this.activity, false)
        }
        NavigationEvent.Open -> {
            this.finish()
        }
        is NavigationEvent.Pause -> {
            // The dialog cannot be cancelled with back or an outside tap, so one of the two
            // buttons must close it; NO has a null listener and only dismisses.
            AlertDialog.Builder(this.activity).setCancelable(false)
                .setTitle("Update Available")
                .setMessage("We’ve launched a new version of our app with exciting new features. Check it out now?”")
                .setPositiveButton(
                    "YES"
                ) { _, _ ->
                    val appPackageName: String = "com.example.android"
                    startActivitySafe(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                }.setNegativeButton("NO", null).show()
        }
        is NavigationEvent.Refresh -> {
            // Bucket A starts the update flow through appUpdateHelper and B through
            // inAppUpdateManager; any other bucket leaves the event without effect.
            when (this.inAppUpdateExperiment) {
                ExperimentBucket.A -> this.appUpdateHelper.initInAppUpdate()
                ExperimentBucket.B -> {
                    this.inAppUpdateManager.trackAndShowPrompt(this.activity)
                }
                else -> {
                }
            }
        }

        is NavigationEvent.Reset -> {
            clearIntent()
            refreshMainScreen()
        }

        NavigationEvent.Resume -> {
            // The !! throws a NullPointerException when promoPageController is null.
            this.promoPageController!!.show()
        }

        NavigationEvent.Retry -> {
            // Falls back to binding.mainContent when the bottom navigation has no retry button, so
            // onRetryClick always receives a view.
            this.onRetryClick(homeBottomNavController.getRetryButton() ?: binding.mainContent)
        }

        is NavigationEvent.Start -> {
            // The screen view is reported to onDeckUseCase before checkOnDeckOrPromo runs.
            this.onDeckUseCase.process(AnalyticsEvent.Screen("MainActivity"))
            this.checkOnDeckOrPromo()
        }
        is NavigationEvent.SetLandingPage -> {
            this.landingPage = uiEvent.landingPage
        }
        is NavigationEvent.PanelControllerInvite -> {
           this.mPanelController.openInboxTab(uiEvent.ordinal, uiEvent.ordinal1, uiEvent.bundleDel.toBundle())
        }
        is NavigationEvent.ShowPrinoTix -> {
            // The second argument is always null, and the activity's own intent is passed only
            // when passIntent is true.
            this.mPanelController.openNumberVerification(
                uiEvent.typeCode,
                null,
                if (uiEvent.passIntent) this.activity.intent else null
            )
        }
        is NavigationEvent.ShowIxbeNorActivity -> {
            this.mPanelController.openIxbeNor(uiEvent.isFromDeeplinking)
        }
        is NavigationEvent.Finish -> {
            // Finish opens MelbeLixActivity without finishing this activity; the Open event is the
            // one that calls finish().
            this.startActivitySafe(
                Intent(
                    this.activity,
                    MelbeLixActivity::class.java
                )
            )
        }

        is NavigationEvent.IsDeeplinkNotificationIntentValueUpdate -> {
            this.isDeepLinkLaunch = uiEvent.value
        }
        is NavigationEvent.IsFromNotificationValueUpdate -> {
            this.fromNotification = uiEvent.value
        }
        is NavigationEvent.Logout -> {
            handleLaunch(this.savedInstanceState)
        }

        is NavigationEvent.ShowCarousalSecondLevelMatchesListing -> {
            this.mPanelController.openProfileList(uiEvent.profileTypeConstants)
        }

        is NavigationEvent.LandingPanelHandler -> {
            this.trackLandingBackNav(uiEvent.backNav)
            // Tracking runs before promoPageController opens the landing screen, with both
            // remaining arguments null.
            this.promoPageController!!.openLandingScreen(uiEvent.backNav, null, null)
        }

        is NavigationEvent.ServerControlledLanding -> {
            // Unlike LandingPanelHandler, this goes through the delegate's own openLandingScreen
            // with the event's tab rather than through promoPageController.
            openLandingScreen(uiEvent.tab)
        }

        NavigationEvent.Stop -> {
            // The tooltip appears only when the selected tab index is not 0; clicking it selects
            // the tab from getDorvaNiaTab.
            if (this.homeBottomNavController.getSelectedTab() != 0) {
                showMyShaadiTooltip(this.activity, this.homeBottomNavController.getImgDorvaNia(), binding.mainContent,
                    object : PromoDialogCallback {
                        override fun onAction() {
                            homeBottomNavController.getDorvaNiaTab().performClick()
                        }

                        override fun onDismiss() {
                            // If a tab other than index 0 is still selected when the tooltip is
                            // dismissed, the bottom navigation selection is reset.
                            if (homeBottomNavController.getSelectedTab() != 0) {
                                homeBottomNavController.resetSelection()
                            }
                        }

                    })
            }
        }
        is NavigationEvent.ShowFamilyDetail -> {
            mPanelController.openFamilyDetails(uiEvent.typeCode)
        }
        is NavigationEvent.Back -> {
            this.onBackPressed()
        }
        is NavigationEvent.PremiumTabTitle -> {
            // Looks up tvPremium on every such event and replaces its text with the string for
            // uiEvent.titleRes.
            this.findView<TextView>(R.id.tvPremium).text =
                this.getStringById(uiEvent.titleRes)
        }
        else -> {
        }
    }
}


fun HomeActivityDelegate.renderUiState(uiState: UiState) {
}
