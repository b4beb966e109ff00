/*
 * Turns a deep-link URI into on-screen navigation. handleDeeplinkNew validates the activity's
 * intent data on the IO dispatcher and stores the returned short key, encoded referrer and encoded
 * location in static holders and preferences. When asked to, it then passes each returned action
 * through dispatchDeeplink to openDeeplinkTarget. openDeeplinkTarget picks one behaviour per
 * action type: it either starts a new activity or steers the tabs and panels of the current
 * activity when that activity is a MainScreenBase. Ad banner actions go through
 * trackAdBannerClick. onCompleted runs after processing, whether it succeeded or threw.
 */
package app.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertismentBannerNotificationData
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.FenteRioEventWidgetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity
import com.zalvara.android.utils.DeepLinkHelper
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.deeplink.view_interactions.SelectSubTabDailyDR
import com.zalvara.kmm.deeplink.view_interactions.SelectSubTabRecentChatDR
import com.zalvara.kmm.deeplink.view_interactions.SelectSubTabSearchDR
import app.payment.launch.PaymentFlowLauncher
import app.home.main.MainScreenBase
import panel.PanelController
import app.accountsettings.AccountSettingsNavigator
import app.tracking.cta.AdBannerCtaTracker
import app.advertisement.AdBannerController
import app.ads.banner.AdBannerManager
import app.di4.EntryPointHolder
import deeplink.Base64Codec
import deeplink.mapping.toActivityClass
import deeplink.mapping.toProfileType
import deeplink.mapping.toSubTab
import deeplink.mapping.toTabIndex
import deeplink.action.DeepLinkAction
import deeplink.action.CloseDeepLinkAction
import deeplink.action.DefaultDeepLinkAction
import deeplink.action.OpenAdvertisementWebview
import deeplink.action.OpenJoinNowFromNotification
import deeplink.action.OpenLandingPanelNewMatches
import deeplink.action.OpenMemberPhotoScreen
import deeplink.action.OpenPaymentScreen
import deeplink.action.OpenProfileOrMatches
import deeplink.action.OpenScreenBasic
import deeplink.action.OpenScreenMatchesListing
import deeplink.action.OpenScreenSettings
import deeplink.action.OpenScreenFenteRioViewMatches
import deeplink.action.OpenFenteRioEventWebView
import deeplink.action.ResetDeepLinkAction
import deeplink.action.SelectHomeScreenTab
import deeplink.action.SelectSubTabBasic
import deeplinkprocessing.ValidationRules
import dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Public entry for a single action. It only forwards to the private openDeeplinkTarget, so a
 * caller that already holds an action can dispatch it without processing the URI again.
 */
fun dispatchDeeplink(
    activity: Activity,
    action: DeepLinkAction,
    base64: Base64Codec,
    accountSettingsNavigator: AccountSettingsNavigator,
    adBannerTracking: AdBannerCtaTracker,
    adBannerUsecase: AdBannerController,
    paymentFlowLauncher: PaymentFlowLauncher?,
) {
    openDeeplinkTarget(activity, action, base64, accountSettingsNavigator, adBannerTracking, adBannerUsecase, paymentFlowLauncher)
}

fun AppCompatActivity.handleDeeplinkNew(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    processDeeplink: ValidationRules,
    shouldDispatch: Boolean,
    base64: Base64Codec,
    accountSettingsIntentHandler: AccountSettingsNavigator,
    adBannerTracking: AdBannerCtaTracker,
    adBannerUsecase: AdBannerController,
    onCompleted: () -> Unit,
    paymentFlowLauncher: PaymentFlowLauncher? = null
) {
    // Runs in the activity's lifecycleScope, so the work is cancelled when the activity is
    // destroyed. Only validation moves to the IO dispatcher; the later steps, which start
    // activities and touch views, resume on the scope's main dispatcher.
    lifecycleScope.launch {
        try {
            val result = withContext(appCoroutineDispatchers.io) {
                // When the intent has no data URI, intent.data is null and toString() gives the
                // text "null", so the validator receives that string instead of this line failing.
                val request = ValidationRules.DeeplinkRequest(intent.data.toString())
                processDeeplink.process(request)
            }
            FenteRioEventWidgetFragment.TAG
            "handleDeeplinkNew: $result"

            val data = result.data
            // These holders are written on every run, even when data is null, so a link without a
            // short key, referrer or location clears the values left by an earlier link.
            AppConstants.deepLinkingShortKey = data?.shortKey
            // Referrer and location are stored Base64-encoded; a null field stays null instead of
            // being encoded.
            DeepLinkHelper.evtReferrerNew = data?.referrer?.let { base64.encode(it) }
            DeepLinkHelper.evtLocationNew = data?.location?.let { base64.encode(it) }
            // The entry point must be set before the preference write, because the preference
            // stores whatever the holder returns after this update.
            EntryPointHolder.setEntryPoint(DeepLinkHelper.evtReferrerNew)
            PreferenceUtil.getInstance(applicationContext)
                .setPreference(AppConstants.EVTPTVAL, EntryPointHolder.getEntryPoint())

            // With shouldDispatch false, the link data is still recorded but no navigation
            // happens. A null action list behaves like an empty one.
            if (shouldDispatch) {
                result.actions?.forEach { action ->
                    dispatchDeeplink(
                        this@handleDeeplinkNew,
                        action,
                        base64,
                        accountSettingsIntentHandler,
                        adBannerTracking,
                        adBannerUsecase,
                        paymentFlowLauncher
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception from validation, storing or dispatch is only logged. Actions
            // dispatched before the failure stay in effect, and the remaining ones are skipped.
            e.printStackTrace()
        }
        // This call sits outside the try, so the caller is notified after both success and
        // failure.
        onCompleted()
    }
}

private fun openDeeplinkTarget(
    activity: Activity,
    action: DeepLinkAction,
    base64: Base64Codec,
    accountSettingsNavigator: AccountSettingsNavigator,
    adBannerTracking: AdBannerCtaTracker,
    adBannerUsecase: AdBannerController,
    paymentFlowLauncher: PaymentFlowLauncher?
) {
    // Branches that need the home screen check for MainScreenBase and do nothing in any other
    // activity. The branches that open screens, profiles, FenteRio matches or ad banners work from
    // any activity. Action types not listed fall into the empty else branch.
    when (action) {

        is OpenScreenBasic -> {
            val activityClass = action.type.toActivityClass(accountSettingsNavigator)
            activity.startActivity(Intent(activity, activityClass))
        }

        is OpenScreenSettings -> {
            // The isDeepLinking flag and the entryFrom source are merged into the navigator's
            // intent by putExtras, so any equal keys already on that intent are overwritten.
            val b = Bundle()
            b.putBoolean("isDeepLinking", true)
            b.putString("entryFrom", action.entryFrom)
            val settingsIntent = accountSettingsNavigator.createIntent(activity)
            settingsIntent.putExtras(b)
            activity.startActivity(settingsIntent)
        }

        is OpenFenteRioEventWebView -> {
            val intent = FenteRioEventWebViewActivity.createIntent(
                activity, action.eventUrl
            )
            activity.startActivity(intent)
        }

        is OpenScreenMatchesListing -> {
            val type = action.eltaLixTypeMapping.toProfileType()
            activity.startActivity(MatchesActivity2.newIntent(activity, type))
        }

        is SelectSubTabBasic -> {
            if (activity is MainScreenBase) {
                activity.selectSubTab(action.tab.toSubTab())
            }
        }

        is SelectSubTabSearchDR -> {
            if (activity is MainScreenBase) {
                // The search sub tab gets the profile id under the key memberlogin, while the
                // daily branch below uses the key from; each target expects its own key.
                val b = Bundle()
                b.putString("memberlogin", action.profileId)
                activity.getHomeNavigator().openMatchesSubTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.SEARCH.ordinal,
                    b
                )
            }
        }

        is SelectSubTabDailyDR -> {
            if (activity is MainScreenBase) {
                val b = Bundle()
                b.putString("from", action.profileId)
                activity.getHomeNavigator().openMatchesSubTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal,
                    b
                )
                // After the daily sub tab opens, bottom tab index 1 is selected explicitly; the
                // chat branch below does the same with index 3.
                activity.setSelectedTab(1)
            }
        }

        is SelectSubTabRecentChatDR -> {
            // The chat tab opens only when the home navigator is a PanelController. Otherwise the
            // as? cast yields null, nothing opens, and only tab 3 is selected.
            if (activity is MainScreenBase) {
                val b = Bundle()
                b.putBoolean("is_deep_link", true)
                b.putString("memberlogin", action.profileId)
                (activity.getHomeNavigator() as? PanelController)?.openChatTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.CONVERSATION_SUB_TABS.RECENT.ordinal,
                    b
                )
                activity.setSelectedTab(3)
            }
        }

        is SelectHomeScreenTab -> {
            if (activity is MainScreenBase) {
                activity.setSelectedTab(action.tab.toTabIndex())
            }
        }

        // Close and reset are handled alike: both only make the toolbar visible again.
        CloseDeepLinkAction -> {
            if (activity is MainScreenBase) {
                activity.setToolbarVisible(true)
            }
        }

        DefaultDeepLinkAction -> {
            if (activity is MainScreenBase) {
                activity.hideProgress()
            }
        }

        is OpenPaymentScreen -> {
            if (activity is MainScreenBase) {
                // Nothing happens when the activity has no tracker, because the payment helper is
                // called only with a non-null one.
                activity.getTracker()?.let { DeepLinkHelper.openPaymentFromDL(activity, it) }
            }
        }

        is OpenMemberPhotoScreen -> {
            if (activity is MainScreenBase) {
                // Wraps the encoder so that an absent event reference or location passes through
                // as null instead of being encoded.
                val encodeWithDefault: (String?) -> String? = { value ->
                    value?.let { base64.encode(it) }
                }

                (activity.getHomeNavigator() as? PanelController)?.openAddPhotos(
                    false,
                    encodeWithDefault(action.eventRef),
                    encodeWithDefault(action.eventLocation),
                    false
                )
            }
        }

        is OpenLandingPanelNewMatches -> {
            if (activity is MainScreenBase) {
                val b = Bundle()
                b.putString("pid", action.profileId)
                b.putInt("landing_panel", AppConstants.PANEL_ITEMS.NEW_MATCHES.ordinal)
                // Routes through the activity's own intent-action handling, using a bundle with
                // the profile id and the new-matches landing panel ordinal, plus an empty string
                // as the second argument.
                activity.handleIntentAction(b, "")
            }
        }

        ResetDeepLinkAction -> {
            if (activity is MainScreenBase) {
                activity.setToolbarVisible(true)
            }
        }

        is OpenProfileOrMatches -> {
            // Multiple profile ids are joined into one pipe-separated string, so [a, b, c] becomes
            // a|b|c; a null list passes null.
            DeepLinkHelper.openProfileOrMatches2(
                action.selectedProfileId,
                activity,
                action.action,
                action.backNav,
                action.sortType,
                action.isShortlistProfiles,
                action.profileIds?.joinToString("|")

            )
        }

        is OpenScreenFenteRioViewMatches -> {
            DeepLinkHelper.showFenteRioViewMatches(action.hashMap, activity)
        }

        is OpenAdvertisementWebview -> {
            trackAdBannerClick(action.hashMap, activity, adBannerTracking, adBannerUsecase, paymentFlowLauncher)
        }

        is OpenJoinNowFromNotification -> {
            if (activity is MainScreenBase) {
                // Only adds extras to the current activity's intent and starts nothing; these
                // flags matter only when something later reads that intent.
                activity.intent.putExtra("is_join_now_from_deeplink_notification", true)
                activity.intent.putExtra("deeplink_join_now_source", action.source)
            }
        }

        else -> {
        }
    }
}


/**
 * A null map skips all handling without error. The map is parsed with the DEEPLINK screen name,
 * and any parse or click failure is caught and logged here, so handleDeeplinkNew goes on with its
 * remaining actions.
 */
fun trackAdBannerClick(
    map: HashMap<String, String>?,
    context: Context,
    adBannerTracking: AdBannerCtaTracker,
    adBannerusecase: AdBannerController,
    paymentFlowLauncher: PaymentFlowLauncher?,
) {
    map?.let {
        try {
            val parsedData = AdvertismentBannerNotificationData.parse(
                map,
                ScreenName.DEEPLINK,
            )
            // The fixed event name passed here marks the click as coming from a deeplink rather
            // than from an on-screen banner.
            AdBannerManager.handleClick(context, "deeplink_advertisment_clicked", parsedData, adBannerTracking, adBannerusecase, paymentFlowLauncher)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
