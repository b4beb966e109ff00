package com.zalvara.android.feature.main;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.notification5.ActivityUtils;

import app.ads.banner.AdBannerManager;

import app.advertisement.AdBannerController;

import adconfig.AdConfigLoader;

import app.tracking.cta.AdBannerCtaTracker;

import app.tracking.alert.AlertTrackingService;

import animation.ViewAnimations;

import app.di4.InjectorHolder;
import app.di4.EntryPointHolder;

import app.tracking2.DeeplinkTracker;
import app.tracking11.EventTracker;

import backpress.BackPressHandler;

import banner.BannerEvent;
import banner.BannerEventViewModel;

import bannerprompt.BannerPromptController;

import ui.events.model.CampaignInfo;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.Dao.AbstractDao;
import com.zalvara.android.data.Dao.ErrorLabelMapping;
import com.zalvara.android.data.Dao.MatchesTableModelDao;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.Dao.SoaErrorMessageModelDao;
import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.data.db.ZalvaraDbHandler;
import com.zalvara.android.data.network.RetroFitRestClient;
import com.zalvara.android.data.network.SOAAppLaunchHandler;
import com.zalvara.android.data.network.SOARequestHandler;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.BannerData;
import com.zalvara.android.data.network.models.BannerProfileData;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SoaErrorMessageTableModel;
import com.zalvara.android.data.network.models.createShortListId.CreateListData;
import com.zalvara.android.data.network.models.createShortListId.CreateShortListData;
import com.zalvara.android.data.network.models.dashboard.model.RequestGenerator;
import com.zalvara.android.data.network.models.dashboard.response.DorvaNiaResponse;
import com.zalvara.android.data.network.models.prompt.PromptResponse;
import com.zalvara.android.data.network.models.prompt.PromptResponseData;
import com.zalvara.android.data.network.models.shortListIdSOA.ShortListIdModel;
import com.zalvara.android.data.network.models.soaError.ErrorShortCodeModel;
import com.zalvara.android.data.network.models.soaError.MessageFeed;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.payments.data.api.model.GenericData;
import com.zalvara.android.data.network.soa_api.lookup.LookupAPI;
import com.zalvara.android.data.network.soa_api.lookup.LookupPersistenceHelper;
import com.zalvara.android.data.network.soa_api.lookup.models.LookupContainerModel;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PagesResponse;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PagesResponseData;
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.preference.cache_user_data.PreferenceCachingHelper;
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor;
import com.zalvara.android.data.preference.monetization_of_accept.accept_recieved.BannerPreference;
import com.zalvara.android.data.retrofitwrapper.Resource;
import com.zalvara.android.feature.advanced_search.dataLayer.database.LookUpDataBaseHelper;
import lookup.LookUpContract;
import lookup.LookUpViewModel;
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent;
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertismentBannerNotificationData;
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName;
import com.zalvara.android.feature.app_update.AppAttributesData;
import com.zalvara.android.feature.app_update.AppAttributesTrackViewModel;
import com.zalvara.android.feature.app_update.InAppUpdateHelper;
import com.zalvara.android.feature.app_update.InAppUpdateTrackingPayload;
import com.zalvara.android.feature.app_update.InAppUpdateTrackingSnowplow;
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo;
import com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixActivity;
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager;
import com.zalvara.android.feature.chat.chat.data.account.AccountManager;
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager;
import com.zalvara.android.feature.chat.chat.db.DatabaseManager;
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.feature.chat.meet.ZalvaraMeetPermissionTracking;
import com.zalvara.android.feature.chat.meet.ui.ZalvaraMeetRibbonView;
import com.zalvara.android.feature.chat.meet_tab.MeetsFragment;
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment;
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType;
import com.zalvara.android.feature.home_screen.usecase.fetch_home_screen_counts_v2.ResponseType;
import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment;
import com.zalvara.android.feature.location_capture.LocationCaptureCallback;
import com.zalvara.android.feature.location_capture.ZalvaraLocationTracker;
import com.zalvara.android.feature.location_capture.ZalvaraLocationCaptureHandler;
import com.zalvara.android.feature.main.bottomNav.BottomNavTracking;
import com.zalvara.android.feature.matches.BannerProfileSource;
import com.zalvara.android.feature.matches.revamp.MatchesFragment2;
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment;
import com.zalvara.android.feature.matches.revamp.nearme.NearMeMatchesFragment;
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verified.fragment.PhoneVerifiedFragment;
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus;
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDaoModel;
import com.zalvara.android.feature.rate_us.RateUsLaunchedVia;
import com.zalvara.android.feature.rate_us.RateusDialogActivity;
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.FenteRioCallLogActivity;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioDeepLinkAndNotificationData;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioEventCallLogData;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon.FenteRioRibbonView;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity.FenteRioSettingsActivity;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioStoppageActivity;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.framework.FenteRioLocalNotificationTrigger;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioNotificationSource;
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingSnowplow;
import com.zalvara.android.repo.onboarding.IOnboardingPostLoginApi;
import com.zalvara.android.service.fcm.ResetTokenService;
import com.zalvara.android.service.fcm.old.NotificationConstant;
import com.zalvara.android.service.notificationSettings.NotificationStateChangeIntentService;
import com.zalvara.android.service.photo.ConnectivityReceiverPhotos;
import com.zalvara.android.tracking.InAppUpdateFirebaseEvent;
import com.zalvara.android.tracking.TrackableEvent;
import com.zalvara.android.tracking.metadata.TAB;
import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.utils.DeepLinkHelper;
import com.zalvara.android.utils.ImageUtils;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.SoundUtils;
import com.zalvara.android.utils.UserManager;
import com.zalvara.android.utils.builder.NotificationTrackerBuilder;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton;
import com.zalvara.android.utils.tracking.ExitIntentEvents;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.zalvara.android.utils.tracking.IExitIntentTracker;
import com.zalvara.android.utils.tracking.IExitIntentTrackerKt;
import com.zalvara.android.utils.tracking.Sections;
import com.zalvara.android.utils.tracking.TrackingHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioEndStateReferrer;
import com.evvitix.helpers.arch.Status;
import com.yadavshaadi.android.R;

import app.count.CountRepository;

import app.reporting.FetchCountsResult;

import app.fenterio.tracking.FenteRioEvents.CtaEvent;
import app.fenterio.tracking.SnowPlowCtaTracker;

import app.home.main.HomeNavigator;
import panel.PanelController;
import app.home.main.MainScreen;

import digitalid.navigation.DigitalIdVerificationNavigator;

import app.tracking8.EventContext;

import app.tracking6.AppLaunchEvent;
import app.tracking6.DeviceTokenGeneratedEvent;
import app.tracking6.EndpointClient;
import events.FcmRegistrationGate;

import app.di6.AppExecutors;

import experiments.EnabledVariant;
import experiments.ExperimentResolver;
import experiments.PhoneVerifyCounterExperiment;

import app.fenterio.feedback.FeedbackLauncher;

import windowfocus.WindowFocusViewModel;

import chatsupport.FreshchatAction;
import chatsupport.FreshchatViewModel;

import app.home.count.CountViewModel;

import inboxexperiment.InboxExperiment;

import inbox.policy.InboxTabPolicy;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lazyvalue.LazyValue;

import app.live.timer.Expirable;

import liveservice.ShaadiLiveServiceState;

import stoppage.ShaadiLiveStoppageViewModel;

import app.notifications.style.ActionGroup;

import com.zalvara.android.feature.location_capture.CaptureGate;

import locationstatus.LocationStatusUpdater;

import app.auth.AuthRepository;

import gamification.malepa.MalePaStatusManager;
import gamification.malepa.UpdateStatus;

import com.zalvara.android.repo.member.MemberRepository;

import app.dorvania.BatchUpdatePresenter;
import app.dorvania.DorvaNiaView;

import nearme.priming.Event;
import nearme.priming.EventListener;
import nearme.priming.NearMeLocationEvent;
import nearme.priming.NoOpEvent;

import app.repo.NotificationRepository;

import app.tracking10.NotificationSnowplowTracker;
import app.tracking10.NotificationTrackingEvent;

import ondeck.OnDeckEvent;
import ondeck.OnDeckEventHandler;
import com.zalvara.android.feature.ondeck.repository.MoEngageRepo;

import app.promo.OnDeckInAppHandler;
import inappcampaign.OnDeckDismissCallback;
import inappcampaign.OnDeckDisplayCallback;

import ondeck.OnDeckUseCase;

import onboarding2.TriggerTypeHolder;

import app.inject.providers.ProfilePagingState;

import paymentcompletion.PaymentCompletionHandler;

import app.payment.launch.PaymentFlowLauncher;

import app.bottombar.BottomCtaController;

import photo.MemberPhotoFetcher;

import app.preferences.PreferenceFlagsKt;

import app.profile.actions.ProfileDetailIntentFactory;
import app.profile.actions.ProfileRepository;

import promocallback.PromoPageCallback;

import promotion.data.PromotionalData;
import promotion.data.PromotionalRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import fenterio.FenteRioAction;
import fenterio.FenteRioState;
import fenterio.FenteRioViewModel;

import app.profile.tabs.TabCountProvider;
import app.profile.tabs.TabCountViewModel;
import app.profile.tabs.TabInfo;

import tabtracking.TabClickTracker;

import app.timer2.CountdownTimers;

import app.ui.tooltip.TooltipHelper;

import matches.onboarding.OnBoardingTooltipsKt;

import app.notification6.UploadNotifier;

import app.premium.UserTypeMapper;
import usertype.UserTypeRequest;

import analytics.ViewEventStore;

public class MainActivityDelegate implements MainScreen, DorvaNiaView,
        ConnectivityReceiverPhotos.ConnectivityListener, LocationCaptureCallback {
    /**
     * Static, so one value is shared by every delegate instance in the process. In onCreate,
     * initAfterLogin first clears it and onCreate then sets it from isNotificationEntry;
     * handleNotificationLaunch sets it for later intents. While it is true,
     * initPromoAndOnboarding, initOnDeckPromo and maybeShowUpdateDialog skip their promo,
     * resurfacing and update-dialog steps.
     */
    static boolean isNotificationLaunch;
    /** How long the My Zalvara tab's tooltips stay up. */
    private static final long TOOLTIP_DURATION_MS = 4000L;
    /**
     * Name of the boolean intent extra that maybeShowPaymentCompletion reads from the activity
     * intent.
     */
    public static String ZALVARA_LIVE_PAYMENT_COMPLETION_EXTRA = "ZALVARA_LIVE_PAYMENT_COMPLETION";
    /**
     * Read in setupBannerObservers: bucket A observes banner events, and any other bucket observes
     * the live-event view model instead.
     */
    @Inject
    Provider<ExperimentBucket> tabBucketProvider;
    private RelativeLayout premiumTab;
    @Inject
    PromoPageCallback promoPageCallback;
    @Inject
    TabClickTracker tabClickTracker;
    RelativeLayout dorvaNiaTab;
    @Inject
    LazyValue<CampaignInfo> campaignInfo;
    @Inject
    MemberRepository memberDataStore;
    private TextView inviteCountView;
    @Inject
    MoEngageRepo onDeckRepository;
    @Inject
    Provider<PromotionalRepository> promotionalRepositoryProvider;
    private TextView chatCountView;
    @Inject
    ProfileRepository profileRepository;
    @Inject
    LookUpViewModel lookUpViewModel;
    @Inject
    AuthRepository authRepository;
    private TextView matchesCountView;
    @Inject
    ChatDataDao chatDataDao;
    @Inject
    EventTracker eventTracker;
    private TextView dorvaNiaCountView;
    @Inject
    SnowPlowCtaTracker snowPlowCtaTracker;
    @Inject
    OnDeckUseCase onDeckUseCase;
    @Inject
    IOnboardingPostLoginApi onboardingPostLoginApi;
    @Inject
    ActionGroup notificationCreatorPool;
    /**
     * Replaced on each ScheduleLocalNotification state by showFenteRioStoppage; that method and
     * onDestroy clear the old trigger's activity reference first.
     */
    FenteRioLocalNotificationTrigger localNotificationTrigger;
    @Inject
    InboxTabPolicy inboxTabPolicy;
    @Inject
    OnboardingRepo onboardingRepo;
    private ImageView matchesDot;
    @Inject
    Provider<IZalvaraMeetManager> meetManagerProvider;
    private ImageView invitesDot;
    @Inject
    ZalvaraMeetPermissionTracking meetPermissionTracking;
    private ImageView chatDot;
    @Inject
    IExitIntentTracker exitIntentTracker;
    private ImageView premiumDot;
    @Inject
    public AppExecutors appExecutors;
    @Inject
    ZalvaraLocationTracker locationTracker;
    private ImageView notificationMark;
    @Inject
    public TriggerTypeHolder triggerTypeHolder;
    @Inject
    CaptureGate captureGate;
    private ImageView dorvaNiaDot;
    @Inject
    AlertTrackingService alertTrackingService;
    @Inject
    LocationStatusUpdater locationStatusUpdater;
    /**
     * Counts back presses that BackPressHandler did not consume; a second press within 4 s exits,
     * and a delayed runnable resets it to 0 after the first press.
     */
    private int backPressCount;
    @Inject
    MalePaStatusManager malePaStatusManager;
    /**
     * Created in initMainScreen during onCreate. The navigation methods dereference it without a
     * null check, so nothing that navigates may run before initMainScreen.
     */
    private PanelController homeNavigator;
    @Inject
    ProfilePagingState profilePagingState;
    @Inject
    ExperimentResolver experimentResolver;
    /**
     * Set only in initPromoAndOnboarding from the promotional data, so it stays null on the
     * on-deck path (resurfaceBucket B) and for VIEW intents; readers such as refreshPromoPage,
     * processLanding and handleDeepLinkTarget null-check it first.
     */
    private PromoPageController promoPageController;
    @Inject
    BottomNavTracking bottomNavTracking;
    @Inject
    AdConfigLoader adConfigLoader;
    /**
     * Bucket B switches the promo step to the on-deck in-app flow (initOnDeckPromo) and turns off
     * the resurfaceOnboarding checks made from onResume, selectSubTab, the Matches click and
     * initPromoAndOnboarding; every other bucket uses the promotional page flow.
     */
    @Inject
    ExperimentBucket resurfaceBucket;
    @Inject
    InboxExperiment inboxExperiment;
    /**
     * In onActivityResult a cancelled request 207 goes straight to number verification in bucket
     * B; other buckets first try the family-details screen when its preference flag is on.
     */
    @Inject
    ExperimentBucket phoneVerifyBucket;
    private ProgressBar dashboardLoader;
    ZalvaraLocationCaptureHandler locationCaptureHandler;
    /**
     * Also added to pendingCalls, so onDestroy cancels it.
     */
    private Call promptCall;
    /**
     * The same object as liveRibbonView; when it reports expired, a double back press moves the
     * task to the back instead of finishing.
     */
    private Expirable liveRibbonExpirable;
    private BannerPromptController bannerPromptController;
    @Inject
    PaymentFlowLauncher paymentFlowLauncher;
    @Inject
    ProfileDetailIntentFactory profileDetailIntentFactory;
    @Inject
    CountRepository countRepository;
    @Inject
    PowerOptimisationTrackingSnowplow powerOptimisationTracking;
    CountViewModel countViewModel;
    @Inject
    InAppUpdateTrackingSnowplow inAppUpdateTracking;
    /**
     * Created in initDashboard to run recRefreshRunnable; onDestroy removes the queued tick and
     * sets it to null, and run only reposts itself while it is non-null.
     */
    private Handler refreshHandler;
    FreshchatViewModel freshchatViewModel;
    /**
     * Holds the launch intent's extras when initAfterLogin runs from onCreate, or
     * savedInstanceState on an offline start; readLandingScreen, processLanding and onRetryClick
     * read it.
     */
    private Bundle savedState;
    private View mainContent;
    /**
     * The last view passed to onClick; onRetryClick replays it, and a null value opens the DAILY10
     * sub tab on tab 1.
     */
    private View lastClickedView;
    @Inject
    Provider<ExperimentBucket> dailyRecBucketProvider;
    @Inject
    IPreferenceHelper preferenceHelper;
    /**
     * Set by checkNotificationSettings from NotificationManagerCompat and compared with the cached
     * preference value to detect a change made in system settings.
     */
    public Boolean notificationEnabled;
    /**
     * Pending delayed tab-click tracking started by trackTabClick; onDestroy cancels it.
     */
    private CountDownTimer tabTimer;
    public Boolean notificationSettingCached;
    private InAppUpdateHelper inAppUpdateHelper;
    RetroFitRestClient.RetroApiInterface retroApiInterface;
    private AppAttributesTrackViewModel appAttributesViewModel;
    /**
     * Set by onRetryClick; onDestroy removes retryRunnable from it and nulls both.
     */
    Handler retryHandler;
    private WindowFocusViewModel windowFocusViewModel;
    Runnable retryRunnable;
    @Inject
    AdBannerController adBannerController;
    SoundUtils soundUtils;
    @Inject
    @Named("CA000992")
    Provider<ExperimentBucket> chatConnectBucketProvider;
    Call bannerProfilesCall;
    @Inject
    Provider<IZalvaraChatManager> chatManagerProvider;
    @Inject
    AdBannerCtaTracker adBannerCtaTracker;
    private boolean premiumIndicatorShown;
    @Inject
    Provider<ExperimentBucket> promoBucketProvider;
    AppBarLayout appBarLayout;
    @Inject
    Provider<ExperimentBucket> onDeckBucketProvider;
    /**
     * Looked up lazily by showChatCountBubble; once non-null the bubble is never built or shown
     * again by this delegate.
     */
    View chatCountBubble;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ZalvaraMeetRibbonView meetRibbonView;
    private FenteRioRibbonView liveRibbonView;
    @Inject
    Provider<ExperimentBucket> featureBucketProvider;
    FrameLayout frameContainer;
    /**
     * Last sub tab passed to selectSubTab, assigned even when that call ends up opening nothing;
     * refreshInboxBadge, updateNotificationMark and the 257 result handling read it.
     */
    AppConstants.SUBTAB currentSubTab;
    TabCountProvider tabCountProvider;
    private TabsAndBottomHelperSingleton tabsBottomHelper;
    @Inject
    NotificationRepository notificationRepository;
    BannerEventViewModel bannerEventViewModel;
    FenteRioViewModel fenteRioViewModel;
    @Inject
    OnDeckInAppHandler onDeckInAppHandler;
    @Inject
    Provider<ExperimentBucket> inAppUpdateBucketProvider;
    @Inject
    EndpointClient endpointClient;
    @Inject
    DeeplinkTracker deeplinkTracker;
    @Inject
    Provider<ExperimentBucket> paymentCompletionBucketProvider;
    private ConnectivityReceiverPhotos connectivityReceiver;
    @Inject
    NotificationSnowplowTracker notificationSnowplowTracker;
    @Inject
    Provider<ExperimentBucket> freshchatBucketProvider;
    private RelativeLayout chatTab;
    @Inject
    OnDeckEventHandler onDeckEventHandler;
    /**
     * 20 minutes in milliseconds; recRefreshRunnable reposts itself with the same 1200000L value
     * written as a literal.
     */
    final long recRefreshDelayMs;
    /**
     * Set through setPendingAcceptRefresh; the next onResume opens the Accepted inbox sub tab once
     * and clears it.
     */
    public boolean pendingAcceptRefresh;
    /**
     * Retrofit calls started by loadBannerProfiles and loadPromptData; onDestroy cancels every
     * non-null entry.
     */
    List<Call> pendingCalls;
    /**
     * 24 hours in milliseconds; initDashboard reloads banner profiles only when the last
     * successful load, stored as apiCalledTime, is older than this.
     */
    long bannerApiIntervalMs;
    /**
     * Boolean.FALSE until initDashboard sets TRUE; onResume binds the live ribbon service only
     * after that. It is unboxed there, so it must never be set to null.
     */
    private Boolean dashboardReady;
    /**
     * Armed by the first unconsumed back press; if no second press cancels it within 4 s, onFinish
     * tracks a single back press.
     */
    private final CountDownTimer exitTimer;
    /**
     * Non-empty means openLandingOrSubTab opens this promo landing screen instead of the requested
     * sub tab. It starts as daily_recommendations and is replaced by the splash bundle, the server
     * landing page, notification extras or savedInstanceState.
     */
    private String landingScreen;
    private final int[] unselectedIcons;
    private final int[] selectedIcons;
    private final int[] tabTextIds;
    private final int[] tabImageIds;
    private final TextView[] tabImageViews;
    private final TextView[] tabTextViews;
    /**
     * true for each tab that is not selected. Badge refreshers only redraw tabs marked here, so
     * the selected tab's badge stays hidden; onCreate sets every entry to true before any
     * selection.
     */
    private final boolean[] tabDeselected;
    /**
     * Whether the promo page controller was showing when last checked; while true, SEARCH requests
     * from launchPanelReceiver are deferred and maybeShowUpdateDialog stays quiet.
     */
    private boolean promoPageShowing;
    /**
     * Set when a SEARCH panel request arrives while the promo page shows.
     */
    private boolean searchPending;
    /**
     * Registered in initAfterLogin for both the launch_panel and local_index_update actions, but
     * onReceive acts on launch_panel only.
     */
    private final BroadcastReceiver launchPanelReceiver;
    private boolean isFirstLoad;
    Runnable recRefreshRunnable;
    public int pageIndex;
    /**
     * Copied from deepLinkHandled when a profile activity (request 204 or 209) returns; the
     * FOR_DEEPLINK resurfacing check requires it.
     */
    private boolean isOnboardingAfterDeepLink;
    /**
     * true when the landing bundle came from a notification whose landing_panel is CHAT. Four of
     * the six resurfacing checks require it false, AFTER_RETURNING_CHAT_NOTIFICATION requires it
     * true, and FOR_DEEPLINK ignores it.
     */
    private Boolean fromChatNotification;
    /**
     * Index of the selected bottom tab, 0 to 4, as last set by setSelectedTab.
     */
    int currentTab;
    BroadcastReceiver freshchatReceiver;
    /**
     * 20 s: a splash download older than this when the launch continues is treated as stale by
     * isSplashExpired.
     */
    long splashDelayMs;
    MediatorLiveData<TabInfo> tabInfoLiveData;
    private boolean fenteRioIndicatorShown;
    /**
     * Three states: null until a promo outcome is known, TRUE when a promo page or on-deck in-app
     * message was shown, FALSE when none was shown or it was dismissed. The resurfacing checks
     * skip while it is null.
     */
    Boolean promoShownResult;
    /**
     * TRUE once a notification, VIEW deep link, web view url or back landing page was handled for
     * the current intent, which blocks the promo-based resurfacing checks; onCreate and
     * onNewIntent reset it to FALSE.
     */
    Boolean deepLinkHandled;
    /**
     * Written on the AsyncTask thread by fetchOnboardingPostLogin before launchPromoFlow is posted
     * to the UI thread.
     */
    boolean isOnboardingPending;
    private OnboardingRepo.TriggerType onboardingTriggerType;
    /**
     * 3 s on-deck timeout; initOnDeckPromo cancels any earlier one before starting a new one.
     */
    CountDownTimer promoTimer;
    /**
     * 1 s delay after an on-deck dismissal; onShown and a further dismissal cancel it.
     */
    CountDownTimer dismissTimer;
    private MainActivity activity;
    AppPreferenceHelper appPreferenceHelper;
    /**
     * Supplied by MainActivity; onFenteRioState launches FenteRioStoppageActivity through it.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    public MainActivityDelegate(MainActivity activity, ActivityResultLauncher<Intent> resultLauncher) {
        recRefreshDelayMs = 1200000L;
        pendingAcceptRefresh = false;
        pendingCalls = new ArrayList<>();
        bannerApiIntervalMs = 86400000L;
        // One Boolean.FALSE instance is reused for dashboardReady, fromChatNotification and
        // deepLinkHandled, so none of them starts as null and unboxing them is always possible.
        Boolean notSet = Boolean.FALSE;
        dashboardReady = notSet;
        // The 1 s tick only satisfies CountDownTimer's constructor; onTick does nothing.
        exitTimer = new CountDownTimer(4000L, 1000L) {
            @Override
            public void onFinish() {
                exitIntentTracker.trackEvent(ExitIntentEvents.SingleBackPress.INSTANCE);
            }

            @Override
            public void onTick(long millisUntilFinished) {}
        };
        landingScreen = "daily_recommendations";
        // All tab arrays share one index order: 0 My Zalvara, 1 Matches, 2 Invites, 3 Chat, 4
        // Premium. currentTab, tabDeselected, setSelectedTab and the badge refreshers all rely on
        // it.
        unselectedIcons = new int[]{R.drawable.ic_bottom_tab_dorvania_unselected,
                R.drawable.ic_bottom_tab_matches_unselected,
                R.drawable.ic_bottom_tab_requests_unselected,
                R.drawable.ic_bottom_tab_converrsation_unselected,
                R.drawable.ic_bottom_tab_premium_unselected};
        selectedIcons = new int[]{R.drawable.ic_bottom_tab_dorvania_selected,
                R.drawable.ic_bottom_tab_matches_selected,
                R.drawable.ic_bottom_tab_requests_selected,
                R.drawable.ic_bottom_tab_converrsation_selected,
                R.drawable.ic_bottom_tab_premium_selected_wrapped};
        tabTextIds = new int[]{R.id.tvDorvaNia, R.id.tvMatches, R.id.tvInvites, R.id.tvChat, R.id.tvPremium};
        tabImageIds = new int[]{R.id.imgDorvaNia, R.id.imgMatches, R.id.imgInvites, R.id.imgChat, R.id.imgPremium};
        tabImageViews = new TextView[tabImageIds.length];
        tabTextViews = new TextView[tabTextIds.length];
        tabDeselected = new boolean[tabTextIds.length];
        promoPageShowing = false;
        searchPending = false;
        launchPanelReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // local_index_update broadcasts also reach this receiver and are dropped by this
                // action check.
                if ("launch_panel".equalsIgnoreCase(intent.getAction())) {
                    // The tab extra is an ordinal into PANEL_ITEMS; a missing extra means
                    // MY_MATCHES.
                    AppConstants.PANEL_ITEMS item = AppConstants.PANEL_ITEMS.values()[intent.getIntExtra("tab",
                            AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal())];
                    switch (item) {
                        case BROADER:
                            selectSubTab(AppConstants.SUBTAB.BROADER);
                            break;
                        case PARTNER_PREFFERENCE:
                            // Calls openIxbeNor(false) without changing the selected tab.
                            homeNavigator.openIxbeNor(false);
                            break;
                        case SEARCH:
                            // While the promo page was showing, a SEARCH request only refreshes
                            // promoPageShowing and marks searchPending, then stops; it does not
                            // switch tabs here even if isShowing now returns false.
                            if (promoPageShowing && promoPageController != null) {
                                promoPageShowing = promoPageController.isShowing();
                                searchPending = true;
                                break;
                            }
                            selectSubTab(AppConstants.SUBTAB.SEARCH);
                            break;
                        case MY_MATCHES:
                            selectSubTab(AppConstants.SUBTAB.MY_MATCHES);
                            break;
                        case DAILY10:
                            selectSubTab(AppConstants.SUBTAB.DAILY10);
                            break;
                        case CHAT_LIST:
                            selectSubTab(AppConstants.SUBTAB.RECENT);
                            break;
                        case INBOX:
                            selectSubTab(AppConstants.SUBTAB.INBOX);
                            break;
                        case DISCOVER:
                            selectSubTab(AppConstants.SUBTAB.MORE_MATCHES);
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        this.isFirstLoad = true;
        recRefreshRunnable = new Runnable() {
            // Runs on the UI thread after the separate daily-recommendation fetch: copies the
            // remaining count from the cached DR stats into the repository, then redraws the
            // Matches badge if tab 1 is not selected. Any exception is swallowed.
            private Unit checkCount() {
                try {
                    // Null stats give a remaining count of 0.
                    int remaining = preferenceHelper.getDRStats() != null
                            ? preferenceHelper.getDRStats().getRemaining() : 0;
                    countRepository.setCount(CountType.DailyRecommendations, remaining, false);
                    if (tabDeselected[1]) {
                        refreshDailyRecBadge();
                    }
                } catch (Exception e) {}
                return Unit.INSTANCE;
            }

            // Runs on the UI thread after the batch count fetch. An Unauthorized response logs the
            // member out; any other result redraws the Matches and Inbox badges of unselected
            // tabs.
            private Unit handleResponse(FetchCountsResult result) {
                if (result.getResponseType() == ResponseType.Unauthorized) {
                    ZalvaraUtils.logout(activity);
                } else {
                    if (tabDeselected[1]) {
                        refreshDailyRecBadge();
                    }
                    if (tabDeselected[2]) {
                        refreshInboxBadge();
                    }
                }
                return Unit.INSTANCE;
            }

            @Override
            public void run() {
                // The separate DR count fetch only runs in bucket B. The batch count fetch runs on
                // every tick.
                // The view model calls back on its io dispatcher: the badges (views, LiveData
                // observers) are refreshed on the main thread.
                if (dailyRecBucketProvider.get() == ExperimentBucket.B) {
                    countViewModel.fetchDrApiCount(() -> { activity.runOnUiThread(() -> checkCount()); return Unit.INSTANCE; });
                }
                countViewModel.fetchBatchCount(result -> { activity.runOnUiThread(() -> handleResponse(result)); return Unit.INSTANCE; });
                // Reschedules itself every 20 minutes while refreshHandler exists; initDashboard
                // posts the first tick with no delay.
                if (refreshHandler != null) {
                    refreshHandler.postDelayed(this, 1200000L);
                }
            }
        };
        pageIndex = 0;
        isOnboardingAfterDeepLink = false;
        fromChatNotification = notSet;
        currentTab = 0;
        // Only registered when the freshchat bucket is not A; saves the SDK user's restore id for
        // the logged-in member through the view model.
        freshchatReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String restoreId = Freshchat.getInstance(MainActivityDelegate.this.activity).getUser().getRestoreId();
                freshchatViewModel.onAction(new FreshchatAction.SaveRestoreId(
                        appPreferenceHelper.getMemberInfo().getMemberLogin(), restoreId));
            }
        };
        splashDelayMs = 20000L;
        tabInfoLiveData = new MediatorLiveData<>();
        fenteRioIndicatorShown = false;
        promoShownResult = null;
        deepLinkHandled = notSet;
        isOnboardingPending = false;
        // Default trigger type until fetchOnboardingPostLogin parses the server's value.
        onboardingTriggerType = OnboardingRepo.TriggerType.reg;
        promoTimer = null;
        dismissTimer = null;
        this.activity = activity;
        // The activity and helper are available from construction, but the @Inject fields stay
        // null until onCreate calls inject(), so nothing here may use them before then.
        appPreferenceHelper = AppPreferenceHelper.getInstance(activity);
        this.resultLauncher = resultLauncher;
    }

    /**
     * Shows the welcome layer only when the bundle's layer extra equals inapp_female;
     * handleIntentAction calls it on its paths that do not return early.
     */
    private void handleInAppFemaleLayer(Bundle bundle) {
        if (bundle != null && bundle.containsKey("layer") && "inapp_female".equals(bundle.getString("layer"))) {
            OnBoardingTooltipsKt.showWelcomeLayer(activity, () -> emptyWelcomeCallback());
        }
    }

    /**
     * Binds the header, loader and bottom-tab views, then creates the PanelController every
     * navigation call goes through; onCreate runs this before any landing or tab selection.
     */
    private void initMainScreen() {
        bindMeetRibbonAndHeader();
        bindDashboardLoader();
        bindBottomTabViews();
        homeNavigator = new PanelController(activity);
    }

    /**
     * Hands the stored FCM token to Freshchat for push registration and skips when none is stored;
     * initDashboard calls it only outside freshchat bucket A.
     */
    private void registerFreshchatToken() {
        String fcmToken = appPreferenceHelper.getFcmToken();
        if (fcmToken != null) {
            Freshchat.getInstance(getAppContext()).setPushRegistrationToken(fcmToken);
        }
    }

    private void trackMainScreen() {
        ZalvaraUtils.gaTracker(activity, "Main Activity Page");
    }

    /**
     * Starts the notification-state service, reports empty device identifiers and sends the device
     * token once.
     */
    private void syncNotificationAndToken() {
        // Runs only for a logged-in member, judged by a non-empty member id or abc token.
        if (!TextUtils.isEmpty(AppPreferenceHelper.getInstance(getAppContext()).getMemberId())
                || !TextUtils.isEmpty(AppPreferenceHelper.getInstance(getAppContext()).getAbcToken())) {
            Intent intent = new Intent(activity, NotificationStateChangeIntentService.class);
            // startForegroundService exists only from Android O, so older versions use
            // startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundServiceIntent(intent);
            } else {
                startServiceIntent(intent);
            }
            trackFcmAndGaidEmpty();
            // The token is sent only while the server flag is unset and both the FCM token and the
            // GAID are present; onFcmTokenSent sets the flag on success, so later launches skip
            // it.
            if (!AppPreferenceHelper.getInstance(getAppContext()).isTokenSendOnServer()
                    && !TextUtils.isEmpty(AppPreferenceHelper.getInstance(getAppContext()).getFcmToken())
                    && !TextUtils.isEmpty(AppPreferenceHelper.getInstance(getAppContext()).getGAID())) {
                DeviceTokenGeneratedEvent sendTokenToServerEvent = new DeviceTokenGeneratedEvent("");
                endpointClient.send(sendTokenToServerEvent,
                        responseData -> onFcmTokenSent(sendTokenToServerEvent, responseData));
            }
        }
    }

    /**
     * true only for ACTION_VIEW intents, compared without regard to case; a null intent or action
     * gives false.
     */
    private boolean isViewIntent(Intent intent) {
        return intent != null && intent.getAction() != null
                && intent.getAction().equalsIgnoreCase("android.intent.action.VIEW");
    }

    /**
     * A non-empty landingScreen wins and is opened as a promo landing screen with a new
     * controller, ignoring the sub tab. Example: landingScreen daily_recommendations opens that
     * screen; an empty one with DAILY10 selects DAILY10; empty with null does nothing.
     */
    private void openLandingOrSubTab(AppConstants.SUBTAB landingSubTab) {
        if (!TextUtils.isEmpty(landingScreen)) {
            createPromoPageController(null).openLandingScreen(landingScreen, "app_others", null);
        } else if (landingSubTab != null) {
            selectSubTab(landingSubTab);
        }
    }

    /**
     * Returns at once when the abc preference is absent. The dialog shows only when
     * update_available is the string true in any case; YES starts an ACTION_VIEW intent for the
     * app's market page and NO just closes it.
     */
    private void showUpdateAvailableDialog() {
        if (PreferenceUtil.getInstance(getAppContext()).getPreference("abc") == null) {
            return;
        }
        if ("true".equalsIgnoreCase(PreferenceUtil.getInstance(getAppContext()).getPreference("update_available"))) {
            new AlertDialog.Builder(activity).setCancelable(false).setTitle("Update Available")
                    .setMessage("We\u2019ve launched a new version of our app with exciting new features. Check it out now?\u201d")
                    .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Uri uri = Uri.parse("market://details?id=com.yadavshaadi.android");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    startActivityWithIntent(intent);
                }
            }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {}
            }).show();
        }
    }

    /**
     * The ribbon reports visibility changes back through onVisibilityChanged, which recolours the
     * status bar.
     */
    private void bindMeetRibbonAndHeader() {
        meetRibbonView = (ZalvaraMeetRibbonView) findViewById(R.id.meet_ribbon_view);
        appBarLayout = (AppBarLayout) findViewById(R.id.header);
        meetRibbonView.setVisibilityChangeListener(this);
    }

    /**
     * Needs tabsBottomHelper, which onCreate assigns before initMainScreen. Each tab's click goes
     * to this delegate's onClick.
     */
    private void bindBottomTabViews() {
        tabsBottomHelper.setmHeaderView((AppBarLayout) findViewById(R.id.header));
        dashboardLoader = (ProgressBar) findViewById(R.id.dashboard_loader);
        inviteCountView = (TextView) findViewById(R.id.tvInviteCount);
        chatCountView = (TextView) findViewById(R.id.tvChatCount);
        matchesCountView = (TextView) findViewById(R.id.lblMatchesCount);
        View matchesTab = (RelativeLayout) findViewById(R.id.rlMatches);
        View inviteTab = (RelativeLayout) findViewById(R.id.rlInvite);
        chatTab = (RelativeLayout) findViewById(R.id.rlChat);
        premiumTab = (RelativeLayout) findViewById(R.id.rlPremium);
        premiumDot = (ImageView) findViewById(R.id.lblPremiumDot);
        dorvaNiaDot = (ImageView) findViewById(R.id.lblmyZalvaraDot);
        notificationMark = (ImageView) findViewById(R.id.imageViewNotificationMark);
        dorvaNiaTab = (RelativeLayout) findViewById(R.id.rlDorvaNia);
        dorvaNiaCountView = (TextView) findViewById(R.id.imgDorvaNia);
        showPremiumTab();
        matchesTab.setOnClickListener(this);
        inviteTab.setOnClickListener(this);
        chatTab.setOnClickListener(this);
        dorvaNiaTab.setOnClickListener(this);
        premiumTab.setOnClickListener(this);
        matchesDot = (ImageView) findViewById(R.id.lblMatchesDot);
        invitesDot = (ImageView) findViewById(R.id.lblInvitesDot);
        chatDot = (ImageView) findViewById(R.id.lblChatDot);
        tabsBottomHelper.setLl_bottom_menu(findViewById(R.id.bottom_menu_container));
        tabsBottomHelper.setLl_bottom_menu_shadow(findViewById(R.id.iv_bottom_shadow));
        BottomCtaController.INSTANCE.setExtraView(findViewById(R.id.ll_phone_verify_counter));
        // The image ids are also read as TextViews because the tab icons are drawn as compound
        // drawables by setSelectedTab.
        for (int i = 0; i < tabTextIds.length; i++) {
            tabTextViews[i] = (TextView) findViewById(tabTextIds[i]);
        }
        for (int i = 0; i < tabImageIds.length; i++) {
            tabImageViews[i] = (TextView) findViewById(tabImageIds[i]);
        }
    }

    private void inject() {
        InjectorHolder.getInjector().inject(this);
    }

    private void setActivityIntent(Intent intent) {
        activity.setIntent(intent);
    }

    /**
     * Example: splash time 1000 and callback at 25000 give 24000 > 20000, so the splash is
     * expired; a gap of exactly 20000 ms is still fresh.
     */
    private boolean isSplashExpired(long initedAt, long callbackAt) {
        return callbackAt - initedAt > splashDelayMs;
    }

    /**
     * A bundle counts as a splash bundle only when splash_download is true; a fresh one skips the
     * login observation and finishes the launch at once, while a stale or absent one waits for the
     * login state. readLandingScreen runs before the freshness check, so even a stale splash
     * replaces landingScreen.
     */
    private void handleSplashBundle(Bundle bundle) {
        if (bundle != null && bundle.getBoolean("splash_download")) {
            readLandingScreen();
            if (isSplashExpired(bundle.getLong("splash_download_time", 0L), System.currentTimeMillis())) {
                FirebaseTracking.INSTANCE.trackEvent("splash_invalidation");
                observeLoginState();
            } else {
                observeResponseStream();
                finishLaunchSequence();
            }
        } else {
            observeLoginState();
        }
    }

    private void bindDashboardLoader() {
        dashboardLoader = (ProgressBar) findViewById(R.id.dashboard_loader);
    }

    /**
     * Called on a second back press: an expired live ribbon moves the task to the back, anything
     * else finishes the activity.
     */
    private void exitOrMoveToBack() {
        Expirable expirable = liveRibbonExpirable;
        if (expirable != null && expirable.isExpired()) {
            activity.moveTaskToBack(true);
        } else {
            finish();
        }
    }

    private boolean isNotificationEntry(Intent intent) {
        return activity.isEntrySourceNotification(intent);
    }

    /**
     * Shows the renew label for ABOUT_TO_LAPSE and LAPSED users and the premium label for every
     * other user type; premium status counts only when it is the string true.
     */
    private void updatePremiumLabel() {
        TextView tv = (TextView) findViewById(R.id.tvPremium);
        if (tv != null) {
            boolean isPremium = "true".equalsIgnoreCase(appPreferenceHelper.getMemberInfo().getPremiumStatus());
            boolean isRenew = PreferenceUtil.getInstance(MyApplication.getAppContext())
                    .getBooleanPreference("is_renew_membership");
            UserType userType = new UserTypeMapper().map(new UserTypeRequest(isPremium, isRenew));
            if (userType != UserType.ABOUT_TO_LAPSE && userType != UserType.LAPSED) {
                tv.setText(R.string.bottomnav_premium);
            } else {
                tv.setText(R.string.bottomnav_renew);
            }
        }
    }

    /**
     * Skipped for notification and VIEW launches; the observer is bound to the activity lifecycle
     * and load starts the events.
     */
    private void observeBannerEvents() {
        Intent intent = getActivityIntent();
        if (!isNotificationEntry(intent) && !isViewIntent(intent)) {
            bannerEventViewModel.getEvent().observe(activity, event -> onBannerEvent(event));
            bannerEventViewModel.load();
        }
    }

    /**
     * All four conditions must hold: promotional data exists, it has a mobile verification
     * stoppage flag, that flag equals Y, and a logger_mobile preference is stored.
     */
    private boolean isPromoEligible() {
        return promotionalRepositoryProvider.get().getPromotionalData() != null
                && promotionalRepositoryProvider.get().getPromotionalData().getMobileVerificationStoppage() != null
                && promotionalRepositoryProvider.get().getPromotionalData().getMobileVerificationStoppage().equalsIgnoreCase("Y")
                && PreferenceUtil.getInstance(activity).getPreference("logger_mobile") != null;
    }

    /**
     * Load is sent before observing; onFenteRioState handles each emitted state.
     */
    private void observeFenteRioEvents() {
        fenteRioViewModel.onAction(FenteRioAction.Load.INSTANCE);
        fenteRioViewModel.getEvent().observe(activity, state -> onFenteRioState(state));
    }

    /**
     * Runs on the UI thread; eligible members go straight to number verification through
     * showLayerAt1003, everyone else runs the promo step and then the update dialog check.
     */
    private void launchPromoFlow() {
        if (isPromoEligible()) {
            showLayerAt1003();
        } else {
            initPromoStep();
            maybeShowUpdateDialog();
        }
    }

    /**
     * Expects savedState to be non-null; handleSplashBundle calls it only with a non-null bundle,
     * which is the same object initAfterLogin stored here.
     */
    private void readLandingScreen() {
        landingScreen = savedState.getString("LANDING_SCREEN");
    }

    private void redirectIfLoggedOut() {
        UserManager.redirectToSplashScreenIfLoggedOut(activity);
    }

    /**
     * Runs on the AsyncTask thread: the post-login config call is synchronous, and only then is
     * the promo flow posted back to the UI thread.
     */
    private void loadOnboardingAndShowPromo() {
        fetchOnboardingPostLogin();
        ZalvaraUtils.setLoggedinUserGender();
        activity.runOnUiThread(() -> launchPromoFlow());
    }

    /**
     * Sends a toggle state of 1 when notifications are enabled and 2 when disabled, tagged with
     * type system_settings.
     */
    private void checkNotificationSettings() {
        notificationEnabled = NotificationManagerCompat.from(getAppContext()).areNotificationsEnabled();
        boolean hasCachedSetting = PreferenceUtil.getInstance(getAppContext())
                .hasContainedPreferenceKey("checkNotificationSetting");
        int disabledState = 2;
        // With a cached value the state is reported only on a change: cached true and now disabled
        // sends state 2 and caches false, while an unchanged setting sends nothing. The first run
        // has no cache and always reports.
        if (hasCachedSetting) {
            Boolean cached = notificationSettingCached = PreferenceUtil.getInstance(getAppContext()).getPreference()
                    .getBoolean("checkNotificationSetting", true);
            Boolean enabled = notificationEnabled;
            // Both sides are boxed by Boolean.valueOf, which returns the shared TRUE and FALSE
            // instances, so this reference comparison matches a value comparison.
            if (cached != enabled) {
                int toggleStatus = enabled.booleanValue() ? 1 : disabledState;
                callNotiSelectionType(new NotificationTrackerBuilder(activity).setType("system_settings")
                        .setState("" + toggleStatus).build());
                PreferenceUtil.getInstance(getAppContext()).getEditor()
                        .putBoolean("checkNotificationSetting", notificationEnabled);
            }
        } else {
            int toggleStatus = notificationEnabled.booleanValue() ? 1 : disabledState;
            Map<String, String> params = new NotificationTrackerBuilder(activity).setType("system_settings")
                    .setState("" + toggleStatus).build();
            PreferenceUtil.getInstance(getAppContext()).getEditor()
                    .putBoolean("checkNotificationSetting", notificationEnabled);
            callNotiSelectionType(params);
        }
    }

    private static Unit emptyChatInitCallback() {
        return null;
    }

    /**
     * Offered when app_update_available is set: at once if it was never asked (time 0), otherwise
     * only after more whole days than app_update_duration (0 when unset). Example: asked 3 days
     * ago with duration 2 gives 3 > 2 and offers it; 23 hours ago with no duration gives 0 > 0 and
     * does not.
     */
    private void checkInAppUpdate() {
        if (PreferenceUtil.getInstance(activity).getBooleanPreference("app_update_available")) {
            if (appPreferenceHelper.getAppUpdateAskedLastTime().longValue() == 0L) {
                inAppUpdateHelper.initInAppUpdate();
            } else {
                try {
                    Date currentDate = new Date(System.currentTimeMillis());
                    Date lastUpdateDate = new Date(appPreferenceHelper.getAppUpdateAskedLastTime().longValue());
                    long diffInMilliSecs = currentDate.getTime() - lastUpdateDate.getTime();
                    int updateShownDuration = PreferenceUtil.getInstance(activity).hasContainedPreferenceKey("app_update_duration")
                            ? PreferenceUtil.getInstance(activity).getPreferenceInt("app_update_duration") : 0;
                    if (TimeUnit.MILLISECONDS.toDays(diffInMilliSecs) > updateShownDuration) {
                        inAppUpdateHelper.initInAppUpdate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void clearNotification(int notificationId) {
        activity.clearNotification(notificationId);
    }

    /**
     * The emitted map is not read; each unselected tab re-reads its count from the repository.
     */
    private void refreshAllBadges(Map countsMap) {
        if (tabDeselected[1]) {
            refreshDailyRecBadge();
        }
        if (tabDeselected[2]) {
            refreshInboxBadge();
        }
        if (tabDeselected[3]) {
            refreshChatBadge();
        }
    }

    /**
     * Only tabs 1, 2 and 3 have badges to refresh; indices 0 and 4 do nothing.
     */
    private void refreshBadgeForTab(int index) {
        if (index != 1) {
            if (index != 2) {
                if (index == 3) {
                    refreshChatBadge();
                }
            } else {
                refreshInboxBadge();
            }
        } else {
            refreshDailyRecBadge();
        }
    }

    /**
     * Clears the tapped notification by id (-1 when absent) and deletes stored notifications of
     * the same type; an empty or missing type deletes nothing.
     */
    private void handleNotificationIntent(Intent intent) {
        if (isNotificationEntry(intent)) {
            clearNotification(intent.getIntExtra("notification_id", -1));
            deleteNotifications(intent.getStringExtra("type"));
        }
    }

    private void onLoginStateChanged(Resource resource) {
        if (resource != null) {
            // SUCCESS continues through loadDorvaNia, whose callbacks finish the launch sequence.
            // UNSUCCESSFUL and ERROR only process landing, so the dashboard is never initialised
            // on those paths.
            switch (resource.getStatus()) {
                case SUCCESS:
                    loadDorvaNia();
                    authRepository.cachedRefreshLogin(false);
                    onDeckEventHandler.handle(new OnDeckEvent.Init("MainActivity"));
                    break;
                case UNSUCCESSFUL:
                case ERROR:
                    processLanding(savedState);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shown only in bucket B and only for an activity intent whose payment completion extra is
     * true.
     */
    private void maybeShowPaymentCompletion() {
        Intent intent = getActivityIntent();
        if (paymentCompletionBucketProvider.get() == ExperimentBucket.B && intent != null
                && intent.getBooleanExtra(ZALVARA_LIVE_PAYMENT_COMPLETION_EXTRA, false)) {
            PaymentCompletionHandler handler = new PaymentCompletionHandler(activity, onDeckUseCase);
            handler.setMembershipType(appPreferenceHelper.getMemberInfo().getMemberShipType());
            handler.show();
        }
    }

    private void resetTotalProfileCount() {
        AppConstants.totalProfileCount = 0;
    }

    private static Unit emptyWelcomeCallback() {
        return null;
    }

    /**
     * Reattaches the injected callback and re-shows the page only while the controller still
     * reports showing.
     */
    private void refreshPromoPage() {
        PromoPageController controller = promoPageController;
        if (controller != null && controller.isShowing()) {
            promoPageController.setCallback(promoPageCallback);
            promoPageController.show();
            // When opened from a notification, refresh the page contents too.
            if (isNotificationEntry(getActivityIntent())) {
                promoPageController.setAlertTracker(alertTrackingService);
                promoPageController.refresh();
            }
        }
    }

    /**
     * Built once, since later calls see chatCountBubble non-null and do nothing. The end margin is
     * twice the premium tab's measured width over a divisor: for a 270 px tab with one missed
     * video meet and no voice meet the divisor is 3 and the margin 180; both kinds give 4 and 135,
     * neither gives 2 and 270.
     */
    private void showChatCountBubble(int newChatCount) {
        if (chatCountBubble == null) {
            chatCountBubble = mainContent.findViewById(R.id.layout_chat_count_bubbleV2);
            int missedZalvaraMeetCount = countRepository.getCount(CountType.MissedZalvaraMeet);
            int missedZalvaraMeetVoiceCount = countRepository.getCount(CountType.MissedZalvaraMeetVoice);
            int bubbleDivisor;
            if (missedZalvaraMeetCount > 0) {
                bubbleDivisor = 3;
            } else {
                bubbleDivisor = 2;
            }
            // Adds one to the divisor when there are missed voice meets.
            int divisor = missedZalvaraMeetVoiceCount > 0 ? bubbleDivisor + 1 : bubbleDivisor;
            ((RelativeLayout.LayoutParams) chatCountBubble.getLayoutParams())
                    .setMarginEnd(premiumTab.getMeasuredWidth() * 2 / divisor);
            TextView meetMissedCountView = (TextView) chatCountBubble.findViewById(R.id.tv_meet_missed_count);
            TextView chatCountText = (TextView) chatCountBubble.findViewById(R.id.tv_chat_count);
            chatCountBubble.setOnClickListener(v -> onChatBubbleClick(v));
            if (missedZalvaraMeetCount > 0) {
                meetMissedCountView.setText(String.valueOf(missedZalvaraMeetCount));
            } else {
                meetMissedCountView.setVisibility(View.GONE);
            }
            if (missedZalvaraMeetVoiceCount > 0) {
                chatCountBubble.findViewById(R.id.iv_meet_voice_missed).setVisibility(View.VISIBLE);
                TextView voiceMissedCountView = (TextView) chatCountBubble.findViewById(R.id.tv_meet_voice_missed_count);
                voiceMissedCountView.setVisibility(View.VISIBLE);
                voiceMissedCountView.setText(String.valueOf(missedZalvaraMeetVoiceCount));
            }
            chatCountText.setText(String.valueOf(newChatCount));
            // Pops in after 2 s with an overshoot; onStart makes it visible at alpha 0 and onStop
            // schedules the hide 3 s after the animation ends.
            ViewAnimations.animate(chatCountBubble).scale(0.0F, 1.0F).alpha(1.0F)
                    .interpolator(new OvershootInterpolator()).startDelay(2000L).duration(300L)
                    .onStart(() -> showChatBubble()).onStop(() -> scheduleChatBubbleHide()).start();
        }
    }

    /**
     * Shows the banner tooltip for TOOLTIP_DURATION_MS only when tab 0 is not selected.
     */
    private void onBannerEvent(BannerEvent event) {
        if (event instanceof BannerEvent.ShowTooltip && currentTab != 0) {
            TooltipHelper.INSTANCE.showTooltip(dorvaNiaCountView, activity.getString(R.string.my_zalvara_banner_tooltip), TOOLTIP_DURATION_MS);
        }
    }

    /**
     * Registers display and dismissal callbacks under the MatchesFragment2 key. A shown message
     * sets promoShownResult TRUE and cancels a pending dismissal timer; not shown sets FALSE; a
     * dismissal restarts a 1 s timer that sets FALSE and runs the ONDECK_PROMO_DISMISSED check.
     */
    private void startOnDeckPromoListener() {
        onDeckInAppHandler.setActivity(activity);
        onDeckEventHandler.handle(new OnDeckEvent.ShowInApp(onDeckInAppHandler, new OnDeckDisplayCallback() {
            @Override
            public void onShown(String message) {
                promoShownResult = Boolean.TRUE;
                CountDownTimer timer = dismissTimer;
                if (timer != null) {
                    timer.cancel();
                    dismissTimer = null;
                }
            }

            @Override
            public void onNotShown() {
                promoShownResult = Boolean.FALSE;
            }
        }, new OnDeckDismissCallback() {
            @Override
            public void onDismissed(String message) {
                CountDownTimer timer = dismissTimer;
                if (timer != null) {
                    timer.cancel();
                    dismissTimer = null;
                }
                dismissTimer = CountdownTimers.createCountDownTimer(1000L, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        promoShownResult = Boolean.FALSE;
                        resurfaceOnboarding(EnumResurfaceOnboardingChecks.ONDECK_PROMO_DISMISSED);
                        return Unit.INSTANCE;
                    }
                });
                dismissTimer.start();
            }
        }, "MatchesFragment2"));
    }

    /**
     * Both stoppage states open FenteRioStoppageActivity with the state's data through
     * resultLauncher; ScheduleLocalNotification builds a new local notification trigger; the
     * indicator states toggle the tab 0 dot and remember it for updateBottomChrome. Each of these
     * branches calls consumeEvent after acting.
     */
    private void onFenteRioState(FenteRioState state) {
        if (state instanceof FenteRioState.ShowStoppage) {
            Intent intent = new Intent(activity, FenteRioStoppageActivity.class);
            intent.putExtra("STOPPAGE_DATA", ((FenteRioState.ShowStoppage) state).getData());
            resultLauncher.launch(intent);
            fenteRioViewModel.consumeEvent();
        } else if (state instanceof FenteRioState.ShowNotificationStoppage) {
            Intent intent = new Intent(activity, FenteRioStoppageActivity.class);
            intent.putExtra("STOPPAGE_DATA", ((FenteRioState.ShowNotificationStoppage) state).getData());
            resultLauncher.launch(intent);
            fenteRioViewModel.consumeEvent();
        } else if (state instanceof FenteRioState.ScheduleLocalNotification) {
            showFenteRioStoppage();
            fenteRioViewModel.consumeEvent();
        } else if (state instanceof FenteRioState.ShowIndicator) {
            fenteRioIndicatorShown = true;
            dorvaNiaDot.setVisibility(View.VISIBLE);
            fenteRioViewModel.consumeEvent();
        } else if (state instanceof FenteRioState.HideIndicator) {
            dorvaNiaDot.setVisibility(View.GONE);
            fenteRioIndicatorShown = false;
            fenteRioViewModel.consumeEvent();
        } else if (state instanceof FenteRioState.ShowTooltip && currentTab != 0) {
            // The live tooltip only appears while tab 0 is not selected.
            TooltipHelper.INSTANCE.showTooltip(dorvaNiaCountView, activity.getString(R.string.my_zalvara_live_tooltip), TOOLTIP_DURATION_MS);
        }
    }

    private void hideBannerPrompt() {
        BannerPromptController controller = bannerPromptController;
        if (controller != null) {
            controller.hide();
        }
    }

    /**
     * Acts like tapping the chat tab, so the click also goes through onClick's snackbar and
     * internet handling.
     */
    private void onChatBubbleClick(View v) {
        chatTab.performClick();
    }

    /**
     * The live dot comes back on any tab other than My Zalvara when it was shown before. The
     * stoppage check is skipped while the live service is running.
     */
    private void updateBottomChrome() {
        if (fenteRioIndicatorShown && currentTab != 0) {
            dorvaNiaDot.setVisibility(View.VISIBLE);
        }
        if (ShaadiLiveServiceState.isRunning()) {
            return;
        }
        fenteRioViewModel.onAction(FenteRioAction.CheckStoppage.INSTANCE);
    }

    /**
     * Starts fully transparent so the pop-in animation fades it in.
     */
    private void showChatBubble() {
        chatCountBubble.setAlpha(0.0F);
        chatCountBubble.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the pending flag before the trigger check, so even without a trigger type this
     * onboarding chance is spent.
     */
    private void launchMelbeLix() {
        isOnboardingPending = false;
        if (triggerTypeHolder.getTriggerType() != null) {
            startActivityWithIntent(new Intent(activity, MelbeLixActivity.class));
        }
    }

    private void scheduleChatBubbleHide() {
        chatCountBubble.postDelayed(() -> hideChatBubbleAnimated(), 3000L);
    }

    /**
     * The premium dot stays until the premium tab is first tapped, which sets the preference that
     * hides it for good.
     */
    private void showPremiumTab() {
        premiumTab.setVisibility(View.VISIBLE);
        if (!appPreferenceHelper.getHasShownOneTouchPremiumIndicator()) {
            premiumDot.setVisibility(View.VISIBLE);
        }
        premiumIndicatorShown = true;
    }

    /**
     * Any finished resource, success or error, runs fetchAsync once. Posting null afterwards means
     * a later observer receives null, which this method ignores, instead of the finished resource
     * again.
     */
    private void handleResponseStream(MutableLiveData responseStream, Resource resource) {
        if (resource != null && resource.getStatus() != Status.LOADING) {
            fetchAsync();
            responseStream.postValue(null);
        }
    }

    /**
     * Nothing happens unless the post-login config marked onboarding as pending.
     * launchMelbeLix clears that flag, so each pending onboarding launches at most once.
     */
    private void resurfaceOnboarding(EnumResurfaceOnboardingChecks triggerCheck) {
        if (!isOnboardingPending) {
            return;
        }
        switch (triggerCheck) {
            // Fires only after a profile activity returned while a deep link had been handled.
            case FOR_DEEPLINK:
                if (isOnboardingAfterDeepLink) {
                    launchMelbeLix();
                    FirebaseTracking.INSTANCE.trackEvent("onbording_post_login_deeplink");
                }
                break;
            case AFTER_PROMO_PAGE:
                // Needs any promo outcome, shown or not, and a launch that came from neither a
                // chat notification nor a handled deep link.
                if (promoShownResult != null && !fromChatNotification && !deepLinkHandled) {
                    launchMelbeLix();
                    FirebaseTracking.INSTANCE.trackEvent("onbording_post_login_after_promo");
                }
                break;
            case FOR_NO_PROMO_PAGE:
                {
                    // Needs an explicit FALSE, meaning no promo page was shown; a null outcome
                    // skips.
                    Boolean shown = promoShownResult;
                    if (shown != null && !shown && !fromChatNotification && !deepLinkHandled) {
                        launchMelbeLix();
                        FirebaseTracking.INSTANCE.trackEvent("onbording_post_login");
                    }
                    break;
                }
            case AFTER_RETURNING_CHAT_NOTIFICATION:
                // Fires when the member came from a chat notification and later taps the Matches
                // tab.
                if (fromChatNotification) {
                    launchMelbeLix();
                    FirebaseTracking.INSTANCE.trackEvent("onbording_post_login_chat_notification");
                }
                break;
            case ONDECK_PROMO_DISMISSED:
                {
                    // Same conditions as FOR_NO_PROMO_PAGE, reached 1 s after an on-deck message
                    // was dismissed.
                    Boolean shown = promoShownResult;
                    if (shown != null && !shown && !fromChatNotification && !deepLinkHandled) {
                        launchMelbeLix();
                        FirebaseTracking.INSTANCE.trackEvent("onbording_post_login_after_promo");
                    }
                    break;
                }
            case ONDECK_PROMO_NO_FOUND:
                {
                    // Same conditions again, reached when the 3 s on-deck timeout ends.
                    Boolean shown = promoShownResult;
                    if (shown != null && !shown && !fromChatNotification && !deepLinkHandled) {
                        launchMelbeLix();
                        FirebaseTracking.INSTANCE.trackEvent("onbording_post_login");
                    }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Cancels without emptying the list; null entries are skipped.
     */
    private void clearPendingCalls() {
        for (Call pendingCall : pendingCalls) {
            if (pendingCall != null) {
                pendingCall.cancel();
            }
        }
    }

    private void hideChatBubble() {
        chatCountBubble.setVisibility(View.GONE);
    }

    /**
     * The ad_data extra must be a HashMap; parse or click errors are printed and ignored, so the
     * caller still selects its sub tab.
     */
    private void openAdvertisementBanner(Bundle bundle) {
        try {
            HashMap advertisementBannerData = (HashMap) bundle.getSerializable("ad_data");
            if (advertisementBannerData != null) {
                AdvertisementBannerContent content = AdvertismentBannerNotificationData.Companion.parse(
                        advertisementBannerData, ScreenName.NOTIFICATION);
                AdBannerManager.Companion.handleClick(activity, "notification_advertisment_banner_clicked", content,
                        adBannerCtaTracker, adBannerController, paymentFlowLauncher);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronous; any status other than SUCCESS leaves isOnboardingPending and the trigger type
     * unchanged.
     */
    private void fetchOnboardingPostLogin() {
        Resource<com.zalvara.android.repo.onboarding.ResponseData> response = onboardingPostLoginApi
                .fetchOnboardingPostLoginConfig(PreferenceUtil.getInstance(getAppContext()).getMemberLogin());
        if (response.getStatus() == Status.SUCCESS) {
            isOnboardingPending = response.getData().getData().getLogin();
            try {
                String triggerTypeStr = response.getData().getData().getTriggerType();
                // valueOf throws for a null or unknown name; the catch keeps the earlier trigger
                // type and skips setting the holder.
                onboardingTriggerType = OnboardingRepo.TriggerType.valueOf(triggerTypeStr);
                if (triggerTypeStr != null) {
                    triggerTypeHolder.setTriggerType(triggerTypeStr);
                }
            } catch (Exception e) {}
        }
    }

    /**
     * Shows the tab 0 dot and sets its icon to the unselected drawable.
     */
    final void updateDorvaNiaSelected() {
        dorvaNiaDot.setVisibility(View.VISIBLE);
        dorvaNiaCountView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                R.drawable.ic_bottom_tab_dorvania_unselected);
    }

    /**
     * Runs once the FcmRegistrationGate invokes its callback, with the bundle initAfterLogin
     * received.
     */
    private void onFcmReady(Bundle bundle) {
        handleSplashBundle(bundle);
    }

    /**
     * The event extra must be a HashMap; parse errors are printed and the caller still selects its
     * sub tab.
     */
    private void openFenteRioCallLog(Bundle bundle) {
        try {
            HashMap fenteRioEventData = (HashMap) bundle.getSerializable("event");
            if (fenteRioEventData != null) {
                FenteRioEventCallLogData callLogData = FenteRioDeepLinkAndNotificationData.Companion.fromObjectMap(
                        fenteRioEventData, FenteRioEventCardReferrer.NOTIFICATION);
                Intent intent = new Intent(activity, FenteRioCallLogActivity.class);
                intent.putExtra("FenteRioEventCallLogData", callLogData);
                startActivityWithIntent(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Unit emptyOfflineChatCallback() {
        return null;
    }

    /**
     * Replaces bannerPromptController; onDestroy destroys whichever one is current.
     */
    private void initBannerPrompt() {
        MainActivity host;
        (bannerPromptController = new BannerPromptController(host = activity, new BannerPreference(host))).init();
    }

    private String getIntentAction(Intent intent) {
        return intent != null ? intent.getAction() : null;
    }

    /**
     * Handles intents from onNewIntent: notification intents go through handleNotificationLaunch,
     * VIEW deep links through processLanding when online, and anything else lands on DAILY10.
     */
    private void handleIntent(Intent intent) {
        if (isNotificationEntry(intent)) {
            handleNotificationLaunch(intent);
        } else if (isViewIntent(intent)) {
            if (ZalvaraUtils.checkInternetAvailable(getAppContext())) {
                // The deep link becomes the activity intent first because processLanding and
                // DeepLinkHelper read it through getActivityIntent.
                setActivityIntent(intent);
                processLanding(intent.getExtras());
            } else {
                homeNavigator.showNoInternet();
            }
        } else {
            selectSubTab(AppConstants.SUBTAB.DAILY10);
        }
    }

    private void startActivityWithIntent(Intent intent) {
        activity.startActivity(intent);
    }

    private Context getAppContext() {
        return activity.getApplicationContext();
    }

    /**
     * Success needs a non-empty data map with an entry under the event's name whose action status
     * is true. Anything else, including a null response, is tracked as FCM_TOKEN_API_FAILURE and
     * leaves the flag unset, so the next initDashboard tries again.
     */
    private void onFcmTokenSent(DeviceTokenGeneratedEvent sendTokenToServerEvent, ResponseData responseData) {
        if (responseData != null && !responseData.getData().isEmpty()) {
            if (responseData.getData().get(sendTokenToServerEvent.getEventName()) != null
                    && responseData.getData().get(sendTokenToServerEvent.getEventName()).getAction_status()) {
                AppPreferenceHelper.getInstance(getAppContext()).setTokenSendOnServer(true);
            } else {
                FirebaseTracking.INSTANCE.trackEvent("FCM_TOKEN_API_FAILURE");
            }
        } else {
            FirebaseTracking.INSTANCE.trackEvent("FCM_TOKEN_API_FAILURE");
        }
    }

    private void startForegroundServiceIntent(Intent intent) {
        activity.startForegroundService(intent);
    }

    private void startServiceIntent(Intent intent) {
        activity.startService(intent);
    }

    /**
     * Example: 7 gives 7, 99 gives 99 and 150 gives 99+.
     */
    private String formatCount(int count) {
        if (count > 99) {
            return "99+";
        }
        return "" + count;
    }

    /**
     * Cancels any pending delayed track first, so switching tabs within 3 s replaces the earlier
     * event. Immediate tracking (delayed false) and the delayed track both run only while the
     * lifecycle is STARTED or RESUMED.
     */
    private void trackTabClick(TAB tab, AppConstants.SUBTAB subTab, Boolean delayed) {
        CountDownTimer timer = this.tabTimer;
        if (timer != null) {
            timer.cancel();
        }
        // Tab and sub tab names are sent in lower case, for example TAB.MATCHES with DAILY10 gives
        // matches and daily10.
        EventContext eventContext = new EventContext(tab.name().toLowerCase(), subTab.name().toLowerCase(), "",
                tab.name().toLowerCase(), "", "", null, tab);
        if (!delayed) {
            if (isLifecycleActive()) {
                tabClickTracker.track(getSupportFragmentManager(), eventContext);
            }
            return;
        }
        (this.tabTimer = new CountDownTimer(3000L, 1000L) {
            @Override
            public void onFinish() {
                if (isLifecycleActive()) {
                    tabClickTracker.track(getSupportFragmentManager(), eventContext);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {}
        }).start();
    }

    /**
     * Builds the device attributes once, then sends them with the update and battery settings on
     * every non-null emission of the update-availability LiveData.
     */
    private void trackAppAttributes() {
        String deviceId = "--|--";
        try {
            deviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8")
                    : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AppAttributesData.Attributes attributes = new AppAttributesData.Attributes(deviceId, AppConstants.MANUFACTURER,
                AppConstants.MODEL, AppConstants.OS, "9.51.1");
        inAppUpdateHelper.checkIfUpdateAvailable().observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isUpdateAvailable) {
                if (isUpdateAvailable != null) {
                    AppAttributesData.Settings settings = new AppAttributesData.Settings(isUpdateAvailable,
                            isNotPowerOptimised());
                    appAttributesViewModel.trackAttributes(appPreferenceHelper.getAbcToken(),
                            "YOUR_APP_KEY",
                            appPreferenceHelper.getMemberInfo().getMemberLogin(),
                            new AppAttributesData(attributes, settings));
                }
            }
        });
    }

    /**
     * Copies the profiles list; profile_id and action are added only when both an action name and
     * a pid are present.
     */
    private void openInboxWithBundle(String actionName, Bundle extras) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("profiles", extras.getStringArrayList("profiles"));
        if (actionName != null && extras.getString("pid") != null) {
            bundle.putString("profile_id", extras.getString("pid"));
            bundle.putString("action", actionName);
        }
        homeNavigator.openInboxTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                AppConstants.REQUEST_SUB_TABS.INBOX.ordinal(), bundle);
    }

    /**
     * Only reports missing values to tracking; the caller carries on either way.
     */
    private void trackFcmAndGaidEmpty() {
        if (TextUtils.isEmpty(AppPreferenceHelper.getInstance(getAppContext()).getFcmToken())) {
            FirebaseTracking.INSTANCE.trackEvent("FCM_TOKEN_API_EMPTY");
        }
        if (TextUtils.isEmpty(AppPreferenceHelper.getInstance(getAppContext()).getGAID())) {
            FirebaseTracking.INSTANCE.trackEvent("DEVICE_ID_API_EMPTY");
        }
    }

    private void openDeepLinkProfile(Bundle extras, String shortlist, int panel, String actionName) {
        openProfileListActivity(extras, shortlist, panel, actionName);
    }

    /**
     * Sent with event_type in_app_update and the event's name as the action.
     */
    private void trackInAppUpdateEvent(InAppUpdateFirebaseEvent event) {
        HashMap params = new HashMap<>();
        params.put("event_type", TrackableEvent.in_app_update.name());
        params.put("action", event.name());
        eventTracker.track(params);
    }

    private Intent getActivityIntent() {
        return activity.getIntent();
    }

    /**
     * Example: pid A1|B2 yields profiles [A1, B2]; a missing pid returns before anything starts.
     * It is started with request code 209, so its result comes back through onActivityResult's
     * 204/209 handling.
     */
    private void openProfileListActivity(Bundle extras, String profilesBack, int panel, String actionName) {
        try {
            Intent intent = profileDetailIntentFactory.createIntent();
            Bundle bundle = new Bundle();
            bundle.putString("set_profiles_back", profilesBack);
            bundle.putString("set_profiles", extras.getString("pid"));
            ArrayList profiles;
            if (extras.getString("pid") != null) {
                profiles = new ArrayList<>(Arrays.asList(extras.getString("pid").split("\\|")));
            } else {
                profiles = null;
            }
            if (profiles == null || profiles.isEmpty()) {
                return;
            }
            if (actionName != null) {
                bundle.putString("action", actionName);
            }
            bundle.putStringArrayList("profiles", profiles);
            // evt_ref passes through ZalvaraUtils.getBase64Decode before it is stored.
            bundle.putString("evt_ref", ZalvaraUtils.getBase64Decode(extras.getString("evt_ref")));
            bundle.putString("profile_type", extras.getString("profile_type"));
            bundle.putInt("landing_panel", panel);
            bundle.putInt("ENTRY_SOURCE", extras.getInt("ENTRY_SOURCE", -1));
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 209);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the member's in-app update payload through inAppUpdateTracking with event_type set to
     * battery_optimization.
     */
    private void trackBatteryOptimization(InAppUpdateFirebaseEvent event) {
        Map<String, Object> payload = new InAppUpdateTrackingPayload(
                appPreferenceHelper.getMemberInfo().getMemberLogin(), event).toMap();
        payload.put("event_type", TrackableEvent.battery_optimization.name());
        inAppUpdateTracking.invoke(payload);
    }

    private void addPendingCall(Call call) {
        pendingCalls.add(call);
    }

    private Lifecycle getLifecycle2() {
        return activity.getLifecycle();
    }

    private String getAppPackageName() {
        return activity.getPackageName();
    }

    private void openFenteRioSettings() {
        startActivityWithIntent(new Intent(activity, FenteRioSettingsActivity.class));
    }

    /**
     * Called only for ENTRY_SOURCE 0 intents from handleEntryIntent; reads the type, tid, evt_ref
     * and amplified extras and tracks them, printing any failure.
     */
    private void trackFenteRioNotification(Intent intent) {
        try {
            String notificationType = intent.getStringExtra("type");
            String notificationReferrer = intent.getStringExtra("tid");
            String eventId = intent.getStringExtra("evt_ref");
            boolean amplified = intent.getBooleanExtra("amplified", false);
            NotificationTrackingEvent trackingEvent = new NotificationTrackingEvent(
                    PreferenceUtil.getInstance(activity).getMemberLogin(), String.valueOf(2), notificationType,
                    eventId, notificationReferrer, "", amplified);
            new StringBuilder().append("").append(trackingEvent);
            notificationSnowplowTracker.track(trackingEvent, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AsyncTask.execute runs the work on AsyncTask's shared serial background executor, off the UI
     * thread.
     */
    private void fetchAsync() {
        AsyncTask.execute(() -> loadOnboardingAndShowPromo());
    }

    /**
     * landing_panel is an ordinal into PANEL_ITEMS, 0 when absent; handleIntentAction checks the
     * upper bound before calling this.
     */
    private AppConstants.PANEL_ITEMS getPanelItem(Bundle extras) {
        return AppConstants.PANEL_ITEMS.values()[extras.getInt("landing_panel", 0)];
    }

    private void cancelBackPressTimer() {
        exitTimer.cancel();
    }

    /**
     * Keeps the update dialog away from deep links, notification launches and a showing promo
     * page.
     */
    private void maybeShowUpdateDialog() {
        if (!isViewIntent(getActivityIntent()) && !isNotificationLaunch && !promoPageShowing) {
            showUpdateAvailableDialog();
        }
    }

    /**
     * Creates a new controller each call; only initPromoAndOnboarding stores one in
     * promoPageController.
     */
    private PromoPageController createPromoPageController(PromotionalData data) {
        return new PromoPageController(data, homeNavigator, activity, onboardingRepo, paymentFlowLauncher);
    }

    /**
     * Both callbacks are empty, so the outcome is not recorded here.
     */
    private void sendTokenToServer() {
        new SOAAppLaunchHandler(getAppContext(), new SOAAppLaunchHandler.RetrofitResponseListener() {
            @Override
            public void onFailure(Throwable t) {}

            @Override
            public void onResponse(Response response) {}
        }).sendTokenToServer();
    }

    private void unregisterReceiverSafely(BroadcastReceiver receiver) {
        activity.unregisterReceiver(receiver);
    }

    /**
     * The assignment refreshes promoPageShowing before branching: still showing re-shows the page,
     * while a closed page with result 89 passes the returned banner data on.
     */
    private void handlePromoResult(int resultType, Intent data) {
        if (promoPageShowing) {
            PromoPageController controller = promoPageController;
            if (controller != null) {
                if (promoPageShowing = controller.isShowing()) {
                    refreshPromoPage();
                } else if (89 == resultType) {
                    handleBannerLayerResult(data);
                }
            }
        }
    }

    /**
     * Safe against nulls: any missing level gives false.
     */
    private boolean isElnoliaPromo(PromotionalData promotionalData) {
        if (promotionalData != null && promotionalData.getPromotionalStopPage() != null
                && promotionalData.getPromotionalStopPage().getSpecialpromoname() != null) {
            return promotionalData.getPromotionalStopPage().getSpecialpromoname().equalsIgnoreCase("elnolia-paymentpage");
        }
        return false;
    }

    /**
     * Shows the badge only for new chats while tab 3 is not selected; this method never hides it,
     * setSelectedTab does when tab 3 is chosen. Counts 1 to 9 use the one-digit background, larger
     * ones the wide one.
     */
    private void refreshChatBadge() {
        int newChatCount = countRepository.getCount(CountType.ChatNewCount);
        if (newChatCount > 0 && currentTab != 3) {
            chatCountView.setText(formatCount(newChatCount));
            if (String.valueOf(newChatCount).length() == 1) {
                chatCountView.setBackgroundResource(R.drawable.bottom_notification_count_selected_onedigit);
            } else {
                chatCountView.setBackgroundResource(R.drawable.bottom_notification_count_selected);
            }
            chatCountView.setTextColor(getResources().getColor(android.R.color.white));
            chatCountView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For launches that are not deep links, builds the promo controller from the promotional data.
     * Outside notification launches it also records in promoShownResult whether the page shows,
     * re-showing it when it does, and then runs the FOR_NO_PROMO_PAGE check unless resurfaceBucket
     * is B.
     */
    private void initPromoAndOnboarding() {
        if (!isViewIntent(getActivityIntent())) {
            promoPageShowing = (promoPageController = createPromoPageController(
                    promotionalRepositoryProvider.get().getPromotionalData())).isShowing();
            if (!isNotificationLaunch) {
                promoPageShowing = promoPageController.isShowing();
                promoShownResult = promoPageShowing;
                if (promoPageShowing) {
                    refreshPromoPage();
                    AppConstants.landingVisible = true;
                }
            }
        }
        if (!isViewIntent(getActivityIntent()) && !isNotificationLaunch && resurfaceBucket != ExperimentBucket.B) {
            resurfaceOnboarding(EnumResurfaceOnboardingChecks.FOR_NO_PROMO_PAGE);
        }
    }

    /**
     * A one-element array records whether LOADING was seen, so the anonymous observer can change
     * it; only a SUCCESS after a LOADING rereads the chat table on the disk executor and then
     * updates the counts and the bubble on the main thread.
     */
    private void subscribeRecentChats() {
        boolean[] statusLoading = {false};
        ProfilePagingState pagingState = profilePagingState;
        ProfileTypeConstants recentChat = ProfileTypeConstants.recent_chat;
        pagingState.getLiveData(recentChat).observe(activity, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> resource) {
                new StringBuilder().append("onChanged: subscribeProfileListPageStatus").append(resource.getStatus());
                if (resource.getStatus() == Status.LOADING) {
                    statusLoading[0] = true;
                }
                if (statusLoading[0] && resource.getStatus() == Status.SUCCESS) {
                    appExecutors.diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            List chatDataDaoModels = chatDataDao.allSync();
                            appExecutors.mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    updateChatCounts(chatDataDaoModels);
                                    refreshChatCountAfterSync();
                                }
                            });
                        }
                    });
                }
            }
        });
        // The refresh starts after the observer is attached, so its LOADING and SUCCESS states are
        // observed.
        profileRepository.refresh(recentChat, null, new HashMap<>());
        // Every change in the chat table also rewrites the chat counts and redraws the badge.
        chatDataDao.all().observe(activity, new Observer<List<ChatDataDaoModel>>() {
            @Override
            public void onChanged(List<ChatDataDaoModel> chatDataDaoModels) {
                updateChatCounts(chatDataDaoModels);
            }
        });
    }

    /**
     * Missed video and voice meets are subtracted from the new chat count: 5 new with 1 of each
     * missed gives 3, so the bubble is offered with 3 while tab 3 is not selected.
     */
    private void refreshChatCountAfterSync() {
        int newChatCount = countRepository.getCount(CountType.ChatNewCount)
                - countRepository.getCount(CountType.MissedZalvaraMeet)
                - countRepository.getCount(CountType.MissedZalvaraMeetVoice);
        if (newChatCount > 0 && currentTab != 3) {
            showChatCountBubble(newChatCount);
        }
    }

    /**
     * Used on the on-deck path (resurfaceBucket B). Any earlier timeout is cancelled; for launches
     * that are neither deep links nor notifications the listener is registered and a 3 s timer
     * runs ONDECK_PROMO_NO_FOUND, which only fires if promoShownResult is FALSE by then.
     */
    private void initOnDeckPromo() {
        CountDownTimer timer = promoTimer;
        if (timer != null) {
            timer.cancel();
            promoTimer = null;
        }
        if (!isViewIntent(getActivityIntent()) && !isNotificationLaunch) {
            startOnDeckPromoListener();
            // Resurface onboarding if no on-deck promo shows up in time.
            (promoTimer = CountdownTimers.createCountDownTimer(3000L, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    resurfaceOnboarding(EnumResurfaceOnboardingChecks.ONDECK_PROMO_NO_FOUND);
                    return Unit.INSTANCE;
                }
            })).start();
        }
    }

    private void setupBannerObservers() {
        if (tabBucketProvider.get() == ExperimentBucket.A) {
            observeBannerEvents();
            return;
        }
        observeFenteRioEvents();
    }

    /**
     * Example: 4 unread chats, 1 unread video profile, 0 voice and 12 rows store ChatNewCount 4,
     * MissedZalvaraMeet 1, MissedZalvaraMeetVoice 0 and ChatTotalCount 12, then the chat badge is
     * redrawn.
     */
    private void updateChatCounts(List<ChatDataDaoModel> list) {
        ArrayList counts = new ArrayList<>();
        counts.add(new Pair(CountType.ChatNewCount, Integer.valueOf(appPreferenceHelper.getUnreadTotalRecentChatCount())));
        counts.add(new Pair(CountType.MissedZalvaraMeet, Integer.valueOf(appPreferenceHelper.getUnreadVideoCallProfilesCount())));
        counts.add(new Pair(CountType.MissedZalvaraMeetVoice, Integer.valueOf(appPreferenceHelper.getUnreadVoiceCallProfilesCount())));
        counts.add(new Pair(CountType.ChatTotalCount, Integer.valueOf(list.size())));
        countRepository.setCounts(counts, true);
        refreshChatBadge();
    }

    private void initPromoStep() {
        if (resurfaceBucket == ExperimentBucket.B) {
            initOnDeckPromo();
        } else {
            initPromoAndOnboarding();
        }
    }

    private Snackbar getSnackbar() {
        return activity.getSnackbar();
    }

    /**
     * Reports the app launch with no response callback, routes the landing target, then starts the
     * dashboard work; processLanding runs first so the tab selection happens before
     * initDashboard's network and polling setup.
     */
    private void finishLaunchSequence() {
        AppLaunchEvent appLaunchEvent = new AppLaunchEvent("");
        endpointClient.send(appLaunchEvent, null);
        processLanding(savedState);
        initDashboard();
    }

    /**
     * Each call asks for the received inbox tab counts and adds a new observer bound to the
     * activity lifecycle. New invitations win over the total: 12 new shows 12 on the wide selected
     * background, 0 new and 5 total shows 5 on the one-digit unselected one, and neither hides
     * both badge and dot.
     */
    private void refreshInboxBadge() {
        List inboxTabs = new ArrayList<>(2);
        inboxTabs.add(ProfileTypeConstants.received_inbox);
        tabCountProvider.getTabCounts(inboxTabs, 2, false).observe(activity, new Observer<TabInfo>() {
            @Override
            public void onChanged(TabInfo response) {
                if (response.getNewCount() > 0) {
                    if (response.getNewCount() > 9) {
                        inviteCountView.setBackgroundResource(R.drawable.bottom_notification_count_selected);
                    } else {
                        inviteCountView.setBackgroundResource(R.drawable.bottom_notification_count_selected_onedigit);
                    }
                    inviteCountView.setTextColor(getResources().getColor(android.R.color.white));
                    inviteCountView.setText(formatCount(response.getNewCount()));
                    inviteCountView.setVisibility(View.VISIBLE);
                } else if (response.getTotalCount() > 0) {
                    if (response.getTotalCount() > 9) {
                        inviteCountView.setBackgroundResource(R.drawable.bottom_notification_count_unselected);
                    } else {
                        inviteCountView.setBackgroundResource(R.drawable.bottom_notification_count_unselected_onedigit);
                    }
                    inviteCountView.setTextColor(getResources().getColor(R.color.colorTextSecondary));
                    inviteCountView.setText(formatCount(response.getTotalCount()));
                    inviteCountView.setVisibility(View.VISIBLE);
                    invitesDot.setVisibility(View.GONE);
                } else {
                    inviteCountView.setVisibility(View.GONE);
                    invitesDot.setVisibility(View.GONE);
                }
                // While the INBOX sub tab is current the badge and dot stay hidden whatever the
                // counts are.
                if (currentSubTab == AppConstants.SUBTAB.INBOX) {
                    inviteCountView.setVisibility(View.GONE);
                    invitesDot.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A null bundle keeps the previous value.
     */
    private void updateChatLanding(Bundle extras) {
        if (extras != null) {
            fromChatNotification = "notification".equals(extras.getString("source"))
                    && extras.getInt("landing_panel", 0) == AppConstants.PANEL_ITEMS.CHAT.ordinal();
        }
    }

    private FragmentManager getSupportFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    /**
     * DRRedesignFragment lives inside the container fragment, so it is reached through the child
     * fragment manager.
     */
    private void forwardReenterToDailyRecs(ProfileListContainerFragment fragment, int requestCode, Intent data) {
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof DRRedesignFragment) {
                ((DRRedesignFragment) child).onActivityReenter(requestCode, data);
            }
        }
    }

    /**
     * Sends the stored lookup version; a successful body is saved on a new thread, while failures
     * and unsuccessful codes are ignored.
     */
    private void updateLookupData() {
        PreferenceUtil pref = PreferenceUtil.getInstance(activity);
        LookupAPI lookupAPI = new LookupAPI();
        new StringBuilder().append("updateLookupData: Time Hit Lookup API: ").append(Calendar.getInstance());
        lookupAPI.getLookupApiDetails("" + LookupAPI.getVersion(activity), BaseAPI.getHeader(pref))
                .enqueue(new Callback<GenericData<LookupContainerModel>>() {
            @Override
            public void onFailure(Call<GenericData<LookupContainerModel>> call, Throwable t) {}

            @Override
            public void onResponse(Call<GenericData<LookupContainerModel>> call,
                    Response<GenericData<LookupContainerModel>> response) {
                new StringBuilder().append("onResponse: Lookup Response").append(response.code());
                if (response.isSuccessful()) {
                    LookupContainerModel body = response.body().getData();
                    LookupPersistenceHelper lookupPersistenceHelper = new LookupPersistenceHelper(activity);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            lookupPersistenceHelper.save(body);
                        }
                    }).start();
                }
            }
        });
    }

    private Window getWindow() {
        return activity.getWindow();
    }

    private void showLayerAt1003() {
        homeNavigator.openNumberVerification(1003, null, getActivityIntent());
    }

    /**
     * Runs only when LookupAPI.getVersion returns -1.0F, calling saveFromLocalJSon on a new
     * thread.
     */
    private void ensureLookupData() {
        if (LookupAPI.getVersion(this.activity) == -1.0F) {
            LookupPersistenceHelper lookupPersistenceHelper = new LookupPersistenceHelper(this.activity);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    lookupPersistenceHelper.saveFromLocalJSon();
                }
            }).start();
        }
    }

    /**
     * Banner profiles are fetched for non-premium members only; premium members get an empty list
     * saved instead. apiCalledTime is written only on success, so a failed load is tried again by
     * the next initDashboard.
     */
    private void loadBannerProfiles() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("profile_options",
                "{\"fieldset\":[\"basic\",\"lifestyle\",\"health_info\",\"appearance\",\"family\",\"trait\",\"origin\",\"doctrine\",\"account\",\"location\",\"profession\",\"education\",\"mini_profile\"]}");
        params.put("derived_text",
                "{\"fieldset\":[\"matching_data\",\"family_details\",\"horoscope_details\",\"income\",\"education\",\"career\",\"annualincome\"],\"match_count\":3}");
        params.put("derived_options",
                "{\"fieldset\":[\"relationship_actions\",\"profile_fields\",\"chat_details\",\"preferences\",\"chat_presence\",\"intents\",\"profile_views\",\"horoscope_score\",\"match_tag\"]}");
        params.put("photo_options",
                "{\"fieldset\":[\"photos\"],\"blur\":\"true\",\"file_extension\": \"webp\",\"size\":[\"medium\",  \"750X1004\",\"450X600\" ]}");
        params.put("astro_options", "{\"fieldset\":[\"details\", \"chart\"]}");
        params.put("limit_per_page", "5");
        params.put("limit", "10");
        ZalvaraNetworkManager manager = new ZalvaraNetworkManager(PreferenceUtil.getInstance(activity),
                new ZalvaraNetworkManager.RetrofitResponseListener<PagesResponse>() {
            @Override
            public void onSuccessResponse(PagesResponse response) {
                PreferenceUtil.getInstance(getAppContext()).setPreference("apiCalledTime", System.currentTimeMillis());
                List<PagesResponseData> data = response.getData();
                // Shuffled in place, so the saved banner order changes with each load.
                Collections.shuffle(data);
                List<BannerProfileData> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    PagesResponseData item = data.get(i);
                    String bannerType = item.getBannerDetails().getBannerType();
                    String actionDateUts = item.getBannerDetails().getActionDateUts();
                    String contactPartial = item.getBannerDetails().getContactPartial();
                    String memberlogin = item.getAccount().getMemberlogin();
                    String username = item.getBasic().getUsername();
                    String displayName = item.getBasic().getDisplayName();
                    String firstName = item.getBasic().getFirstName();
                    String lastName = item.getBasic().getLastName();
                    String gender = item.getBasic().getGender();
                    String status = item.getPhotoDetails().getStatus();
                    // Each banner uses its first photo's medium URL (domain + path). A profile
                    // without photos gets an empty URL.
                    String photoUrl = item.getPhotoDetails().getPhotos().isEmpty() ? ""
                            : item.getPhotoDetails().getPhotos().get(0).getDomainName()
                            + item.getPhotoDetails().getPhotos().get(0).getMedium();
                    // add(i, ...) appends, since i always equals the list's current size.
                    list.add(i, new BannerProfileData(bannerType, actionDateUts, contactPartial, memberlogin, username,
                            displayName, firstName, lastName, gender, status, photoUrl));
                }
                new BannerProfileSource().save(list);
            }

            @Override
            public void onApiFailed(Throwable t) {}

            @Override
            public void onFailureResponse(SOARecommendationModel.Error error) {}
        });
        if (!AppConstants.isPremium(activity)) {
            addPendingCall(bannerProfilesCall = manager.getBannerListingProfiles(params));
        } else {
            new BannerProfileSource().save(new ArrayList<>());
        }
    }

    private WindowManager getWindowManager() {
        return activity.getWindowManager();
    }

    /**
     * Hides the Matches dot, then updates the notification mark and the count badge.
     */
    private void refreshDailyRecBadge() {
        matchesDot.setVisibility(View.GONE);
        updateNotificationMark();
        refreshDailyRecCount();
    }

    /**
     * Called when the member has no shortlist: creates one named My 1st List and saves its id; an
     * empty id is not saved, and errors go to handleErrorResponse.
     */
    private void createShortListAndSave() {
        try {
            CreateListData createListData = new CreateListData();
            CreateShortListData createShortListData = new CreateShortListData();
            createShortListData.setListName("My 1st List");
            createListData.setData(createShortListData);
            new SOARequestHandler(activity, "", null, new SOARequestHandler.RetrofitResponseListener() {
                @Override
                public void onFailure(Call call, Throwable t) {}

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        CreateListData data = (CreateListData) response.body();
                        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getId())) {
                            String defaultShortListId = data.getData().getId();
                            saveDefaultShortlistId(defaultShortListId);
                        }
                    } else {
                        ZalvaraUtils.handleErrorResponse(ZalvaraUtils.getErrorResponseData(response), activity, null);
                    }
                }
            }).createShortListId(createListData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null data clears AppConstants.landingVisible; otherwise the returned banner is passed to the
     * controller with source app_layer.
     */
    private void handleBannerLayerResult(Intent data) {
        if (data != null) {
            promoPageController.onBannerResult((BannerData) data.getSerializableExtra("data_model"), "app_layer");
        } else {
            AppConstants.landingVisible = false;
        }
    }

    /**
     * Daily recommendations win over preferred matches. Example: DR 3 shows 3 in white on the
     * one-digit selected background; DR 0 with 42 preferred shows 42 in the secondary colour on
     * the wide unselected background; both 0 hides the badge.
     */
    private void refreshDailyRecCount() {
        int drCount = countRepository.getCount(CountType.DailyRecommendations);
        if (drCount > 0) {
            String matchedCountString = String.valueOf(drCount);
            matchesCountView.setVisibility(View.VISIBLE);
            matchesCountView.setTextColor(getResources().getColor(android.R.color.white));
            matchesCountView.setText("" + formatCount(Integer.parseInt(matchedCountString)));
            if (matchedCountString.trim().length() == 1) {
                matchesCountView.setBackgroundResource(R.drawable.bottom_notification_count_selected_onedigit);
            } else {
                matchesCountView.setBackgroundResource(R.drawable.bottom_notification_count_selected);
            }
        } else {
            int preferredCount = countRepository.getCount(CountType.Preferred);
            String matchedCountString;
            if (preferredCount > 0) {
                matchedCountString = String.valueOf(preferredCount);
            } else {
                matchedCountString = null;
            }
            if (matchedCountString != null) {
                matchesCountView.setVisibility(View.VISIBLE);
                matchesCountView.setText("" + formatCount(Integer.parseInt(matchedCountString)));
                matchesCountView.setTextColor(getResources().getColor(R.color.colorTextSecondary));
                if (matchedCountString.trim().length() == 1) {
                    matchesCountView.setBackgroundResource(R.drawable.bottom_notification_count_unselected_onedigit);
                } else {
                    matchesCountView.setBackgroundResource(R.drawable.bottom_notification_count_unselected);
                }
            } else {
                matchesCountView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the stored shortCode_version, or 0 when none is stored. When the server returns
     * messages with a different version, old rows are deleted first; the new list goes into the
     * DAO table and, on a separate thread, into the Room errorLabels table.
     */
    private void fetchErrorShortCodes() {
        try {
            HashMap<String, String> params = new HashMap<>();
            String currentVersion = PreferenceUtil.getInstance(this.activity).getPreference("shortCode_version");
            if (!TextUtils.isEmpty(currentVersion)) {
                params.put("version", currentVersion);
            } else {
                params.put("version", "0");
            }
            new SOARequestHandler(this.activity, "", params, new SOARequestHandler.RetrofitResponseListener() {
                @Override
                public void onFailure(Call call, Throwable t) {}

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        ErrorShortCodeModel shortCodeModel = (ErrorShortCodeModel) response.body();
                        if (shortCodeModel != null && shortCodeModel.get_data() != null
                                && shortCodeModel.get_data().get_messageFeed() != null
                                && shortCodeModel.get_data().get_messageFeed().size() > 0) {
                            String version = shortCodeModel.get_data().get_version();
                            // equalsIgnoreCase(null) is false, so a first run with no stored
                            // version also clears the table.
                            if (!version.equalsIgnoreCase(currentVersion)) {
                                try {
                                    new SoaErrorMessageModelDao(DatabaseManager.getInstance().getDB(),
                                            SoaErrorMessageModelDao.class).deleteAll();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The version is saved before the inserts run, even if they later
                            // fail.
                            saveShortCodeVersion(version);
                            HashMap<String, MessageFeed> messageFeedMap = shortCodeModel.get_data().get_messageFeed();
                            ArrayList<SoaErrorMessageTableModel> shortCodeList = new ArrayList<>();
                            for (Map.Entry<String, MessageFeed> entry : messageFeedMap.entrySet()) {
                                String errorCode = entry.getKey();
                                MessageFeed message = entry.getValue();
                                shortCodeList.add(new SoaErrorMessageTableModel(errorCode,
                                        message.get_default().get_header(), message.get_default().get_message()));
                            }
                            try {
                                new SoaErrorMessageModelDao(DatabaseManager.getInstance().getDB(),
                                        SoaErrorMessageModelDao.class).insertInTx(shortCodeList, true);
                                List mappings = new ArrayList<>();
                                for (SoaErrorMessageTableModel soa : shortCodeList) {
                                    mappings.add(new ErrorLabelMapping(soa.getError_code(), soa.getError_header(),
                                            soa.getError_msg_val()));
                                }
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        RoomAppDatabase.getDatabase(getAppContext()).errorLabels().insertAll(mappings);
                                    }
                                }).start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ZalvaraUtils.handleErrorResponse(ZalvaraUtils.getErrorResponseData(response), activity, null);
                    }
                }
            }).getErrorShortCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void processLanding(Bundle bundle) {
        // The expression is 1 when there is no promotional data, or when there is data that is not
        // the "elnolia-paymentpage" special promo. It is 0 only when that special promo is
        // present, and then landing is skipped entirely.
        if ((promotionalRepositoryProvider.get().getPromotionalData() != null
                && !isElnoliaPromo(promotionalRepositoryProvider.get().getPromotionalData())
                || promotionalRepositoryProvider.get().getPromotionalData() == null ? 1 : 0) == 0) {
            return;
        }
        // Deep links land on DAILY10 or landingScreen first and are marked handled, then
        // DeepLinkHelper processes the link itself.
        if (isViewIntent(getActivityIntent())) {
            openLandingOrSubTab(AppConstants.SUBTAB.DAILY10);
            deepLinkHandled = Boolean.TRUE;
            // The promo controller exists once a promo was shown; the link's landing screen is opened
            // all the same.
            DeepLinkHelper.handleDeepLinking(getActivityIntent(), false, activity, homeNavigator,
                    promoPageController != null ? promoPageController : createPromoPageController(null), paymentFlowLauncher);
        } else {
            // Only launches that are not deep links record whether they came from a chat
            // notification.
            updateChatLanding(bundle);
            AppConstants.RECOMMENDATION_IS_FIRST_TIME = true;
            handleIntentAction(bundle, getIntentAction(getActivityIntent()));
        }
    }

    /**
     * Deletes cached mini profiles the member chose to hide through two preferences, then trims
     * the matches table by its type ids. All calls share one try, so an exception stops the
     * remaining deletes. setSelectedTab runs this on every selection.
     */
    private void cleanupDatabase() {
        try {
            MatchesTableModelDao matchesTableModelDao = new MatchesTableModelDao(DatabaseManager.getInstance().getDB(),
                    MatchesTableModelDao.class);
            AbstractDao<MiniProfileData, String> miniProfileDataDao = new MiniProfileDataDao(
                    DatabaseManager.getInstance().getDB(), MiniProfileDataDao.class);
            if (!PreferenceUtil.getInstance(activity).getBooleanPreference("show_already_contacted_profiles")) {
                miniProfileDataDao.deleteByKey(new AbstractDao.ColumnPair<>("CONTACTS_STATUS", "member_contacted"));
                miniProfileDataDao.deleteByKey(new AbstractDao.ColumnPair<>("CONTACTS_STATUS", "member_accepted"));
                miniProfileDataDao.deleteByKey(new AbstractDao.ColumnPair<>("CONTACTS_STATUS", "member_contacted_today"));
            }
            if (!PreferenceUtil.getInstance(activity).getBooleanPreference("show_ignored_profiles")) {
                miniProfileDataDao.deleteByKey(new AbstractDao.ColumnPair<>("NO_ACTION", "N"));
            }
            matchesTableModelDao.deleteMInboxProfileWithNoProfilesTable();
            matchesTableModelDao.deleteAllExceptRecent5ById(1);
            matchesTableModelDao.deleteAllExceptRecent5ById(2);
            matchesTableModelDao.deleteAllExceptRecent5ById(3);
            matchesTableModelDao.deleteAllExceptRecent5ById(4);
            matchesTableModelDao.deleteAllExceptRecent5ById(5);
            matchesTableModelDao.deleteAllExceptRecent5ById(9);
            matchesTableModelDao.deleteAllExceptFirst5ById(133);
            matchesTableModelDao.deleteAllExceptFirst5ById(135);
            matchesTableModelDao.deleteAllExceptFirst5ById(134);
            matchesTableModelDao.deleteByKey(new AbstractDao.ColumnPair<>("MATCHES_TYPE", 136));
            matchesTableModelDao.deleteByKey(new AbstractDao.ColumnPair<>("MATCHES_TYPE", 138));
            matchesTableModelDao.deleteByKey(new AbstractDao.ColumnPair<>("MATCHES_TYPE", 137));
            matchesTableModelDao.deleteByKey(new AbstractDao.ColumnPair<>("MATCHES_TYPE", 6));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first returned list becomes the default shortlist; with no lists one is created, and
     * error responses go to handleErrorResponse.
     */
    private void fetchShortList() {
        try {
            new SOARequestHandler(activity, "", null, new SOARequestHandler.RetrofitResponseListener() {
                @Override
                public void onFailure(Call call, Throwable t) {}

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        ShortListIdModel model = (ShortListIdModel) response.body();
                        if (model != null && model.getData() != null && model.getData().getLists().size() > 0) {
                            String defaultShortListId = model.getData().getLists().get(0).getListid();
                            saveDefaultShortlistId(defaultShortListId);
                        } else {
                            createShortListAndSave();
                        }
                    } else {
                        ZalvaraUtils.handleErrorResponse(ZalvaraUtils.getErrorResponseData(response), activity, null);
                    }
                }
            }).callShortListId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With the phone verify counter experiment enabled the frame sits above the counter bar,
     * otherwise above the bottom menu.
     */
    private void updateFrameRule() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frameContainer.getLayoutParams();
        if (experimentResolver.resolve(PhoneVerifyCounterExperiment.INSTANCE) == EnabledVariant.INSTANCE) {
            params.addRule(RelativeLayout.ABOVE, R.id.ll_phone_verify_counter);
        } else {
            params.addRule(RelativeLayout.ABOVE, R.id.ll_bottom_menu);
        }
    }

    /**
     * Clears the previous trigger's activity before replacing it; the new trigger observes the
     * whole process lifecycle, not only this activity's.
     */
    private void showFenteRioStoppage() {
        FenteRioLocalNotificationTrigger trigger = localNotificationTrigger;
        if (trigger != null) {
            trigger.clearActivity();
        }
        localNotificationTrigger = new FenteRioLocalNotificationTrigger(activity,
                new ViewModelProvider(activity, viewModelFactory).get(ShaadiLiveStoppageViewModel.class), notificationCreatorPool);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(localNotificationTrigger);
    }

    /**
     * This delegate is the presenter's view, so the result comes back through onDataLoaded or
     * onDataFailed.
     */
    private void loadDorvaNia() {
        String memberId = AppPreferenceHelper.getInstance(activity).getMemberId();
        String abcToken = AppPreferenceHelper.getInstance(activity).getAbcToken();
        new BatchUpdatePresenter(this).handleBatchUpdate(abcToken, memberId,
                RequestGenerator.generateDorvaNiaRequestWithoutCount(memberId));
    }

    /**
     * The mark follows the unread notification-center count stored in preferences.
     */
    private void updateNotificationMark() {
        if (appPreferenceHelper.getNotificationCenterUnreadCount() > 0) {
            notificationMark.setVisibility(View.VISIBLE);
        } else {
            notificationMark.setVisibility(View.GONE);
        }
        // The notification mark is never shown while the My Zalvara sub tab is current.
        if (currentSubTab == AppConstants.SUBTAB.DORVANIA) {
            notificationMark.setVisibility(View.GONE);
        }
    }

    private void registerReceiverWithFilter(BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter);
    }

    private void callNotiSelectionType(Map<String, String> params) {
        activity.callNotiSelectionTypeApi(params);
    }

    /**
     * Only fragments directly in the activity's fragment manager that implement EventListener
     * receive the event; nested fragments do not.
     */
    private void dispatchNearMeEvent(Event event) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EventListener) {
                ((EventListener) fragment).onEvent(event);
            }
        }
    }

    /**
     * Must use the same bucket condition as the unregister in onDestroy.
     */
    private void registerFreshchatReceiver() {
        if (freshchatBucketProvider.get() != ExperimentBucket.A) {
            IntentFilter filter = new IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated");
            LocalBroadcastManager.getInstance(activity).registerReceiver(freshchatReceiver, filter);
        }
    }

    private void initDashboard() {
        // Set first; onResume binds the live ribbon service only once this is TRUE.
        dashboardReady = Boolean.TRUE;
        initBannerPrompt();
        // The older token call runs only with a stored gcm_registration_id that is not yet marked
        // as sent.
        if (!TextUtils.isEmpty(PreferenceUtil.getInstance(getAppContext()).getPreference("gcm_registration_id"))
                && !PreferenceUtil.getInstance(getAppContext()).getBooleanPreference("send_token_to_server", false)) {
            sendTokenToServer();
        }
        syncNotificationAndToken();
        fetchShortList();
        fetchErrorShortCodes();
        // trackNotification also sets deepLinkHandled for notification entries before the
        // notification is cleared.
        trackNotification(getActivityIntent());
        handleNotificationIntent(getActivityIntent());
        long apiCalledTime = PreferenceUtil.getInstance(activity).getPreference().getLong("apiCalledTime", 0L);
        // Example: with apiCalledTime 0 (never loaded) the difference exceeds 24 hours, so the
        // first launch always loads banners.
        if (System.currentTimeMillis() - apiCalledTime > bannerApiIntervalMs) {
            loadBannerProfiles();
        }
        loadPromptData();
        trackAppAttributes();
        (refreshHandler = new Handler()).postDelayed(recRefreshRunnable, 0L);
        checkNotificationSettings();
        subscribeRecentChats();
        // Bucket B initialises the chat manager and registers this listener tag; other buckets add
        // the chat account only when not already connected.
        if (chatConnectBucketProvider.get() == ExperimentBucket.B) {
            chatManagerProvider.get().initialize(() -> emptyChatInitCallback());
            chatManagerProvider.get().addListener("MainActivityDelegate");
        } else if (!ConnectionManager.getInstance().isConnected()) {
            ZalvaraUtils.showLog("mainActivity", "Chat not connected. trying to connect.");
            AccountManager.getInstance().addAccount();
        }
        updateLookupData();
        checkInAppUpdate();
        updatePremiumLabel();
        initAdBanner();
        setupBannerObservers();
        // Every counts emission redraws the badges of unselected tabs.
        countViewModel.getCounts().observe(activity, counts -> refreshAllBadges(counts));
        maybeShowPaymentCompletion();
        meetRibbonView.observeCallState();
        liveRibbonView.setUpAndBindService();
        if (freshchatBucketProvider.get() != ExperimentBucket.A) {
            registerFreshchatToken();
        }
    }

    /**
     * Bucket B skips the promotional layer and fetches the onboarding config at once; other
     * buckets start the promotional layer load and call fetchAsync when it finishes.
     */
    private void observeResponseStream() {
        if (resurfaceBucket == ExperimentBucket.B) {
            fetchAsync();
        } else {
            PromotionalRepository promotionalRepository = promotionalRepositoryProvider.get();
            MutableLiveData responseStream = promotionalRepository.getResponseStream();
            Observer observer = (Observer<Resource>) resource -> handleResponseStream(responseStream, resource);
            responseStream.observe(activity, observer);
            promotionalRepository.loadPromotionalLayer();
        }
    }

    /**
     * Cancelling before starting restarts the full 4 s window.
     */
    private void startBackPressTimer() {
        exitTimer.cancel();
        exitTimer.start();
    }

    /**
     * Stores the offer code plus the type and value of the first offer detail; a response without
     * offer details and any failure change nothing.
     */
    private void loadPromptData() {
        addPendingCall(promptCall = new ZalvaraNetworkManager(PreferenceUtil.getInstance(activity),
                new ZalvaraNetworkManager.RetrofitResponseListener<PromptResponse>() {
            @Override
            public void onSuccessResponse(PromptResponse response) {
                PromptResponseData data = response.getData();
                if (data.getOfferDetails() != null && !data.getOfferDetails().isEmpty()) {
                    String offerCode = data.getOfferCode();
                    PreferenceUtil.getInstance(activity).setPreference("BannerPromptCode", offerCode);
                    String offerType = data.getOfferDetails().get(0).getType();
                    PreferenceUtil.getInstance(activity).setPreference("BannerOfferType", offerType);
                    int offerValue = data.getOfferDetails().get(0).getValue();
                    PreferenceUtil.getInstance(activity).setPreference("BannerOfferValue", offerValue);
                }
            }

            @Override
            public void onApiFailed(Throwable t) {}

            @Override
            public void onFailureResponse(SOARecommendationModel.Error error) {}
        }).getPromptData());
    }

    /**
     * Marks the intent as handled before anything else so the promo-based resurfacing stays off.
     * landingScreen takes the extras' LANDING_SCREEN, which is null when the key is absent, so
     * openLandingOrSubTab then falls back to the sub tab; without extras the old value stays.
     */
    private void handleNotificationLaunch(Intent intent) {
        deepLinkHandled = Boolean.TRUE;
        handleEntryIntent(intent);
        trackNotification(intent);
        isNotificationLaunch = true;
        handleNotificationIntent(intent);
        landingScreen = intent.getExtras() != null ? intent.getExtras().getString("LANDING_SCREEN") : landingScreen;
        handleIntentAction(intent.getExtras(), getIntentAction(intent));
    }

    private void removeFrameRule() {
        ((RelativeLayout.LayoutParams) frameContainer.getLayoutParams()).removeRule(RelativeLayout.ABOVE);
    }

    /**
     * Scales and fades out over 500 ms, then sets GONE; a bubble that was never built is ignored.
     */
    private void hideChatBubbleAnimated() {
        View bubble = this.chatCountBubble;
        if (bubble != null) {
            ViewAnimations.animate(bubble).scale(1.0F, 0.0F).alpha(1.0F, 0.0F)
                    .interpolator(new OvershootInterpolator()).duration(500L)
                    .onStop(() -> hideChatBubble()).start();
        }
    }

    /**
     * The ad config loads every time; the banner refreshes only when both the promo and on-deck
     * buckets are B.
     */
    private void initAdBanner() {
        adConfigLoader.load();
        ExperimentBucket promoBucketValue = promoBucketProvider.get();
        ExperimentBucket bucketB = ExperimentBucket.B;
        if (promoBucketValue == bucketB && onDeckBucketProvider.get() == bucketB) {
            adBannerController.refresh();
        }
    }

    private boolean isLifecycleActive() {
        return getLifecycle2().getCurrentState() == Lifecycle.State.STARTED
                || getLifecycle2().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * savedState is stored before the FCM gate because the gate's callback reads it through
     * readLandingScreen and processLanding.
     */
    private void initAfterLogin(Bundle bundle) {
        AppConstants.ISLAST = true;
        trackMainScreen();
        backPressCount = 0;
        ZalvaraDbHandler.getDB(getAppContext());
        try {
            new LookUpDataBaseHelper(activity).createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The partner preference pickers' options, fetched when the server holds a newer version.
        lookUpViewModel.handleAction(LookUpContract.Action.AddAction.INSTANCE);
        // When called from onCreate, the real value is set right after this returns.
        isNotificationLaunch = false;
        savedState = bundle;
        new FcmRegistrationGate().runWhenReady(activity, () -> onFcmReady(bundle));
        // Both filters deliver to the same receiver, which acts on launch_panel only.
        LocalBroadcastManager.getInstance(activity).registerReceiver(launchPanelReceiver, new IntentFilter("launch_panel"));
        LocalBroadcastManager.getInstance(activity).registerReceiver(launchPanelReceiver, new IntentFilter("local_index_update"));
        registerFreshchatReceiver();
        if (connectivityReceiver == null) {
            (connectivityReceiver = new ConnectivityReceiverPhotos()).setListener(this);
            registerReceiverWithFilter(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    private void saveDefaultShortlistId(String id) {
        PreferenceUtil.getInstance(activity).setPreference("default_shortlist_id", id);
    }

    /**
     * true when the system still applies battery optimisation to this app, that is, it is not on
     * the ignore list.
     */
    private Boolean isNotPowerOptimised() {
        return !((PowerManager) getAppContext().getSystemService("power"))
                .isIgnoringBatteryOptimizations(getAppContext().getPackageName());
    }

    /**
     * The handler follows the activity lifecycle, and this delegate is passed as its
     * LocationCaptureCallback.
     */
    private void setupLocationCapture() {
        locationCaptureHandler = new ZalvaraLocationCaptureHandler(activity, locationTracker, captureGate,
                locationStatusUpdater, this);
        getLifecycle2().addObserver(locationCaptureHandler);
    }

    private void saveShortCodeVersion(String version) {
        PreferenceUtil.getInstance(activity).setPreference("shortCode_version", version);
    }

    /**
     * Highlights the tab at index and dims the rest; an index outside 0 to 4 dims all five. The
     * selected tab's badge and dot are hidden and the exit tracker section set, while each
     * unselected tab is marked in tabDeselected and its badge redrawn.
     */
    @Override
    public void setSelectedTab(int index) {
        this.currentTab = index;
        if (dashboardLoader.getVisibility() == View.VISIBLE) {
            dashboardLoader.setVisibility(View.GONE);
        }
        for (int i = 0; i < tabTextIds.length; i++) {
            if (i == index) {
                tabTextViews[i].setTextColor(getResources().getColor(R.color.app_theme_color));
                tabImageViews[i].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, selectedIcons[i]);
                tabDeselected[i] = false;
                // cleanupDatabase runs synchronously on each selection.
                cleanupDatabase();
                if (i == 1) {
                    ZalvaraUtils.setLightStatusBarStyle(activity);
                    matchesCountView.setVisibility(View.GONE);
                    matchesDot.setVisibility(View.GONE);
                    exitIntentTracker.setSection(Sections.matches);
                } else if (i == 2) {
                    ZalvaraUtils.setLightStatusBarStyle(activity);
                    inviteCountView.setVisibility(View.GONE);
                    invitesDot.setVisibility(View.GONE);
                    exitIntentTracker.setSection(Sections.inbox);
                } else if (i == 3) {
                    ZalvaraUtils.setLightStatusBarStyle(activity);
                    chatCountView.setVisibility(View.GONE);
                    chatDot.setVisibility(View.GONE);
                    exitIntentTracker.setSection(Sections.chat);
                } else if (i == 0) {
                    ZalvaraUtils.setDefaultStatusBarStyle(activity);
                    exitIntentTracker.setSection(Sections.my_zalvara);
                } else if (i == 4) {
                    ZalvaraUtils.setLightStatusBarStyle(activity);
                    exitIntentTracker.setSection(Sections.premium);
                }
            } else {
                tabTextViews[i].setTextColor(getResources().getColor(R.color.colorTextSecondary));
                tabImageViews[i].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, unselectedIcons[i]);
                tabDeselected[i] = true;
                refreshBadgeForTab(i);
            }
        }
        // The status bar styles set above would replace the ribbon's colour, so it is applied
        // again while the ribbon shows.
        if (meetRibbonView.getVisibility() == View.VISIBLE) {
            onVisibilityChanged(meetRibbonView.getVisibility());
        }
    }

    @Override
    public void onLocationCaptured(Location location) {
        dispatchNearMeEvent(new NearMeLocationEvent(location));
    }

    /**
     * Initialises the meet manager and caches the member data. When the caching helper calls
     * landingPage, the server landing page is stored, the promo stream observed and the launch
     * sequence finished; onSaved fetches the member's small and medium photos.
     */
    @Override
    public void onDataLoaded(DorvaNiaResponse dorvaNiaResponse) {
        meetManagerProvider.get().initialize(null);
        UserDataExtractor extractor = new UserDataExtractor() {
            @Override
            public void onTokenRefreshed() {
                // A token refresh restarts ResetTokenService, as a foreground service from Android
                // O.
                Intent tokenService = new Intent(activity, ResetTokenService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundServiceIntent(tokenService);
                } else {
                    startServiceIntent(tokenService);
                }
            }
        };
        new PreferenceCachingHelper(AppPreferenceHelper.getInstance(activity), null, extractor) {
            @Override
            public void landingPage(String landingPage) {
                landingScreen = landingPage;
                observeResponseStream();
                finishLaunchSequence();
            }

            @Override
            public void onSaved() {
                MemberPhotoFetcher fetcher = new MemberPhotoFetcher(
                        AppPreferenceHelper.getInstance(activity).getMemberInfo());
                try {
                    fetcher.fetch(getAppContext(), fetcher.getSmall());
                    fetcher.fetch(getAppContext(), fetcher.getMedium());
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
            }
        }.save();
        ActivityUtils.refresh(activity);
        meetPermissionTracking.track();
    }

    @Override
    public void onPermissionDenied() {
        dispatchNearMeEvent(new NoOpEvent());
    }

    @Override
    public void onRationaleRequired() {
        // The permission sheet explains itself; nothing more is shown here.
    }

    /**
     * Asks the live-event view model to refresh.
     */
    @Override
    public void hideProgress() {
        fenteRioViewModel.onAction(FenteRioAction.Refresh.INSTANCE);
    }

    /**
     * Removes the activity intent so later getActivityIntent calls return null; used before
     * exiting on a double back press.
     */
    public void clearActivityIntent() {
        setActivityIntent(null);
    }

    /**
     * false adds the ABOVE rule to the frame container and true removes it.
     */
    @Override
    public void setBottomNavVisible(boolean visible) {
        if (!visible) {
            updateFrameRule();
        } else {
            removeFrameRule();
        }
    }

    @Override
    public void onDataFailed() {
        // A failed My Zalvara load still finishes the launch sequence, but without a server landing
        // page.
        finishLaunchSequence();
    }

    public void deleteNotifications(String source) {
        if (!TextUtils.isEmpty(source)) {
            notificationRepository.deleteNotifications(source);
        }
    }

    /**
     * Adds a per-density offset to the given height. Example: height 100 at DENSITY_XHIGH gives
     * 145, at DENSITY_LOW 130; unknown densities use the same +45 as XHIGH.
     */
    public void applyUndoLayerMargin(int height) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int densityDpi = metrics.densityDpi;
        if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            ZalvaraUtils.setUndoLayerMargin(height + 45);
        } else if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
            ZalvaraUtils.setUndoLayerMargin(height + 40);
        } else if (densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
            ZalvaraUtils.setUndoLayerMargin(height + 65);
        } else if (densityDpi == DisplayMetrics.DENSITY_XXXHIGH) {
            ZalvaraUtils.setUndoLayerMargin(height + 75);
        } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            ZalvaraUtils.setUndoLayerMargin(height + 39);
        } else if (densityDpi == DisplayMetrics.DENSITY_LOW) {
            ZalvaraUtils.setUndoLayerMargin(height + 30);
        } else {
            ZalvaraUtils.setUndoLayerMargin(height + 45);
        }
    }

    @Override
    public boolean handleIntentAction(Bundle bundle, String actionName) {
        // Any non-empty action name sets the global actionBtn flag.
        if (!TextUtils.isEmpty(actionName)) {
            AppConstants.actionBtn = true;
        }
        dashboardLoader.setVisibility(View.GONE);
        // Only ordinals below PANEL_ITEMS.values().length are routed; larger ones fall through to
        // the back_landing_page check and then DAILY10.
        if (bundle != null && bundle.containsKey("landing_panel")
                && bundle.getInt("landing_panel", 0) < AppConstants.PANEL_ITEMS.values().length) {
            AppConstants.PANEL_ITEMS item = getPanelItem(bundle);
            // A hidden profile with isFirstDaily10Visit stored as False gets the unhide dialog
            // before routing.
            if (memberDataStore.getData() != null && memberDataStore.getData().getAccount().getHidden()
                    && PreferenceUtil.getInstance(getAppContext()).hasContainedPreferenceKey("isFirstDaily10Visit")
                    && PreferenceUtil.getInstance(getAppContext()).getPreference("isFirstDaily10Visit")
                    .equalsIgnoreCase("False")) {
                ZalvaraUtils.unHideProfileDialog(activity, AppConstants.PANEL_ITEMS.SERVER_DEFINED_LANDING);
            }
            // Cases that return true skip handleInAppFemaleLayer; cases that break reach it, and
            // the method then returns false.
            switch (item) {
                case BROADER:
                    selectSubTab(AppConstants.SUBTAB.BROADER);
                    return true;
                case PARTNER_PREFFERENCE:
                    homeNavigator.openIxbeNor(false);
                    selectSubTab(AppConstants.SUBTAB.DAILY10);
                    break;
                case SEARCH:
                    AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                    homeNavigator.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(), 0, null);
                    setSelectedTab(1);
                    return true;
                case MY_MATCHES:
                    // A pid opens the profile list activity directly; without one the sub tab is
                    // selected.
                    if (bundle.getString("pid") == null) {
                        selectSubTab(AppConstants.SUBTAB.MY_MATCHES);
                    } else {
                        openDeepLinkProfile(bundle, "photo_request_accepted",
                                AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal(), actionName);
                    }
                    return true;
                case DAILY10:
                    selectSubTab(AppConstants.SUBTAB.DAILY10);
                    return true;
                case INBOX:
                    if (bundle.getString("pid") == null) {
                        homeNavigator.openInboxTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                                AppConstants.REQUEST_SUB_TABS.INBOX.ordinal(), null);
                        setSelectedTab(2);
                    } else {
                        // For notification entries (ENTRY_SOURCE 0) the stored counters of the
                        // tapped type, interest or remind, are reset.
                        if (bundle.containsKey("ENTRY_SOURCE") && bundle.getInt("ENTRY_SOURCE", -1) == 0) {
                            if (bundle.getInt("notification_id") == NotificationConstant.notifyType.INTEREST.ordinal()) {
                                AppPreferenceHelper.getInstance(activity).setInterestCount(0);
                                AppPreferenceHelper.getInstance(activity).setInterestMemberId("");
                                AppPreferenceHelper.getInstance(activity).setInterestMemberImg("");
                            } else if (bundle.getInt("notification_id")
                                    == NotificationConstant.notifyType.REMIND.ordinal()) {
                                AppPreferenceHelper.getInstance(activity).setRemindCount(0);
                                AppPreferenceHelper.getInstance(activity).setRemindMemberId("");
                                AppPreferenceHelper.getInstance(activity).setRemindMemberImg("");
                            }
                        }
                        // With the inbox experiment the inbox tab opens with the profiles;
                        // otherwise the profile list activity opens.
                        if (inboxExperiment.isEnabled()) {
                            openInboxWithBundle(actionName, bundle);
                            setSelectedTab(2);
                        } else {
                            openDeepLinkProfile(bundle, "mailer-interest_free", AppConstants.PANEL_ITEMS.INBOX.ordinal(),
                                    actionName);
                        }
                    }
                    return true;
                case DISCOVER:
                    homeNavigator.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.MATCHES_SUB_TABS.MORE_MATCHES.ordinal(), null);
                    setSelectedTab(1);
                    return true;
                case NOTIFICATION:
                    if (bundle.getString("pid") == null) {
                        homeNavigator.openNotifications();
                        openLandingOrSubTab(AppConstants.SUBTAB.DAILY10);
                        setSelectedTab(1);
                    } else {
                        openDeepLinkProfile(bundle, "invite", AppConstants.PANEL_ITEMS.INBOX.ordinal(), actionName);
                    }
                    return true;
                case RATE_APP:
                    TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.RATEUS);
                    startActivityWithIntent(RateusDialogActivity.createIntent(activity, RateUsLaunchedVia.NOTIFICATION));
                    selectSubTab(AppConstants.SUBTAB.DAILY10);
                    break;
                case OPPOSITE_SHORTLIST:
                    if (bundle.getString("pid") == null) {
                        openLandingOrSubTab(AppConstants.SUBTAB.DAILY10);
                    } else {
                        openDeepLinkProfile(bundle, "dr", AppConstants.PANEL_ITEMS.OPPOSITE_SHORTLIST.ordinal(),
                                actionName);
                    }
                    setSelectedTab(1);
                    return true;
                case FAMILY_DETAIL:
                    if (PreferenceFlagsKt.isEnabled(PreferenceUtil.getInstance(getAppContext()))) {
                        homeNavigator().openFamilyDetails(214);
                        openLandingOrSubTab(AppConstants.SUBTAB.DAILY10);
                    }
                    return true;
                case PAYMENT:
                    {
                        // The decoded entry point fills both of the first two context fields; the
                        // payment flow is started with request code 209.
                        EventContext eventContext = new EventContext(getEvtPtVal(bundle), getEvtPtVal(bundle), "", "",
                                "", "app_my_zalvara", null, null);
                        paymentFlowLauncher.launchPaymentFlow(activity, "app_notification",
                                PaymentUtils.Companion.getPaymentReferralModel(eventContext), null, null, true, false,
                                false, 209);
                        openLandingOrSubTab(AppConstants.SUBTAB.DAILY10);
                        return true;
                    }
                case CHAT:
                    // The tab is selected only if openChatTab reports that it opened; the bottom
                    // nav is hidden either way.
                    if (homeNavigator.openChatTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.CONVERSATION_SUB_TABS.RECENT.ordinal(), bundle)) {
                        setSelectedTab(3);
                    }
                    setBottomNavVisible(false);
                    return true;
                case PHOTO_UPLOAD:
                    homeNavigator.openPhotoUpload();
                    openLandingOrSubTab(AppConstants.SUBTAB.DAILY10);
                    return true;
                case ONBOARDING:
                    createPromoPageController(null).openLandingScreen(
                            PromoPageController.LANDING_SCREEN.onboarding_matches.name(), "app_others", null);
                    selectSubTab(AppConstants.SUBTAB.DAILY10);
                    return true;
                case ADD_PHOTOS:
                    homeNavigator.openAddPhotos(false, getRecommendationId(bundle), null, true);
                    openLandingOrSubTab(AppConstants.SUBTAB.DAILY10);
                    return true;
                case INBOX_REQUEST:
                    {
                        // Premium-elapsed members use REQUEST's ordinal and others one less; if
                        // REQUEST's ordinal were 2, positions 2 and 1.
                        int position = ZalvaraUtils.isPremiumElapsedMember(activity)
                                ? AppConstants.REQUEST_SUB_TABS.REQUEST.ordinal()
                                : AppConstants.REQUEST_SUB_TABS.REQUEST.ordinal() - 1;
                        homeNavigator.openInboxTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(), position, null);
                        setSelectedTab(2);
                        return true;
                    }
                case VIEWED_PROFILES:
                    selectSubTab(AppConstants.SUBTAB.PROFILE_I_VIEWED);
                    return true;
                case NEW_MATCHES:
                    if (bundle.getString("pid") == null) {
                        selectSubTab(AppConstants.SUBTAB.NEW_MATCHES);
                    } else {
                        openDeepLinkProfile(bundle, "newmatches", AppConstants.PANEL_ITEMS.NEW_MATCHES.ordinal(),
                                actionName);
                    }
                    openLandingOrSubTab(AppConstants.SUBTAB.DAILY10);
                    setSelectedTab(1);
                    return true;
                case NEAR_ME:
                    if (bundle.getString("pid") == null) {
                        selectSubTab(AppConstants.SUBTAB.NEAR_ME);
                    } else {
                        openDeepLinkProfile(bundle, "near_me_matches", AppConstants.PANEL_ITEMS.NEAR_ME.ordinal(),
                                actionName);
                        openLandingOrSubTab(AppConstants.SUBTAB.DAILY10);
                    }
                    setSelectedTab(1);
                    return true;
                case SIMILAR_PROFILE:
                    if (bundle.getString("pid") == null) {
                        selectSubTab(AppConstants.SUBTAB.DAILY10);
                    } else {
                        openDeepLinkProfile(bundle, "dr", AppConstants.PANEL_ITEMS.NEAR_ME.ordinal(), actionName);
                    }
                    openLandingOrSubTab(AppConstants.SUBTAB.DAILY10);
                    setSelectedTab(1);
                    return true;
                case ACCEPTED:
                    if (bundle.containsKey("ENTRY_SOURCE") && bundle.getInt("ENTRY_SOURCE", -1) == 0) {
                        AppPreferenceHelper.getInstance(activity).setAcceptCount(0);
                        AppPreferenceHelper.getInstance(activity).setAcceptMemberId("");
                        AppPreferenceHelper.getInstance(activity).setAcceptMemberImg("");
                    }
                    if (bundle.getString("pid") == null) {
                        homeNavigator.openInboxTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                                AppConstants.REQUEST_SUB_TABS.ACCEPTED.ordinal(), null);
                    } else {
                        openDeepLinkProfile(bundle, "show_daily10", AppConstants.PANEL_ITEMS.ACCEPTED.ordinal(),
                                actionName);
                    }
                    setSelectedTab(2);
                    return true;
                case RECENT_VISITOR:
                    if (bundle.getString("pid") == null) {
                        homeNavigator().openProfileList(ProfileTypeConstants.recent_visitors);
                        break;
                    }
                    openDeepLinkProfile(bundle, "recent_visitor_daily", AppConstants.PANEL_ITEMS.RECENT_VISITOR.ordinal(),
                            actionName);
                    break;
                case MATCH_MAILER_KEY:
                    if (bundle.getString("pid") == null) {
                        selectSubTab(AppConstants.SUBTAB.MY_MATCHES);
                        break;
                    }
                    openDeepLinkProfile(bundle, bundle.getString("set_profiles_back"),
                            AppConstants.PANEL_ITEMS.MATCH_MAILER_KEY.ordinal(), actionName);
                    break;
                case PREMIUM_MATCHES:
                    if (bundle.getString("pid") == null) {
                        homeNavigator().openProfileList(ProfileTypeConstants.discovery_premium_unviewed);
                        break;
                    }
                    openDeepLinkProfile(bundle, "premiummatches", AppConstants.PANEL_ITEMS.PREMIUM_MATCHES.ordinal(),
                            actionName);
                    break;
                case MY_ZALVARA:
                    selectSubTab(AppConstants.SUBTAB.DORVANIA);
                    break;
                case MY_ZALVARA_ZALVARA_LIVE_STOPPAGE:
                    {
                        FenteRioNotificationSource notificationSource = FenteRioNotificationSource.Companion
                                .findByValue(bundle.getString("sl_notification_source"));
                        fenteRioViewModel.onAction(new FenteRioAction.NotificationStoppage(notificationSource));
                        selectSubTab(AppConstants.SUBTAB.DORVANIA);
                        break;
                    }
                case ZALVARA_LIVE_STICKY_SERVICE:
                    {
                        Intent calledIntent = activity.getIntent();
                        if (calledIntent != null) {
                            calledIntent.putExtra("is_join_now_from_notification", true);
                        }
                        selectSubTab(AppConstants.SUBTAB.DORVANIA);
                        break;
                    }
                case ZALVARA_ADVERTISEMENT_BANNER:
                    openAdvertisementBanner(bundle);
                    selectSubTab(AppConstants.SUBTAB.DORVANIA);
                    break;
                case ZALVARA_LIVE_JOIN_EVENT:
                    {
                        Intent joinIntent = activity.getIntent();
                        if (joinIntent != null) {
                            joinIntent.putExtra("is_join_now_from_non_sticky_notification", true);
                        }
                        selectSubTab(AppConstants.SUBTAB.DORVANIA);
                        break;
                    }
                case SERVER_DEFINED_LANDING:
                    openLandingOrSubTab(AppConstants.SUBTAB.DORVANIA);
                    break;
                case WEBVIEW:
                    // Offline shows a toast and selects no tab; online opens a non-empty url in a
                    // custom tab, marks the deep link handled and lands on DAILY10.
                    if (ZalvaraUtils.checkInternetAvailable(activity)) {
                        if (!TextUtils.isEmpty(bundle.getString("url"))) {
                            ZalvaraUtils.openInCustomChromeTab(activity, bundle.getString("url"));
                            deepLinkHandled = Boolean.TRUE;
                        }
                        openLandingOrSubTab(AppConstants.SUBTAB.DAILY10);
                        break;
                    }
                    Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    break;
                case CHAT_LIST:
                    if (homeNavigator.openChatTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.CONVERSATION_SUB_TABS.ONLINE.ordinal(), bundle)) {
                        setSelectedTab(3);
                    }
                    break;
                case MEETS_LOG:
                    if (homeNavigator.openChatTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.CONVERSATION_SUB_TABS.MEETS.ordinal(), bundle)) {
                        setSelectedTab(3);
                    }
                    break;
                case ASTRO_DETAILS:
                    homeNavigator.openAstroDetails(bundle);
                    selectSubTab(AppConstants.SUBTAB.DAILY10);
                    break;
                case EDIT_PROFILE:
                    homeNavigator.openEditProfile(bundle);
                    selectSubTab(AppConstants.SUBTAB.DORVANIA);
                    break;
                case PREMIUM_ACCESS:
                    selectSubTab(AppConstants.SUBTAB.PREMIUM_ACCESS);
                    break;
                case ZALVARA_LIVE_EVENT:
                    selectSubTab(AppConstants.SUBTAB.DORVANIA);
                    fenteRioViewModel.onAction(FenteRioAction.CheckStoppage.INSTANCE);
                    break;
                case ZALVARA_LIVE_FEEDBACK:
                    FeedbackLauncher.openFeedbackFromBundle(activity, bundle);
                    selectSubTab(AppConstants.SUBTAB.DORVANIA);
                    break;
                case NUMBER_VERIFICATION:
                    homeNavigator.openNumberVerification(1002, null, getActivityIntent());
                    openLandingOrSubTab(AppConstants.SUBTAB.DAILY10);
                    break;
                case ZALVARA_LIVE_UNSUBSCRIBE_SETTINGS:
                    openFenteRioSettings();
                    selectSubTab(AppConstants.SUBTAB.DORVANIA);
                    break;
                case ZALVARA_LIVE_MULTI_EVENT:
                    snowPlowCtaTracker.track(new CtaEvent.Click("sl_membership_upgrade_notification_click", null, null));
                    startActivityWithIntent(new Intent(activity, FenteRioMultiEventListingActivity.class));
                    selectSubTab(AppConstants.SUBTAB.DORVANIA);
                    break;
                case ZALVARA_LIVE_EVENT_VIEW_MATCHES:
                    openFenteRioCallLog(bundle);
                    selectSubTab(AppConstants.SUBTAB.DORVANIA);
                    break;
                default:
                    selectSubTab(AppConstants.SUBTAB.DAILY10);
                    break;
            }
        } else if (bundle != null && bundle.containsKey("back_landing_page") && promoPageController != null) {
            // Without a panel, back_landing_page is honoured only when a promo controller exists:
            // chrome_view opens the url in a custom tab and selects DAILY10, and any other value
            // is opened as a landing screen.
            deepLinkHandled = Boolean.TRUE;
            String backLandingPage = bundle.getString("back_landing_page");
            if (PromoPageController.isLandingScreen(backLandingPage)
                    && PromoPageController.LANDING_SCREEN.valueOf(backLandingPage)
                    == PromoPageController.LANDING_SCREEN.chrome_view) {
                ZalvaraUtils.openInCustomChromeTab(activity, bundle.getString("url"));
                selectSubTab(AppConstants.SUBTAB.DAILY10);
            } else {
                createPromoPageController(null).openLandingScreen(backLandingPage, "app_others", null);
            }
        } else {
            selectSubTab(AppConstants.SUBTAB.DAILY10);
        }
        handleInAppFemaleLayer(bundle);
        return false;
    }

    @Override
    public HomeNavigator getHomeNavigator() {
        return homeNavigator();
    }

    /**
     * Generic lookup in the activity's view hierarchy; the type is inferred from the caller's
     * assignment.
     */
    public <T extends View> T findViewById(int viewId) {
        return activity.findViewById(viewId);
    }

    public void showProgress() {}

    @Override
    public void onConnectivityChanged(boolean connected) {}

    /**
     * Measures the send-interest vector as a bitmap and passes its height to applyUndoLayerMargin;
     * any failure falls back to a margin of 200.
     */
    public void loadFenteRioResources() {
        try {
            String resourceName = getResources().getResourceEntryName(R.drawable.cta_sendinterest);
            applyUndoLayerMargin(ImageUtils.getBitmapFromVectorDrawable(activity,
                    getResources().getIdentifier(resourceName, "drawable", getAppPackageName())).getHeight());
        } catch (Exception e) {
            ZalvaraUtils.setUndoLayerMargin(200);
        }
    }

    public void setPendingAcceptRefresh(boolean pending) {
        pendingAcceptRefresh = pending;
    }

    /**
     * ENTRY_SOURCE 0 marks a notification launch: sets the launch holder and tracks it. An
     * EVTPTVAL extra becomes the entry point and is persisted; without one the entry point is
     * reset to an empty string.
     */
    public void handleEntryIntent(Intent intent) {
        if (intent != null && intent.hasExtra("ENTRY_SOURCE") && intent.getIntExtra("ENTRY_SOURCE", -1) == 0) {
            AppConstants.APPLAUNCH_HOLDER = AppConstants.APPLAUNCH_NOTIFICATIONS;
            trackFenteRioNotification(intent);
        }
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey(AppConstants.EVTPTVAL)
                && intent.getExtras().getString(AppConstants.EVTPTVAL) != null) {
            EntryPointHolder entryPointHolder = EntryPointHolder.INSTANCE;
            entryPointHolder.setEntryPoint(intent.getExtras().getString(AppConstants.EVTPTVAL));
            PreferenceUtil.getInstance(getAppContext()).setPreference(AppConstants.EVTPTVAL,
                    entryPointHolder.getEntryPoint());
        } else {
            EntryPointHolder.INSTANCE.setEntryPoint("");
        }
    }

    /**
     * Returns an empty string instead of null when evt_ref is missing.
     */
    public String getRecommendationId(Bundle data) {
        if (data.containsKey("evt_ref") && data.getString("evt_ref") != null) {
            return data.getString("evt_ref");
        }
        return "";
    }

    @Override
    public PowerOptimisationTrackingSnowplow getPowerOptimisationTracker() {
        return powerOptimisationTracking;
    }

    /**
     * Every intent is reported to the server; notification entries also mark the deep link as
     * handled.
     */
    public void trackNotification(Intent intent) {
        activity.trackNotificationOnServer(intent);
        if (isNotificationEntry(intent)) {
            deepLinkHandled = Boolean.TRUE;
        }
    }

    @Override
    public void finish() {
        activity.finish();
    }

    public PaymentFlowLauncher getPaymentFlowLauncher() {
        return paymentFlowLauncher;
    }

    @Override
    public PaymentFlowLauncher getTracker() {
        return paymentFlowLauncher;
    }

    /** The header (app bar) is the home screen's toolbar. */
    @Override
    public void setToolbarVisible(boolean visible) {
        if (appBarLayout != null) {
            appBarLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Brings the bottom tabs' badges and the live-event chrome up to date. */
    @Override
    public void refreshMainScreen() {
        refreshChatBadge();
        refreshInboxBadge();
        updateBottomChrome();
    }

    /**
     * Every click first applies updateFrameRule. Matches, Inbox and Chat tab clicks are tracked
     * after 3 s, tab 0 at once, and Premium only through bottomNavTracking.
     */
    public void onBottomNavClick(int id, int type) {
        updateFrameRule();
        switch (id) {
            case R.id.rlChat:
                {
                    soundUtils.playSound();
                    chatCountView.getVisibility();
                    AppConstants.SUBTAB chatSubTab;
                    // Chat opens RECENT when there are any new or total chats, else ONLINE.
                    boolean hasChats = countRepository.getCount(CountType.ChatNewCount) > 0
                            || countRepository.getCount(CountType.ChatTotalCount) > 0;
                    if (hasChats) {
                        chatSubTab = AppConstants.SUBTAB.RECENT;
                    } else {
                        chatSubTab = AppConstants.SUBTAB.ONLINE;
                    }
                    selectSubTab(chatSubTab);
                    hideBannerPrompt();
                    trackTabClick(TAB.CONVERSATIONS, chatSubTab, Boolean.TRUE);
                    updateBottomChrome();
                    bottomNavTracking.trackEvent(BottomNavTracking.Events.BOTTOM_NAV_CHAT_CLICKED);
                    break;
                }
            case R.id.rlInvite:
                {
                    soundUtils.playSound();
                    AppConstants.SUBTAB nextSubTab = AppConstants.SUBTAB.INBOX;
                    // ACCEPTED only with no new pending and some new accepted connects: pending 0
                    // and accepted 2 gives ACCEPTED, pending 1 gives INBOX.
                    if (countRepository.getCount(CountType.ConnectPendingNew) <= 0
                            && countRepository.getCount(CountType.ConnectAcceptedNew) > 0) {
                        nextSubTab = AppConstants.SUBTAB.ACCEPTED;
                    }
                    selectSubTab(nextSubTab);
                    hideBannerPrompt();
                    trackTabClick(TAB.INVITATIONS, nextSubTab, Boolean.TRUE);
                    bottomNavTracking.trackEvent(BottomNavTracking.Events.BOTTOM_NAV_INBOX_CLICKED);
                    break;
                }
            case R.id.rlMatches:
                {
                    AppConstants.SUBTAB matchesSubTab = AppConstants.SUBTAB.DAILY10;
                    selectSubTab(matchesSubTab);
                    soundUtils.playSound();
                    hideBannerPrompt();
                    if (resurfaceBucket != ExperimentBucket.B) {
                        resurfaceOnboarding(EnumResurfaceOnboardingChecks.AFTER_RETURNING_CHAT_NOTIFICATION);
                    }
                    trackTabClick(TAB.MATCHES, matchesSubTab, Boolean.TRUE);
                    bottomNavTracking.trackEvent(BottomNavTracking.Events.BOTTOM_NAV_MATCHES_CLICKED);
                    break;
                }
            case R.id.rlDorvaNia:
                {
                    soundUtils.playSound();
                    AppConstants.SUBTAB dorvaNiaSubTab = AppConstants.SUBTAB.DORVANIA;
                    selectSubTab(dorvaNiaSubTab);
                    dorvaNiaDot.setVisibility(View.GONE);
                    hideBannerPrompt();
                    // My Zalvara is tracked immediately; the other tabs are tracked with a 3 s
                    // delay.
                    trackTabClick(TAB.DORVANIA, dorvaNiaSubTab, Boolean.FALSE);
                    updateBottomChrome();
                    bottomNavTracking.trackEvent(BottomNavTracking.Events.BOTTOM_NAV_MY_ZALVARA_CLICKED);
                    break;
                }
            case R.id.rlPremium:
                selectSubTab(AppConstants.SUBTAB.PREMIUM_ACCESS);
                // The premium dot is dismissed for good once the tab is tapped.
                appPreferenceHelper.setHasShownOneTouchPremiumIndicator(true);
                premiumDot.setVisibility(View.GONE);
                soundUtils.playSound();
                bottomNavTracking.trackEvent(BottomNavTracking.Events.BOTTOM_NAV_PREMIUM_CLICKED);
                break;
            case R.id.textpolicy:
                homeNavigator.openPrivacyPolicy();
                break;
            default:
                break;
        }
    }

    /**
     * Returns an empty string when the extra is missing or null, else the value passed through
     * ZalvaraUtils.getBase64Decode.
     */
    public String getEvtPtVal(Bundle extras) {
        return extras != null && extras.containsKey(AppConstants.EVTPTVAL)
                && extras.getString(AppConstants.EVTPTVAL) != null
                ? ZalvaraUtils.getBase64Decode(extras.getString(AppConstants.EVTPTVAL)) : "";
    }

    public Resources getResources() {
        return activity.getResources();
    }

    public void refreshBottomChrome() {
        updateBottomChrome();
    }

    /**
     * Checks run in order and the first match wins: an empty key, contact, reminder or awaiting go
     * to INBOX before the entry point is consulted, and only then does accept go to ACCEPTED.
     * saved_search matches anywhere in the key; anything unmatched that is not a promo landing
     * screen ends on INBOX.
     */
    public void handleDeepLinkTarget(String deepLinkingInKey, String deepLinkingShortKey) {
        String entryPoint = EntryPointHolder.INSTANCE.getDecodedEntryPoint();
        if (TextUtils.isEmpty(deepLinkingInKey)) {
            selectSubTab(AppConstants.SUBTAB.INBOX);
        } else if (deepLinkingInKey.equalsIgnoreCase("contact") || deepLinkingInKey.equalsIgnoreCase("reminder")
                || deepLinkingInKey.equalsIgnoreCase("awaiting")) {
            selectSubTab(AppConstants.SUBTAB.INBOX);
        } else if (entryPoint != null && (entryPoint.equalsIgnoreCase("mailer-pending_interests")
                || entryPoint.equalsIgnoreCase("mailer-interest_digestv4")
                || entryPoint.equalsIgnoreCase("mailer-interest_free"))) {
            selectSubTab(AppConstants.SUBTAB.INBOX);
        } else if (deepLinkingInKey.equalsIgnoreCase("accept")) {
            selectSubTab(AppConstants.SUBTAB.ACCEPTED);
        } else if (deepLinkingInKey.equalsIgnoreCase("partnermatches")
                || deepLinkingInKey.equalsIgnoreCase("photomatches")
                || deepLinkingInKey.equalsIgnoreCase("premium_partnermatches")
                || deepLinkingInKey.equalsIgnoreCase("similar-profiles")
                || deepLinkingInKey.equalsIgnoreCase("shortlist_notify")
                || deepLinkingInKey.equalsIgnoreCase("photo_request_accepted")) {
            // The short key is kept globally; selectSubTab passes it as sort_type when
            // MORE_MATCHES is later opened.
            AppConstants.deepLinkingShortKey = deepLinkingShortKey;
            selectSubTab(AppConstants.SUBTAB.MY_MATCHES);
        } else if (deepLinkingInKey.equalsIgnoreCase("broadermatches")) {
            homeNavigator().openProfileList(ProfileTypeConstants.broader);
            selectSubTab(AppConstants.SUBTAB.DAILY10);
        } else if (deepLinkingInKey.equalsIgnoreCase("recent_visitor")
                || deepLinkingInKey.equalsIgnoreCase("recent_visitor_daily")) {
            homeNavigator().openProfileList(ProfileTypeConstants.recent_visitors);
            selectSubTab(AppConstants.SUBTAB.DAILY10);
        } else if (deepLinkingInKey.equalsIgnoreCase("viewedprofile")) {
            homeNavigator().openProfileList(ProfileTypeConstants.recently_viewed);
            selectSubTab(AppConstants.SUBTAB.DAILY10);
        } else if (deepLinkingInKey.equalsIgnoreCase("near_me_matches")) {
            selectSubTab(AppConstants.SUBTAB.NEAR_ME);
        } else if (deepLinkingInKey.equalsIgnoreCase("decline") || deepLinkingInKey.equalsIgnoreCase("cancel")) {
            Bundle bundle = new Bundle();
            bundle.putString("filter", "byher");
            homeNavigator.openInboxTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                    AppConstants.REQUEST_SUB_TABS.DELETED.ordinal(), bundle);
        } else if (deepLinkingInKey.equalsIgnoreCase("dr")) {
            selectSubTab(AppConstants.SUBTAB.DAILY10);
        } else if (deepLinkingInKey.equalsIgnoreCase("nm") || deepLinkingInKey.equalsIgnoreCase("newmatches")) {
            selectSubTab(AppConstants.SUBTAB.NEW_MATCHES);
        } else if (deepLinkingInKey.equalsIgnoreCase("premiummatches")) {
            homeNavigator().openProfileList(ProfileTypeConstants.discovery_premium_unviewed);
            selectSubTab(AppConstants.SUBTAB.DAILY10);
        } else if (deepLinkingInKey.equalsIgnoreCase("daily_recommendations_matchmail")
                || deepLinkingInKey.contains("saved_search")) {
            selectSubTab(AppConstants.SUBTAB.DAILY10);
        } else if (deepLinkingInKey.equalsIgnoreCase("show_daily10")) {
            selectSubTab(AppConstants.SUBTAB.DAILY10);
        } else if (deepLinkingInKey.equalsIgnoreCase("discover")) {
            selectSubTab(AppConstants.SUBTAB.MORE_MATCHES);
        } else if (promoPageController != null && PromoPageController.isLandingScreen(deepLinkingInKey)) {
            promoPageController.openLandingScreen(deepLinkingInKey, null, null);
        } else {
            selectSubTab(AppConstants.SUBTAB.INBOX);
        }
    }

    /**
     * Forwards to each top-level fragment of the listed types; ProfileListContainerFragment is
     * unwrapped to reach its daily recommendation children.
     */
    @Override
    public void onActivityReenter(int requestCode, Intent data) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MatchesFragment2) {
                ((MatchesFragment2) fragment).onActivityReenter(requestCode, data);
                continue;
            }
            if (fragment instanceof PhoneBookFragment) {
                ((PhoneBookFragment) fragment).onActivityReenter(requestCode, data);
                continue;
            }
            if (fragment instanceof MeetsFragment) {
                ((MeetsFragment) fragment).onActivityReenter(requestCode, data);
                continue;
            }
            if (fragment instanceof ProfileListContainerFragment) {
                forwardReenterToDailyRecs((ProfileListContainerFragment) fragment, requestCode, data);
                continue;
            }
            if (fragment instanceof NearMeMatchesFragment) {
                ((NearMeMatchesFragment) fragment).onActivityReenter(requestCode, data);
            }
        }
    }

    /**
     * Routes results by request code, then lets either the promo page or the delegate handle them,
     * then runs the registration, horoscope, digital id and location follow-ups.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with request 0, RESULT_CANCELED and no data is ignored entirely.
        if (requestCode == 0 && resultCode == 0 && data == null) {
            return;
        }
        // RESULT_OK (-1) with extras re-routes through handleIntentAction; request 206 never
        // reaches the later handling.
        if (requestCode == 206) {
            if (resultCode == -1 && data != null && data.getExtras() != null) {
                handleIntentAction(data.getExtras(), getIntentAction(data));
            }
            return;
        }
        if (requestCode == 20000) {
            selectSubTab(AppConstants.SUBTAB.MORE_MATCHES);
            return;
        }
        // Result 1006 for request 1005 finishes the activity; other results continue below.
        if (requestCode == 1005) {
            if (resultCode == 1006) {
                finish();
                return;
            }
        } else if (requestCode == 1632) {
            // Every in-app update result is tracked as viewed, then as allow for RESULT_OK or not
            // now otherwise, through both trackers.
            InAppUpdateFirebaseEvent viewed = InAppUpdateFirebaseEvent.inapp_update_viewed;
            trackInAppUpdateEvent(viewed);
            trackBatteryOptimization(viewed);
            if (resultCode == -1) {
                InAppUpdateFirebaseEvent allow = InAppUpdateFirebaseEvent.inapp_update_allow;
                trackInAppUpdateEvent(allow);
                trackBatteryOptimization(allow);
            } else {
                InAppUpdateFirebaseEvent notNow = InAppUpdateFirebaseEvent.inapp_update_not_now;
                trackInAppUpdateEvent(notNow);
                trackBatteryOptimization(notNow);
            }
        } else if (requestCode != 201 && requestCode != 2008 || data == null) {
            // Reached for any request other than 201 and 2008, and for those two with null data,
            // because && binds tighter than || in the condition above.
            if (requestCode == 210) {
                if (resultCode == -1) {
                    selectSubTab(AppConstants.SUBTAB.MY_MATCHES);
                }
            } else if (requestCode != 212 && requestCode != 211) {
                // A successful 257 result completes the male PA status and shows the phone
                // verified sheet with the current sub tab's name (DAILY10 when none).
                if (requestCode == 257 && resultCode == -1) {
                    AppConstants.SUBTAB subTab = this.currentSubTab;
                    String currentTabTxt = subTab == null ? AppConstants.SUBTAB.DAILY10.name() : subTab.name();
                    malePaStatusManager.handleRequest(new UpdateStatus(MalePaStatus.COMPLETE));
                    PhoneVerifiedFragment.show(getSupportFragmentManager(), currentTabTxt, null);
                }
            } else if (data != null && data.getExtras() != null
                    && data.getExtras().get("move_to_fout_folder") != null
                    && !data.getExtras().getString("move_to_fout_folder").equalsIgnoreCase("")) {
                // Requests 211 and 212 switch to INBOX only when a non-empty move_to_fout_folder
                // extra came back.
                selectSubTab(AppConstants.SUBTAB.INBOX);
            }
        } else {
            int registrationType = data.getIntExtra("number_verification_reg_type", 0);
            // A result other than RESULT_OK, with a registration type other than 1004 and EXIT_APP
            // set, finishes the activity.
            if (resultCode != -1 && registrationType != 1004 && data.getBooleanExtra("EXIT_APP", false)) {
                finish();
                return;
            }
            if (isViewIntent(data)) {
                DeepLinkHelper.handleDeepLinking(getActivityIntent(), true, activity, homeNavigator,
                        promoPageController, paymentFlowLauncher);
            } else if (registrationType != 1004) {
                AppConstants.landingVisible = false;
            }
        }
        // handleInDelegate is decided before handlePromoResult updates promoPageShowing. Bucket B
        // always re-registers the on-deck listener and leaves only request 2022 to forward;
        // otherwise the delegate handles the result unless the promo page is showing or the result
        // is 89.
        boolean handleInDelegate;
        if (resurfaceBucket == ExperimentBucket.B) {
            startOnDeckPromoListener();
            handleInDelegate = false;
        } else {
            PromoPageController controller = promoPageController;
            handleInDelegate = !(controller != null && (controller.isShowing() || 89 == resultCode));
            handlePromoResult(resultCode, data);
        }
        boolean profileResultHandled;
        if (handleInDelegate) {
            if (requestCode != 200 && requestCode != 2007) {
                if (requestCode != 203) {
                    // Result 123 is forwarded to the current fragment whatever the request, so a
                    // 204 or 209 with 123 also reaches the fallback block below.
                    if (resultCode == 123) {
                        if (homeNavigator.getCurrentFragment() != null) {
                            homeNavigator.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
                        }
                        profileResultHandled = false;
                    } else if (requestCode == 204 || requestCode == 209) {
                        isOnboardingAfterDeepLink = deepLinkHandled;
                        if (data != null && data.getExtras() != null
                                && data.getExtras().containsKey("set_profiles_back")) {
                            if (resultCode == 205) {
                                handleDeepLinkTarget("deadend", data.getExtras().getString("sort_type"));
                            } else {
                                handleDeepLinkTarget(data.getExtras().getString("set_profiles_back"),
                                        data.getExtras().getString("sort_type"));
                            }
                            if (resultCode == 210) {
                                homeNavigator.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(), 1, null);
                                setSelectedTab(1);
                            }
                        }
                        profileResultHandled = true;
                    } else {
                        // Request 2008 is not forwarded here; exceptions from the fragment are
                        // swallowed.
                        if (homeNavigator.getCurrentFragment() != null && requestCode != 2008) {
                            try {
                                homeNavigator.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
                            } catch (Exception e) {}
                        }
                        profileResultHandled = false;
                    }
                } else {
                    profileResultHandled = false;
                }
            } else {
                if (data != null) {
                    if (homeNavigator.getCurrentFragment() != null && requestCode == 2007) {
                        try {
                            homeNavigator.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
                        } catch (Exception e) {}
                    }
                    if (data.getBooleanExtra("is_first_time_reg", false)) {
                        homeNavigator.openNumberVerification(1001, null, null);
                        openLandingOrSubTab(AppConstants.SUBTAB.DAILY10);
                    } else if (homeNavigator.getCurrentFragment() == null) {
                        openLandingOrSubTab(AppConstants.SUBTAB.DAILY10);
                    }
                } else if (homeNavigator.getCurrentFragment() == null) {
                    openLandingOrSubTab(AppConstants.SUBTAB.DAILY10);
                }
                profileResultHandled = false;
            }
        } else {
            if (requestCode == 2022 && homeNavigator.getCurrentFragment() != null) {
                try {
                    homeNavigator.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
                } catch (Exception e) {}
            }
            profileResultHandled = false;
        }
        // Fallback for 204 and 209 results not handled above: a set_profiles_back extra routes
        // through handleDeepLinkTarget, otherwise tab 1 opens at matches sub tab 1.
        if (!profileResultHandled && (requestCode == 204 || requestCode == 209)) {
            if (data != null && data.getExtras() != null && data.getExtras().containsKey("set_profiles_back")) {
                if (resultCode == 205) {
                    handleDeepLinkTarget("deadend", data.getExtras().getString("sort_type"));
                } else {
                    handleDeepLinkTarget(data.getExtras().getString("set_profiles_back"),
                            data.getExtras().getString("sort_type"));
                }
            } else {
                homeNavigator.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(), 1, null);
                setSelectedTab(1);
            }
        }
        // Cancelled (RESULT_CANCELED) 207 and 213 results continue the registration steps.
        if (requestCode == 207) {
            if (resultCode == 0) {
                if (phoneVerifyBucket == ExperimentBucket.B) {
                    homeNavigator.openNumberVerification(1001, null, null);
                } else if (PreferenceFlagsKt.isEnabled(PreferenceUtil.getInstance(getAppContext()))) {
                    homeNavigator().openFamilyDetails(213);
                } else {
                    homeNavigator.openNumberVerification(1001, null, null);
                }
            }
        } else if (requestCode == 213 && resultCode == 0) {
            if (PreferenceUtil.getInstance(activity).getPreference("is_mobile_varified") != null
                    && PreferenceUtil.getInstance(activity).getPreference("is_mobile_varified").equalsIgnoreCase("N")) {
                homeNavigator.openNumberVerification(1001, null, null);
                openLandingOrSubTab(AppConstants.SUBTAB.DAILY10);
            } else {
                homeNavigator.continueRegistration(activity, false);
            }
        }
        // A just-added horoscope for an eligible religion clears the add_horoscope reminder; only
        // 1210 is forwarded to the fragment.
        if ((requestCode == 121 || requestCode == 1210) && data != null && data.getExtras() != null) {
            if (homeNavigator.getCurrentFragment() != null && requestCode == 1210) {
                try {
                    homeNavigator.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
                } catch (Exception e) {}
            }
            if (data.getExtras().containsKey("IS_HOROSCOPE_JUST_ADDED")
                    && data.getExtras().getBoolean("IS_HOROSCOPE_JUST_ADDED")
                    && ZalvaraUtils.isThisMemberReligionValidForShowingHoroscope(getAppContext())) {
                PreferenceUtil.getInstance(getAppContext()).setPreference("add_horoscope", false);
            }
        }
        // Request 258 cancelled from my_matches shows the default digital id layer.
        if (requestCode == 258 && resultCode == 0 && data != null && data.hasExtra("source_extra")
                && data.getStringExtra("source_extra").equals("my_matches")) {
            DigitalIdVerificationNavigator.INSTANCE.showDefaultLayer(getSupportFragmentManager(), "my_matches", null);
        }
        // Reached by every result that did not return early (206, 20000, 1005 with 1006, or the
        // EXIT_APP finish).
        locationCaptureHandler.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * BackPressHandler gets the first chance, and presses it consumes are not counted.
     */
    @Override
    public void onBackPressed() {
        if (!BackPressHandler.handle(activity)) {
            // A second press within 4 s removes the chat account, stops the single-press timer,
            // tracks a double press, drops the activity intent and exits.
            if (++backPressCount > 1) {
                AccountManager.getInstance().removeAccount();
                cancelBackPressTimer();
                exitIntentTracker.trackEvent(ExitIntentEvents.DoubleBackPress.INSTANCE);
                clearActivityIntent();
                exitOrMoveToBack();
            } else {
                Toast.makeText(getAppContext(), "Press Back again to exit", Toast.LENGTH_SHORT).show();
                startBackPressTimer();
                // Resets the count 4 s after the first press, about when the exit timer's onFinish
                // tracks the single press.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressCount = 0;
                    }
                }, 4000L);
            }
        }
    }

    /**
     * Dismisses any snackbar and resets the total profile count on each click. Offline, only the
     * chat tab goes through; other views show the no-internet state and stay in lastClickedView
     * for a retry.
     */
    @Override
    public void onClick(View v) {
        if (getSnackbar() != null) {
            getSnackbar().dismiss();
        }
        resetTotalProfileCount();
        lastClickedView = v;
        if (!ZalvaraUtils.checkInternetAvailable(getAppContext()) && v != chatTab) {
            homeNavigator.showNoInternet();
            return;
        }
        if (v != null) {
            onBottomNavClick(v.getId(), 0);
        } else {
            hideChatBubbleAnimated();
            homeNavigator.openMatchesTab(AppConstants.PARENT_SOURCE.DAILY10.ordinal(),
                    AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal(), null);
            setSelectedTab(1);
        }
    }

    /**
     * Builds the screen: injection and view models first, then the layout, views and navigator,
     * then either the online launch or the offline state, and finally location capture and deep
     * link tracking.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: the view model factory and the other injected fields are read below.
        inject();
        tabCountProvider = new ViewModelProvider(activity, viewModelFactory).get(TabCountViewModel.class);
        appAttributesViewModel = new ViewModelProvider(activity, viewModelFactory).get(AppAttributesTrackViewModel.class);
        windowFocusViewModel = new ViewModelProvider(activity, viewModelFactory).get(WindowFocusViewModel.class);
        bannerEventViewModel = new ViewModelProvider(activity, viewModelFactory).get(BannerEventViewModel.class);
        fenteRioViewModel = new ViewModelProvider(activity, viewModelFactory).get(FenteRioViewModel.class);
        freshchatViewModel = new ViewModelProvider(activity, viewModelFactory).get(FreshchatViewModel.class);
        countViewModel = new ViewModelProvider(activity, viewModelFactory).get(CountViewModel.class);
        PreferenceUtil.getInstance(activity).removePreferences("togglestatus");
        // The content view must be set before any findViewById.
        activity.setContentView(R.layout.activity_dashboard);
        ViewEventStore.getInstance(activity).clearScrollEvents();
        frameContainer = (FrameLayout) findViewById(R.id.frame_container);
        inAppUpdateHelper = new InAppUpdateHelper(activity, appPreferenceHelper, inAppUpdateBucketProvider);
        deepLinkHandled = Boolean.FALSE;
        ensureLookupData();
        // Every tab starts unselected so the first setSelectedTab redraws the other tabs' badges.
        for (int i = 0; i < tabDeselected.length; i++) {
            tabDeselected[i] = true;
        }
        setUp();
        // Assigned before initMainScreen, whose bindBottomTabViews uses it.
        tabsBottomHelper = TabsAndBottomHelperSingleton.getInstance();
        handleEntryIntent(getActivityIntent());
        ZalvaraUtils.setLoggedinUserGender();
        redirectIfLoggedOut();
        initMainScreen();
        loadFenteRioResources();
        if (DatabaseManager.getInstance().getDB() != null) {
            ZalvaraUtils.showLog("DB instance", "db available");
        } else {
            ZalvaraUtils.showLog("DB instance", "db NOT available");
        }
        soundUtils = new SoundUtils(activity, R.raw.bottom_navigation_tab);
        mainContent = findViewById(R.id.main_content);
        FenteRioRibbonView ribbonView = (FenteRioRibbonView) findViewById(R.id.zalvara_live_ribbon_view);
        // The same ribbon view serves as the live ribbon and as the Expirable checked on exit.
        liveRibbonView = ribbonView;
        liveRibbonExpirable = ribbonView;
        ribbonView.configure(FenteRioEndStateReferrer.MainAppScreen, activity);
        (tabInfoLiveData = new MediatorLiveData<>()).observe(activity, new Observer<TabInfo>() {
            @Override
            public void onChanged(TabInfo tabInfo) {}
        });
        // Offline starts skip initAfterLogin: the chat connection is still attempted, the
        // no-internet state shows, and the saved state and landing screen are kept for
        // onRetryClick.
        if (ZalvaraUtils.checkInternetAvailable(getAppContext())) {
            initAfterLogin(getActivityIntent().getExtras());
        } else {
            dashboardLoader.setVisibility(View.GONE);
            if (chatConnectBucketProvider.get() == ExperimentBucket.B) {
                chatManagerProvider.get().initialize(() -> emptyOfflineChatCallback());
                chatManagerProvider.get().addListener("MainActivityDelegate");
            } else if (!ConnectionManager.getInstance().isConnected()) {
                ZalvaraUtils.showLog("mainActivity", "Chat not connected.");
                AccountManager.getInstance().addAccount();
            }
            homeNavigator.showNoInternet();
            savedState = savedInstanceState;
            landingScreen = savedInstanceState != null ? savedInstanceState.getString("LANDING_SCREEN") : landingScreen;
        }
        // Computed after initAfterLogin, which cleared it.
        isNotificationLaunch = isNotificationEntry(getActivityIntent());
        setupLocationCapture();
        // Deep link parameters are tracked only when the parser returns a map.
        Map<String, String> deeplinkParams = DeeplinkTracker.Companion.parseDeeplink(getActivityIntent(), "Main");
        if (deeplinkParams != null) {
            deeplinkTracker.invoke(deeplinkParams);
        }
    }

    /**
     * Releases what onCreate and initDashboard set up: calls, sound, timers, handlers and
     * receivers.
     */
    @Override
    public void onDestroy() {
        // Cancels the prompt and banner profile calls still in flight.
        clearPendingCalls();
        soundUtils.release();
        cancelBackPressTimer();
        CountDownTimer timer = this.tabTimer;
        if (timer != null) {
            timer.cancel();
        }
        BannerPromptController promptController = bannerPromptController;
        if (promptController != null) {
            promptController.destroy();
        }
        FenteRioLocalNotificationTrigger trigger = localNotificationTrigger;
        if (trigger != null) {
            trigger.clearActivity();
        }
        ShaadiLiveServiceState.reset();
        // Removing the queued tick and nulling the handler and runnable stops the 20-minute
        // refresh.
        Handler handler = refreshHandler;
        if (handler != null) {
            Runnable runnable = this.recRefreshRunnable;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
                refreshHandler = null;
                this.recRefreshRunnable = null;
            }
        }
        Handler pendingRetryHandler = retryHandler;
        if (pendingRetryHandler != null) {
            Runnable pendingRetry = retryRunnable;
            if (pendingRetry != null) {
                pendingRetryHandler.removeCallbacks(pendingRetry);
                retryHandler = null;
                retryRunnable = null;
            }
        }
        // Unregistered from LocalBroadcastManager, where initAfterLogin registered it.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(launchPanelReceiver);
        retroApiInterface = null;
        inAppUpdateHelper.removeListener();
        // Cancels the upload's progress and completion notifications.
        new UploadNotifier(activity).onStart();
        // Matches registerFreshchatReceiver's bucket check; an unregister failure is caught and
        // printed.
        if (freshchatBucketProvider.get() != ExperimentBucket.A) {
            try {
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(freshchatReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // connectivityReceiver is null when initAfterLogin never ran, as on an offline start; the
        // resulting exception is caught and printed.
        try {
            unregisterReceiverSafely(connectivityReceiver);
            connectivityReceiver.clearListener();
            connectivityReceiver = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets deepLinkHandled for the new intent, then handles it once the FCM gate calls back.
     */
    @Override
    public void onNewIntent(Intent intent) {
        deepLinkHandled = Boolean.FALSE;
        new FcmRegistrationGate().runWhenReady(activity, () -> handleIntent(intent));
    }

    @Override
    public void onPause() {}

    /**
     * Among the top-level fragments, only ProfileListContainerFragment and NearMeMatchesFragment
     * receive permission results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileListContainerFragment) {
                ((ProfileListContainerFragment) fragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
            if (fragment instanceof NearMeMatchesFragment) {
                ((NearMeMatchesFragment) fragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * A pending accept refresh opens the Accepted inbox sub tab once. Outside bucket B the
     * AFTER_PROMO_PAGE check runs on every resume, so coming back from a promo can launch the
     * pending onboarding.
     */
    @Override
    public void onResume() {
        if (pendingAcceptRefresh) {
            homeNavigator.openInboxTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                    AppConstants.REQUEST_SUB_TABS.ACCEPTED.ordinal(), null);
            pendingAcceptRefresh = false;
        }
        inAppUpdateHelper.checkIfUpdateIsGoingOn();
        if (resurfaceBucket != ExperimentBucket.B) {
            resurfaceOnboarding(EnumResurfaceOnboardingChecks.AFTER_PROMO_PAGE);
        }
        // Unboxed here; the constructor guarantees it is non-null.
        if (dashboardReady) {
            liveRibbonView.setUpAndBindService();
        }
    }

    /**
     * Retries after 1 s. With savedState null it reconnects chat when online and replays
     * lastClickedView; otherwise it runs initAfterLogin again with that bundle.
     */
    @Override
    public void onRetryClick(View v) {
        retryHandler = new Handler();
        retryRunnable = new Runnable() {
            private Unit emptyCallback() {
                return null;
            }

            @Override
            public void run() {
                if (savedState == null) {
                    if (chatConnectBucketProvider.get() == ExperimentBucket.B) {
                        if (ZalvaraUtils.checkInternetAvailable(getAppContext())) {
                            chatManagerProvider.get().initialize(() -> emptyCallback());
                            chatManagerProvider.get().addListener("MainActivityDelegate");
                        }
                    } else if (ZalvaraUtils.checkInternetAvailable(getAppContext())
                            && !ConnectionManager.getInstance().isConnected()) {
                        ZalvaraUtils.showLog("mainActivity", "Chat not connected.");
                        AccountManager.getInstance().addAccount();
                    }
                    onClick(lastClickedView);
                } else {
                    initAfterLogin(savedState);
                }
            }
        };
        retryHandler.postDelayed(retryRunnable, 1000L);
    }

    /**
     * The session start is tracked with a 2 s delay.
     */
    @Override
    public void onStart() {
        IExitIntentTrackerKt.trackSessionStartWithDelay(exitIntentTracker, 2000L);
    }

    /**
     * Only on devices where isPhoneVerLolipop holds: a visible ribbon turns the status bar
     * green_10, GONE restores white on tabs 1, 2 and 4 and the theme colour on tabs 0 and 3, and
     * INVISIBLE changes nothing.
     */
    @Override
    public void onVisibilityChanged(int visibility) {
        if (visibility != View.VISIBLE) {
            if (visibility == View.GONE && ZalvaraUtils.isPhoneVerLolipop()) {
                int tab = this.currentTab;
                if (tab != 0 && tab != 3) {
                    getWindow().setStatusBarColor(Color.WHITE);
                } else {
                    getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.app_theme_color));
                }
            }
        } else if (ZalvaraUtils.isPhoneVerLolipop()) {
            getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.green_10));
        }
    }

    /**
     * Posted, so observers see the focus change later on the main thread.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        windowFocusViewModel.getWindowFocus().postValue(hasFocus);
    }

    @Override
    public void selectSubTab(AppConstants.SUBTAB subTab) {
        this.currentSubTab = subTab;
        // Sub tabs map onto the five bottom tabs: My Zalvara 0, Matches 1, Inbox 2, Chat 3, Premium
        // 4. RECOMMENDATION_IS_FIRST_TIME is true only for Daily 10.
        switch (subTab) {
            case DORVANIA:
                // Tab 0 opens at its sub tab 0.
                homeNavigator.openDorvaNiaTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(), 0);
                setSelectedTab(0);
                break;
            case SEARCH:
                AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                homeNavigator.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.MATCHES_SUB_TABS.SEARCH.ordinal(), null);
                setSelectedTab(1);
                break;
            // DAILY10 also refreshes the notification mark and, outside bucket B, runs the
            // FOR_DEEPLINK resurfacing check before opening.
            case DAILY10:
                updateNotificationMark();
                AppConstants.RECOMMENDATION_IS_FIRST_TIME = true;
                if (resurfaceBucket != ExperimentBucket.B) {
                    resurfaceOnboarding(EnumResurfaceOnboardingChecks.FOR_DEEPLINK);
                }
                homeNavigator.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal(), null);
                setSelectedTab(1);
                break;
            case MY_MATCHES:
                AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                homeNavigator.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.MATCHES_SUB_TABS.MY_MATCHES.ordinal(), null);
                setSelectedTab(1);
                break;
            case NEAR_ME:
                AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                homeNavigator.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.MATCHES_SUB_TABS.NEAR_ME.ordinal(), null);
                setSelectedTab(1);
                break;
            // Passes the global deep-link short key as sort_type; handleDeepLinkTarget may have
            // set it.
            case MORE_MATCHES:
                {
                    AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                    Bundle args = new Bundle();
                    args.putString("sort_type", AppConstants.deepLinkingShortKey);
                    homeNavigator.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.MATCHES_SUB_TABS.MORE_MATCHES.ordinal(), args);
                    setSelectedTab(1);
                    break;
                }
            case RECENTLY_VIEWED:
            case SHORTLIST:
                homeNavigator.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.MATCHES_SUB_TABS.RECENTLY_VIEWED.ordinal(), null);
                setSelectedTab(1);
                break;
            case NEW_MATCHES:
                AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                homeNavigator.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.MATCHES_SUB_TABS.NEW_MATCHES.ordinal(), null);
                setSelectedTab(1);
                break;
            // Selects the tab before opening the matches tab at NEW_MATCHES and leaves
            // RECOMMENDATION_IS_FIRST_TIME unchanged.
            case BROADER:
                setSelectedTab(1);
                homeNavigator.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.MATCHES_SUB_TABS.NEW_MATCHES.ordinal(), null);
                break;
            case REVERSE:
            case TWO_WAY:
                AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                homeNavigator.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.MATCHES_SUB_TABS.MORE_MATCHES.ordinal(), null);
                setSelectedTab(1);
                break;
            case PROFILE_I_VIEWED:
            case BLOCKED_MEMBERS:
                AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                homeNavigator.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.MATCHES_SUB_TABS.RECENTLY_VIEWED.ordinal(), null);
                setSelectedTab(1);
                break;
            case IGNORED_MEMBERS:
                AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                homeNavigator.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.MATCHES_SUB_TABS.RECENTLY_VIEWED.ordinal(), null);
                setSelectedTab(1);
                break;
            case INBOX:
                setSelectedTab(2);
                homeNavigator.openInboxTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.REQUEST_SUB_TABS.INBOX.ordinal(), null);
                break;
            case ACCEPTED:
                {
                    // When the policy hides this inbox sub tab nothing is opened or selected,
                    // though currentSubTab already changed; the position comes from the policy,
                    // not the enum ordinal.
                    InboxTabPolicy policy = inboxTabPolicy;
                    AppConstants.REQUEST_SUB_TABS inboxTab = AppConstants.REQUEST_SUB_TABS.ACCEPTED;
                    if (policy.isTabVisible(inboxTab)) {
                        setSelectedTab(2);
                        homeNavigator.openInboxTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                                inboxTabPolicy.getTabPosition(inboxTab), null);
                    }
                    break;
                }
            case FILTERED_OUT:
                {
                    InboxTabPolicy policy = inboxTabPolicy;
                    AppConstants.REQUEST_SUB_TABS inboxTab = AppConstants.REQUEST_SUB_TABS.FILTERED_OUT;
                    if (policy.isTabVisible(inboxTab)) {
                        setSelectedTab(2);
                        homeNavigator.openInboxTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                                inboxTabPolicy.getTabPosition(inboxTab), null);
                    }
                    break;
                }
            case SENT_ITEMS:
                setSelectedTab(2);
                homeNavigator.openInboxTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.REQUEST_SUB_TABS.SENT_ITEMS.ordinal(), null);
                break;
            case INBOX_REQUEST:
                {
                    InboxTabPolicy policy = inboxTabPolicy;
                    AppConstants.REQUEST_SUB_TABS inboxTab = AppConstants.REQUEST_SUB_TABS.REQUEST;
                    if (policy.isTabVisible(inboxTab)) {
                        setSelectedTab(2);
                        homeNavigator.openInboxTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                                inboxTabPolicy.getTabPosition(inboxTab), null);
                    }
                    break;
                }
            case DELETED:
                {
                    InboxTabPolicy policy = inboxTabPolicy;
                    AppConstants.REQUEST_SUB_TABS inboxTab = AppConstants.REQUEST_SUB_TABS.DELETED;
                    if (policy.isTabVisible(inboxTab)) {
                        setSelectedTab(2);
                        homeNavigator.openInboxTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                                inboxTabPolicy.getTabPosition(inboxTab), null);
                    }
                    break;
                }
            // Chat sub tabs select tab 3 only when openChatTab reports success.
            case RECENT:
                if (homeNavigator.openChatTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.CONVERSATION_SUB_TABS.RECENT.ordinal(), null)) {
                    setSelectedTab(3);
                }
                break;
            case ONLINE:
                if (homeNavigator.openChatTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.CONVERSATION_SUB_TABS.ONLINE.ordinal(), null)) {
                    setSelectedTab(3);
                }
                break;
            case MEETS_LOG:
                if (homeNavigator.openChatTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.CONVERSATION_SUB_TABS.MEETS.ordinal(), null)) {
                    setSelectedTab(3);
                }
                break;
            // Premium opens at sub tab 4 and selects tab 4.
            case PREMIUM_ACCESS:
                homeNavigator.openPremiumTab(AppConstants.PARENT_SOURCE.MAIN.ordinal(), 4);
                setSelectedTab(4);
                break;
            default:
                break;
        }
    }

    /**
     * Exposes the PanelController, which is null before initMainScreen.
     */
    public PanelController homeNavigator() {
        return homeNavigator;
    }

    @Override
    public void setUp() {}

    /**
     * The observer is bound to the activity lifecycle; onLoginStateChanged decides whether the
     * launch proceeds.
     */
    void observeLoginState() {
        authRepository.getLoginState().observe(activity, resource -> onLoginStateChanged(resource));
    }
}
