/*
 * Declares the app-wide Dagger component. The module list supplies its bindings, and the parent
 * injector interfaces add their own methods. The body adds two kinds of method: members-injection
 * methods, which fill the @Inject fields and methods of objects built elsewhere, and provision
 * methods, which hand single bindings to code outside the graph. Dagger generates the
 * implementation, which a caller obtains through the nested Builder by passing the
 * AppContextHolder and ApiConfig module instances and calling build(). @Singleton bindings live as
 * long as that one component instance.
 */
package app.injection

import app.di.api.ApiModule
import app.di6.ApiConfig
import app.di6.AndroidInjector
import app.di6.AppContextHolder
import app.di6.BaseInjector
import app.di6.ViewModelFactoryModule
import app.injection4.PhotoScreensInjector
import com.evvitix.helpers.file_access.di.FileAccessModule
import com.evvitix.helpers.file_access.di.component.FileAccessComponent
import com.zalvara.android.feature.login.di.LoginInjector
import com.zalvara.android.feature.login.di.LoginViewModelModule
import com.zalvara.android.feature.matches.di.MatchesInjector
import com.zalvara.android.feature.main.veltavel.ElnoLiaLastDayReceiver
import component.ViewModelComponent
import app.splash.tracking.SplashTrackingProvider
import app.payments.injection.PaymentAppModule
import app.payments.injection.PaymentProcessorComponent
import payment.processor.PaymentProcessorConfiguration
import com.zalvara.android.feature.app_update.di.InAppUpdateModule
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.db.RoomModule
import app.profile.card.ColorTokensModule
import dagger.Component
import app.coroutines.DispatchersModule
import app.network.soa.SoaHeadersModule
import app.payment.flow.PaymentFlowModule
import app.profile.di.ProfileBindingsModule
import app.rating.AppRatingModule
import app.recaptcha.RecaptchaModule
import app.repo.RepositoryBindingsModule
import app.tracking.fenterio.FenteRioBindingsModule
import app.tracking9.TrackingBaseModule
import com.zalvara.android.feature.on_boarding.network.OnboardingNetworkModule
import com.zalvara.android.utils.stringloader.StringLoaderModule
import heartanimation.HeartAnimationModule
import home.di.HomeBindingsModule
import matches.onboarding.MatchesBindingsModule
import numberverification.tracking.NumberVerificationTrackingModule
import preferences.PreferenceStoreModule
import promobanner.PromoBannerModule
import rensato.usecase.RensaToBindingsModule
import rog.handler.RogRequestModule
import home.di.HomeViewModelModule
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The application's Dagger graph. DaggerInitializer builds it (Dagger generates DaggerAppComponent)
 * from the application holder and the API configuration, and InjectorHolder keeps it.
 */
@Singleton
@Component(
    modules = [
        AppContextHolder::class, ApiConfig::class, ApiModule::class, ViewModelFactoryModule::class,
        LoginViewModelModule::class, PreferenceModule::class, LaunchModule::class, SplashTrackingProvider::class,
        InAppUpdateModule::class, PaymentAppModule::class, ChatLiveModule::class, FileAccessModule::class,
        DigitalIdModule::class, RogModule::class, HubModule::class, HomeViewModelModule::class, InboxModule::class, RoomModule::class,
        AppRatingModule::class, PaymentFlowModule::class, app.payment.wiring.PaymentModule::class, com.zalvara.android.feature.payment.pp2_modes.lazypay.di.LazyPayDelegateModule::class, com.zalvara.android.feature.payment.pp2_modes.paytm.di.PaytmDelegateModule::class, com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.di.PaytmPaymentVerificationModule::class, com.zalvara.android.feature.payment.pp2_modes.new_emi.di.NewEmiDelegateModule::class, FenteRioBindingsModule::class, HomeBindingsModule::class,
        RecaptchaModule::class, MatchesBindingsModule::class, RensaToBindingsModule::class,
        ProfileBindingsModule::class, PromoBannerModule::class, SoaHeadersModule::class, DispatchersModule::class,
        TrackingBaseModule::class, PreferenceStoreModule::class, HeartAnimationModule::class, RogRequestModule::class,
        NumberVerificationTrackingModule::class, OnboardingNetworkModule::class, StringLoaderModule::class,
        RepositoryBindingsModule::class, ColorTokensModule::class, app.melbelix.MelbeLixModule::class,
        com.zalvara.android.feature.ondeck.repository.MoEngageRepoModule::class, app.inject.providers.ProfileRepositoryModule::class,
        app.injection.VerificationChatModule::class, app.search.di.SearchModule::class, app.search.di.AdvancedSearchModule::class, familydetails.di.FamilyDetailsModule::class,
        app.injection.start.HomeChatBindingsModule::class, app.injection.start.PaymentProfileBindingsModule::class,
        app.injection.start.SessionBindingsModule::class, app.injection.start.PartnerInboxBindingsModule::class,
        app.injection.Reg2StepModule::class, app.injection.SwipeStackModule::class, app.injection.start.MainShellBindingsModule::class, app.injection.start.PushBindingsModule::class,
        app.injection.start.LiveBindingsModule::class, app.injection.start.LookupBindingsModule::class,
        app.injection.start.LiveWaitingBindingsModule::class,
        app.injection.start.LiveOnboardingBindingsModule::class,
        com.zalvara.android.feature.main.MainDelegateViewModelModule::class,
        app.forgotpassword.ForgotPasswordModule::class, app.injection.start.ChatTabBindingsModule::class, premium.bottomnav.inject.DrameVioModule::class, app.payments.injection.PaymentScreensModule::class, app.injection.start.RegistrationBindingsModule::class, di.network.RepositoryModule::class, app.experiments.di.ExperimentBucketResolver::class, app.injection.start.MenuBindingsModule::class, app.injection.start.PartnerPreferencesBindingsModule::class,
        app.di.accountdelete.AccountDeleteModule::class, app.inject.rensato.RensaToModule::class,
        app.injection.EmailVerificationModule::class,
        com.zalvara.android.feature.stoppage.power_optimize.di.PowerOptimisationSettingsModule::class,
        injection.SettingsModule::class, app.di5.AppModule::class
    ]
)
interface AppComponent : ViewModelComponent, AndroidInjector, BaseInjector, LoginInjector,
    MatchesInjector, ChatLiveInjector, chat.component.ChatComponent, PhotoScreensInjector, FileAccessComponent, DigitalIdInjector, RogInjector,
    EmailVerificationInjector, HubInjector, InboxInjector, personality.tags.AddDravoTroPresenter,
    app.injection.VerificationChatInjector, app.search.di.SearchInjector, com.zalvara.android.feature.partner_preference.di.PartnerPreferenceInjector, familydetails.di.FamilyDetailsInjector,
    app.injection.SwipeStackInjector, app.injection.start.SessionInjector,
    com.evvitix.helpers.screenshot_disable.component.ScreenShotHelperComponent, app.payments.injection.PremiumScreenInjector, belmeria.RegistrationInjector, registration.bluetick.BlueTickRegistrationInjector, registration.RegistrationPage2Component, registration.redesign.page2.Page2Navigator,
    com.zalvara.android.feature.zalvara_live.ui.background_service.FenteRioEventServiceInjector,
    app.family.details.FamilyDetailsComponent, app.gamification.album.AlbumGamificationCaseComponent, app.injection4.MemberPhotoComponent,
    com.zalvara.android.feature.payment.pp2_modes.lazypay.di.LazyPayDelegateComponent,
    com.zalvara.android.feature.payment.pp2_modes.paytm.di.PaytmDelegateComponent, app.payment.wiring.PaymentFeatureComponent,
    com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.di.PaytmPaymentVerificationComponent,
    com.zalvara.android.feature.payment.pp2_modes.new_emi.di.NewEmiDelegateComponent,
    daily.recommendation.di.DRRedesignFragmentInjector, ProfileInjector,
    com.zalvara.android.feature.inbox.stack.di.StackInboxComponent, app.di.FeatureInjector {

    // Members-injection method: Dagger matches on the single parameter and the void return, not on
    // the name, so inject-prefixed names are free. The call sets the receiver's @Inject fields and
    // methods from this graph and creates no new object.
    fun injectElnoLiaLastDayReceiver(receiver: ElnoLiaLastDayReceiver)

    /** The Daily pager's profile page (its own fields beside BaseDRFragment's). */
    fun injectDrProfile(target: com.zalvara.android.feature.profile.pager.message.DRProfileDetailFragment)
    /** The Daily pager (its view model factory). */
    fun injectDailyRecommendationsRedesigntFragment(target: com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragment)

    // the forgot-password screens
    fun inject(target: com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity)
    // These forgot-password overloads share one name, so the method is chosen by the argument's
    // static type where it is called. A screen must pass itself as its own class for its own
    // method to run.
    fun inject(target: com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity)
    // Dagger injects the members declared on ResetPswdActivity and its supertypes. If a subclass
    // of it is passed here, any @Inject member the subclass adds is left unset.
    fun inject(target: com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity)

    /** The advanced search's subcomponent (its fragments' injectors over AdvancedSearchModule, which this graph installs). */
    fun advancedSearchComponent(): app.search.di.AdvancedSearchComponent

    /** The Retrofit client of the app's backend (ApiConfig), for the SOA APIs built outside the graph. */
    fun soaClient(): Retrofit

    /** The server config the batch's app settings carry (BatchUpdatePresenter saves them). */
    fun prefSaverOld(): com.zalvara.android.data.preference.PrefSaverOld

    /** Stores the view config the batch answers (BatchUpdatePresenter hands it on). */
    fun viewConfigRequestHandler(): app.request.ViewConfigRequestHandler

    /** Keeps the canned connect messages the batch answers (BatchUpdatePresenter hands them on). */
    fun draftSettingsRepo(): com.zalvara.android.feature.setting.draft.IDraftSettings.Repo

    /** The products and payments screen's payment processor (MyApplication's ComponentProvider passes it on). */
    fun getPaymentProcessorBuilder(): PaymentProcessorComponent.Builder

    // Provision method: returns this graph's binding for the type. Each call gives a fresh
    // instance unless the binding is scoped, in which case every call on this component returns
    // the same one.
    fun getProcessorConfiguration(): PaymentProcessorConfiguration

    /** The app's Room database (MyApplication reads it once at start so that it is opened early). */
    fun getDatabase(): RoomAppDatabase

    /** The lookup options and the member's privacy choices (PhotoVisibilityPresenter, built outside the graph). */
    fun lookupRepository(): app.lookup.repository.LookupRepository
    // Like every provision method here, it needs a binding in an installed module or through an
    // @Inject constructor; a missing binding stops the build rather than failing at runtime.
    fun privacyPreferenceSource(): app.member.privacy.PrivacyPreferenceSource

    // what the start and its screens inject
    fun inject(target: com.zalvara.android.feature.payment.pp2_modes.upi.UpiCompletePaymentActivity)
    // Members injection needs no constructor from the graph, so an object built by hand, such as
    // this download-button model, can be injected after its constructor has run.
    fun inject(target: app.biodata.download3.DownloadButtonModel)
    /** The member's call settings (BelleDexGate checks them before a call). */
    fun callPreferenceRepository(): app.di.meeting.BelleDexState

    // Named apart from the inject overloads but handled the same way: Dagger sets the view's
    // @Inject members and returns nothing.
    fun injectChatListView(view: com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView)
    // Adapters and view holders are injected one object at a time. Injecting an adapter does not
    // reach the holders it creates, so each holder needs its own call.
    fun inject(target: app.matches.list.CarouselAdapter)
    // A holder nested in LoadMoreDelegate is named through its outer class. Injecting
    // MatchesListAdapter below leaves this holder's members unset.
    fun inject(target: app.matches.list.LoadMoreDelegate.LoadMoreViewHolder)
    fun inject(target: app.matches.list.MatchesListAdapter)
    // The parameter's outer class keeps this ProfileViewHolder apart from the premium carousel's
    // ProfileViewHolder below, even though both have the same simple name.
    fun inject(target: app.matches.stack.ProfileMatchesStackAdapter.ProfileViewHolder)
    fun inject(target: app.premium.carousel.PremiumCarouselAdapter.ProfileViewHolder)
    fun inject(target: app.promo.banner.SelectBannerEpoxyModel)
    fun inject(target: app.promo.banner.VipBannerEpoxyModel)
    fun inject(target: com.zalvara.android.MyApplicationWorker)
    // Any PhotoFetcher this dialog injects resolves to CongratulationPhotoRepo, the binding that
    // ProfileRepositoryModule, installed above, adds to this graph.
    fun inject(target: com.zalvara.android.feature.app_rating.congratulation_dialog.CongratulationAppRatingDialog)
    fun inject(target: com.zalvara.android.feature.app_rating.v2.AppRatingBottomSheetDialog)
    fun inject(target: com.zalvara.android.feature.biodata_download.presentation.view.BioDataDownloadBottomSheetDialogFragment)
    // MelbeLixModule is in the module list above, so its bindings are among those this fragment's
    // @Inject members can draw on.
    fun inject(target: com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixFragment)
    fun inject(target: com.zalvara.android.feature.complete_your_profile.search.SearchActivity)
    fun inject(target: com.zalvara.android.feature.contextual_photo.PhotoUploadDelegateActivity)
    fun inject(target: com.zalvara.android.feature.contextual_photo.ui.LordeTorBottomSheet)
    fun inject(target: com.zalvara.android.feature.contextual_photo.ui.LordeTorCaseBottomSheet)
    fun inject(target: com.zalvara.android.feature.dashboard.EpoxyMenuFragment)
    fun inject(target: com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment)
    fun inject(target: com.zalvara.android.feature.dashboard.epoxy.MultiMoreMatchesModel)
    fun inject(target: com.zalvara.android.feature.filtered_out_communication.FOCViewContactConnectUpdatedCommBottomSheet)
    fun inject(target: com.zalvara.android.feature.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet)
    fun inject(target: com.zalvara.android.feature.account_deletion.revamped.presentation.activity.AccountDeleteActivityRevamped)
    fun inject(target: com.zalvara.android.feature.home_screen.presentation.home.activity.HomeActivityDelegate)
    fun inject(target: com.zalvara.android.feature.horoscope.AstroDetailFragment)
    fun inject(target: com.zalvara.android.feature.astro_profile_compatibility.ui.AstroContainerBottomsheet)
    fun inject(target: com.zalvara.android.feature.astro_profile_compatibility.ui.AstroFragment)
    fun inject(target: com.zalvara.android.feature.astro_profile_compatibility.ui.AstroPlacesSelection)
    fun injectAddDravoTroFragment(target: com.zalvara.android.feature.personality_tags.presentation.add_personality_tags.fragment.AddDravoTroFragment)
    fun inject(target: com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2TabsFragment)
    fun inject(target: com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment)
    fun inject(target: com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2TabsContainerFragment)
    fun inject(target: com.zalvara.android.feature.inbox.received.revamp.v1.MultiInboxListingFragment)
    fun inject(target: com.zalvara.android.feature.inbox.stack.StackInboxFragment)
    fun inject(target: com.zalvara.android.feature.main.MainActivityDelegate)
    // A subclass passed here gets only the @Inject members that BaseFragment declares or inherits.
    // Any @Inject member the subclass adds stays unset unless the subclass has a method of its
    // own.
    fun inject(target: com.zalvara.android.feature.matches.BaseFragment)
    fun inject(target: com.zalvara.android.feature.matches.more.MoreMatchesFragment)
    // The same rule applies as for BaseFragment. If an activity is typed as BaseActivity where it
    // is called, this method is chosen and the activity's extra members are skipped; a call typed
    // as MatchesActivity2 picks that class's own method below.
    fun inject(target: com.zalvara.android.feature.matches.revamp.BaseActivity)
    fun inject(target: com.zalvara.android.feature.matches.revamp.MatchesActivity2)
    fun inject(target: com.zalvara.android.feature.matches.revamp.MatchesFragment2)
    fun inject(target: com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment)
    fun inject(target: com.zalvara.android.feature.matches.revamp.nearme.LocationPermissionDeniedBottomSheetDialogFragment)
    fun inject(target: com.zalvara.android.feature.matches.revamp.nearme.NearMeMatchesFragment)
    fun inject(target: com.zalvara.android.feature.matches.revamp.nearme.NearMePrimingLayerFragment)
    fun inject(target: com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet.ContextualNudgeBottomSheetDialogFragment)
    fun inject(target: com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet.ThirdNudgeWithPhotoBottomSheetDialogFragment)
    fun inject(target: com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet.ThirdNudgeWithoutPhotoBottomSheetDialogFragment)
    fun inject(target: com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment)
    fun inject(target: com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment.StackConnectedListBottomsheet)
    fun inject(target: com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment.revamped.StackConnectedListBottomsheetRevamped)
    fun inject(target: com.zalvara.android.feature.matches_stack.presentation.swipe_matches_onboarding.fragment.SwipeMatchesOnboardingFragment)
    fun inject(target: com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoFragment)
    fun inject(target: com.zalvara.android.feature.member_photo.presentation.member_photo_full_screen_carousel.fragment.MemberPhotoFullScreenCarouselFragment)
    fun inject(target: com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment.GarveVelSettingDialogFragment)
    // Whatever creates this uploader, its @Inject fields stay unset until this call, so code that
    // runs before the call must not read them.
    fun inject(target: com.zalvara.android.feature.member_photo.service.MemberPhotoUploaderService)
    fun inject(target: com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment)
    fun inject(target: com.zalvara.android.feature.on_boarding.OnBoardingActivity)
    fun inject(target: com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity)
    // The presenter is injected by members rather than constructed by the graph, so its
    // constructor arguments stay with whoever builds it. Only its @Inject fields and methods come
    // from here.
    fun inject(target: com.zalvara.android.feature.payment.pp2_modes.PaymentPresenter)
    fun inject(target: com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryBottomSheetDialogFragment)
    fun inject(target: com.zalvara.android.feature.payment.presentation.ptp_screen.fragment.NewPTPScreenFragment)
    fun inject(target: com.zalvara.android.feature.payment.presentation.ptp_screen.fragment.PTPWithTimerFragment)
    fun inject(target: com.zalvara.android.feature.photo.common.RetryPhotoUploadActivity)
    fun inject(target: com.zalvara.android.feature.photo.reg_upload.AddPhotoBottomDialogFragment)
    fun inject(target: com.zalvara.android.feature.premium_bottom_nav.presentation.about_lapse.fragment.BottomNavAboutLapsedContentFragment)
    fun inject(target: com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment.BottomNavLapsedContentFragment)
    fun inject(target: com.zalvara.android.feature.premium_bottom_nav.presentation.premium.fragment.BottomNavPremiumContentFragment)
    fun inject(target: com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.DrameVioContainerFragment)
    fun inject(target: com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case.BottomNavVIPContentFragment)
    // Dagger injects fields before @Inject methods and supertypes before subclasses, so an @Inject
    // method on this fragment can already read its injected fields.
    fun inject(target: com.zalvara.android.feature.profile.detail.BaseProfileDetailFragment)
    fun inject(target: com.zalvara.android.feature.profile.detail.ProfileDetailActivity3)
    fun inject(target: com.zalvara.android.feature.profile.detail.redirection.RedirectionProfileDetailFragment)
    fun inject(target: com.zalvara.android.feature.profile.photo_album.AlbumActivity)
    fun inject(target: com.zalvara.android.feature.relationship.connect.SendSmsBottomSheet)
    fun inject(target: com.zalvara.android.feature.setting.auto_subscription.FenvoVoSettingsActivity)
    fun inject(target: com.zalvara.android.feature.splash.SplashScreenActivity)
    fun inject(target: com.zalvara.android.feature.stoppage.PhotoUploadStoppageBCaseFragment)
    fun inject(target: com.zalvara.android.feature.stoppage.PremiumStopPageFrag)
    fun inject(target: com.zalvara.android.feature.stoppage.StopPageActivity)
    fun inject(target: com.zalvara.android.feature.stoppage.power_optimize.PowerOptimizeLayerActivity)
    fun inject(target: com.zalvara.android.feature.stoppage.ThankyouStoppageFragment)
    fun inject(target: com.zalvara.android.feature.stoppage.csat.free.CustomerSatifactionFreeFragment)
    fun inject(target: com.zalvara.android.feature.super_connect.presentation.bottomsheet.AlneLixPremiumProposalBottomSheet)
    fun inject(target: com.zalvara.android.feature.view_contact.ViewContactDialogFragment2)
    // The FenteRio screens below each get a separate method because Dagger matches the parameter
    // type exactly. Relying on a supertype's method would skip the members each screen adds.
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.FenteRioEventWidgetFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.fragment.FenteRioMonetizationEventDetailFragment)
    // This method is named rather than overloaded. The generated component implements this exact
    // signature, so renaming it means changing every call site to match.
    fun injectVideoPlayback(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraVideoPlaybackActivity)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_pp_marketing.bottomsheet.FenteRioPaymentInfoBottomSheet)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view.FenteRioWidgetView)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventListingFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.fragment.FenteRioHelpFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_monetization_stoppage.FenteRioMonetizationFYIStoppageFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_monetization_stoppage.FenteRioMonetizationJoinNowStoppageFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity.FenteRioOnboardingActivity)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.FenteRioEvriNorBottomSheetFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment.FenteRioMigratedCallSessionFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment.FenteRioNewCallSessionFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon.FenteRioRibbonView)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity.FenteRioSettingsActivity)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioStoppageActivity)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioFYIStoppageFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioJoinNowStoppageFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.fragment.FenteRioWaitingFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_container.fragment.FenteRioEventOnboardingContainerFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.fragment.FenteRioOnboardingListingFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding_video.fragment.FenteRioOnboardingVideoFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.sl_webview.SLVipAdEventWebViewActivity)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_container_fragment.fragment.FenteRioMatchesContainerFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.activity.FenteRioEventActivity)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.fragment.FenteRioContainerFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.fragment.FenteRioContainerNewFragment)
    // This upload service is a different type from MemberPhotoUploaderService above, and each
    // service type needs its own method.
    fun inject(target: com.zalvara.android.service.photo.UploadService)
    fun inject(target: matches.stack.adapter.ProfileMatchesStackDelegate.ProfileCardViewHolder)
    fun inject(target: syvodex.SyvoDexViewHolder)
    // Two different classes share the simple name SyvoDexViewHolder. The package in each parameter
    // keeps the overloads apart, and importing one would force the other to use its full name.
    fun inject(target: app.syvodex.SyvoDexViewHolder)
    fun injectElnoLiaStoppageFrag(target: com.zalvara.android.feature.main.veltavel.ElnoLiaStoppageFrag)
    fun injectElnoLiaRegStoppageFrag(target: com.zalvara.android.feature.main.veltavel.ElnoLiaRegStoppageFrag)
    fun injectElnoLiaRegStoppageActivity(target: com.zalvara.android.feature.main.veltavel.ElnoLiaRegStoppageActivity)
    fun inject(target: com.zalvara.android.feature.payment.pp2_modes.ZalvaraWebViewActivity)
    fun injectFentarenBottomSheet(target: com.zalvara.android.feature.fentaren.FentarenBottomSheet)
    // MainActivity and the MainActivityDelegate above are separate targets; injecting one does not
    // fill the other's members.
    fun injectMainActivity(target: com.zalvara.android.ui.main.MainActivity)
    fun injectPager(target: com.zalvara.android.feature.profile.pager.ProfileDetailPagerFragment)
    fun injectRequestInbox(target: com.zalvara.android.feature.inbox.request.RequestInboxFragment)
    fun injectAcceptedRequest(target: com.zalvara.android.feature.inbox.request.accepted_request.request_accepted.AcceptedRequestFragment)
    // The thank-you activity and its fragment each need a call. Injection never passes from a host
    // to the fragments it holds.
    fun injectThankYouActivity(target: com.zalvara.android.feature.payment.thank_you.ImprovedThankYouActivity)
    fun injectThankYouFragment(target: com.zalvara.android.feature.payment.thank_you.ImprovedThankYouFragment)
    // Provision methods from here on hand a binding to code that is not injected itself. Dagger
    // creates each object on first request, not when the component is built, and this holds for
    // @Singleton bindings too.
    fun getMyMatchesIntentFactory(): com.zalvara.android.utils.MyMatchesIntentFactory
    // VoipCallTracker and the ZalvaraMeetTracker at the end of this group are different types,
    // each with its own binding.
    fun meetTrackerVOIP(): app.voip.tracking.VoipCallTracker
    fun paymentsFlowLauncher(): app.payment.launch.PaymentFlowLauncher
    fun inject(target: app.payment.plans.CMainUpgradePlansPresenterSoa)
    // The parameter name has no effect; Dagger keys this method on PaymentPlansActivity alone.
    fun inject(activity: com.zalvara.android.feature.payment.pp1_plans.PaymentPlansActivity)
    // Although the method is named as a factory, it returns the PrinoVanDispatcher binding itself;
    // Dagger ignores the name.
    fun prinoVanFactory(): app.tracking.journey.PrinoVanDispatcher
    // Gives callers the tracker whose track methods send meet permission, call-screen and feedback
    // events. That tracker reads the member login from the IPreferenceHelper it was built with,
    // and sends an empty login when the member info is missing or throws.
    fun zalvaraMeetTracker(): app.inject.chat.ZalvaraMeetTracker

    fun inject(target: moreMatches.MoreMatchesViewHolder)
    // Holders are injected one instance at a time. Scoped bindings are reused across holders,
    // while unscoped ones are built again for each holder injected.
    fun inject(target: moreMatches.MiniProfileCardDelegate.MiniProfileCardViewHolder)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_past_reasons_submission_bottom_sheet.fragment.FenteRioPastReasonsSubmissionBottomSheetFragment)
    fun inject(target: com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioCallLogFragment)
    // Each card view class has its own method, because the method for one card type injects
    // nothing that a sibling or subclass declares.
    fun inject(target: com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView3)
    fun inject(target: com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView2)
    fun inject(target: com.zalvara.android.feature.profile.card.v2.ProfileDetailsCardView2)
    fun inject(target: com.zalvara.android.feature.profile.card.v2.ProfileCardView2)
    fun inject(target: com.zalvara.android.feature.profile.card.MiniProfileCardView)
    fun inject(target: com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog.InstalledUpiAppsSheet)
    fun inject(target: com.zalvara.android.feature.payment.pp2_modes.PaymentModeDelegate)
    fun inject(target: com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.v2.StackProfileCardViewV2)
    fun inject(target: com.zalvara.android.feature.inbox.phonebook.contact_details.ContactDetailsView)
    fun inject(target: com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView)
    fun inject(target: com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetAvatar)
    // The premium carousel's card view and its view holder above are injected separately;
    // injecting one leaves the other's members unset.
    fun inject(target: app.premium.carousel.PremiumCarouselCardView)
    fun injectPushAmplifierService(service: com.zalvara.android.feature.push_notification.service.PushAmplifierService)
    fun inject(service: com.zalvara.android.feature.notification.framework.PushNotificationTrackingService)
    fun inject(service: com.zalvara.android.service.fcm.NotificationPushWrapper)
    fun inject(worker: com.zalvara.android.service.fcm.workmanager.NewNotificationProcessWorker)
    fun inject(target: com.zalvara.android.feature.monetization_of_accept.free.CalroNoActivity)
    fun inject(worker: com.zalvara.android.service.fcm.workmanager.NotificationWorker)
    // Two receiver types share the overloaded name, and as with the activities, the static type at
    // the call decides which method runs.
    fun inject(receiver: com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver)
    fun inject(receiver: com.zalvara.android.service.fcm.PackageUpdateBroadcastReceiver)
    // Injects the inbox adapter whose ActionCallbacks ProfileMenuHelper.show places in a row's
    // popup menu. Members injection fills fields rather than the constructor, so the adapter can
    // be built by hand and injected afterwards.
    fun inject(adapter: app.inbox4.InboxProfileAdapter)

    // Provision of the matches tracker; like the trackers above, it is created the first time it
    // is requested.
    fun matchesTracker(): tracking.MatchesTracker


    // Dagger generates this builder's implementation. Each setter stores its module instance and
    // returns the builder so calls can chain, and Dagger creates any module that was not passed
    // in, when it is able to.
    @Component.Builder
    interface Builder {
        /**
         * AppContextHolder is both a module in the list above and this setter's argument, so the
         * instance passed here supplies that module's bindings instead of one Dagger would create.
         */
        fun appContext(appContextHolder: AppContextHolder): Builder

        fun apiConfig(apiConfig: ApiConfig): Builder

        fun build(): AppComponent
    }
}
