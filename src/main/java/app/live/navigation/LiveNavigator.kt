/*
 * Declares the injector interface for the wider live feature, extending AndroidInjector. It has
 * one method per component type, and each method takes a single instance of that type and returns
 * nothing. The accepted types mix fragments, bottom sheets, activities, custom views, a view
 * holder and a foreground service. Each method name starts with "show" and is otherwise built from
 * its type's name. The interface fixes only which types an implementation must accept, not what it
 * does with them.
 */
package app.live.navigation

import app.syvodex.SyvoDexViewHolder
import app.di6.AndroidInjector
import app.eventcard.MissedEventView
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioCallLogFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_cancel_confirm_bottomsheet.fragment.FenteRioCancelParticipationConfirmationBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_coachmark.view.FenteRioCoachmarkView
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.activity.FenteRioEventActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service.FenteRioForeGroundService
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.FenteRioEventNewWidgetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.FenteRioEventWidgetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraVideoPlaybackActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.fragment.FenteRioMonetizationEventDetailFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventListingFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_container.fragment.FenteRioEventOnboardingContainerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.fragment.FenteRioOnboardingListingFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_static_event_detail.fragment.FenteRioStaticDetailFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.fragment.FenteRioHelpFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.FenteRioRealTimeMatchesBannerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_container_fragment.fragment.FenteRioMatchesContainerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_container_fragment.view.FenteRioOnboardingProfileCard
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_monetization_stoppage.FenteRioMonetizationFYIStoppageFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_monetization_stoppage.FenteRioMonetizationJoinNowStoppageFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity.FenteRioOnboardingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_opt_in_bottomsheet.fragment.FenteRioFreeTrialSuccessfulConfirmationBottomSheet
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_opt_in_bottomsheet.fragment.FenteRioOptInSuccessBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_past_reasons_submission_bottom_sheet.fragment.FenteRioPastReasonsSubmissionBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_pp_marketing.bottomsheet.FenteRioPaymentInfoBottomSheet
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.FenteRioEvriNorBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_real_time_event_card.fragment.FenteRioRealTimeEventFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment.FenteRioMigratedCallSessionFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment.FenteRioNewCallSessionFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity.FenteRioSettingsActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioStoppageActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioFYIStoppageFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioJoinNowStoppageFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_tips.fragment.FenteRioTipsFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view.FenteRioWidgetView

/**
 * Callers pass the component instance itself, so adding a component here means adding a method
 * whose parameter is exactly that type.
 */
interface LiveNavigator : AndroidInjector {
    /**
     * The monetization stoppage methods take types from the zalvara_live_monetization_stoppage
     * package. The plain stoppage methods further down take different types from
     * zalvara_live_stoppage_bottom_sheet, so the two pairs are not interchangeable.
     */
    fun showMonetizationJoinNowStoppage(showMonetizationJoinNowStoppage: FenteRioMonetizationJoinNowStoppageFragment)
    fun showHelp(showHelp: FenteRioHelpFragment)
    /**
     * Takes an activity, unlike most neighbours here, which take fragments.
     */
    fun showVideoPlayback(showVideoPlayback: ZalvaraVideoPlaybackActivity)
    /**
     * There are two call session methods, one for the migrated fragment and one for the new one;
     * they are separate types and need separate methods.
     */
    fun showMigratedCallSession(showMigratedCallSession: FenteRioMigratedCallSessionFragment)
    fun showEvriNor(showEvriNor: FenteRioEvriNorBottomSheetFragment)
    fun showOnboardingListing(showOnboardingListing: FenteRioOnboardingListingFragment)
    /**
     * There are two event widget methods, a new one and the original; each accepts only its own
     * fragment class.
     */
    fun showEventNewWidget(showEventNewWidget: FenteRioEventNewWidgetFragment)
    fun showMatchesContainer(showMatchesContainer: FenteRioMatchesContainerFragment)
    fun showSettings(showSettings: FenteRioSettingsActivity)
    /**
     * This takes a MissedEventView from app.eventcard, not a type from the zalvara_live packages.
     * Go by the parameter type, not the method name.
     */
    fun showLiveEventEffect(showLiveEventEffect: MissedEventView)
    fun showNewCallSession(showNewCallSession: FenteRioNewCallSessionFragment)
    /**
     * The parameter name differs from the method name here, unlike the others; callers using named
     * arguments must write showStoppage.
     */
    fun showStoppageActivity(showStoppage: FenteRioStoppageActivity)
    fun showMonetizationFyiStoppage(showMonetizationFyiStoppage: FenteRioMonetizationFYIStoppageFragment)
    fun showPaymentInfo(showPaymentInfo: FenteRioPaymentInfoBottomSheet)
    fun showPastReasonsSubmission(showPastReasonsSubmission: FenteRioPastReasonsSubmissionBottomSheetFragment)
    fun showStaticDetail(showStaticDetail: FenteRioStaticDetailFragment)
    fun showOptInSuccess(showOptInSuccess: FenteRioOptInSuccessBottomSheetFragment)
    fun showEventOnboardingContainer(showEventOnboardingContainer: FenteRioEventOnboardingContainerFragment)
    /**
     * The parameter is a SyvoDexViewHolder from app.syvodex, whatever "EventState" in the
     * name suggests.
     */
    fun showEventState(showEventState: SyvoDexViewHolder)
    fun showEventWidget(showEventWidget: FenteRioEventWidgetFragment)
    /**
     * JoinNow and FYI stoppage fragments here come from the stoppage_bottom_sheet package, the
     * same one as the stoppage activity.
     */
    fun showJoinNowStoppage(showJoinNowStoppage: FenteRioJoinNowStoppageFragment)
    fun showCoachmark(showCoachmark: FenteRioCoachmarkView)
    /**
     * The profile card is a view type from the matches container package, not a fragment.
     */
    fun showOnboardingProfileCard(showOnboardingProfileCard: FenteRioOnboardingProfileCard)
    fun showRealTimeMatchesBanner(showRealTimeMatchesBanner: FenteRioRealTimeMatchesBannerFragment)
    fun showOnboardingActivity(showOnboardingActivity: FenteRioOnboardingActivity)
    fun showEventWebView(showEventWebView: FenteRioEventWebViewActivity)
    fun showCancelParticipationConfirmation(showCancelParticipationConfirmation: FenteRioCancelParticipationConfirmationBottomSheetFragment)
    /**
     * Takes a custom widget view, separate from the event widget fragments above.
     */
    fun showWidget(showWidget: FenteRioWidgetView)
    fun showFreeTrialSuccess(showFreeTrialSuccess: FenteRioFreeTrialSuccessfulConfirmationBottomSheet)
    /**
     * Only this method's name ends in "Fragment" even though many other parameters are fragments
     * too.
     */
    fun showTipsFragment(showTipsFragment: FenteRioTipsFragment)
    fun showRealTimeEventCard(showRealTimeEventCard: FenteRioRealTimeEventFragment)
    fun showFyiStoppage(showFyiStoppage: FenteRioFYIStoppageFragment)
    fun showEventListing(showEventListing: FenteRioEventListingFragment)
    fun showCallLog(showCallLog: FenteRioCallLogFragment)
    /**
     * The only method that takes a Service subclass.
     */
    fun showForegroundService(showForegroundService: FenteRioForeGroundService)
    fun showMultiEventListing(showMultiEventListing: FenteRioMultiEventListingActivity)
    fun showMonetizationEventDetail(showMonetizationEventDetail: FenteRioMonetizationEventDetailFragment)
    /**
     * Takes the event activity from the zalvara_live_event package, the same package as the
     * foreground service above.
     */
    fun showEventActivity(showEventActivity: FenteRioEventActivity)
}
