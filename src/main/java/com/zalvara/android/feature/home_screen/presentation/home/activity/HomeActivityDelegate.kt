/*
 * Runs MainActivity's home screen: it inflates the dashboard layout, takes injected dependencies,
 * wires the bottom navigation, and routes launch extras, notifications, deep links and activity
 * results to panels and tabs. User input and lifecycle callbacks become HomeAction values for
 * homeViewModel. FlowVMConnector sends state back through render and one-off events through
 * onEvent. Most navigation ends in onSubTabSelected or handleLandingPanelIntent, which open a
 * panel through PanelController and then call selectBottomTab so the highlighted tab matches it.
 * onCreate must run first, because later callbacks use binding, the controllers and the location
 * handler without checks.
 */
package com.zalvara.android.feature.home_screen.presentation.home.activity

import acceptbanner.AcceptBannerController
import accountsettings.AccountSettingsIntentHandler
import app.ads.banner.AdBannerManager
import adbannertracking.AdBannerTracking
import adbannerusecase.AdBannerUseCase
import ondeck.AnalyticsEvent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import appsetup.AppSetupAction
import appsetup.AppSetupViewModel
import backpress.consumeBackPress
import bottomnavstate.BottomNavViewModel
import chatsupport.FreshchatAction
import chatsupport.FreshchatViewModel
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.db.ZalvaraDbHandler
import com.zalvara.android.data.models.daily_recommendation.ShouldLoadDrLocalStorage
import com.zalvara.android.data.network.models.BannerData
import com.zalvara.android.data.network.models.StopPageData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor
import com.zalvara.android.data.preference.monetization_of_accept.accept_recieved.BannerPreference
import com.zalvara.android.feature.advanced_search.dataLayer.database.LookUpDataBaseHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertismentBannerNotificationData
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.app_update.InAppUpdateHelper
import com.zalvara.android.feature.app_update.in_app_update_manager.IInAppUpdateManager
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager
import com.zalvara.android.feature.chat.chat.data.account.AccountManager
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.ZalvaraMeetPermissionTracking
import com.zalvara.android.feature.chat.meet.ui.ZalvaraMeetRibbonView
import com.zalvara.android.feature.chat.meet_tab.MeetsFragment
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.home_screen.presentation.home.viewmodel.IHomeViewModel
import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment
import com.zalvara.android.feature.location_capture.LocationCaptureCallback
import com.zalvara.android.feature.location_capture.ZalvaraLocationCaptureHandler
import com.zalvara.android.feature.location_capture.ZalvaraLocationTracker
import com.zalvara.android.feature.main.EnumResurfaceOnboardingChecks
import com.zalvara.android.feature.main.MainIntentExtras
import com.zalvara.android.feature.main.PromoPageController
import com.zalvara.android.feature.main.bottomNav.BottomNavTracking
import com.zalvara.android.feature.matches.revamp.MatchesFragment2
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.matches.revamp.nearme.NearMeMatchesFragment
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verified.fragment.PhoneVerifiedFragment
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.rate_us.RateUsLaunchedVia
import com.zalvara.android.feature.rate_us.RateusDialogActivity
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.FenteRioCallLogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioDeepLinkAndNotificationData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioEventCallLogData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity.FenteRioSettingsActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioStoppageActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.framework.FenteRioLocalNotificationTrigger
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioNotificationSource
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingSnowplow
import com.zalvara.android.repo.member.data.Account
import com.zalvara.android.repo.member.data.MemberData
import com.zalvara.android.service.fcm.ResetTokenService
import com.zalvara.android.service.fcm.old.NotificationConstant
import com.zalvara.android.service.photo.ConnectivityReceiverPhotos
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.DeepLinkHelper
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.SoundUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toAnyMap
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioEndStateReferrer
import com.evvitix.helpers.arch.Status
import com.yadavshaadi.android.R
import app.home.count.CountViewModel
import app.count.CountRepository
import databinding.ActivityDashboardBinding
import deeplinkhandling.handleDeeplink
import deeplinkprocessing.ProcessDeeplink
import deeplinktracking.DeeplinkAppCalleVia
import devicetracking.registerDeviceDetails
import di.Injector
import dispatchers.AppCoroutineDispatchers
import encoding.Base64Encoder
import eventtracking.EventTracker
import familydetails.shouldShowFamilyDetails
import flowview.FlowView
import home.HomeAction
import home.HomeEvent
import home.HomeState
import app.navigation.HomeViewModel
import home.nav.HomeBottomNavController
import homerender.handleHomeEvent
import homerender.renderHomeState
import digitalid.navigation.DigitalIdVerificationNavigator as IdVerificationSheet
import inappcampaign.MoEngageInAppListener
import inappcampaign.OnDeckDismissCallback
import inappcampaign.OnDeckDisplayCallback
import matches.onboarding.showWelcomeLayer as showFemaleInAppLayer
import inboxtabs.InboxTabPositionUseCase
import invitation.NewInvitationNotificationRedirectionCase
import launchgate.LaunchGate
import locationevents.LocationCaptured
import locationevents.LocationDenied
import locationevents.LocationEvent
import locationevents.LocationEventListener
import locationgate.AllowLocationCapture
import locationstatus.UpdateLocationCaptureStatus
import malepa.AllowMalePa
import malepa.MalePaAllowed
import malepa.MalePaCheck
import malepastatus.MalePaStatusParams
import malepastatus.MalePaStatusUseCase
import member.MemberRepository
import myshaaditooltip.DorvaNiaTooltipEvent
import myshaaditooltip.DorvaNiaTooltipViewModel
import notificationpool.NotificationCreatorPool
import ondeck.OnDeckDataSource
import ondeck.OnDeckRequest
import ondeck.OnDeckUseCase
import ondecktracking.MinOnDeckTracking
import panel.HomeActivityDelegateContract
import app.home.main.HomeNavigator
import app.payment.launch.PaymentFlowLauncher
import panel.PanelController
import paymentreferral.PaymentReferral
import payments.PaymentsFlowLauncher
import profiledetails.ProfileDetailsIntentHandler
import promotion.BannerRepository
import promotion.data.PromotionalData
import app.rating.AppRatingLauncher
import sessioncleanup.SessionCleaner
import app.fenterio.feedback.FeedbackLauncher
import shaadilivepayment.FenteRioPaymentNotifier
import shaadilivesession.clearStoppageSession
import shaadilivesession.isStoppageShownInSession
import stoppage.ShaadiLiveStoppageAction as FenteRioStoppageAction
import stoppage.ShaadiLiveStoppageEvent as FenteRioStoppageEvent
import stoppage.ShaadiLiveStoppageViewModel as FenteRioStoppageViewModel
import shaadilivetracking.FenteRioTracking
import shaadilivetracking.FenteRioTrackingEvent
import app.fenterio.tracking.FenteRioEvents
import shaadilivewidget.FenteRioWidget
import snackbar.SnackbarHelper
import stoppage.StoppageTracking
import app.timer2.createCountDownTimer
import tooltipview.showMyShaadiTooltip
import windowfocus.WindowFocusViewModel
import java.io.IOException
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Every lifecycle and UI callback MainActivity forwards lands here. activityResultRegister
 * launches the stoppage screen, so that result goes to the launcher's callback rather than to
 * onActivityResult below. Implementing FlowView is what lets connectViewModel hand this object to
 * FlowVMConnector, which calls render and onEvent.
 */
class HomeActivityDelegate(
    val activity: MainActivity,
    private val activityResultRegister: ActivityResultLauncher<Intent>,
) : HomeActivityDelegateContract, FlowView<HomeState, HomeEvent> {

    /**
     * Evaluated in applyBottomMenuRule. MalePaAllowed anchors the content frame above the phone
     * verify counter; any other result anchors it above the bottom menu container.
     */
    @Inject
    lateinit var allowMalePa: AllowMalePa

    /**
     * A Provider, so get() is called at each use. It is used only when
     * migrationToCometChatZalvaraChat is bucket B, in the offline path of setUpHome and in
     * onRetryClick.
     */
    @Inject
    lateinit var zalvaraCometChatConnectionManager: Provider<IZalvaraChatManager>

    @Inject
    lateinit var newInvitationNotificationRedirectionCase: NewInvitationNotificationRedirectionCase

    @Inject
    lateinit var shouldLoadDrLocalStorage: ShouldLoadDrLocalStorage

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    @Inject
    lateinit var stoppageTracking: StoppageTracking

    @Inject
    lateinit var powerOptimisationTrackingSnowplow: PowerOptimisationTrackingSnowplow

    @Inject
    lateinit var deeplinkAppCalleVia: DeeplinkAppCalleVia

    /**
     * Assigned in initHome, or in the offline branch of setUpHome. setUpScreen and onRetryClick
     * read it. Reading it before either assignment throws UninitializedPropertyAccessException.
     */
    lateinit var savedInstanceState: Bundle

    @Inject
    lateinit var fenteRioExperiment: Provider<ExperimentBucket>

    /**
     * Created in initScreen, but used only when inAppUpdateExperiment is bucket A
     * (observeAppUpdate, onResume, onDestroy).
     */
    lateinit var appUpdateHelper: InAppUpdateHelper

    @Inject
    lateinit var fenteRioTracking: FenteRioTracking

    /**
     * Bucket B switches promotions to the OnDeck campaign path (startCampaignTimer,
     * initMoEngageListener) and skips every setOnboardingCheck call guarded by it. Any other
     * bucket uses the bannerRepo promo page in checkPromoPage and handlePromoActivityResult.
     */
    @Inject
    lateinit var moengageExperiment: ExperimentBucket

    @Inject
    lateinit var moEngageInAppListener: MoEngageInAppListener

    @Inject
    lateinit var onDeckRepository: OnDeckRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var onDeckUseCase: OnDeckUseCase

    @Inject
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    @Inject
    lateinit var minOnDeckTracking: MinOnDeckTracking

    @Inject
    lateinit var appLaunchHandling: Provider<ExperimentBucket>

    @Inject
    lateinit var eventTracker: EventTracker<AnalyticsEvent>

    @Inject
    lateinit var onDeckDataSource: OnDeckDataSource

    @Inject
    lateinit var base64: Base64Encoder

    @Inject
    lateinit var deeplinkMigrationExp: Provider<ExperimentBucket>

    @Inject
    lateinit var appCoroutineDispatchers2: AppCoroutineDispatchers

    @Inject
    lateinit var processDeeplink: ProcessDeeplink

    @Inject
    lateinit var inAppUpdateManager: IInAppUpdateManager

    @Inject
    lateinit var inAppUpdateExperiment: ExperimentBucket

    /**
     * Bucket B connects chat through zalvaraCometChatConnectionManager. Any other bucket falls
     * back to ConnectionManager and AccountManager when chat is not connected.
     */
    @Inject
    lateinit var migrationToCometChatZalvaraChat: Provider<ExperimentBucket>

    /**
     * Set first in onCreate from DataBindingUtil.setContentView. Every view lookup and visibility
     * change in this class depends on it.
     */
    lateinit var binding: ActivityDashboardBinding

    @Inject
    lateinit var mobileVerificationAfterAboutMeExperiment: ExperimentBucket

    @Inject
    lateinit var idVerificationInRegFlowExperiment: Provider<ExperimentBucket>

    /**
     * Built in setupViews. It owns the tab views, badges and selected-tab index that the badge,
     * tooltip and status bar code read.
     */
    lateinit var homeBottomNavController: HomeBottomNavController

    @Inject
    lateinit var bottomNavTracking: BottomNavTracking

    @Inject
    lateinit var notificationCreatorPool: NotificationCreatorPool

    /**
     * Created in setUpHome with the bottom-navigation sound and released in onDestroy. A tab click
     * before setUpHome would find it uninitialized.
     */
    lateinit var soundUtils: SoundUtils

    /**
     * Looked up in initScreen. Its layout params are cast to RelativeLayout.LayoutParams, so the
     * frame must sit inside a RelativeLayout or the cast throws.
     */
    lateinit var frameLayout: FrameLayout

    @Inject
    lateinit var prefs: IPreferenceHelper

    /**
     * Created in setupLocationCapture on both branches of setUpHome, so onActivityResult can call
     * it unguarded.
     */
    lateinit var zalvaraLocationCaptureHandler: ZalvaraLocationCaptureHandler

    @Inject
    lateinit var fenteRioPaymentItemExperiment: Provider<ExperimentBucket>

    lateinit var meetRibbonView: ZalvaraMeetRibbonView

    @Inject
    lateinit var fenteRioChatBotExperiment: Provider<ExperimentBucket>

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    lateinit var mTabBottomHelperSingleton: TabsAndBottomHelperSingleton

    @Inject
    lateinit var memberRepo: MemberRepository

    @Inject
    lateinit var bannerRepo: BannerRepository

    @Inject
    lateinit var inboxTabPositionUseCase: InboxTabPositionUseCase

    @Inject
    lateinit var onboardingRepo: OnboardingRepo

    /**
     * Created in setUpHome after setupViews. getPanelController, getHomeNavigator and
     * currentPanelController all return this same instance.
     */
    lateinit var mPanelController: PanelController

    @Inject
    lateinit var zalvaraMeetManager: Provider<IZalvaraMeetManager>

    @Inject
    lateinit var zalvaraMeetPermissionTracking: ZalvaraMeetPermissionTracking

    @Inject
    lateinit var experimentBucket: ExperimentBucket

    @Inject
    lateinit var zalvaraLocationTracker: ZalvaraLocationTracker

    @Inject
    lateinit var countRepository: CountRepository

    @Inject
    lateinit var allowCapture: AllowLocationCapture

    @Inject
    lateinit var accountSettingsIntentHandler: AccountSettingsIntentHandler

    @Inject
    lateinit var updateLocationCaptureStatus: UpdateLocationCaptureStatus

    @Inject
    lateinit var adBannerTracking: AdBannerTracking

    @Inject
    lateinit var malePaStatusUsecase: MalePaStatusUseCase

    @Inject
    lateinit var adBannerUseCase: AdBannerUseCase

    /**
     * Reset to false in initHome and set to true in handleDeepLinkIntent. checkPromoPage,
     * startCampaignTimer and checkNoPromo skip promo work while it is true.
     */
    var isDeepLinkLaunch: Boolean = false
    /** Set by the navigation events (HomeEvents) when the launch came from a notification. */
    var fromNotification: Boolean = false
    /**
     * The view from the last onClick. onRetryClick replays it; when it is null, that replay opens
     * the matches tab.
     */
    private var lastClickedView: View? = null
    /**
     * Set through setAcceptedTabPending and consumed once in onResume, which opens the inbox's
     * accepted sub tab and clears it.
     */
    private var acceptedTabPending: Boolean = false
    /**
     * The handler and runnable of the pending retry, kept so onDestroy can remove the callback.
     */
    private var retryHandler: Handler? = null
    private var retryRunnable: Runnable? = null
    /**
     * The last sub tab passed to onSubTabSelected. Request 257 passes its name to
     * PhoneVerifiedFragment, or DAILY10's name while it is null.
     */
    private var currentSubTab: AppConstants.SUBTAB? = null
    /**
     * Stays null until checkPromoPage or an OnDeck callback sets it. It is passed as is into every
     * ResurfaceOnboarding action.
     */
    var promoPageShown: Boolean? = null
    /**
     * True once something has taken over the landing: a deep link, a back landing page, an opened
     * web URL, or onLandingPageReady. onNewIntent resets it to false for each new intent.
     */
    var isLandingHandled: Boolean = false
    /**
     * Remembers a ShowBadge event, so updateFenteRioBadge can show the badge again after it was
     * hidden on tab 0.
     */
    private var showFenteRioBadge: Boolean = false
    private var fenteRioLocalNotificationTrigger: FenteRioLocalNotificationTrigger? = null
    private var fenteRioView: FenteRioWidget? = null
    /**
     * A snapshot of isLandingHandled, taken when a profile-details result (204 or 209) arrives. It
     * is forwarded with each ResurfaceOnboarding action.
     */
    private var landingHandledBeforeResult: Boolean = false
    private var isChatNotificationEntry: Boolean = false
    /**
     * OnDeck dismiss timer. initMoEngageListener cancels it and sets it to null before replacing
     * it, so at most one such timer runs at a time.
     */
    var campaignTimer: CountDownTimer? = null
    /**
     * The 3000 ms fallback timer of startCampaignTimer. It is cancelled before each restart.
     */
    private var promoTimer: CountDownTimer? = null
    private var acceptBannerController: AcceptBannerController? = null
    private var connectivityReceiver: ConnectivityReceiverPhotos? = null
    /**
     * Counts back presses inside the 4000 ms window of onBackPressed.
     */
    private var backPressCount: Int = 0
    /**
     * Assigned only in checkPromoPage and read-only from outside. It stays null under MoEngage
     * bucket B, which makes the promo checks in onActivityResult and the back landing page branch
     * treat it as absent.
     */
    var promoPageController: PromoPageController? = null
        private set
    var isPromoPageVisible: Boolean = false
    /**
     * Guards the widget rebind in onResume until setUpAfterPromo has bound it once.
     */
    private var isHomeSetUp: Boolean = false

    /**
     * The same key that setUpHome reads with a literal string when restoring landingScreen
     * offline.
     */
    private val landingScreenKey: String = "LANDING_SCREEN"
    /**
     * Starts at the default landing. openLandingScreen opens any non-blank value through
     * PromoPageController in place of the sub tab it is given.
     */
    var landingScreen: String? = "daily_recommendations"

    /** The landing page that LandingPageCachingHelper hands over: landingScreen under its helper's name. */
    var landingPage: String?
        get() = landingScreen
        set(value) {
            landingScreen = value
        }

    /**
     * Opens the server's landing page once it is stored, unless the landing was already handled:
     * by a deep link or the back landing page (isLandingHandled), or by the launch, which has put
     * a screen into the home frame. So the landing never opens twice.
     */
    fun onLandingPageReady() {
        // getHomeNavigator is mPanelController, so this check needs setUpHome to have run. A
        // non-null current fragment means a screen is already in the home frame.
        if (isLandingHandled || getHomeNavigator().getCurrentFragment() != null) return
        isLandingHandled = true
        openLandingScreen(null)
    }

    /**
     * Each activity.viewModels delegate is lazy and scoped to the activity. The first access
     * creates it with viewModelFactory, so it must come after injectDependencies.
     */
    val fenteRioStoppageViewModel: FenteRioStoppageViewModel by activity.viewModels { viewModelFactory }

    private val freshchatViewModel: FreshchatViewModel by activity.viewModels { viewModelFactory }

    private val countViewModel: CountViewModel by activity.viewModels { viewModelFactory }

    /**
     * Registered in registerFreshchatReceiver and unregistered in onDestroy, both only when
     * fenteRioChatBotExperiment is not bucket A. On each broadcast it reads the current restore id
     * from the Freshchat SDK and saves it against the member login.
     */
    private var freshchatRestoreIdReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val restoreId = Freshchat.getInstance(activity).user.restoreId
            freshchatViewModel.dispatch(
                FreshchatAction.SaveRestoreId(prefs.memberInfo.memberLogin, restoreId)
            )
        }
    }

    private val launchPanelReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Maps the "tab" int extra to PANEL_ITEMS by ordinal, with MY_MATCHES as the
                // default. For example, tab=3 picks values()[3]. An ordinal outside the enum
                // throws ArrayIndexOutOfBoundsException, which the catch below prints and ignores.
                val items = AppConstants.PANEL_ITEMS.values()[intent.getIntExtra(
                    "tab",
                    AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal
                )]
                // The promo visibility and whether a promo controller exists go with the action,
                // so the view model can decide how to open the panel while a promo is up.
                homeViewModel.onAction(
                    HomeAction.LaunchPanel(intent.action, items, isPromoPageVisible, promoPageController != null)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Read once, on first access, from the launch intent's extras. A later setActivityIntent does
     * not change it. A missing extra or missing intent gives false.
     */
    private val isRegFlow: Boolean by lazy {
        activity.intent?.extras?.getBoolean("isRegFlow") ?: false
    }

    val homeViewModel: HomeViewModel by activity.viewModels { viewModelFactory }

    private val bottomNavViewModel: BottomNavViewModel by activity.viewModels { viewModelFactory }

    private val windowFocusViewModel: WindowFocusViewModel by activity.viewModels { viewModelFactory }

    val dorvaNiaTooltipViewModel: DorvaNiaTooltipViewModel by activity.viewModels { viewModelFactory }

    private val appSetupViewModel: AppSetupViewModel by activity.viewModels { viewModelFactory }

    private val homeTag: String = "HomeFragment"

    private val appContext: Context
        get() = activity.applicationContext

    private val supportFragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    private val window: Window
        get() = activity.window

    /**
     * Matches the VIEW action case-insensitively. A null intent or null action counts as not a
     * view action.
     */
    private fun isViewAction(intent: Intent?): Boolean {
        if (intent != null && intent.action != null) {
            return intent.action.equals("android.intent.action.VIEW", ignoreCase = true)
        }
        return false
    }

    private fun injectDependencies() {
        Injector.component().inject(this)
    }

    private fun isIndiaIdVerificationBucket(): Boolean {
        // True only for bucket B of the reg-flow ID verification experiment and a member whose
        // stored country is exactly "India".
        return idVerificationInRegFlowExperiment.get() == ExperimentBucket.B && prefs.memberInfo.country == "India"
    }

    /**
     * During a Zalvara Live call the task moves to back instead of the activity finishing.
     */
    private fun finishOrMoveToBack() {
        if (fenteRioView?.isInCall() == true) {
            activity.moveTaskToBack(true)
        } else {
            finish()
        }
    }

    private fun isFromNotification(intent: Intent?): Boolean {
        return activity.isEntrySourceNotification(intent)
    }

    private fun isIndiaMobileVerificationBucket(): Boolean {
        // Compares the injected bucket itself, not through a Provider, with the same India rule as
        // isIndiaIdVerificationBucket.
        return mobileVerificationAfterAboutMeExperiment == ExperimentBucket.B && prefs.memberInfo.country == "India"
    }

    private fun showFenteRioPaymentNotification() {
        // The payment notification shows only for bucket B and when the launch intent carries the
        // payment-item flag set to true. It is built with the member's membership type.
        if (fenteRioPaymentItemExperiment.get() == ExperimentBucket.B) {
            if (getIntent()?.getBooleanExtra(MainIntentExtras.ZALVARA_LIVE_PAYMENT_ITEM, false) == true) {
                val notifier = FenteRioPaymentNotifier(activity, notificationCreatorPool)
                notifier.setMembershipType(prefs.memberInfo.memberShipType)
                notifier.show()
            }
        }
    }

    private fun applyPromoPage() {
        // Shows the promo only when the controller reports one available. Notification launches
        // also get stoppage tracking, set just before the notification promo is tracked.
        if (promoPageController != null) {
            if (promoPageController!!.isPromoAvailable()) {
                promoPageController!!.setOnDeckTracking(minOnDeckTracking)
                promoPageController!!.showPromo()
                if (isFromNotification(getIntent())) {
                    promoPageController!!.setStoppageTracking(stoppageTracking)
                    promoPageController!!.trackNotificationPromo()
                }
            }
        }
    }

    /**
     * The stoppage, notification and badge events are cleared after handling so they are not
     * delivered again. The tooltip is shown only when My Zalvara (tab 0) is not selected.
     */
    private fun observeFenteRioStoppage() {
        fenteRioStoppageViewModel.onAction(FenteRioStoppageAction.Load)
        // Observed with the activity as owner, so events stop after onDestroy. Both ShowStoppage
        // and ShowUpcomingStoppage launch the same activity with "STOPPAGE_DATA". Results return
        // through activityResultRegister.
        fenteRioStoppageViewModel.event.observe(activity) { event ->
            when (event) {
                is FenteRioStoppageEvent.ShowStoppage -> {
                    val intent = Intent(activity, FenteRioStoppageActivity::class.java)
                    intent.putExtra("STOPPAGE_DATA", event.stoppageData)
                    activityResultRegister.launch(intent)
                    fenteRioStoppageViewModel.clearEvent()
                }
                is FenteRioStoppageEvent.ShowUpcomingStoppage -> {
                    val intent = Intent(activity, FenteRioStoppageActivity::class.java)
                    intent.putExtra("STOPPAGE_DATA", event.stoppageData)
                    activityResultRegister.launch(intent)
                    fenteRioStoppageViewModel.clearEvent()
                }
                is FenteRioStoppageEvent.ScheduleLocalNotification -> {
                    scheduleFenteRioLocalNotification()
                    fenteRioStoppageViewModel.clearEvent()
                }
                is FenteRioStoppageEvent.ShowBadge -> {
                    showFenteRioBadge = true
                    // The flag keeps the badge state for updateFenteRioBadge, which shows it
                    // again when the user leaves tab 0.
                    homeBottomNavController.getFenteRioBadge().visibility = View.VISIBLE
                    fenteRioStoppageViewModel.clearEvent()
                }
                is FenteRioStoppageEvent.HideBadge -> {
                    homeBottomNavController.getFenteRioBadge().visibility = View.GONE
                    showFenteRioBadge = false
                    fenteRioStoppageViewModel.clearEvent()
                }
                is FenteRioStoppageEvent.ShowDorvaNiaTooltip -> {
                    if (homeBottomNavController.getSelectedTab() != 0) {
                        showMyShaadiTooltip(
                            activity,
                            homeBottomNavController.getImgDorvaNia(),
                            binding.mainContent
                        ) { onClick(homeBottomNavController.getImgDorvaNia()) }
                    }
                }
                else -> {}
            }
        }
    }

    private fun getPanelItemFromBundle(intentBundle: Bundle): AppConstants.PANEL_ITEMS {
        // Defaults to ordinal 0. The only caller, handleLandingPanelIntent, first checks that the
        // value is below the enum size.
        return AppConstants.PANEL_ITEMS.values()[intentBundle.getInt("landing_panel", 0)]
    }

    private fun navigateToTab(tab: TAB, subtab: AppConstants.SUBTAB, isDorvaNia: Boolean) {
        homeViewModel.onAction(HomeAction.NavigateToTab(tab, subtab, isDorvaNia))
    }

    /**
     * Registers the listener, then asks OnDeck to show a campaign on "MatchesFragment2". onShown
     * marks the promo as shown and cancels any dismiss timer. onNotShown marks it as not shown.
     */
    private fun initMoEngageListener() {
        moEngageInAppListener.register(activity)
        onDeckUseCase.execute(
            OnDeckRequest.Show(
                moEngageInAppListener,
                object : OnDeckDisplayCallback {
                    override fun onShown(campaign: String) {
                        promoPageShown = true
                        campaignTimer?.cancel()
                        campaignTimer = null
                    }

                    override fun onNotShown() {
                        promoPageShown = false
                    }
                },
                object : OnDeckDismissCallback {
                    override fun onDismissed(campaign: String) {
                        campaignTimer?.cancel()
                        campaignTimer = null
                        // After a dismissal, promoPageShown stays true for 1000 ms before turning
                        // false. An onboarding check made inside that second still sees a promo as
                        // shown.
                        campaignTimer = createCountDownTimer(1000L) { promoPageShown = false }
                        campaignTimer?.start()
                    }
                },
                "MatchesFragment2"
            )
        )
    }

    /**
     * Only the "profiles" list is always copied. The profile id and action go in only when both
     * the action and "pid" are present.
     */
    private fun openInboxWithProfiles(action: String?, bundle: Bundle) {
        val bundle1 = Bundle()
        bundle1.putStringArrayList("profiles", bundle.getStringArrayList("profiles"))
        if (action != null && bundle.getString("pid") != null) {
            bundle1.putString("profile_id", bundle.getString("pid"))
            bundle1.putString("action", action)
        }
        mPanelController.openInboxTab(
            AppConstants.PARENT_SOURCE.MAIN.ordinal,
            AppConstants.REQUEST_SUB_TABS.INBOX.ordinal,
            bundle1
        )
    }

    private fun dismissAcceptBanner() {
        acceptBannerController?.dismiss()
    }

    private fun connectViewModel() {
        // Starts collecting on lifecycleScope. States reach render and events reach onEvent until
        // the activity is destroyed.
        FlowVMConnector(this, homeViewModel).connect(activity.lifecycleScope)
    }

    private fun updateFenteRioBadge() {
        // The badge reappears only if a ShowBadge event is still recorded and tab 0 is not
        // selected.
        if (showFenteRioBadge && homeBottomNavController.getSelectedTab() != 0) {
            homeBottomNavController.getFenteRioBadge().visibility = View.VISIBLE
        }
        // Once a stoppage has been shown this session, no new live-event check is requested.
        if (isStoppageShownInSession()) {
            return
        }
        fenteRioStoppageViewModel.onAction(FenteRioStoppageAction.CheckLiveEvent)
    }

    private fun resetTotalProfileCount() {
        // Resets the shared profile total. onClick calls this before it handles any click.
        AppConstants.totalProfileCount = 0
    }

    private fun openPostVerificationScreen() {
        // India bucket B goes to ID verification after phone verification; everyone else goes to
        // photo upload.
        if (isIndiaIdVerificationBucket()) {
            mPanelController.openIdVerification()
        } else {
            mPanelController.openPhotoUpload()
        }
    }

    private fun getAction(intent: Intent?): String? {
        return intent?.action
    }

    private fun openPanelWithProfile(bundle: Bundle, profilesBack: String?, landingPanel: Int, action: String?) {
        openProfilesFromPid(bundle, profilesBack, landingPanel, action)
    }

    private fun handleAdBannerNotification(bundle: Bundle) {
        try {
            // The "ad_data" extra must be a HashMap. Any other type makes the safe cast give null
            // and nothing happens. Parse or click failures are printed, not thrown.
            val serializable: Serializable? = bundle.getSerializable("ad_data")
            @Suppress("UNCHECKED_CAST")
            val map = serializable as? HashMap<String, String>
            if (map != null) {
                val advertisementBannerContent: AdvertisementBannerContent = AdvertismentBannerNotificationData.parse(
                    map,
                    ScreenName.NOTIFICATION
                )
                AdBannerManager.handleClick(
                    activity,
                    "notification_advertisment_banner_clicked",
                    advertisementBannerContent,
                    adBannerTracking,
                    adBannerUseCase,
                    paymentsFlowLauncher
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the extras for the profile details screen and starts it with request 209.
     * onActivityResult's 204/209 branch then handles its "set_profiles_back" reply.
     */
    private fun openProfilesFromPid(bundle: Bundle, profilesBack: String?, landingPanel: Int, action: String?) {
        try {
            val intentForItemDetails = profileDetailsIntentHandler.createIntent()
            val bundle2 = Bundle()
            bundle2.putString("set_profiles_back", profilesBack)
            bundle2.putString("set_profiles", bundle.getString("pid"))
            val arrayList = ArrayList<String>()
            val pid = bundle.getString("pid")
            if (pid != null) {
                // "pid" may hold several ids joined by "|": "p1|p2" becomes ["p1", "p2"]. A
                // missing pid leaves the list empty, and the method returns without starting
                // anything.
                for (profileId in pid.split("|")) {
                    arrayList.add(profileId)
                }
            }
            if (arrayList.isEmpty()) {
                return
            }
            if (action != null) {
                bundle2.putString("action", action)
            }
            bundle2.putStringArrayList("profiles", arrayList)
            // "evt_ref" is passed on base64-decoded.
            bundle2.putString("evt_ref", ZalvaraUtils.getBase64Decode(bundle.getString("evt_ref")))
            bundle2.putString("profile_type", bundle.getString("profile_type"))
            bundle2.putInt("landing_panel", landingPanel)
            // Keeps the entry source, with -1 when absent, so the details screen sees where the
            // launch came from.
            bundle2.putInt("ENTRY_SOURCE", bundle.getInt("ENTRY_SOURCE", -1))
            bundle.getString("layer")?.let {
                bundle2.putString("layer", it)
            }
            intentForItemDetails.putExtras(bundle2)
            activity.startActivityForResult(intentForItemDetails, 209)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openFenteRioCallLog(bundle: Bundle) {
        try {
            // Like handleAdBannerNotification: the "event" extra must be a HashMap to be turned
            // into call log data with the notification referrer. Otherwise nothing opens.
            val serializable: Serializable? = bundle.getSerializable("event")
            @Suppress("UNCHECKED_CAST")
            val map = serializable as? HashMap<String, String>
            if (map != null) {
                val callLogData: FenteRioEventCallLogData = FenteRioDeepLinkAndNotificationData.fromObjectMap(
                    map,
                    FenteRioEventCardReferrer.NOTIFICATION
                )
                val intent = Intent(activity, FenteRioCallLogActivity::class.java)
                intent.putExtra("FenteRioEventCallLogData", callLogData)
                startActivitySafe(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openFenteRioSettings() {
        startActivitySafe(Intent(activity, FenteRioSettingsActivity::class.java))
    }

    private fun initBannerHelper() {
        // A new controller on each call. initBannerHelper runs once per setUpAfterPromo, and
        // onDestroy releases the last one.
        val controller = AcceptBannerController(activity, BannerPreference(activity))
        acceptBannerController = controller
        controller.show()
    }

    private fun setUpHome(bundle: Bundle?) {
        // Daily recommendations are loaded from local storage only outside the reg flow.
        shouldLoadDrLocalStorage.setShouldLoad(!isRegFlow)
        setupViews()
        mPanelController = PanelController(activity)
        soundUtils = SoundUtils(activity, R.raw.bottom_navigation_tab)
        ZalvaraUtils.getConnectHeightAndSetForUndoLayer(activity)
        // Online: initHome handles the launch extras. Offline: hide the progress view, start a
        // chat connection, show the no-internet panel, and keep the bundle in savedInstanceState.
        // onRetryClick runs initHome with that bundle later, because connectivityReceiver is still
        // null.
        if (ZalvaraUtils.checkInternetAvailable(appContext)) {
            initHome(getIntent()?.extras ?: Bundle())
        } else {
            binding.progressLayout.visibility = View.GONE
            if (migrationToCometChatZalvaraChat.get() == ExperimentBucket.B) {
                zalvaraCometChatConnectionManager.get().initialize { }
                zalvaraCometChatConnectionManager.get().addListener("HomeActivityDelegate")
            } else if (!ConnectionManager.getInstance().isConnected()) {
                ZalvaraUtils.showLog(homeTag, "Chat not connected.")
                AccountManager.getInstance().addAccount()
            }
            mPanelController.showNoInternet()
            savedInstanceState = bundle ?: Bundle()
            // Restores the landing screen from saved state. With no saved state the current value
            // is kept.
            landingScreen = if (bundle != null) bundle.getString("LANDING_SCREEN") else landingScreen
        }
        // Location capture is set up on both the online and offline paths. That way
        // zalvaraLocationCaptureHandler is initialized before onActivityResult uses it.
        setupLocationCapture()
        // An empty Intent stands in when the activity has none, so parsing never gets null. The
        // caller tracking runs only when parsing yields parameters.
        val launchParams = DeeplinkAppCalleVia.parseDeeplink(getIntent() ?: Intent(), "Main")
        if (launchParams != null) {
            deeplinkAppCalleVia.invoke(launchParams)
        }
        // Each new counts value refreshes the bottom navigation badges.
        countViewModel.getCounts().observe(activity) {
            homeBottomNavController.updateCounts()
        }
        if (!isRegFlow && isIndiaIdVerificationBucket()) {
            // Clears the reload-after-ID-verification flag if it was set. This happens only
            // outside the reg flow and only for the India ID bucket.
            val shouldReload: Boolean = prefs.shouldReloadDorvaNiaAfterIdVerificationDuringReg()
            if (shouldReload) {
                prefs.setShouldReloadDorvaNiaAfterIdVerificationDuringReg(false)
            }
        }
    }

    private fun startForegroundServiceCompat(intent: Intent) {
        activity.startForegroundService(intent)
    }

    private fun startServiceCompat(intent: Intent) {
        activity.startService(intent)
    }

    /**
     * True only when the promotional stop page's special promo name equals "elnolia-paymentpage",
     * ignoring case. Null data, a null stop page or a null name all give false.
     */
    private fun isElnoLiaPromo(data: PromotionalData?): Boolean {
        var isElnoLia = false
        if (data != null) {
            val stopPageData: StopPageData? = data.promotionalStopPage
            if (stopPageData != null) {
                val specialpromoname = stopPageData.specialpromoname
                if (specialpromoname != null && specialpromoname.equals("elnolia-paymentpage", ignoreCase = true)) {
                    isElnoLia = true
                }
            }
        }
        return isElnoLia
    }

    private fun observeAppUpdate() {
        // Null values are skipped. Each non-null availability is sent to the view model as
        // UpdateAvailable.
        appUpdateHelper.checkIfUpdateAvailable().observe(activity) { isAvailable: Boolean? ->
            if (isAvailable != null) {
                homeViewModel.onAction(HomeAction.UpdateAvailable(isAvailable))
            }
        }
    }

    private fun openAlneLixOnboarding() {
        val bundle = Bundle()
        bundle.putBoolean("super_connect_onboarding_from_notification", true)
        mPanelController.openMatchesTab(
            AppConstants.PARENT_SOURCE.DAILY10.ordinal,
            AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal,
            bundle
        )
    }

    private fun setUpScreen() {
        // The order matters: the view model is set up first, then the launch extras are routed,
        // then the post-promo widgets are bound.
        homeViewModel.onAction(HomeAction.SetUp)
        handleLaunch(savedInstanceState)
        setUpAfterPromo()
    }

    private fun forwardReenterToDailyRecommendations(
        fragment: ProfileListContainerFragment,
        resultCode: Int,
        intent: Intent,
    ) {
        // Only direct children of the container are checked. Each DRRedesignFragment among them
        // gets the reenter result.
        for (childFragment in fragment.childFragmentManager.fragments) {
            if (childFragment is DRRedesignFragment) {
                childFragment.onActivityReenter(resultCode, intent)
            }
        }
    }

    private fun clearBackPressPending() {
        homeViewModel.onAction(HomeAction.BackPressPending(false))
    }

    private fun showPromoFromIntent(intent: Intent?) {
        if (intent != null) {
            // The "data_model" extra is cast to BannerData and opened with the "app_layer" source.
            // With no intent, the landing is only marked not visible.
            promoPageController?.openBanner(intent.getSerializableExtra("data_model") as BannerData?, "app_layer")
        } else {
            AppConstants.landingVisible = false
        }
    }

    private fun unregisterReceiverSafe(receiver: BroadcastReceiver) {
        activity.unregisterReceiver(receiver)
    }

    private fun registerReceiverSafe(receiver: BroadcastReceiver, filter: IntentFilter) {
        activity.registerReceiver(receiver, filter)
    }

    private fun registerFreshchatReceiver() {
        // Listens on the local broadcast manager, so only broadcasts sent inside the app reach it.
        if (fenteRioChatBotExperiment.get() != ExperimentBucket.A) {
            val intentFilter = IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")
            LocalBroadcastManager.getInstance(activity).registerReceiver(freshchatRestoreIdReceiver, intentFilter)
        }
    }

    private fun setBackPressPending() {
        homeViewModel.onAction(HomeAction.BackPressPending(true))
    }

    private fun removeBottomRuleFromFrame() {
        val layoutParams = frameLayout.layoutParams as RelativeLayout.LayoutParams
        // Rule 2 is RelativeLayout.ABOVE. Removing it lets the frame extend under the bottom menu
        // for full-screen content.
        layoutParams.removeRule(2)
    }

    private fun registerPushToken() {
        val token = prefs.fcmToken
        if (token != null) {
            Freshchat.getInstance(appContext).setPushRegistrationToken(token)
        }
    }

    private fun setActivityIntent(intent: Intent?) {
        activity.intent = intent
    }

    private fun onPromoResponse() {
        homeViewModel.onAction(HomeAction.PromoLoaded)
    }

    private fun handlePromoActivityResult(resultCode: Int, intent: Intent?) {
        // Runs only while a promo page was visible. If the promo is still available it is shown
        // again. Otherwise a result code of 89 opens the banner carried in the returned intent.
        if (isPromoPageVisible) {
            if (promoPageController != null) {
                isPromoPageVisible = promoPageController!!.isPromoAvailable()
                if (isPromoPageVisible) {
                    applyPromoPage()
                } else if (89 == resultCode) {
                    showPromoFromIntent(intent)
                }
            }
        }
    }

    private fun applyBottomMenuRule() {
        val layoutParams = frameLayout.layoutParams as RelativeLayout.LayoutParams
        // Adds ABOVE (rule 2), anchored to whichever bar is shown at the bottom, so content never
        // draws under it.
        if (allowMalePa.evaluate(MalePaCheck) == MalePaAllowed) {
            layoutParams.addRule(2, R.id.ll_phone_verify_counter)
        } else {
            layoutParams.addRule(2, R.id.bottom_menu_container)
        }
    }

    private fun checkPromoPage() {
        // Skipped for VIEW intents. A deep link launch builds the controller but does not show the
        // promo. Otherwise promoPageShown mirrors availability, and an available promo is applied
        // and marks the landing as visible.
        if (!isViewAction(getIntent())) {
            val controller = createPromoPageController(bannerRepo.promotionalData)
            promoPageController = controller
            isPromoPageVisible = controller.isPromoAvailable()
            if (!isDeepLinkLaunch) {
                isPromoPageVisible = promoPageController!!.isPromoAvailable()
                promoPageShown = isPromoPageVisible
                if (isPromoPageVisible) {
                    applyPromoPage()
                    AppConstants.landingVisible = true
                }
            }
        }
        // The no-promo onboarding check runs for normal launches outside MoEngage bucket B,
        // whether or not a promo page was found.
        if (!isViewAction(getIntent()) && !isDeepLinkLaunch && moengageExperiment != ExperimentBucket.B) {
            setOnboardingCheck(EnumResurfaceOnboardingChecks.FOR_NO_PROMO_PAGE)
        }
    }

    private fun dispatchLocationEvent(event: LocationEvent) {
        // Only top-level fragments of the activity's manager that implement LocationEventListener
        // get the event.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is LocationEventListener) {
                fragment.onLocationEvent(event)
            }
        }
    }

    private fun startCampaignTimer() {
        promoTimer?.cancel()
        promoTimer = null
        // VIEW intents and deep link launches get no OnDeck request. Otherwise, 3000 ms after the
        // request, ONDECK_PROMO_NO_FOUND is reported through setOnboardingCheck.
        if (!isViewAction(getIntent()) && !isDeepLinkLaunch) {
            initMoEngageListener()
            promoTimer = createCountDownTimer(3000L) {
                setOnboardingCheck(EnumResurfaceOnboardingChecks.ONDECK_PROMO_NO_FOUND)
            }
            promoTimer?.start()
        }
    }

    private fun updateChatNotificationEntry(bundle: Bundle?) {
        if (bundle != null) {
            // Example: source "notification" with landing_panel set to CHAT's ordinal gives true.
            // getOrNull turns an out-of-range ordinal into false instead of throwing. A null
            // bundle leaves the previous value.
            isChatNotificationEntry = "notification" == bundle.getString("source") &&
                AppConstants.PANEL_ITEMS.CHAT == AppConstants.PANEL_ITEMS.values().getOrNull(bundle.getInt("landing_panel", 0))
        }
    }

    private fun handleDeepLinkIntent(intent: Intent) {
        // Marks the landing as handled before anything else, so onLandingPageReady will not open a
        // second landing. landingScreen is taken from the extras when present.
        isLandingHandled = true
        homeViewModel.updateExtras(intent.extras.toAnyMap())
        homeViewModel.trackNotificationOpen(intent.toAnyMap())
        isDeepLinkLaunch = true
        homeViewModel.handleDeepLinkIntent(intent.toAnyMap())
        landingScreen = intent.extras?.getString(landingScreenKey) ?: landingScreen
        handleLandingPanelIntent(intent.extras, getAction(intent))
    }

    /**
     * Run on the online path of setUpHome and by onRetryClick. It opens the local databases,
     * routes the launch extras once LaunchGate reports ready, and registers the receivers.
     */
    private fun initHome(bundle: Bundle) {
        trackScreen()
        backPressCount = 0
        ZalvaraDbHandler.getDB(appContext)
        try {
            LookUpDataBaseHelper(activity).createDataBase()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        isDeepLinkLaunch = false
        savedInstanceState = bundle
        // The extras reach the view model only in onReady, not synchronously.
        LaunchGate().runWhenReady(activity, object : LaunchGate.Callback {
            override fun onReady() {
                homeViewModel.onAction(HomeAction.HandleLaunchExtras(bundle.toAnyMap()))
            }
        })
        // The same receiver is registered for both "launch_panel" and "local_index_update". Both
        // are turned into a LaunchPanel action.
        LocalBroadcastManager.getInstance(activity).registerReceiver(launchPanelReceiver, IntentFilter("launch_panel"))
        LocalBroadcastManager.getInstance(activity).registerReceiver(launchPanelReceiver, IntentFilter("local_index_update"))
        registerFreshchatReceiver()
        // Registered once. A non-null receiver also tells onRetryClick that initHome has already
        // run.
        if (connectivityReceiver == null) {
            val receiver = ConnectivityReceiverPhotos()
            connectivityReceiver = receiver
            receiver.setListener { }
            registerReceiverSafe(connectivityReceiver!!, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
    }

    /**
     * isHomeSetUp lets onResume rebind the Zalvara Live widget only after the first bind here.
     * Buckets A and B of the in-app update experiment use different mechanisms, and other buckets
     * use neither.
     */
    private fun setUpAfterPromo() {
        isHomeSetUp = true
        initBannerHelper()
        if (inAppUpdateExperiment == ExperimentBucket.A) {
            observeAppUpdate()
        }
        if (inAppUpdateExperiment == ExperimentBucket.B) {
            inAppUpdateManager.trackAndShowPrompt(activity)
        }
        homeBottomNavController.onHomeReady()
        // The meet ribbon's call state is observed only from here on. Its visibility changes reach
        // onVisibilityChanged.
        meetRibbonView.observeCallState()
        (binding.fenteRioWidget as FenteRioWidget).setUpAndBindService()
        // The push token is given to Freshchat under the same bucket condition as
        // registerFreshchatReceiver.
        if (fenteRioChatBotExperiment.get() != ExperimentBucket.A) {
            registerPushToken()
        }
    }

    private fun setupLocationCapture() {
        // A captured location or a denied permission is fanned out to fragments through
        // dispatchLocationEvent. A rationale request does nothing here.
        zalvaraLocationCaptureHandler = ZalvaraLocationCaptureHandler(
            activity, zalvaraLocationTracker, allowCapture, updateLocationCaptureStatus,
            object : LocationCaptureCallback {
                override fun onLocationCaptured(location: Location) {
                    dispatchLocationEvent(LocationCaptured(location))
                }

                override fun onPermissionDenied() {
                    dispatchLocationEvent(LocationDenied())
                }

                override fun onRationaleRequired() {
                }
            })

        // As a lifecycle observer, the handler follows the activity's lifecycle. onActivityResult
        // forwards results to it as the last step.
        activity.lifecycle.addObserver(zalvaraLocationCaptureHandler)
    }

    private fun setupViews() {
        // The cast assumes the layout's widget is a FenteRioWidget, and a ClassCastException
        // follows if it is not. The widget is configured with the main screen as its end-state
        // referrer.
        fenteRioView = binding.fenteRioWidget as FenteRioWidget
        fenteRioView?.configure(FenteRioEndStateReferrer.MainAppScreen, activity)
        meetRibbonView = findView(R.id.meet_ribbon_view)
        // This delegate receives ribbon visibility changes and updates the status bar colour in
        // onVisibilityChanged.
        meetRibbonView.visibilityChangeListener = this
        mTabBottomHelperSingleton = TabsAndBottomHelperSingleton.getInstance()
        mTabBottomHelperSingleton.setLl_bottom_menu(binding.llBottomMenu)
        mTabBottomHelperSingleton.setLl_bottom_menu_shadow(binding.llBottomMenuShadow)
        SnackbarHelper.setAnchorView(binding.coordinatorLayout)
        // This delegate is passed twice, as two of the controller's callback parameters. The tab
        // listener below turns each bottom tab click into a BottomNavigationClicked action.
        homeBottomNavController = HomeBottomNavController(
            binding.mainContent,
            activity,
            this,
            this,
            prefs,
            bottomNavViewModel
        )
        homeBottomNavController.init()
        homeBottomNavController.setTabListener(object : HomeBottomNavController.TabListener {
            override fun onPremiumClicked() {
                homeViewModel.onAction(HomeAction.BottomNavigationClicked(IHomeViewModel.BottomNavigation.PremiumAccess))
            }

            override fun onDorvaNiaClicked() {
                homeViewModel.onAction(HomeAction.BottomNavigationClicked(IHomeViewModel.BottomNavigation.DorvaNia))
            }

            override fun onInvitationClicked() {
                homeViewModel.onAction(HomeAction.BottomNavigationClicked(IHomeViewModel.BottomNavigation.Invitation))
            }

            override fun onChatClicked() {
                homeViewModel.onAction(HomeAction.BottomNavigationClicked(IHomeViewModel.BottomNavigation.Chat))
            }

            override fun onMatchesClicked() {
                homeViewModel.onAction(HomeAction.BottomNavigationClicked(IHomeViewModel.BottomNavigation.Matches))
            }
        })
    }

    private fun handleLayerFromBundle(bundle: Bundle?) {
        // Only the "inapp_female" and "super_connect_onboarding" layers open anything; other
        // values are ignored.
        if (bundle != null && bundle.containsKey("layer")) {
            when (bundle.getString("layer")) {
                "inapp_female" -> showFemaleInAppLayer(activity) { }
                "super_connect_onboarding" -> openAlneLixOnboarding()
            }
        }
    }

    private fun trackScreen() {
        ZalvaraUtils.gaTracker(activity, "Main Activity Page")
    }

    private fun initScreen() {
        // The view model sees the launch intent before the frame and update helper exist. Both
        // must be ready before setUpHome runs.
        homeViewModel.onAction(HomeAction.NewIntent(getIntent()?.extras.toAnyMap(), getIntent()?.action))
        homeViewModel.onAction(HomeAction.ScreenCreated)
        frameLayout = findView(R.id.frame_container)
        appUpdateHelper = InAppUpdateHelper(activity, prefs, appLaunchHandling)
    }

    /**
     * Hides the progress view if shown, selects the tab, and tells the view model the tab changed.
     */
    override fun selectBottomTab(position: Int) {
        if (binding.progressLayout.visibility == View.VISIBLE) {
            binding.progressLayout.visibility = View.GONE
        }
        homeBottomNavController.selectTab(position)
        homeViewModel.onAction(HomeAction.TabChanged)
        // While the meet ribbon is shown, its status bar colour is applied again after the tab
        // switch.
        if (meetRibbonView.visibility == View.VISIBLE) {
            onVisibilityChanged(meetRibbonView.visibility)
        }
    }

    fun observeDorvaNiaTooltip() {
        val intent = getIntent()
        // The tooltip is observed only for launches that are neither notifications nor VIEW
        // intents. It also needs tab 0 not to be selected when the event arrives.
        if (!isFromNotification(intent) && !isViewAction(intent)) {
            dorvaNiaTooltipViewModel.event.observe(activity) { event ->
                if (event is DorvaNiaTooltipEvent.Show && homeBottomNavController.getSelectedTab() != 0) {
                    showMyShaadiTooltip(
                        activity,
                        homeBottomNavController.getImgDorvaNia(),
                        binding.mainContent
                    ) { onClick(homeBottomNavController.getImgDorvaNia()) }
                }
            }
            dorvaNiaTooltipViewModel.checkTooltip()
        }
    }

    fun clearIntent() {
        // Once this runs, getIntent() returns null, so later view-action and notification checks
        // treat the launch as plain.
        setActivityIntent(null)
    }

    fun initServices() {
        // Starts the meet manager, saves the landing page through LandingPageCachingHelper, and
        // registers device details. It also records meet permissions and may show the payment
        // notification.
        zalvaraMeetManager.get().initialize(null)
        // The server's landing page replaces the default one that openLandingScreen uses.
        LandingPageCachingHelper(object : UserDataExtractor() {
            override fun onTokenRefreshed() {
                val intent = Intent(appContext, ResetTokenService::class.java)
                // On API 26 and later the token reset service starts as a foreground service.
                // Older versions use startService.
                if (Build.VERSION.SDK_INT >= 26) {
                    startForegroundServiceCompat(intent)
                } else {
                    startServiceCompat(intent)
                }
            }
        }, this, prefs).save()
        registerDeviceDetails(activity)
        zalvaraMeetPermissionTracking.track()
        showFenteRioPaymentNotification()
    }

    override fun refreshFenteRioStoppage() {
        fenteRioStoppageViewModel.onAction(FenteRioStoppageAction.Refresh)
    }

    /**
     * The view type is inferred from the assignment target, as in meetRibbonView and frameLayout.
     */
    fun <T : View> findView(id: Int): T {
        return activity.findViewById(id)
    }

    fun setOnboardingCheck(check: EnumResurfaceOnboardingChecks) {
        // Takes a snapshot of the landing and promo flags at call time, so the view model decides
        // from the state when the check ran.
        homeViewModel.onAction(
            HomeAction.ResurfaceOnboarding(
                check,
                landingHandledBeforeResult,
                promoPageShown,
                isChatNotificationEntry,
                isLandingHandled
            )
        )
    }

    /**
     * Builds a new controller on every call. openLandingScreen and the landing branches pass null
     * data; only checkPromoPage passes the repository's promotional data.
     */
    fun createPromoPageController(promotionalData: PromotionalData?): PromoPageController {
        return PromoPageController(promotionalData, mPanelController, activity, onboardingRepo, paymentsFlowLauncher)
    }

    fun getEventPointValue(mBundle: Bundle?): String {
        val base64Decode: String? =
            if (mBundle != null && mBundle.containsKey(AppConstants.EVTPTVAL) && mBundle.getString(AppConstants.EVTPTVAL) != null) {
                ZalvaraUtils.getBase64Decode(mBundle.getString(AppConstants.EVTPTVAL))
            } else {
                ""
            }
        return base64Decode ?: ""
    }

    fun startActivitySafe(intent: Intent) {
        activity.startActivity(intent)
    }

    override fun setFullScreenContent(fullScreen: Boolean) {
        // Full-screen content drops the ABOVE rule; otherwise the rule is applied again.
        if (!fullScreen) {
            applyBottomMenuRule()
        } else {
            removeBottomRuleFromFrame()
        }
    }

    fun onBottomNavItemClicked(viewId: Int, flags: Int) {
        // Re-anchors the frame above the bottom bar on every tab click, in case a full-screen
        // panel removed the rule.
        applyBottomMenuRule()
        when (viewId) {
            R.id.rlChat -> {
                soundUtils.playSound()
                homeBottomNavController.getChatBadge().visibility
                // Chat opens on RECENT when any new or total chat count is positive. For example,
                // new 0 and total 3 gives RECENT; both 0 gives ONLINE.
                val subtab = if (countRepository.getCount(CountType.ChatNewCount) > 0 ||
                    countRepository.getCount(CountType.ChatTotalCount) > 0
                ) {
                    AppConstants.SUBTAB.RECENT
                } else {
                    AppConstants.SUBTAB.ONLINE
                }
                onSubTabSelected(subtab)
                dismissAcceptBanner()
                navigateToTab(TAB.CONVERSATIONS, subtab, false)
                updateFenteRioBadge()
                bottomNavTracking.trackEvent(BottomNavTracking.Events.BOTTOM_NAV_CHAT_CLICKED)
            }
            R.id.rlInvite -> {
                soundUtils.playSound()
                var subtab = AppConstants.SUBTAB.INBOX
                // ACCEPTED is chosen only when nothing new is pending and some accepted item is
                // new. Pending 0 and accepted 2 gives ACCEPTED; pending 1 and accepted 2 stays on
                // INBOX.
                if (countRepository.getCount(CountType.ConnectPendingNew) <= 0 &&
                    countRepository.getCount(CountType.ConnectAcceptedNew) > 0
                ) {
                    subtab = AppConstants.SUBTAB.ACCEPTED
                }
                onSubTabSelected(subtab)
                dismissAcceptBanner()
                navigateToTab(TAB.INVITATIONS, subtab, false)
                bottomNavTracking.trackEvent(BottomNavTracking.Events.BOTTOM_NAV_INBOX_CLICKED)
            }
            R.id.rlMatches -> {
                val subtab = AppConstants.SUBTAB.DAILY10
                onSubTabSelected(subtab)
                soundUtils.playSound()
                dismissAcceptBanner()
                if (moengageExperiment != ExperimentBucket.B) {
                    setOnboardingCheck(EnumResurfaceOnboardingChecks.AFTER_RETURNING_CHAT_NOTIFICATION)
                }
                navigateToTab(TAB.MATCHES, subtab, false)
                bottomNavTracking.trackEvent(BottomNavTracking.Events.BOTTOM_NAV_MATCHES_CLICKED)
            }
            R.id.rlDorvaNia -> {
                soundUtils.playSound()
                val subtab = AppConstants.SUBTAB.DORVANIA
                onSubTabSelected(subtab)
                // The badge is hidden on My Zalvara. onSubTabSelected has already called
                // selectBottomTab(0), so updateFenteRioBadge does not show it again here.
                homeBottomNavController.getFenteRioBadge().visibility = View.GONE
                dismissAcceptBanner()
                navigateToTab(TAB.DORVANIA, subtab, true)
                updateFenteRioBadge()
                bottomNavTracking.trackEvent(BottomNavTracking.Events.BOTTOM_NAV_MY_ZALVARA_CLICKED)
            }
            R.id.rlPremium -> {
                // Premium goes only through onSubTabSelected, which opens the premium tab. No
                // NavigateToTab action is sent.
                onSubTabSelected(AppConstants.SUBTAB.PREMIUM_ACCESS)
                prefs.setHasShownOneTouchPremiumIndicator(true)
                homeBottomNavController.getPremiumIndicator().visibility = View.GONE
                soundUtils.playSound()
                bottomNavTracking.trackEvent(BottomNavTracking.Events.BOTTOM_NAV_PREMIUM_CLICKED)
            }
            R.id.textpolicy -> {
                mPanelController.openPrivacyPolicy()
            }
            else -> {}
        }
    }

    fun trackLandingBackNav(backNav: String) {
        val bundle = Bundle()
        bundle.putString("backNav_type", backNav)
        FirebaseTracking.trackEvent("landing_panel_back_nav", bundle)
    }

    override fun handleLandingPanelIntent(intentBundle: Bundle?, actionToBeTaken: String?): Boolean {
        // Any non-empty action sets the shared actionBtn flag before routing.
        if (!TextUtils.isEmpty(actionToBeTaken)) {
            AppConstants.actionBtn = true
        }
        binding.progressLayout.visibility = View.GONE
        val fallbackUrl = ""
        // The range check keeps getPanelItemFromBundle from indexing past the enum. Returning true
        // skips handleLayerFromBundle at the end; cases without a return fall through to it and
        // return false.
        if (intentBundle != null && intentBundle.containsKey("landing_panel") &&
            intentBundle.getInt("landing_panel", 0) < AppConstants.PANEL_ITEMS.values().size
        ) {
            val panelItemFromBundle = getPanelItemFromBundle(intentBundle)
            val data: MemberData? = memberRepo.data
            val account: Account? = data?.account
            val isHidden = account != null && account.hidden
            // A hidden account gets the unhide dialog when the "isFirstDaily10Visit" preference
            // exists and equals "False", ignoring case.
            if (isHidden && PreferenceUtil.getInstance(appContext).hasContainedPreferenceKey("isFirstDaily10Visit") &&
                PreferenceUtil.getInstance(appContext).getPreference("isFirstDaily10Visit").equals("False", ignoreCase = true)
            ) {
                ZalvaraUtils.unHideProfileDialog(activity, AppConstants.PANEL_ITEMS.SERVER_DEFINED_LANDING)
            }
            when (panelItemFromBundle) {
                AppConstants.PANEL_ITEMS.PARTNER_PREFFERENCE -> {
                    mPanelController.openIxbeNor(false)
                    onSubTabSelected(AppConstants.SUBTAB.DAILY10)
                }
                AppConstants.PANEL_ITEMS.NOTIFICATION -> {
                    if (intentBundle.getString("pid") == null) {
                        mPanelController.openNotifications()
                        openLandingScreen(AppConstants.SUBTAB.DAILY10)
                        selectBottomTab(1)
                    } else {
                        openPanelWithProfile(
                            intentBundle,
                            "invite",
                            AppConstants.PANEL_ITEMS.INBOX.ordinal,
                            actionToBeTaken
                        )
                    }
                    return true
                }
                AppConstants.PANEL_ITEMS.RATE_APP -> {
                    TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.RATEUS)
                    startActivitySafe(
                        RateusDialogActivity.createIntent(
                            activity,
                            RateUsLaunchedVia.NOTIFICATION
                        )
                    )
                    onSubTabSelected(AppConstants.SUBTAB.DAILY10)
                }
                AppConstants.PANEL_ITEMS.SEARCH -> {
                    AppConstants.RECOMMENDATION_IS_FIRST_TIME = false
                    mPanelController.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal, 0, null)
                    selectBottomTab(1)
                    return true
                }
                AppConstants.PANEL_ITEMS.OPPOSITE_SHORTLIST -> {
                    if (intentBundle.getString("pid") == null) {
                        openLandingScreen(AppConstants.SUBTAB.DAILY10)
                    } else {
                        openPanelWithProfile(
                            intentBundle,
                            "dr",
                            AppConstants.PANEL_ITEMS.OPPOSITE_SHORTLIST.ordinal,
                            actionToBeTaken
                        )
                    }
                    selectBottomTab(1)
                    return true
                }
                AppConstants.PANEL_ITEMS.FAMILY_DETAIL -> {
                    if (shouldShowFamilyDetails(PreferenceUtil.getInstance(appContext))) {
                        currentPanelController().openFamilyDetails(214)
                        openLandingScreen(AppConstants.SUBTAB.DAILY10)
                    }
                    return true
                }
                AppConstants.PANEL_ITEMS.DAILY10 -> {
                    onSubTabSelected(AppConstants.SUBTAB.DAILY10)
                    return true
                }
                AppConstants.PANEL_ITEMS.PAYMENT -> {
                    // The decoded event point value fills both of the first two referral fields.
                    val paymentReferral = PaymentReferral(
                        getEventPointValue(intentBundle),
                        getEventPointValue(intentBundle),
                        "",
                        "",
                        "",
                        "app_my_zalvara",
                        null,
                        null
                    )
                    with(paymentsFlowLauncher) { activity.launchPaymentFlow(
                        "app_notification",
                        PaymentUtils.getPaymentReferralModel(paymentReferral),
                        null,
                        null,
                        false,
                        false,
                        false,
                        0
                    ) }
                    openLandingScreen(AppConstants.SUBTAB.DAILY10)
                    return true
                }
                AppConstants.PANEL_ITEMS.CHAT -> {
                    // openChatTab reports whether the chat tab opened. Tab 3 is selected only if
                    // it did.
                    if (mPanelController.openChatTab(
                            AppConstants.PARENT_SOURCE.MAIN.ordinal,
                            AppConstants.CONVERSATION_SUB_TABS.RECENT.ordinal,
                            intentBundle
                        )
                    ) {
                        selectBottomTab(3)
                    }
                    setFullScreenContent(false)
                    return true
                }
                AppConstants.PANEL_ITEMS.PHOTO_UPLOAD -> {
                    mPanelController.openPhotoUpload()
                    openLandingScreen(AppConstants.SUBTAB.DAILY10)
                    return true
                }
                AppConstants.PANEL_ITEMS.REG_MOBILE_NUMBER_VERIFICATION -> {
                    homeViewModel.onAction(HomeAction.OpenRegMobileVerification)
                    openLandingScreen(AppConstants.SUBTAB.DAILY10)
                    return true
                }
                AppConstants.PANEL_ITEMS.ONBOARDING -> {
                    createPromoPageController(null).openLandingScreen(
                        PromoPageController.LANDING_SCREEN.onboarding_matches.name,
                        "app_others",
                        null
                    )
                    onSubTabSelected(AppConstants.SUBTAB.DAILY10)
                    return true
                }
                AppConstants.PANEL_ITEMS.ADD_PHOTOS -> {
                    mPanelController.openAddPhotos(false, getEventRef(intentBundle), null, true)
                    openLandingScreen(AppConstants.SUBTAB.DAILY10)
                    return true
                }
                AppConstants.PANEL_ITEMS.INBOX_REQUEST -> {
                    // Members whose premium has elapsed land on REQUEST's ordinal. Others land one
                    // position lower.
                    val requestTab = if (ZalvaraUtils.isPremiumElapsedMember(activity)) {
                        AppConstants.REQUEST_SUB_TABS.REQUEST.ordinal
                    } else {
                        AppConstants.REQUEST_SUB_TABS.REQUEST.ordinal - 1
                    }
                    mPanelController.openInboxTab(AppConstants.PARENT_SOURCE.MAIN.ordinal, requestTab, null)
                    selectBottomTab(2)
                    return true
                }
                AppConstants.PANEL_ITEMS.VIEWED_PROFILES -> {
                    onSubTabSelected(AppConstants.SUBTAB.PROFILE_I_VIEWED)
                    return true
                }
                AppConstants.PANEL_ITEMS.MY_MATCHES -> {
                    if (intentBundle.getString("pid") == null) {
                        onSubTabSelected(AppConstants.SUBTAB.MY_MATCHES)
                    } else {
                        openPanelWithProfile(
                            intentBundle,
                            "photo_request_accepted",
                            AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal,
                            actionToBeTaken
                        )
                    }
                    return true
                }
                AppConstants.PANEL_ITEMS.BROADER -> {
                    onSubTabSelected(AppConstants.SUBTAB.BROADER)
                    return true
                }
                AppConstants.PANEL_ITEMS.ZALVARA_LIVE_STICKY_SERVICE -> {
                    // Writes a flag into the activity's current intent, where later readers of
                    // that intent pick it up.
                    activity.intent?.putExtra("is_join_now_from_notification", true)
                    onSubTabSelected(AppConstants.SUBTAB.DORVANIA)
                }
                AppConstants.PANEL_ITEMS.ZALVARA_ADVERTISEMENT_BANNER -> {
                    handleAdBannerNotification(intentBundle)
                    onSubTabSelected(AppConstants.SUBTAB.DORVANIA)
                }
                AppConstants.PANEL_ITEMS.ZALVARA_LIVE_JOIN_EVENT -> {
                    activity.intent?.putExtra("is_join_now_from_non_sticky_notification", true)
                    onSubTabSelected(AppConstants.SUBTAB.DORVANIA)
                }
                AppConstants.PANEL_ITEMS.NEW_MATCHES -> {
                    if (intentBundle.getString("pid") == null) {
                        onSubTabSelected(AppConstants.SUBTAB.NEW_MATCHES)
                    } else {
                        openPanelWithProfile(
                            intentBundle,
                            "newmatches",
                            AppConstants.PANEL_ITEMS.NEW_MATCHES.ordinal,
                            actionToBeTaken
                        )
                    }
                    openLandingScreen(AppConstants.SUBTAB.DAILY10)
                    selectBottomTab(1)
                    return true
                }
                AppConstants.PANEL_ITEMS.NEAR_ME -> {
                    if (intentBundle.getString("pid") == null) {
                        onSubTabSelected(AppConstants.SUBTAB.NEAR_ME)
                    } else {
                        openPanelWithProfile(
                            intentBundle,
                            "near_me_matches",
                            AppConstants.PANEL_ITEMS.NEAR_ME.ordinal,
                            actionToBeTaken
                        )
                        openLandingScreen(AppConstants.SUBTAB.DAILY10)
                    }
                    selectBottomTab(1)
                    return true
                }
                AppConstants.PANEL_ITEMS.SIMILAR_PROFILE -> {
                    if (intentBundle.getString("pid") == null) {
                        onSubTabSelected(AppConstants.SUBTAB.DAILY10)
                    } else {
                        // The SIMILAR_PROFILE branch passes NEAR_ME's ordinal as the landing
                        // panel.
                        openPanelWithProfile(
                            intentBundle,
                            "dr",
                            AppConstants.PANEL_ITEMS.NEAR_ME.ordinal,
                            actionToBeTaken
                        )
                    }
                    openLandingScreen(AppConstants.SUBTAB.DAILY10)
                    selectBottomTab(1)
                    return true
                }
                AppConstants.PANEL_ITEMS.ACCEPTED -> {
                    // An ENTRY_SOURCE of 0 clears the stored accept counters before routing.
                    if (intentBundle.containsKey("ENTRY_SOURCE") && intentBundle.getInt("ENTRY_SOURCE", -1) == 0) {
                        prefs.acceptCount = 0
                        prefs.acceptMemberId = ""
                        prefs.acceptMemberImg = ""
                    }
                    if (intentBundle.getString("pid") == null) {
                        mPanelController.openInboxTab(
                            AppConstants.PARENT_SOURCE.MAIN.ordinal,
                            AppConstants.REQUEST_SUB_TABS.ACCEPTED.ordinal,
                            null
                        )
                    } else {
                        openPanelWithProfile(
                            intentBundle,
                            "show_daily10",
                            AppConstants.PANEL_ITEMS.ACCEPTED.ordinal,
                            actionToBeTaken
                        )
                    }
                    selectBottomTab(2)
                    return true
                }
                AppConstants.PANEL_ITEMS.INBOX -> {
                    if (intentBundle.getString("pid") == null) {
                        mPanelController.openInboxTab(
                            AppConstants.PARENT_SOURCE.MAIN.ordinal,
                            AppConstants.REQUEST_SUB_TABS.INBOX.ordinal,
                            intentBundle
                        )
                        selectBottomTab(2)
                    } else {
                        if (intentBundle.containsKey("ENTRY_SOURCE") && intentBundle.getInt(
                                "ENTRY_SOURCE",
                                -1
                            ) == 0
                        ) {
                            // The notification id is compared with the INTEREST and REMIND
                            // ordinals to pick which stored counters to clear.
                            if (intentBundle.getInt("notification_id") == NotificationConstant.notifyType.INTEREST.ordinal) {
                                prefs.interestCount = 0
                                prefs.interestMemberId = ""
                                prefs.interestMemberImg = ""
                            } else if (intentBundle.getInt("notification_id") == NotificationConstant.notifyType.REMIND.ordinal) {
                                prefs.remindCount = 0
                                prefs.remindMemberId = ""
                                prefs.remindMemberImg = ""
                            }
                        }
                        // With the redirection bucket B enabled, the inbox opens with the profile
                        // list. Otherwise the profile details screen opens.
                        if (newInvitationNotificationRedirectionCase.isBucketBEnabled) {
                            openInboxWithProfiles(actionToBeTaken, intentBundle)
                            selectBottomTab(2)
                        } else {
                            openPanelWithProfile(
                                intentBundle,
                                "mailer-interest_free",
                                AppConstants.PANEL_ITEMS.INBOX.ordinal,
                                actionToBeTaken
                            )
                        }
                    }
                    return true
                }
                AppConstants.PANEL_ITEMS.DISCOVER -> {
                    mPanelController.openMatchesTab(
                        AppConstants.PARENT_SOURCE.MAIN.ordinal,
                        AppConstants.MATCHES_SUB_TABS.MORE_MATCHES.ordinal,
                        null
                    )
                    selectBottomTab(1)
                    return true
                }
                AppConstants.PANEL_ITEMS.RECENT_VISITOR -> {
                    if (intentBundle.getString("pid") == null) {
                        currentPanelController().openProfileList(ProfileTypeConstants.recent_visitors)
                    } else {
                        openPanelWithProfile(
                            intentBundle,
                            "recent_visitor_daily",
                            AppConstants.PANEL_ITEMS.RECENT_VISITOR.ordinal,
                            actionToBeTaken
                        )
                    }
                }
                AppConstants.PANEL_ITEMS.MATCH_MAILER_KEY -> {
                    if (intentBundle.getString("pid") == null) {
                        onSubTabSelected(AppConstants.SUBTAB.MY_MATCHES)
                    } else {
                        openPanelWithProfile(
                            intentBundle,
                            intentBundle.getString("set_profiles_back"),
                            AppConstants.PANEL_ITEMS.MATCH_MAILER_KEY.ordinal,
                            actionToBeTaken
                        )
                    }
                }
                AppConstants.PANEL_ITEMS.PREMIUM_MATCHES -> {
                    if (intentBundle.getString("pid") == null) {
                        currentPanelController().openProfileList(ProfileTypeConstants.discovery_premium_unviewed)
                    } else {
                        openPanelWithProfile(
                            intentBundle,
                            "premiummatches",
                            AppConstants.PANEL_ITEMS.PREMIUM_MATCHES.ordinal,
                            actionToBeTaken
                        )
                    }
                }
                AppConstants.PANEL_ITEMS.MY_ZALVARA -> onSubTabSelected(AppConstants.SUBTAB.DORVANIA)
                AppConstants.PANEL_ITEMS.MY_ZALVARA_ZALVARA_LIVE_STOPPAGE -> {
                    // The "sl_notification_source" extra must be present; the !! throws
                    // NullPointerException when it is missing.
                    val source = FenteRioNotificationSource.findByValue(intentBundle.getString("sl_notification_source")!!)
                    fenteRioStoppageViewModel.onAction(FenteRioStoppageAction.NotificationClicked(source))
                    onSubTabSelected(AppConstants.SUBTAB.DORVANIA)
                }
                AppConstants.PANEL_ITEMS.SERVER_DEFINED_LANDING -> {
                    openLandingScreen(AppConstants.SUBTAB.DORVANIA)
                }
                AppConstants.PANEL_ITEMS.WEBVIEW -> {
                    if (ZalvaraUtils.checkInternetAvailable(activity)) {
                        var url: String? = null
                        val string: String? = intentBundle.getString("url")
                        // A blank URL opens nothing. The default landing still opens afterwards,
                        // and isLandingHandled is set only after a URL was opened.
                        if (string != null) {
                            if (!string.isBlank()) {
                                url = string
                            }
                            if (url != null) {
                                ZalvaraUtils.openInCustomChromeTab(activity, url)
                                isLandingHandled = true
                            }
                        }
                        openLandingScreen(AppConstants.SUBTAB.DAILY10)
                    } else {
                        Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show()
                    }
                }
                AppConstants.PANEL_ITEMS.CHAT_LIST -> {
                    if (mPanelController.openChatTab(
                            AppConstants.PARENT_SOURCE.MAIN.ordinal,
                            AppConstants.CONVERSATION_SUB_TABS.ONLINE.ordinal,
                            intentBundle
                        )
                    ) {
                        selectBottomTab(3)
                    }
                }
                AppConstants.PANEL_ITEMS.MEETS_LOG -> {
                    if (mPanelController.openChatTab(
                            AppConstants.PARENT_SOURCE.MAIN.ordinal,
                            AppConstants.CONVERSATION_SUB_TABS.MEETS.ordinal,
                            intentBundle
                        )
                    ) {
                        selectBottomTab(3)
                    }
                }
                AppConstants.PANEL_ITEMS.ASTRO_DETAILS -> {
                    mPanelController.openAstroDetails(intentBundle)
                    onSubTabSelected(AppConstants.SUBTAB.DAILY10)
                }
                AppConstants.PANEL_ITEMS.EDIT_PROFILE -> {
                    mPanelController.openEditProfile(intentBundle)
                    onSubTabSelected(AppConstants.SUBTAB.DORVANIA)
                }
                AppConstants.PANEL_ITEMS.PREMIUM_ACCESS -> {
                    onSubTabSelected(AppConstants.SUBTAB.PREMIUM_ACCESS)
                }
                AppConstants.PANEL_ITEMS.ZALVARA_LIVE_EVENT -> {
                    onSubTabSelected(AppConstants.SUBTAB.DORVANIA)
                    fenteRioStoppageViewModel.onAction(FenteRioStoppageAction.CheckLiveEvent)
                }
                AppConstants.PANEL_ITEMS.ZALVARA_LIVE_FEEDBACK -> {
                    FeedbackLauncher.openFeedbackFromBundle(activity, intentBundle)
                    onSubTabSelected(AppConstants.SUBTAB.DORVANIA)
                }
                AppConstants.PANEL_ITEMS.NUMBER_VERIFICATION -> {
                    mPanelController.openNumberVerification(1002, null, getIntent())
                    openLandingScreen(AppConstants.SUBTAB.DAILY10)
                }
                AppConstants.PANEL_ITEMS.ZALVARA_LIVE_UNSUBSCRIBE_SETTINGS -> {
                    openFenteRioSettings()
                    onSubTabSelected(AppConstants.SUBTAB.DORVANIA)
                }
                AppConstants.PANEL_ITEMS.ZALVARA_LIVE_MULTI_EVENT -> {
                    fenteRioTracking.track(
                        FenteRioEvents.TrackingEventBuilder("sl_membership_upgrade_notification_click")
                    )
                    startActivitySafe(Intent(activity, FenteRioMultiEventListingActivity::class.java))
                    onSubTabSelected(AppConstants.SUBTAB.DORVANIA)
                }
                AppConstants.PANEL_ITEMS.ZALVARA_LIVE_EVENT_VIEW_MATCHES -> {
                    openFenteRioCallLog(intentBundle)
                    onSubTabSelected(AppConstants.SUBTAB.DORVANIA)
                }
                AppConstants.PANEL_ITEMS.ASTRO_PROFILE -> {
                    if (intentBundle.getString("pid") == null) {
                        onSubTabSelected(AppConstants.SUBTAB.DAILY10)
                    } else {
                        openPanelWithProfile(
                            intentBundle,
                            "dr",
                            AppConstants.PANEL_ITEMS.DAILY10.ordinal,
                            actionToBeTaken
                        )
                    }
                    openLandingScreen(AppConstants.SUBTAB.DAILY10)
                    selectBottomTab(1)
                    return true
                }
                else -> onSubTabSelected(AppConstants.SUBTAB.DAILY10)
            }
        } else if (intentBundle != null && intentBundle.containsKey("back_landing_page") && promoPageController != null) {
            isLandingHandled = true
            val string: String? = intentBundle.getString("back_landing_page")
            // isValidLandingScreen is checked first, so valueOf is never reached with an unknown
            // name. A chrome_view landing opens the URL; any other landing goes to
            // PromoPageController.
            if (PromoPageController.isValidLandingScreen(string) &&
                PromoPageController.LANDING_SCREEN.valueOf(string ?: "") == PromoPageController.LANDING_SCREEN.chrome_view
            ) {
                ZalvaraUtils.openInCustomChromeTab(activity, intentBundle.getString("url") ?: fallbackUrl)
                onSubTabSelected(AppConstants.SUBTAB.DAILY10)
            } else {
                createPromoPageController(null).openLandingScreen(
                    string,
                    "app_others",
                    null
                )
            }
        } else {
            onSubTabSelected(AppConstants.SUBTAB.DAILY10)
        }
        handleLayerFromBundle(intentBundle)
        return false
    }

    /**
     * Bucket A only gets the My Zalvara tooltip. Any other bucket uses the Zalvara Live stoppage
     * flow, whose events can show the same tooltip.
     */
    fun observeHomeEvents() {
        if (fenteRioExperiment.get() == ExperimentBucket.A) {
            observeDorvaNiaTooltip()
            return
        }
        observeFenteRioStoppage()
    }

    override fun getPanelController(): PanelController {
        return mPanelController
    }

    fun scheduleFenteRioLocalNotification() {
        // Detaches any earlier trigger from the activity. The new trigger then observes the whole
        // process lifecycle through ProcessLifecycleOwner.
        fenteRioLocalNotificationTrigger?.clearActivity()
        val trigger = FenteRioLocalNotificationTrigger(activity, fenteRioStoppageViewModel, notificationCreatorPool)
        fenteRioLocalNotificationTrigger = trigger
        ProcessLifecycleOwner.get().lifecycle.addObserver(trigger)
    }

    override fun setAcceptedTabPending(pending: Boolean) {
        acceptedTabPending = pending
    }

    override fun render(state: HomeState) {
        "render: $state"
        // Rendering is delegated to renderHomeState with this delegate as the target.
        renderHomeState(this, state)
    }

    fun getEventRef(mBundle: Bundle): String? {
        return if (mBundle.containsKey("evt_ref") && mBundle.getString("evt_ref") != null) mBundle.getString("evt_ref") else ""
    }

    fun openLandingScreen(subtab: AppConstants.SUBTAB?) {
        // A non-blank landingScreen wins and the sub tab is ignored. With the default
        // "daily_recommendations", PromoPageController opens it. A null or blank landingScreen
        // selects the given sub tab; a null sub tab then does nothing.
        val screen = landingScreen
        if (!(screen == null || screen.isBlank())) {
            createPromoPageController(null).openLandingScreen(landingScreen, "app_others", null)
        } else if (subtab != null) {
            onSubTabSelected(subtab)
        }
    }

    fun isAcceptedTabPending(): Boolean {
        return acceptedTabPending
    }

    override fun getPowerOptimisationTracking(): PowerOptimisationTrackingSnowplow {
        return powerOptimisationTrackingSnowplow
    }

    override fun finish() {
        activity.finish()
    }

    override fun getPaymentsLauncher(): PaymentsFlowLauncher {
        return paymentsFlowLauncher
    }

    // The main screen's operations (MainScreenBase), in terms of this delegate's own.

    override fun setBottomNavVisible(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        // The bar and its shadow are toggled together. A hidden bar also makes the content full
        // screen.
        binding.llBottomMenu.visibility = visibility
        binding.llBottomMenuShadow.visibility = visibility
        setFullScreenContent(!isVisible)
    }

    override fun setSelectedTab(selectedTabPos: Int) {
        selectBottomTab(selectedTabPos)
    }

    override fun getHomeNavigator(): HomeNavigator {
        return mPanelController
    }

    override fun hideProgress() {
        binding.progressLayout.visibility = View.GONE
    }

    override fun handleIntentAction(intentBundle: Bundle, actionToBeTaken: String): Boolean {
        return handleLandingPanelIntent(intentBundle, actionToBeTaken)
    }

    override fun getPowerOptimisationTracker(): PowerOptimisationTrackingSnowplow {
        return getPowerOptimisationTracking()
    }

    /** The home screen draws its own bars: a hidden toolbar gives the content the full screen. */
    override fun setToolbarVisible(isToolbarVisible: Boolean) {
        setFullScreenContent(!isToolbarVisible)
    }

    override fun selectSubTab(tabVal: AppConstants.SUBTAB) {
        onSubTabSelected(tabVal)
    }

    /** Brings the tab counts and the live-event badge up to date. */
    override fun refreshMainScreen() {
        homeBottomNavController.updateCounts()
        refreshFenteRioBadge()
    }

    override fun getTracker(): PaymentFlowLauncher? {
        return paymentsFlowLauncher
    }

    fun getStringById(id: Int): String {
        return activity.getString(id)
    }

    /**
     * Null after clearIntent, or when the activity has no intent.
     */
    fun getIntent(): Intent? {
        return activity.intent
    }

    override fun refreshFenteRioBadge() {
        updateFenteRioBadge()
    }

    /**
     * Used by onCreate for setContentView.
     */
    fun getLayoutId(): Int {
        return R.layout.activity_dashboard
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        // A reenter without data has nothing for the lists to restore.
        if (data == null) return
        // Only top-level fragments of these types are told. ProfileListContainerFragment forwards
        // to its DRRedesignFragment children.
        for (fragment in supportFragmentManager.fragments) {
            when (fragment) {
                is MatchesFragment2 -> fragment.onActivityReenter(resultCode, data)
                is PhoneBookFragment -> fragment.onActivityReenter(resultCode, data)
                is MeetsFragment -> fragment.onActivityReenter(resultCode, data)
                is ProfileListContainerFragment -> forwardReenterToDailyRecommendations(fragment, resultCode, data)
                is NearMeMatchesFragment -> fragment.onActivityReenter(resultCode, data)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The view model sees every result first, including the ones the early return below drops.
        homeViewModel.onAction(HomeAction.ActivityResult(requestCode, resultCode, intent?.toAnyMap()))
        // A result with request 0, result 0 and no intent stops here.
        if (requestCode == 0 && resultCode == 0 && intent == null) {
            return
        }
        // With RESULT_OK (-1) and extras, request 206 is routed again as a landing panel intent.
        // It returns in every case.
        if (requestCode == 206) {
            if (resultCode == -1 && intent != null && intent.extras != null) {
                handleLandingPanelIntent(intent.extras, getAction(intent))
            }
            return
        }
        // Requests other than 201 and 2008, or any without an intent, take the small cases here.
        // 201 and 2008 with an intent take the number verification branch.
        if ((requestCode != 201 && requestCode != 2008) || intent == null) {
            if (requestCode == 210) {
                if (resultCode == -1) {
                    onSubTabSelected(AppConstants.SUBTAB.MY_MATCHES)
                }
            } else if (requestCode == 217) {
                onSubTabSelected(AppConstants.SUBTAB.DAILY10)
            } else if (requestCode == 257 && resultCode == -1) {
                val subTabName = currentSubTab?.name ?: AppConstants.SUBTAB.DAILY10.name
                malePaStatusUsecase.execute(MalePaStatusParams(MalePaStatus.COMPLETE))
                PhoneVerifiedFragment.show(supportFragmentManager, subTabName, null)
            }
        } else {
            // The reg type defaults to 0 when the extra is missing.
            val regType = intent.getIntExtra("number_verification_reg_type", 0)
            if (resultCode == -1) {
                // RESULT_OK with reg type 1001 continues registration or opens the
                // post-verification screen. It returns at once, so no later step runs for this
                // result.
                if (regType == 1001) {
                    if (isIndiaMobileVerificationBucket()) {
                        openPostVerificationScreen()
                    } else {
                        getPanelController().continueRegistration(activity, false)
                    }
                    return
                }
            } else if (regType != 1004) {
                // A non-OK result with EXIT_APP finishes the activity and returns.
                if (intent.getBooleanExtra("EXIT_APP", false)) {
                    finish()
                    return
                }
                if (isIndiaMobileVerificationBucket() && regType == 1001) {
                    openPostVerificationScreen()
                } else {
                    onSubTabSelected(AppConstants.SUBTAB.DAILY10)
                }
            }
            // A deep-link action on the returned intent makes the activity's own intent go through
            // the deep link handling of the current bucket.
            if (homeViewModel.isDeepLinkAction(intent.action)) {
                if (deeplinkMigrationExp.get() == ExperimentBucket.B) {
                    handleDeeplink(
                        activity,
                        appCoroutineDispatchers2,
                        processDeeplink,
                        true,
                        base64,
                        accountSettingsIntentHandler,
                        adBannerTracking,
                        adBannerUseCase,
                        { }
                    )
                } else {
                    DeepLinkHelper.handleDeepLinking(getIntent(), true, activity, mPanelController, promoPageController, paymentsFlowLauncher)
                }
            } else if (regType != 1004) {
                AppConstants.landingVisible = false
            }
        }
        val shouldHandleResult: Boolean
        // Bucket B never handles the result here. It restarts the OnDeck listener instead.
        // Otherwise the result is handled only when no promo is available and the code is not 89.
        // For example, a controller without a promo and result 0 gives true.
        if (moengageExperiment == ExperimentBucket.B) {
            initMoEngageListener()
            shouldHandleResult = false
        } else {
            shouldHandleResult = !(promoPageController != null &&
                (promoPageController!!.isPromoAvailable() || 89 == resultCode))
            handlePromoActivityResult(resultCode, intent)
        }
        var profilesBackHandled = false
        if (shouldHandleResult) {
            if (requestCode != 200 && requestCode != 2007) {
                // Result 123 goes straight to the current panel fragment for any request other
                // than 200 and 2007.
                if (resultCode == 123) {
                    if (mPanelController.getCurrentFragment() != null) {
                        mPanelController.getCurrentFragment()?.onActivityResult(requestCode, resultCode, intent)
                    }
                } else if (requestCode == 204 || requestCode == 209) {
                    // Snapshot taken before onProfilesBack, so later onboarding checks know
                    // whether the landing was handled before this result.
                    landingHandledBeforeResult = isLandingHandled
                    if (intent != null && intent.extras != null && intent.extras!!.containsKey("set_profiles_back")) {
                        // Result 205 reports the back navigation as "deadend". Otherwise the
                        // returned "set_profiles_back" value is reported with the sort type.
                        if (resultCode == 205) {
                            onProfilesBack("deadend", intent.extras?.getString("sort_type"))
                        } else {
                            onProfilesBack(
                                intent.extras?.getString("set_profiles_back"),
                                intent.extras?.getString("sort_type")
                            )
                        }
                        if (resultCode == 210) {
                            mPanelController.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal, 1, null)
                            selectBottomTab(1)
                        }
                    }
                    // Marks the 204/209 result as handled even without "set_profiles_back", so the
                    // fallback below is skipped.
                    profilesBackHandled = true
                } else {
                    // Other requests, except 2008, are forwarded to the current panel fragment. A
                    // thrown exception is recorded in Crashlytics instead of crashing.
                    if (mPanelController.getCurrentFragment() != null && requestCode != 2008) {
                        try {
                            mPanelController.getCurrentFragment()?.onActivityResult(requestCode, resultCode, intent)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            } else {
                if (intent != null) {
                    if (mPanelController.getCurrentFragment() != null && requestCode == 2007) {
                        try {
                            mPanelController.getCurrentFragment()?.onActivityResult(requestCode, resultCode, intent)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                    // After a first-time registration the number verification opens with reg type
                    // 1001, then the landing. Otherwise the landing opens only when the frame is
                    // empty.
                    if (intent.getBooleanExtra("is_first_time_reg", false)) {
                        mPanelController.openNumberVerification(1001, null, null)
                        openLandingScreen(AppConstants.SUBTAB.DAILY10)
                    } else if (mPanelController.getCurrentFragment() == null) {
                        openLandingScreen(AppConstants.SUBTAB.DAILY10)
                    }
                } else if (mPanelController.getCurrentFragment() == null) {
                    openLandingScreen(AppConstants.SUBTAB.DAILY10)
                }
            }
        } else {
            // While a promo suppresses handling, only request 2022 is forwarded to the current
            // fragment.
            if (requestCode == 2022 && mPanelController.getCurrentFragment() != null) {
                try {
                    mPanelController.getCurrentFragment()?.onActivityResult(requestCode, resultCode, intent)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        // Covers 204 and 209 when the branch above was skipped. Without "set_profiles_back", it
        // falls back to matches tab 1.
        if (!profilesBackHandled && (requestCode == 204 || requestCode == 209)) {
            if (intent != null && intent.extras != null && intent.extras!!.containsKey("set_profiles_back")) {
                if (resultCode == 205) {
                    onProfilesBack("deadend", intent.extras?.getString("sort_type"))
                } else {
                    onProfilesBack(
                        intent.extras?.getString("set_profiles_back"),
                        intent.extras?.getString("sort_type")
                    )
                }
            } else {
                mPanelController.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal, 1, null)
                selectBottomTab(1)
            }
        }
        // Requests 121 and 1210 need extras. Only 1210 is forwarded to the current fragment. For
        // both, a just-added horoscope clears the "add_horoscope" preference when the member's
        // religion allows horoscopes.
        if ((requestCode == 121 || requestCode == 1210) && intent != null && intent.extras != null) {
            if (mPanelController.getCurrentFragment() != null && requestCode == 1210) {
                try {
                    mPanelController.getCurrentFragment()?.onActivityResult(requestCode, resultCode, intent)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            val extras = intent.extras
            if (extras != null && extras.getBoolean("IS_HOROSCOPE_JUST_ADDED") &&
                ZalvaraUtils.isThisMemberReligionValidForShowingHoroscope(appContext)
            ) {
                PreferenceUtil.getInstance(appContext).setPreference("add_horoscope", false)
            }
        }
        if (requestCode == 258) {
            // OK from the reg-flow ID verification opens photo upload for the India bucket. A
            // cancelled result (0) from "my_matches" shows the default ID verification layer.
            if (isIndiaIdVerificationBucket() && resultCode == -1 && intent != null && intent.hasExtra("source_extra") &&
                intent.getStringExtra("source_extra") == "reg_flow"
            ) {
                mPanelController.openPhotoUpload()
            }
            if (resultCode == 0 && intent != null && intent.hasExtra("source_extra") &&
                intent.getStringExtra("source_extra") == "my_matches"
            ) {
                IdVerificationSheet.showDefaultLayer(supportFragmentManager, "my_matches", null)
            }
        }
        // Runs last for every result not stopped by an earlier return. It needs
        // setupLocationCapture to have run in setUpHome.
        zalvaraLocationCaptureHandler.handleActivityResult(requestCode, resultCode, intent)
    }

    override fun onBackPressed() {
        if (!consumeBackPress(activity)) {
            // A second press before the reset delay exits the app
            if (++backPressCount > 1) {
                AccountManager.getInstance().removeAccount()
                clearBackPressPending()
                homeViewModel.onAction(HomeAction.ExitApp)
                clearIntent()
                // While a Zalvara Live call is active, the task moves to the back instead of
                // finishing.
                finishOrMoveToBack()
            } else {
                Toast.makeText(appContext, "Press Back again to exit", Toast.LENGTH_SHORT).show()
                setBackPressPending()
                Handler().postDelayed({ backPressCount = 0 }, 4000L)
            }
        }
    }

    override fun onClick(view: View?) {
        resetTotalProfileCount()
        lastClickedView = view
        // Offline, every click except the retry button shows the no-internet panel. A null view,
        // as replayed by onRetryClick, resets the bottom bar to matches and opens daily matches.
        if (!ZalvaraUtils.checkInternetAvailable(appContext) && view != homeBottomNavController.getRetryButton()) {
            mPanelController.showNoInternet()
            return
        }
        if (view != null) {
            onBottomNavItemClicked(view.id, 0)
        } else {
            homeBottomNavController.resetToMatches()
            mPanelController.openMatchesTab(
                AppConstants.PARENT_SOURCE.DAILY10.ordinal,
                AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal,
                null
            )
            selectBottomTab(1)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // The content view must be set before the binding and findView lookups. Injection must
        // come before any view model delegate uses viewModelFactory. setUpHome runs last, after
        // the view model is connected.
        val viewBinding: ViewDataBinding = DataBindingUtil.setContentView(activity, getLayoutId())
        binding = viewBinding as ActivityDashboardBinding
        injectDependencies()
        initScreen()
        connectViewModel()
        setUpHome(bundle)
    }

    override fun onDestroy() {
        soundUtils.release()
        clearBackPressPending()
        acceptBannerController?.release()
        fenteRioLocalNotificationTrigger?.clearActivity()
        clearStoppageSession()
        // The pending retry is removed only when both handler and runnable are set, and both are
        // cleared together.
        val handler = retryHandler
        if (handler != null) {
            val runnable = retryRunnable
            if (runnable != null) {
                handler.removeCallbacks(runnable)
                retryHandler = null
                retryRunnable = null
            }
        }
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(launchPanelReceiver)
        if (inAppUpdateExperiment == ExperimentBucket.A) {
            appUpdateHelper.removeListener()
        }
        // Unregisters under the same bucket condition as registration. A failure is printed and
        // ignored.
        if (fenteRioChatBotExperiment.get() != ExperimentBucket.A) {
            try {
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(freshchatRestoreIdReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        SessionCleaner(activity).clear()
        try {
            // Unregistering the connectivity receiver throws if initHome never registered it. That
            // exception is caught and printed.
            unregisterReceiverSafe(connectivityReceiver!!)
            connectivityReceiver?.clearListener()
            connectivityReceiver = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        if (intent != null) {
            // Each new intent may open a landing again. Its extras reach the view model before
            // routing waits on LaunchGate.
            isLandingHandled = false
            homeViewModel.onAction(HomeAction.NewIntent(intent.extras.toAnyMap(), intent.action))
            LaunchGate().runWhenReady(activity, object : LaunchGate.Callback {
                override fun onReady() {
                    // Notification intents go through handleDeepLinkIntent. Deep-link actions need
                    // connectivity and become the activity's intent before handleLaunch. Anything
                    // else opens daily matches.
                    if (homeViewModel.shouldHandleAsNotification(intent.extras.toAnyMap())) {
                        handleDeepLinkIntent(intent)
                    } else if (homeViewModel.isDeepLinkAction(intent.action)) {
                        if (ZalvaraUtils.checkInternetAvailable(appContext)) {
                            setActivityIntent(intent)
                            handleLaunch(intent.extras)
                        } else {
                            mPanelController.showNoInternet()
                        }
                    } else {
                        onSubTabSelected(AppConstants.SUBTAB.DAILY10)
                    }
                }
            })
        }
    }

    override fun onPause() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Permission results go only to top-level ProfileListContainerFragment and
        // NearMeMatchesFragment instances.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is ProfileListContainerFragment) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
            if (fragment is NearMeMatchesFragment) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onResume() {
        // A pending accepted-tab request opens the inbox's accepted sub tab once and is then
        // cleared.
        if (isAcceptedTabPending()) {
            mPanelController.openInboxTab(
                AppConstants.PARENT_SOURCE.MAIN.ordinal,
                AppConstants.REQUEST_SUB_TABS.ACCEPTED.ordinal,
                null
            )
            setAcceptedTabPending(false)
        }
        // Bucket A checks for an update still in progress. Bucket B resumes a paused update.
        if (inAppUpdateExperiment == ExperimentBucket.A) {
            appUpdateHelper.checkIfUpdateIsGoingOn()
        }
        if (inAppUpdateExperiment == ExperimentBucket.B) {
            inAppUpdateManager.resumeUpdateIfPaused(activity)
        }
        if (moengageExperiment != ExperimentBucket.B) {
            setOnboardingCheck(EnumResurfaceOnboardingChecks.AFTER_PROMO_PAGE)
        }
        // Rebinds the widget's service on each resume after the first bind in setUpAfterPromo.
        if (isHomeSetUp) {
            (binding.fenteRioWidget as FenteRioWidget).setUpAndBindService()
        }
    }

    /**
     * The retry is posted 1000 ms later. Handler and runnable are stored so onDestroy can remove a
     * pending retry. If initHome has already run, the retry reconnects chat and replays the last
     * click; otherwise it runs initHome with the saved bundle.
     */
    override fun onRetryClick(v: View) {
        retryHandler = Handler()
        val runnable = Runnable {
            if (connectivityReceiver != null) {
                if (migrationToCometChatZalvaraChat.get() == ExperimentBucket.B) {
                    if (ZalvaraUtils.checkInternetAvailable(appContext)) {
                        zalvaraCometChatConnectionManager.get().initialize { }
                        zalvaraCometChatConnectionManager.get().addListener("HomeActivityDelegate")
                    }
                } else if (ZalvaraUtils.checkInternetAvailable(appContext) && !ConnectionManager.getInstance().isConnected()) {
                    ZalvaraUtils.showLog(homeTag, "Chat not connected.")
                    AccountManager.getInstance().addAccount()
                }
                onClick(lastClickedView)
            } else {
                initHome(savedInstanceState)
            }
        }
        retryRunnable = runnable
        retryHandler?.postDelayed(runnable, 1000L)
    }

    override fun onStart() {
        homeViewModel.onAction(HomeAction.ScreenStarted)
    }

    override fun onVisibilityChanged(visibility: Int) {
        // A visible ribbon sets the green_10 status bar colour. When it is GONE, tabs 0 and 3 use
        // the theme colour and other tabs use -1. INVISIBLE leaves the colour unchanged.
        if (visibility != View.VISIBLE) {
            if (visibility == View.GONE) {
                val selectedTab = homeBottomNavController.getSelectedTab()
                if (selectedTab != 0 && selectedTab != 3) {
                    window.statusBarColor = -1
                } else {
                    window.statusBarColor = ContextCompat.getColor(activity, R.color.app_theme_color)
                }
            }
        } else {
            window.statusBarColor = ContextCompat.getColor(activity, R.color.green_10)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // postValue delivers the focus state on the main thread, to observers of the shared view
        // model.
        windowFocusViewModel.getWindowFocus().postValue(hasFocus)
    }

    fun currentPanelController(): PanelController {
        return mPanelController
    }

    /**
     * Bottom tab indices are: 0 My Zalvara, 1 matches, 2 inbox, 3 chat, 4 premium. The chosen sub
     * tab is stored for request 257, which names it for PhoneVerifiedFragment. Sub tabs not listed
     * are recorded but open nothing.
     */
    override fun onSubTabSelected(subTab: AppConstants.SUBTAB) {
        currentSubTab = subTab
        // The sub tab is recorded and passed to the bottom nav controller before anything opens,
        // so both see it even when nothing opens.
        homeBottomNavController.setSubTab(subTab)
        when (subTab) {
            AppConstants.SUBTAB.DORVANIA -> {
                mPanelController.openDorvaNiaTab(AppConstants.PARENT_SOURCE.MAIN.ordinal, 0)
                selectBottomTab(0)
            }
            AppConstants.SUBTAB.SEARCH -> {
                AppConstants.RECOMMENDATION_IS_FIRST_TIME = false
                mPanelController.openMatchesTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.SEARCH.ordinal,
                    null
                )
                selectBottomTab(1)
            }
            // DAILY10 is the only sub tab that sets RECOMMENDATION_IS_FIRST_TIME to true. It also
            // runs the deep-link onboarding check outside MoEngage bucket B.
            AppConstants.SUBTAB.DAILY10 -> {
                homeBottomNavController.onDaily10Selected()
                AppConstants.RECOMMENDATION_IS_FIRST_TIME = true
                if (moengageExperiment != ExperimentBucket.B) {
                    setOnboardingCheck(EnumResurfaceOnboardingChecks.FOR_DEEPLINK)
                }
                mPanelController.openMatchesTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal,
                    null
                )
                selectBottomTab(1)
            }
            AppConstants.SUBTAB.MY_MATCHES -> {
                AppConstants.RECOMMENDATION_IS_FIRST_TIME = false
                mPanelController.openMatchesTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.MY_MATCHES.ordinal,
                    null
                )
                selectBottomTab(1)
            }
            AppConstants.SUBTAB.NEAR_ME -> {
                AppConstants.RECOMMENDATION_IS_FIRST_TIME = false
                mPanelController.openMatchesTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.NEAR_ME.ordinal,
                    null
                )
                selectBottomTab(1)
            }
            AppConstants.SUBTAB.MORE_MATCHES -> {
                AppConstants.RECOMMENDATION_IS_FIRST_TIME = false
                val bundle = Bundle()
                bundle.putString("sort_type", AppConstants.deepLinkingShortKey)
                mPanelController.openMatchesTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.MORE_MATCHES.ordinal,
                    bundle
                )
                selectBottomTab(1)
            }
            AppConstants.SUBTAB.RECENTLY_VIEWED, AppConstants.SUBTAB.SHORTLIST -> {
                mPanelController.openMatchesTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.RECENTLY_VIEWED.ordinal,
                    null
                )
                selectBottomTab(1)
            }
            AppConstants.SUBTAB.NEW_MATCHES -> {
                AppConstants.RECOMMENDATION_IS_FIRST_TIME = false
                mPanelController.openMatchesTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.NEW_MATCHES.ordinal,
                    null
                )
                selectBottomTab(1)
            }
            AppConstants.SUBTAB.BROADER -> {
                // BROADER selects the tab before opening, and it opens the NEW_MATCHES sub tab.
                selectBottomTab(1)
                mPanelController.openMatchesTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.NEW_MATCHES.ordinal,
                    null
                )
            }
            AppConstants.SUBTAB.REVERSE, AppConstants.SUBTAB.TWO_WAY -> {
                AppConstants.RECOMMENDATION_IS_FIRST_TIME = false
                mPanelController.openMatchesTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.MORE_MATCHES.ordinal,
                    null
                )
                selectBottomTab(1)
            }
            AppConstants.SUBTAB.PROFILE_I_VIEWED,
            AppConstants.SUBTAB.BLOCKED_MEMBERS,
            AppConstants.SUBTAB.IGNORED_MEMBERS -> {
                AppConstants.RECOMMENDATION_IS_FIRST_TIME = false
                mPanelController.openMatchesTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.RECENTLY_VIEWED.ordinal,
                    null
                )
                selectBottomTab(1)
            }
            AppConstants.SUBTAB.INBOX -> {
                selectBottomTab(2)
                mPanelController.openInboxTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.REQUEST_SUB_TABS.INBOX.ordinal,
                    null
                )
            }
            AppConstants.SUBTAB.ACCEPTED -> {
                // The ACCEPTED, FILTERED_OUT, request and DELETED inbox tabs open only when the
                // use case reports them visible. Their position comes from the use case, not from
                // the enum ordinal.
                if (inboxTabPositionUseCase.isTabVisible(AppConstants.REQUEST_SUB_TABS.ACCEPTED)) {
                    selectBottomTab(2)
                    mPanelController.openInboxTab(
                        AppConstants.PARENT_SOURCE.MAIN.ordinal,
                        inboxTabPositionUseCase.getTabPosition(AppConstants.REQUEST_SUB_TABS.ACCEPTED),
                        null
                    )
                }
            }
            AppConstants.SUBTAB.FILTERED_OUT -> {
                if (inboxTabPositionUseCase.isTabVisible(AppConstants.REQUEST_SUB_TABS.FILTERED_OUT)) {
                    selectBottomTab(2)
                    mPanelController.openInboxTab(
                        AppConstants.PARENT_SOURCE.MAIN.ordinal,
                        inboxTabPositionUseCase.getTabPosition(AppConstants.REQUEST_SUB_TABS.FILTERED_OUT),
                        null
                    )
                }
            }
            AppConstants.SUBTAB.SENT_ITEMS -> {
                selectBottomTab(2)
                mPanelController.openInboxTab(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.REQUEST_SUB_TABS.SENT_ITEMS.ordinal,
                    null
                )
            }
            AppConstants.SUBTAB.INBOX_REQUEST -> {
                if (inboxTabPositionUseCase.isTabVisible(AppConstants.REQUEST_SUB_TABS.REQUEST)) {
                    selectBottomTab(2)
                    mPanelController.openInboxTab(
                        AppConstants.PARENT_SOURCE.MAIN.ordinal,
                        inboxTabPositionUseCase.getTabPosition(AppConstants.REQUEST_SUB_TABS.REQUEST),
                        null
                    )
                }
            }
            AppConstants.SUBTAB.DELETED -> {
                if (inboxTabPositionUseCase.isTabVisible(AppConstants.REQUEST_SUB_TABS.DELETED)) {
                    selectBottomTab(2)
                    mPanelController.openInboxTab(
                        AppConstants.PARENT_SOURCE.MAIN.ordinal,
                        inboxTabPositionUseCase.getTabPosition(AppConstants.REQUEST_SUB_TABS.DELETED),
                        null
                    )
                }
            }
            AppConstants.SUBTAB.RECENT -> {
                // For chat sub tabs, tab 3 is selected only when openChatTab reports the tab
                // opened.
                if (mPanelController.openChatTab(
                        AppConstants.PARENT_SOURCE.MAIN.ordinal,
                        AppConstants.CONVERSATION_SUB_TABS.RECENT.ordinal,
                        null
                    )
                ) {
                    selectBottomTab(3)
                }
            }
            AppConstants.SUBTAB.ONLINE -> {
                if (mPanelController.openChatTab(
                        AppConstants.PARENT_SOURCE.MAIN.ordinal,
                        AppConstants.CONVERSATION_SUB_TABS.ONLINE.ordinal,
                        null
                    )
                ) {
                    selectBottomTab(3)
                }
            }
            AppConstants.SUBTAB.MEETS_LOG -> {
                if (mPanelController.openChatTab(
                        AppConstants.PARENT_SOURCE.MAIN.ordinal,
                        AppConstants.CONVERSATION_SUB_TABS.MEETS.ordinal,
                        null
                    )
                ) {
                    selectBottomTab(3)
                }
            }
            AppConstants.SUBTAB.PREMIUM_ACCESS -> {
                // The premium tab opens at index 4, matching the bottom tab index it selects.
                mPanelController.openPremiumTab(AppConstants.PARENT_SOURCE.MAIN.ordinal, 4)
                selectBottomTab(4)
            }
            else -> {}
        }
    }

    fun checkNoPromo() {
        // No-promo reporting is skipped for VIEW intents, deep link launches, and while a promo
        // page is visible.
        if (!isViewAction(getIntent()) && !isDeepLinkLaunch && !isPromoPageVisible) {
            homeViewModel.onAction(HomeAction.NoPromoShown)
        }
    }

    fun handleLaunch(bundle: Bundle?) {
        // Pay-to-stay promos take over the launch, so nothing else is opened
        if (!((bannerRepo.promotionalData != null && !isElnoLiaPromo(bannerRepo.promotionalData)) ||
                bannerRepo.promotionalData == null)
        ) {
            return
        }
        // A deep-link launch opens the landing first, then marks it handled, then runs the deep
        // link handler of the current bucket.
        if (homeViewModel.isDeepLinkAction(getIntent()?.action)) {
            openLandingScreen(AppConstants.SUBTAB.DAILY10)
            isLandingHandled = true
            if (deeplinkMigrationExp.get() == ExperimentBucket.B) {
                handleDeeplink(
                    activity,
                    appCoroutineDispatchers2,
                    processDeeplink,
                    true,
                    base64,
                    accountSettingsIntentHandler,
                    adBannerTracking,
                    adBannerUseCase,
                    { }
                )
            } else {
                DeepLinkHelper.handleDeepLinking(getIntent(), false, activity, mPanelController, promoPageController, paymentsFlowLauncher)
            }
        } else {
            // Other launches record whether this is a chat notification entry, then route the
            // extras as a landing panel intent.
            updateChatNotificationEntry(bundle)
            AppConstants.RECOMMENDATION_IS_FIRST_TIME = true
            handleLandingPanelIntent(bundle, getAction(getIntent()))
        }
    }

    override fun setUp() {
        appSetupViewModel.dispatch(AppSetupAction.Launch.Home)
    }

    fun setUpPromotions() {
        // Bucket B reports promotions loaded at once. Other buckets wait for the first non-loading
        // response. In either case setUpScreen and observeHomeEvents run right away, without
        // waiting.
        if (moengageExperiment == ExperimentBucket.B) {
            onPromoResponse()
        } else {
            val responseStream = bannerRepo.responseStream
            responseStream.observe(activity) { resource ->
                if (resource != null && resource.status != Status.LOADING) {
                    onPromoResponse()
                    // Posting null resets the stream. The observer skips null, so the same
                    // response is not handled twice.
                    responseStream.postValue(null)
                }
            }
        }
        setUpScreen()
        observeHomeEvents()
    }

    fun checkOnDeckOrPromo() {
        // Bucket B waits for an OnDeck campaign. Other buckets check the bannerRepo promo page.
        if (moengageExperiment == ExperimentBucket.B) {
            startCampaignTimer()
        } else {
            checkPromoPage()
        }
    }

    fun onProfilesBack(profilesBack: String?, sortType: String?) {
        homeViewModel.onAction(HomeAction.ProfilesBack(profilesBack, sortType))
    }

    fun isStartedOrResumed(): Boolean {
        // Exactly STARTED or RESUMED counts; CREATED and DESTROYED do not.
        return activity.lifecycle.currentState == Lifecycle.State.STARTED ||
            activity.lifecycle.currentState == Lifecycle.State.RESUMED
    }

    override fun onEvent(event: HomeEvent) {
        "event: $event"
        // Events are handled by handleHomeEvent with this delegate as the target.
        handleHomeEvent(this, event)
    }

    companion object {
        /** The context the member's photos are fetched with. */
        fun photoContext(delegate: HomeActivityDelegate): Context = delegate.activity
    }

}
