package com.zalvara.android.feature.matches.revamp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.banner.AdBannerManager;
import app.profile.card.ActionStateListener;
import app.profile.card.ProfileOptionActionState;
import app.profile.card.ShowChatScreenState;
import app.profile.card.ShowProfileUpgradeState;
import app.profile.card.ShowReportMisuseScreen;
import app.profile.card.UiEffect;
import carousel.CarouselItems;
import app.ui.lordetor.LordeTorLauncher;
import app.databinding.MatchesFragmentBaseBinding;
import app.inbox.delegates.EndOfRefineListItem;
import app.search3.SingleLiveEvent;
import app.di6.AppExecutors;
import matches.delegates.LoadingItem;
import matches.delegates.MatchesActionListener;
import feedadapters.ProfileCardListener;
import headerexperiment.HeaderExperimentChecker;
import app.home.main.MainScreenBase;
import app.di4.InjectorHolder;
import app.calrono.CalroNoLauncher;
import app.tracking8.EventContext;
import displayable.DisplayableItem;
import app.matches.list.MatchesListAdapter;
import app.matches.list.ProfileCardDelegate;
import app.matches.list.ProfileClickListener;
import matcheslist.ProfileListAdapter;
import app.moreMatches.state.MoreMatchesViewModel;
import matches.onboarding.OnBoardingTooltipsKt;
import tracking.MatchesOnBoardingTracking;
import app.inject.providers.ProfilePagingState;
import app.payment.launch.PaymentFlowLauncher;
import app.storage.api.KeyValueStore;
import app.profile.actions.ProfileDetailIntentFactory;
import app.profile.tabs.ProfileTypeNameMapper;
import app.newmatches.RedirectMatchItem;
import app.search.refine2.RefineIntentFactory;
import screens.ListingScreen;
import app.preference.NudgeOnBoardingLauncher;
import nudge.NudgeParams;
import similar.profile.SimilarProfileContract;
import similar.profile.SimilarProfileViewModel;
import similar.profile.SimilarProfileLoaded;
import similar.profile.UiState;
import app.tracking5.RequestDTO;
import app.tracking5.SwipeTracker;
import app.events3.ActionCallback;
import tabs.TabChildHost;
import tabs.TabVisibilityListener;
import app.tracking2.TrackerManager;
import analytics.ViewEventStore;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.data.complete_your_profile.card_type_1.ProfileWithoutPhotoCardData;
import com.zalvara.android.data.complete_your_profile.card_type_2.ProfileWithoutPhotoCardDataAlternate;
import com.zalvara.android.data.models.monetization_of_accept.premium.CalroNoDataPremium;
import com.zalvara.android.data.models.relationship.ACTIONS;
import com.zalvara.android.data.models.relationship.ActionResponse;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.dashboard.model.StringUtils;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.retrofitwrapper.Resource;
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchByCriteria.EmptyAndEndOfSearchEnhancementTracking;
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName;
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity;
import com.zalvara.android.feature.complete_your_profile.CompleteYourProfileHelper;
import com.zalvara.android.feature.complete_your_profile.model.NoEmployerDetailsCardData;
import com.zalvara.android.feature.complete_your_profile.search.SearchActivity;
import com.zalvara.android.feature.custom.CallSMSDialog;
import com.zalvara.android.feature.custom.PreCachingLayoutManager;
import com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment;
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity;
import com.zalvara.android.feature.matches.BannerProfileSource;
import com.zalvara.android.feature.matches.BaseFragment;
import com.zalvara.android.feature.matches.MatchesController;
import com.zalvara.android.feature.matches.ProfileEventListener;
import com.zalvara.android.feature.matches.revamp.data.BannerRepo;
import com.zalvara.android.feature.matches.revamp.data.ErrorState;
import com.zalvara.android.feature.matches.revamp.data.LoadingState;
import com.zalvara.android.feature.matches.revamp.data.MatchesListOnBoardingEvent;
import com.zalvara.android.feature.matches.revamp.data.MatchesListState;
import com.zalvara.android.feature.matches.revamp.data.ProfileId;
import com.zalvara.android.feature.matches.revamp.data.RvGatingCarouselBannerItem;
import com.zalvara.android.feature.matches.revamp.data.ShowEndOfSearchListRedirectionToMyMatches;
import com.zalvara.android.feature.matches.revamp.data.ShowFreeCalroNo;
import com.zalvara.android.feature.matches.revamp.data.ShowMyMatchesNudgeState;
import com.zalvara.android.feature.matches.revamp.data.ShowOnBoardingProp;
import com.zalvara.android.feature.matches.revamp.data.ShowOnBoardingWelcomeLayer;
import com.zalvara.android.feature.matches.revamp.data.ShowRedirectionNewMatchesToMyMatches;
import com.zalvara.android.feature.matches.revamp.data.ShowSwitcherTooltip;
import com.zalvara.android.feature.matches.revamp.data.SuccessState;
import com.zalvara.android.feature.matches.revamp.data.matchesRefine.MatchesRefineData;
import com.zalvara.android.feature.matches.revamp.data.premiumCarousal.PremiumCarousalData;
import com.zalvara.android.feature.matches.revamp.nudge.NudgeBottomSheet;
import com.zalvara.android.feature.matches.revamp.nudge.NudgeTrackerName;
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType;
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment;
import com.zalvara.android.feature.matches_stack.usecase.matches_swipe_paradigm_view_tracking.Events;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity;
import com.zalvara.android.repo.profile.data.PagingData;
import com.zalvara.android.tracking.TrackableEvent;
import com.zalvara.android.tracking.metadata.SCREEN;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.RedirectionsKt;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.ActivityResponseConstants;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.extensions.BundleExtensionsKt;
import com.zalvara.android.utils.extensions.StringMapExtensionsKt;
import bundles.MapBundleExtensionsKt;
import com.zalvara.android.utils.sharedElement.MediaSharedElementCallback;
import com.zalvara.android.utils.sharedElement.TransitionCallback;
import com.zalvara.android.utils.tracking.TrackingHelper;
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.evvitix.helpers.arch.Status;
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker;
import com.evvitix.helpers.performance_tracking.PerformanceTracker;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;

import kotlin.Unit;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Implements many listener contracts so that the adapter, the swipe-refresh layout, the card
 * delegates and the tab host all call back into this one instance; setupAdapter passes this object
 * in several of those roles.
 */
public class MatchesFragment2 extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ProfileCardListener, MatchesActionListener, TabChildHost, ActionStateListener<UiEffect>, ProfileClickListener, ListingScreen {

    /**
     * Inflated in onCreateView. Every layout view used here is reached through it: the main
     * recycler, the shimmer recycler, swipe refresh, the refine button and both empty-state
     * layouts.
     */
    private MatchesFragmentBaseBinding binding;
    private LinearLayoutManager layoutManager;
    private MatchesListAdapter matchesAdapter;
    /**
     * Started each time the tab becomes visible in setUserVisibleHint, and stopped with a
     * "PROFILES-" plus type-value attribute when profiles or premium profiles arrive while the tab
     * is visible.
     */
    private final PerformanceTracker performanceTracker = new FirebasePerformanceTracker("matches_listing");
    @javax.inject.Inject
    TrackerManager trackerManager;

    @javax.inject.Inject
    MatchesBannerInserter bannerInserter;
    @javax.inject.Inject
    PaymentFlowLauncher paymentLauncher;
    @javax.inject.Inject
    CompleteYourProfileHelper completeProfileHelper;
    @javax.inject.Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Filled in setupViewModels with a fragment-scoped MatchesListViewModel and null before that,
     * which is why cleanupOnHide checks it before use.
     */
    private MatchesListView listViewModel;
    private TrackingHelper.SCREENLOGGER screenLogger;
    private String screenName;
    /**
     * Index of LoadingItem.INSTANCE in the last list given to updateItems, or -1 when the list has
     * none; updateScrollVisibility treats -1 as "no divider" and keeps the sticky header hidden.
     */
    int dividerIndex = -1;
    /**
     * The complete-profile card whose search screen is open; when result 3432 comes back OK, the
     * chosen drawer data is applied to this card.
     */
    private KeyValueStore pendingCard;
    /**
     * Snapshot of the first visible position, taken whenever an action result arrives. The scroll
     * listener compares against it to hide similar profiles, and the view-tracking lookups try it
     * first when picking the card in view.
     */
    private int lastVisiblePosition;
    /**
     * Five-second timer for the scroll_view event; onScrollIdle cancels it and replaces it at
     * every idle, so only the card from the latest idle can report.
     */
    CountDownTimer scrollViewTimer;
    /**
     * One-second counterpart of scrollViewTimer for the scroll_past event, cancelled and replaced
     * in the same way.
     */
    private CountDownTimer scrollPastTimer;
    /**
     * Persisted sets of profile ids already reported for each event name, used to drop repeats
     * before tracking scroll_past and scroll_view.
     */
    private ViewEventStore viewEventStore;
    List<PremiumCardItem> premiumCardItems;
    private PremiumCarousalData premiumCarousel;
    private ProfileTypeConstants profileType;
    @javax.inject.Inject
    NudgeOnBoardingLauncher nudgeOnBoardingLauncher;
    @javax.inject.Inject
    AdBannerManager adBannerManager;
    SimilarProfileContract similarProfileContract;

    @javax.inject.Inject
    MatchesOnBoardingTracking onBoardingTracking;

    @javax.inject.Inject
    EmptyAndEndOfSearchEnhancementTracking emptySearchTracking;

    @javax.inject.Inject
    LordeTorLauncher lordeTorLauncher;

    @javax.inject.Inject
    TrueViewTracking trueViewTracking;

    @javax.inject.Inject
    ViewedUnviewedBatchTracking viewedUnviewedTracking;

    /**
     * Created lazily by ensureExecutor with a single worker, so list builds run one at a time and
     * in order; onDestroy shuts it down and clears the field.
     */
    ThreadPoolExecutor executor;

    @javax.inject.Inject
    BannerRepo bannerRepo;

    /**
     * The most recently queued build task. ensureExecutor removes it from the queue if it has not
     * started yet, so a newer load replaces an older queued build instead of running after it.
     */
    Runnable pendingRunnable;
    /**
     * Latest banner list from bannerRepo. It is null until the first emission and is passed as it
     * is to insertBanners on the next build.
     */
    List<DisplayableItem> bannerItems;

    @javax.inject.Inject
    ProfileTypeNameMapper profileTypeNameMapper;
    /**
     * Read from the arguments. When true, cleanupOnHide keeps the old profile, and refreshIfNeeded
     * skips onboarding only when shouldShowFeatured allows it.
     */
    boolean fromListing = false;
    /**
     * One-slot holder for the position of the opened or returned profile: an adapter position for
     * the main list, or an index in the premium list for featured. onActivityReenter reads it to
     * find the shared-element view.
     */
    private final int[] selectedIndex = new int[1];
    /**
     * Type of the last clicked card. After returning from detail it decides whether
     * scrollToProfile searches the premium carousel or the main list.
     */
    private ProfileTypeConstants pendingProfileType;


    String profileId;



    @javax.inject.Inject
    AppExecutors appExecutors;

    @javax.inject.Inject
    HeaderExperimentChecker experimentChecker;

    @javax.inject.Inject
    SwipeTracker swipeTracker;

    @javax.inject.Inject
    RefineIntentFactory refineIntentFactory;

    private MatchesController listHelper;


    @javax.inject.Inject
    ExperimentBucket promoBucket;

    @javax.inject.Inject
    ProfilePagingState pagingState;

    @javax.inject.Inject
    ExperimentBucket listingBucket;

    /**
     * Jumps back to the top when an insert of more than one item lands at position 0 or 1, for
     * example a fresh page of 20 inserted at 0; single-item inserts near the top keep the scroll
     * position. A failed scroll is sent to Crashlytics instead of being thrown.
     */
    RecyclerView.AdapterDataObserver scrollObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (positionStart < 2 && itemCount > 1) {
                try {
                    binding.recyclerMatches.scrollToPosition(0);
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    ex.printStackTrace();
                }
            }
            super.onItemRangeInserted(positionStart, itemCount);
        }
    };

    private RecyclerView recyclerView;



    @javax.inject.Inject
    ProfileDetailIntentFactory profileDetailIntentFactory;


    /**
     * Main-thread copy of the last built list, without the premium carousel. It is replaced only
     * inside the block that processDisplayItems posts, and onListState appends redirect items to
     * it; buildDisplayList always works on a copy.
     */
    private final List<DisplayableItem> displayableItems =new ArrayList<>();



    /**
     * The type is stored as its enum name; readArguments turns it back with valueOf, which throws
     * IllegalArgumentException for a name that is not in the enum.
     */
    public static MatchesFragment2 newInstance(ProfileTypeConstants profileType, String profileId, boolean fromListing) {
        Bundle args = new Bundle();
        MatchesFragment2 fragment = new MatchesFragment2();
        args.putString("profile_type", profileType.toString());
        args.putString("profile_id", profileId);
        args.putBoolean("from_listing", fromListing);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Blocks a second search screen while one is open; it is set in onCompleteProfileCardClicked
     * and cleared when result 3432 arrives, whatever the result code.
     */
    private boolean searchOpen = false;

    /**
     * The no-argument constructor binds this handler to the looper of the thread that builds the
     * fragment. Built lists and the delayed scroll-to-top are posted through it, and onDestroyView
     * empties its queue.
     */
    Handler mainHandler = new Handler();


    /**
     * Configures the search-by-criteria empty layout. It has two buttons, one going to My Matches
     * and one changing the criteria, and its texts come from MatchesEmptyStateProvider.
     */
    private void setupSearchEmptyState() {

        // The static flag is cleared before the panel signals are sent, so only the first matches
        // fragment in the process that reaches this point sends them.
        if(profileType ==ProfileTypeConstants.matches && AppConstants.ISFIRSTNORECOMMENDATION){
            AppConstants.ISFIRSTNORECOMMENDATION = false;
            sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.DAILY10);
            sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.SEARCH);
        }

        // The last argument is true exactly when the search bucket is B, which lets the provider
        // pick the texts for the newer search flow.
        MatchesEmptyStateProvider.NoResultData noResultData = MatchesEmptyStateProvider.INSTANCE.getNoResultData(
                getContext(),
                profileType,
                searchBucket == ExperimentBucket.B
        );

        // INVISIBLE hides the illustration but keeps its space, so the title and buttons stay in
        // the same place for these two types.
        if (profileType == ProfileTypeConstants.recently_joined || profileType == ProfileTypeConstants.matches) {
            binding.layoutSearchEmptyState.imgEmptyState.setVisibility(View.INVISIBLE);
        }

        binding.layoutSearchEmptyState.txtTitle.setText(noResultData.getLabelText());
        binding.layoutSearchEmptyState.btnChangeCriteria.setText(noResultData.getButtonText());

        binding.layoutSearchEmptyState.btnGoToMyMatches.setOnClickListener(this::onGoToMyMatchesEmpty);
        binding.layoutSearchEmptyState.btnChangeCriteria.setOnClickListener(this::onEmptySecondaryClick);

    }

    /**
     * Given to the adapter for card actions. It records the current first visible position,
     * forwards the result to both the list and similar-profile view models, then lets
     * handleConnectResult react to a successful connect; returning true marks the result as
     * handled.
     */
    private final ActionStateListener<Resource<ActionResponse>> actionStateListener = new ActionStateListener<Resource<ActionResponse>>() {
        @Override
        public boolean onActionStateReceived(Resource<ActionResponse> resource) {
            lastVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            listViewModel.onResourceUpdate(resource);

            similarProfileContract.onResourceUpdate(resource);
            handleConnectResult(resource);
            return true;
        }
    };





    /**
     * Set when a child screen returns result code 123. From then on canShowRefresh is false, so
     * loading shows the swipe spinner instead of the shimmer list, and refine stays usable on an
     * empty list.
     */
    private boolean resultRefreshed = false;
    @javax.inject.Inject
    public SingleLiveEvent<Pair<Boolean, Integer>> nudgeEvent;

    /**
     * Set by updateItems from the full list given to the adapter; together with isLoading it
     * decides whether an empty-state layout replaces the recycler.
     */
    private boolean isEmptyList = false;

    /**
     * Starts true so that no empty state flashes before the first state arrives from the view
     * model.
     */
    private boolean isLoading = true;
    @javax.inject.Inject
    public SingleLiveEvent<Boolean> loadingEvent;
    /**
     * Holds a loading event that arrived while the tab was not visible; setUserVisibleHint(true)
     * applies it once and clears it.
     */
    private boolean pendingLoading = false;
    /**
     * True from onViewCreated until onDestroyView. List and premium emissions that arrive outside
     * that window are dropped.
     */
    boolean viewReady = false;
    private Handler pendingHandler = null;
    /**
     * Once the nudge sheet has been shown, the scroll listener stops reporting seen items to the
     * view model.
     */
    private boolean nudgeShown = false;
    /**
     * True when the first visible row is at or past dividerIndex; it is only updated in bucket B.
     */
    boolean listVisible = false;

    /**
     * Re-armed each time the sticky header is hidden, so the bounce plays once per hidden-to-shown
     * change rather than on every scroll callback.
     */
    private boolean animationPending = true;

    @javax.inject.Inject
    CrossPlatformProjectTracking crossPlatformTracking;
    private MoreMatchesViewModel moreMatchesViewModel;

    @javax.inject.Inject
    IPreferenceHelper preferenceHelper;

    @Override
    public void sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS panel_item) {
    }



    @Override
    public void setUp(View v) {
    }

    @javax.inject.Inject
    ExperimentBucket searchBucket;

    /**
     * Acts only while the fragment is resumed and user-visible. In search-by-criteria mode it
     * tracks the end-state event and opens My Matches; otherwise it sets the static
     * suppressTabLoad flag before going to My Matches.
     */
    private Unit onGoToMyMatches() {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && getUserVisibleHint()) {
            if (isSearchByCriteria()) {
                trackEmptyEvent(EmptyAndEndOfSearchEnhancementTracking.Events.GO_TO_MY_MATCHES_FROM_END_STATE);
                RedirectionsKt.openMyMatches(requireActivity());
            } else {
                MatchesSwitcherFragment.suppressTabLoad = true;
                RedirectionsKt.goToMyMatches(requireContext());
            }

        }
        return null;
    }

    /**
     * Closing the nudge reloads the matches and tracks layer_closed; onNudgeIgnored below does the
     * same with a different tracked name.
     */
    private Unit onNudgeClosed() {
        listViewModel.loadMatches();
        trackNudge(NudgeTrackerName.layer_closed);
        return null;
    }

    private Unit onNudgeIgnored() {
        listViewModel.loadMatches();
        trackNudge(NudgeTrackerName.layer_ignored);
        return null;
    }

    /**
     * Tells the view model the welcome layer has been shown, so that it is not offered again.
     */
    private Unit onWelcomeShown() {
        listViewModel.markOnBoardingWelcomeLayerShown();
        return null;
    }

    private Unit onPropShown() {
        listViewModel.markOnBoardingPropShown();
        return null;
    }

    /**
     * Builds a tooltip at the given fraction of the screen width, with a top arrow. Tapping the
     * balloon does not close it; the close button or the 1.5-second auto-dismiss does.
     */
    @SuppressLint("Range")
    private Balloon createTooltip(String text, Float ratio) {
        Balloon.Builder builder = new Balloon.Builder(requireContext());
        builder.setWidthRatio(ratio);
        builder.setLayout(com.yadavshaadi.android.R.layout.tooltip_text_with_cross);
        builder.setArrowOrientation(ArrowOrientation.TOP);
        builder.setArrowDrawable(ContextCompat.getDrawable(requireContext(), com.yadavshaadi.android.R.drawable.ic_tooltip_arrow));
        builder.setBackgroundColor(ContextCompat.getColor(requireContext(), com.yadavshaadi.android.R.color.verification_popup_background));
        builder.setCornerRadius(5f);
        builder.setDismissWhenClicked(false);
        builder.setAutoDismissDuration(1500L);

        Balloon balloon = builder.build();
        TextView txtMessage = balloon.getContentView().findViewById(com.yadavshaadi.android.R.id.txt_message);
        txtMessage.setText(text);

        ImageButton closeButton = balloon.getContentView().findViewById(com.yadavshaadi.android.R.id.btn_close);
        // The close button dismisses the same balloon instance that this method returns.
        closeButton.setOnClickListener(v -> MatchesFragment2.dismissBalloon(balloon, v));
        return balloon;
    }

    /**
     * Only a parent that implements ActionCallback can switch views; the switch_to_stack event is
     * tracked only when that switch runs.
     */
    private Unit onSwitchToStack() {
        if (getParentFragment() instanceof ActionCallback) {
            ((ActionCallback) getParentFragment()).run();
            swipeTracker.track(new RequestDTO(Events.switch_to_stack, ""));
        }
        return null;
    }

    private static void dismissBalloon(Balloon balloon, View v) {
        balloon.dismiss();
    }

    /**
     * Spinner rule: showSpinner is resultRefreshed && isLoading. Before any refine, loading never
     * shows the spinner because the shimmer list stands in for it; after a refine, loading true
     * shows it and loading false hides it.
     */
    private void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        boolean showSpinner = !canShowRefresh() && isLoading;
        binding.swipeRefresh.setRefreshing(showSpinner);
        updateVisibilityForMode();
    }

    /**
     * Search-by-criteria mode uses the search empty layout; every other mode uses the standard
     * one.
     */
    private void updateVisibilityForMode() {
        if (isSearchByCriteria()) {
            updateFeaturedVisibility();
        } else {
            updateListVisibility();
        }
    }

    /**
     * The empty state replaces the recycler only when the list is empty and loading has ended, so
     * an empty list still being fetched keeps the recycler visible. Showing the empty state also
     * hides similar profiles and sets up the matches header.
     */
    private void updateListVisibility() {
        if (isEmptyList && !isLoading) {
            binding.layoutEmptyState.getRoot().setVisibility(View.VISIBLE);
            binding.recyclerMatches.setVisibility(View.GONE);
            listHelper.resetSimilarProfiles(false);
            showMatchesHeader();
        } else {
            binding.layoutEmptyState.getRoot().setVisibility(View.GONE);
            binding.recyclerMatches.setVisibility(View.VISIBLE);
        }
    }


    private void updateFeaturedVisibility() {
        if (isEmptyList && !isLoading) {
            binding.layoutSearchEmptyState.getRoot().setVisibility(View.VISIBLE);
            binding.recyclerMatches.setVisibility(View.GONE);
            listHelper.resetSimilarProfiles(false);
            showEmptyHeader();
        } else {
            binding.layoutSearchEmptyState.getRoot().setVisibility(View.GONE);
            binding.recyclerMatches.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Places the premium carousel by what leads the list. With [Refine, PremiumCarouselItem, A] it
     * goes to index 2; with [Refine, A] to 1; with [PremiumCarouselItem, A] to 1; with [A] or an
     * empty list to 0. Without a carousel the list is a plain copy.
     */
    private List<DisplayableItem> buildDisplayList() {
        List<DisplayableItem> list = new ArrayList<>();
        if (displayableItems != null) {
            list.addAll(displayableItems);
        }
        if (premiumCarousel != null) {
            if (!list.isEmpty() && isRefineItem(list.get(0))) {
                insertPremiumCarousel(list);
            } else if (!list.isEmpty() && isPremiumCarouselItem(list.get(0))) {
                list.add(1, premiumCarousel);
            } else {
                list.add(0, premiumCarousel);
            }
        }


        return list;
    }

    private boolean isRefineItem(DisplayableItem item) {
        return item instanceof MatchesRefineData;
    }

    /**
     * A refined result turns the refine button blue with a white icon; otherwise the button is
     * white with its icon tint cleared.
     */
    private void applyHeaderTint(boolean refined) {
        if (refined) {
            applyBlueTint();
        } else {
            applyLightTint();
        }
    }

    private boolean isPremiumCarouselItem(DisplayableItem item) {
        return item instanceof CarouselItems.PremiumCarouselItem;
    }

    /**
     * Called when index 0 is the refine header. The carousel goes after a premium carousel item at
     * index 1, otherwise directly after the header.
     */
    private void insertPremiumCarousel(List<DisplayableItem> list) {
        if (isPremiumCarouselItem(list.get(1))) {
            list.add(2, premiumCarousel);
        } else {
            list.add(1, premiumCarousel);
        }
    }

    private void setDisplayItems(List<DisplayableItem> items) {
        updateItems(items);
    }

    /**
     * The adapter receives the premium list separately from the main items; nothing happens when
     * the view, and with it the adapter, is gone.
     */
    private void updatePremiumListView(List<DisplayableItem> items) {
        if (matchesAdapter != null) {
            matchesAdapter.updatePremiumList(items);
        }
    }

    /**
     * Employers and colleges use mode 423 and every other type uses 442. The field text is
     * prefilled from the card's data for that type, a hint is added only for employer cards, and
     * the result comes back under request code 3432.
     */
    public void openSearchScreen(String type, int position, KeyValueStore object) {
        int modeId = !type.equals("employers") && !type.equals("colleges") ? 442 : 423;

        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        intent.putExtra("mode", modeId);
        intent.putExtra("text", object.getData(type));
        if (object instanceof NoEmployerDetailsCardData) {
            intent.putExtra("hint", ((NoEmployerDetailsCardData) object).getHintType());
        }
        startActivityForResult(intent, 3432);
        // Fades the search screen in; 0 means no exit animation for this screen.
        getActivity().overridePendingTransition(android.R.anim.fade_in, 0);
    }


    public void showMessageWithArg(int resourceId, String arg) {
        // Formats the string resource with the argument, then shows it through the base class
        // message path.
        showMessage(getString(resourceId, arg));
    }


    /**
     * Asks a new BannerProfileSource for profiles with an argument of 10; result 2022 shows them
     * as similar profiles when the list is non-empty.
     */
    public List<MiniProfileData> getBannerProfiles() {
        return new BannerProfileSource().getProfiles(10);
    }


    /**
     * Handles four card effects: upgrade opens payment, report opens report misuse, option actions
     * go to the list view model, and chat opens a private chat. Each returns true; any other
     * effect returns false, leaving it unhandled.
     */
    @Override
    public boolean onActionStateReceived(UiEffect clickEvent) {
        if (clickEvent instanceof ShowProfileUpgradeState) {
            ShowProfileUpgradeState upgradeProfileModel = (ShowProfileUpgradeState) clickEvent;
            launchPaymentFromMap(upgradeProfileModel.getData());
            return true;
        }

        if (clickEvent instanceof ShowReportMisuseScreen) {
            ShowReportMisuseScreen reportMisuseProfileModel = (ShowReportMisuseScreen) clickEvent;
            onReportMisuse(reportMisuseProfileModel);
            return true;
        }
        if (clickEvent instanceof ProfileOptionActionState) {
            ProfileOptionActionState profileOptionActionState = (ProfileOptionActionState) clickEvent;
            listViewModel.onResourceUpdate(profileOptionActionState.getActionState());
            return true;
        }
        if (clickEvent instanceof ShowChatScreenState) {
            ShowChatScreenState showChatScreenState = (ShowChatScreenState) clickEvent;
            openPrivateChat(showChatScreenState.getData());
            return true;
        }
        return false;


    }

    /**
     * Launches payment from the card's parameter map, using this screen's event context for both
     * the source and the referral model.
     */
    private void launchPaymentFromMap(Map<String, String> paymentParams) {
        paymentLauncher.launchFromParams(
                requireContext(),
                paymentParams,
                getPrinoVan(),
                PaymentUtils.Companion.getPaymentReferralModel(getPrinoVan())
        );
    }

    /**
     * Copies every data entry into the intent extras and hides the profile from the listing before
     * the report screen opens; the result comes back as 111 and is tracked in onActivityResult.
     */
    private void onReportMisuse(ShowReportMisuseScreen event) {
        Intent i = new Intent(getContext(), ReportMisuseActivity.class);
        for (String s : event.getData().keySet()) {
            i.putExtra(s, event.getData().get(s));
        }
        listViewModel.hideProfile(event.getProfileId());
        startActivityForResult(i, 111);
    }

    /**
     * Writes parent_source into the caller's map as the ordinal of CARD_VIEW, then passes the
     * whole map to the chat screen as a bundle.
     */
    private void openPrivateChat(Map<String, Object> carouselCardData) {
        Intent intent = new Intent(requireContext(), PrivateChatActivity.class);
        carouselCardData.put("parent_source", AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal());
        intent.putExtras(MapBundleExtensionsKt.toBundle(carouselCardData));
        startActivity(intent);
    }

    /**
     * Routes each list state. Loading sets the flags and picks shimmer or spinner. Error stops
     * loading, shows a dialog only when the tab is visible and allowed, and hides the shimmer.
     * Success passes the refined flag to the adapter and refine button. A free offer is shown and
     * then followed by a refresh. Nudge and tooltip states show their UI, and redirect states add
     * one trailing item.
     */
    private void onListState(MatchesListState state) {
        if (state != null) {
            if (state instanceof LoadingState) {
                setLoading(((LoadingState) state).getLoading());
                updateLoadingState();
            } else if (state instanceof ErrorState) {
                setLoading(false);
                ErrorState errorState = (ErrorState) state;
                if (getUserVisibleHint() && canShowErrorDialog()) {
                    showAlertPopup(errorState.getHeader(), errorState.getMessage());
                }
                binding.recyclerShimmer.setVisibility(View.GONE);
            } else if (state instanceof SuccessState) {
                setLoading(false);
                SuccessState successState = (SuccessState) state;
                matchesAdapter.setRefreshing(successState.isRefined());
                applyHeaderTint(successState.isRefined());
                binding.recyclerShimmer.setVisibility(View.GONE);

            } else if (state instanceof ShowFreeCalroNo) {
                ShowFreeCalroNo calroNo = (ShowFreeCalroNo) state;
                CalroNoLauncher.INSTANCE.showFree(getActivity(), calroNo);
                listViewModel.refreshMatches();
                binding.recyclerShimmer.setVisibility(View.GONE);
            } else if (state instanceof ShowMyMatchesNudgeState) {
                showNudgeSheet();
            } else if (state instanceof ShowSwitcherTooltip) {
                // The tooltip is posted 500 ms later through pendingHandler, which onDestroyView
                // clears, so a pending tooltip is dropped with the view.
                final Balloon balloon = createTooltip("Tap to switch back to Stack View", 0.8f);
                pendingHandler = new Handler();
                pendingHandler.postDelayed(() -> showTooltipAnchored(balloon), 500L);
            }
            else if (state instanceof ShowRedirectionNewMatchesToMyMatches)
            {
                // Appends the redirect only to a non-empty list whose last item is not already
                // one, so [A, B] becomes [A, B, Redirect] and a repeated state changes nothing.
                // The adapter gets a copy of displayableItems.
                if(!displayableItems.isEmpty() && !(displayableItems.get(displayableItems.size()-1) instanceof RedirectMatchItem))
                {
                    displayableItems.add(RedirectMatchItem.INSTANCE);
                    matchesAdapter.setItems(new ArrayList<>(displayableItems));
                }

            } else if (state instanceof ShowEndOfSearchListRedirectionToMyMatches) {
                // Same single-append rule as the redirect above, for the end-of-refine-list item.
                if(!displayableItems.isEmpty() && !(displayableItems.get(displayableItems.size()-1) instanceof EndOfRefineListItem))
                {
                    displayableItems.add(EndOfRefineListItem.INSTANCE) ;
                    matchesAdapter.setItems(new ArrayList<>(displayableItems));
                }
            }
        }
    }

    /**
     * Runs after the delay. If the tab is no longer visible or the adapter has no banner view to
     * anchor to, the tooltip is never shown.
     */
    private void showTooltipAnchored(Balloon balloon) {
        if (getUserVisibleHint()) {
            View anchor = matchesAdapter.getBannerView();
            if (anchor != null) {
                balloon.showAlignBottom(anchor);
            }
        }
    }

    /**
     * True only when the search bucket is B and this listing is search_by_criteria; this is what
     * picks the search empty layout and its handlers.
     */
    private Boolean isSearchByCriteria() {
        return (searchBucket == ExperimentBucket.B) && (profileType == ProfileTypeConstants.search_by_criteria);
    }


    /**
     * matches and near_me switch to the More Matches sub-tab and recently_joined switches to My
     * Matches. Any other type selects the Search sub-tab when the host is a MainScreenBase, and
     * finishes the activity otherwise.
     */
    private void onEmptyPrimaryClick(View view) {
        switch (profileType) {
            case matches:
            case near_me:
                ((MainScreenBase) getActivity()).selectSubTab(AppConstants.SUBTAB.MORE_MATCHES);
                break;
            case recently_joined:
                ((MainScreenBase) getActivity()).selectSubTab(AppConstants.SUBTAB.MY_MATCHES);
                break;
            default:
                if (getActivity() instanceof MainScreenBase) {
                    ((MainScreenBase) getActivity()).selectSubTab(AppConstants.SUBTAB.SEARCH);
                    break;
                }
                getActivity().finish();
                break;
        }
    }

    private void trackEmptyEvent(EmptyAndEndOfSearchEnhancementTracking.Events goToMyMatchesFromEmptyState) {
        emptySearchTracking.trackEvent(goToMyMatchesFromEmptyState);
    }


    /**
     * Tracks the go-to-My-Matches event from the empty state before opening My Matches.
     */
    private void onGoToMyMatchesEmpty(View view) {
        trackEmptyEvent(EmptyAndEndOfSearchEnhancementTracking.Events.GO_TO_MY_MATCHES_FROM_EMPTY_STATE);
        RedirectionsKt.openMyMatches(requireActivity());

    }

    /**
     * Same tab mapping as onEmptyPrimaryClick; the change-criteria event is tracked only on the
     * path that finishes the activity.
     */
    private void onEmptySecondaryClick(View view) {
        switch (profileType) {
            case matches:
            case near_me:
                ((MainScreenBase) getActivity()).selectSubTab(AppConstants.SUBTAB.MORE_MATCHES);
                break;
            case recently_joined:
                ((MainScreenBase) getActivity()).selectSubTab(AppConstants.SUBTAB.MY_MATCHES);
                break;
            default:
                if (getActivity() instanceof MainScreenBase) {
                    ((MainScreenBase) getActivity()).selectSubTab(AppConstants.SUBTAB.SEARCH);
                    break;
                }
                trackEmptyEvent(EmptyAndEndOfSearchEnhancementTracking.Events.CHANGE_SEARCH_CRITERIA_FROM_EMPTY_STATE);
                getActivity().finish();
                break;
        }
    }

    /**
     * The toast stream can emit null; null is ignored rather than shown as an empty snackbar.
     */
    private void showSnackbar(String message) {
        if (message != null) {
            Snackbar.make(binding.parentLayout, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a card-viewed event. The event-context map is merged last, so any of its keys that
     * clash with event_type, profile_id, cache or position replace those values.
     */
    private void trackCardViewed(TrackableEvent event, String profileId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", event);
        map.put("profile_id", profileId);
        map.put("cache", "true");
        map.put("position", position);
        map.putAll(getPrinoVan().toTrackingMap());
        trackerManager.dispatch(map);
    }

    /**
     * Here event_type is written after the event-context map, so it always wins over an event_type
     * that the context might carry.
     */
    private void trackProfileView(String profileId) {
        Map<String, Object> map = new HashMap<>();
        map.put("profile_id", profileId);
        map.putAll(getPrinoVan().toTrackingMap());
        map.put("event_type", TrackableEvent.profile_view_from_list.toString());
        trackerManager.dispatch(map);
    }

    /**
     * Shows the nudge sheet. The count comes from the nudge event's second value, or 0 when there
     * is none, and gender falls back to MALE when member info or gender is missing. The sheet
     * cannot be cancelled, so one of its three actions must close it; committing with state loss
     * allows it to be added after state has been saved.
     */
    private void showNudgeSheet() {
        nudgeShown = true;
        int showedCount = nudgeEvent.getValue() != null && nudgeEvent.getValue().getSecond() != null ? nudgeEvent.getValue().getSecond() : 0;
        String gender = GenderEnum.MALE.name();
        if (preferenceHelper.getMemberInfo() != null && preferenceHelper.getMemberInfo().getGender() != null) {
            gender = preferenceHelper.getMemberInfo().getGender();
        }
        NudgeBottomSheet sheet = NudgeBottomSheet.Factory.createInstance(gender, showedCount);

        sheet.setCancelable(false);
        sheet.setOnTertiaryAction(this::onNudgeIgnored);
        sheet.setOnNegativeAction(this::onNudgeClosed);
        sheet.setOnPositiveAction(this::onNudgeConfirmed);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(sheet, "NudgeBottomSheet")
                .commitAllowingStateLoss();
        trackNudge(NudgeTrackerName.layer_shown);
    }

    /**
     * Turns on the most-preferred toggle, tracks the confirmation, then scrolls to the top 1.9
     * seconds later through mainHandler, which onDestroyView clears.
     */
    private Unit onNudgeConfirmed() {
        moreMatchesViewModel.toggleMostPreferred(true);
        trackNudge(NudgeTrackerName.layer_action_confirmed);
        mainHandler.postDelayed(this::scrollToTop, 1900L);
        return null;
    }

    private void scrollToTop() {
        binding.recyclerMatches.scrollToPosition(0);
    }

    /**
     * Nudge events are always sent under the nudge_matches project, with bucket O and empty extra
     * fields; only the event name changes.
     */
    private void trackNudge(NudgeTrackerName type) {
        crossPlatformTracking.track(new CrossPlatformProjectTracking.TrackPayload(
                CrossPlatformProjectTracking.ProjectNames.nudge_matches,
                type.name(),
                ExperimentBucket.O,
                "", "", "", ""
        ));
    }

    /**
     * Request codes that pair with launches in this class: 111 for report misuse, 924 for profile
     * detail and 3432 for search. The refine launch uses 122, which has no case and falls to
     * default, where result code 123 refreshes the listing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 111: {
                Map<String, String> map = StringMapExtensionsKt.toMap(data);
                // A report is tracked only when the returned intent produced at least one entry.
                if (!map.isEmpty()) {
                    listViewModel.trackEvent("report", map, false, "");
                }
                break;
            }

            case 924: {
                // Skipped when onActivityReenter has already run for this return, since it has
                // scrolled back itself. Otherwise position tracking pauses until scrollToProfile
                // turns it back on.
                if (data == null || reentering) return;
                positionTrackingEnabled = false;
                int position = data.getIntExtra("selected_position", 0);
                afterComingFromDetail(data.getStringExtra("profile_id"), position);
                break;
            }

            // Only a visible tab reacts. Similar profiles are shown at the returned position, or
            // at 0 without data, when banner profiles exist; otherwise they are hidden.
            case 2022: {
                if (getUserVisibleHint()) {
                    List<MiniProfileData> profileData = getBannerProfiles();
                    if (profileData.size() > 0) {
                        int currentPosition = data != null ? data.getIntExtra("CURRENT_POSITION", 0) : 0;
                        listHelper.showSimilarProfiles(profileData, currentPosition);
                    } else {
                        listHelper.resetSimilarProfiles(true);
                    }
                }
                break;
            }

            // The nudge onboarding is shown only when a profile id came back and the result is not
            // OK; its callback loads similar profiles for that id.
            case 2026: {
                if (getUserVisibleHint() && data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String selectedProfileId = bundle.getString("profile_id", null);
                        if (selectedProfileId != null && resultCode != Activity.RESULT_OK) {
                            nudgeOnBoardingLauncher.show(
                                    getChildFragmentManager(),
                                    new NudgeParams(
                                            selectedProfileId,
                                            "album_view",
                                            profileType,
                                            ScreenType.Listing,
                                            getPrinoVan()
                                    ), this, () -> loadSimilarProfile(selectedProfileId), null
                            );
                        }
                    }
                }
                break;
            }

            // searchOpen is cleared on every result, so another card can open search even after a
            // cancel.
            case 3432: {
                searchOpen = false;
                if (resultCode == Activity.RESULT_OK && data != null) {
                    CompleteYourProfileHelper.applySearchDrawerData(data.getExtras(), pendingCard);
                }
                break;
            }

            case 12132: {
                if (data != null) {
                    showMessageWithArg(com.yadavshaadi.android.R.string.snackbar_profile_moved_to_accepted_members, StringUtils.ellipsizeTextEnd(data.getStringExtra("profileName"), 8));
                }
                break;
            }

            // An OK result with the accept action shows the accepted snackbar, with the name
            // shortened to 8 characters; a cancel rebinds the whole adapter.
            case 12133: {
                if (resultCode == Activity.RESULT_OK) {
                    CalroNoDataPremium calroNoData = CalroNoDataPremium.parse(data.getStringExtra("data"));
                    switch (calroNoData.getActionType()) {
                        case "accept":
                            showMessageWithArg(com.yadavshaadi.android.R.string.snackbar_profile_moved_to_accepted_members, StringUtils.ellipsizeTextEnd(data.getStringExtra("profileName"), 8));
                            break;
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    matchesAdapter.notifyDataSetChanged();
                }

                break;
            }

            // Every other request hides similar profiles first. Result code 123 marks the listing
            // as refreshed and runs a refine, and 253 opens the phone call dialog.
            default: {
                listHelper.resetSimilarProfiles(false);
                switch (resultCode) {
                    case 123:
                        resultRefreshed = true;
                        reloadData();
                        break;

                    case 253:
                        CallSMSDialog dialog = new CallSMSDialog(getActivity(), ActivityResponseConstants.SUBMIT_TYPE.PHONE_NO, viewedUnviewedTracking);
                        dialog.showCallDialog();
                        break;
                }
                break;
            }
        }
    }

    private Unit loadSimilarProfile(String profileId) {
        similarProfileContract.loadProfile(profileId);
        return null;
    }


    /**
     * Sets up swipe refresh and the refine button, then creates the MatchesController with
     * callbacks that do nothing and attaches it to the root view. listHelper must exist before any
     * visibility update that hides similar profiles.
     */
    protected void initViews(View view) {
        ZalvaraUtils.getProfileImgHeight(getActivity());
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeResources(com.yadavshaadi.android.R.color.app_theme_color);

        binding.fabMatchesRefine.setOnClickListener(this);

        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeResources(com.yadavshaadi.android.R.color.app_theme_color);

        listHelper = new MatchesController(getActivity(), new ProfileEventListener() {
            @Override
            public void onSimilarProfilesShown() {
            }

            @Override
            public void onSimilarProfilesRefresh() {

            }

            @Override
            public void onSimilarProfilesHidden() {

            }
        },false,paymentLauncher);
        listHelper.attachView(view);

    }



    private void applyLightTint() {
        if (getActivity() != null) {
            binding.fabMatchesRefine.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), in.juspay.hypersdk.R.color.white));
            binding.fabMatchesRefine.setSupportImageTintList(null);
        }
    }

    private void applyBlueTint() {
        if (getActivity() != null) {
            binding.fabMatchesRefine.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), com.yadavshaadi.android.R.color.blue_4));
            binding.fabMatchesRefine.setSupportImageTintList(ContextCompat.getColorStateList(getActivity(), in.juspay.hypersdk.R.color.white));
        }
    }


    /**
     * Asks the view model to run the refine; the StringBuilder result is not used.
     */
    private void reloadData() {
        new StringBuilder().append(getProfileType()).append("reloadData: ");
        listViewModel.refine();
    }

    /**
     * Clamps the returned position to the last index; with 5 items, position 9 becomes 4. With no
     * items the size is -1, so nothing is scrolled.
     */
    private void afterComingFromDetail(String profileId, int position) {


        int size = currentItems().size() - 1;
        if (position >= size) {
            position = size;
        }
        if (position >= 0) {
            scrollToProfile(position, profileId);
        }
    }

    /**
     * For featured, it scans the premium list forward from the position and scrolls the adapter to
     * the first matching id. Otherwise checkIfFound is tried from the position to the end, then
     * backwards to 0; for example, with the id at 3 and position 6, the forward pass misses and
     * the backward pass hits 3. Position tracking is turned back on afterwards.
     */
    private void scrollToProfile(int position, final String profileId) {
        boolean found = false;
        if (isFeatured(pendingProfileType)) {
            int index = position;
            for (; index < premiumCarousel.getPremiumList().size(); index++) {
                if (premiumCarousel.getPremiumList().get(index).getProfile().getId().equals(profileId)) {
                    selectedIndex[0] = index;
                    matchesAdapter.scrollToItem(index);
                    break;
                }
            }
        } else {
            int i = position;
            for (; i < currentItems().size(); i++) {
                if (checkIfFound(i, profileId)) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                i = position;
                while (i >= 0 && !checkIfFound(i, profileId)) {
                    i--;
                }
            }

        }
        positionTrackingEnabled = true;
    }


    /**
     * A hit has side effects: it stores the index in selectedIndex and scrolls the main recycler
     * there. Non-profile rows never match.
     */
    private boolean checkIfFound(int position, String profileId) {
        if (currentItems().get(position) instanceof ProfileId && ((ProfileId) currentItems().get(position)).getId().equals(profileId)) {
            selectedIndex[0] = position;
            binding.recyclerMatches.scrollToPosition(position);
            return true;
        } else {
            return false;
        }
    }


    /**
     * Turns banners off through a static flag shared by all MatchesBannerInserter users, then
     * rebuilds the list without them.
     */
    @Override
    public void onBannersRefresh() {
        MatchesBannerInserter.Companion.setBannersDisabled(true);
        reloadListing();
    }





/**
 * The divider index is read from the arguments, with -1 when the key or the arguments are missing;
 * in bucket B that index is removed from the list.
 */
private int getDividerIndex() {
    if (getArguments() != null) {
        return getArguments().getInt("matches_listing_divider_index", -1);
    }
    return -1;
}


    /**
     * Pull to refresh reloads the matches; the spinner is then driven by the loading states.
     */
    @Override
    public void onRefresh() {
        listViewModel.reloadMatches();
    }

    /**
     * Opens search only when none is open, and remembers the card so the result can be applied to
     * it.
     */
    @Override
    public void onCompleteProfileCardClicked(int position, KeyValueStore object, String type) {
        if (!searchOpen) {
            searchOpen = true;
            openSearchScreen(type, position, object);
            pendingCard = object;
        }
    }

    /**
     * Opens the image picker as a bottom sheet with the first-time and import flags. The cancel
     * listener is set only when one is given, and state loss is allowed on commit.
     */
    public void openImagePicker(String referer, String origin, ImagePickerBottomSheetFragment.OptionPickerListener listener) {
        Bundle b = new Bundle();
        b.putBoolean("FirstTimeUser", true);
        b.putBoolean("IS_IMPORT_SELECTED_FROM_PREVIOUS_SCREEN", true);
        b.putString("eventReferrer", referer);
        b.putString("eventLoc", origin);
        ImagePickerBottomSheetFragment imagePickerBottomSheetFragment = new ImagePickerBottomSheetFragment();
        if (listener != null) {
            imagePickerBottomSheetFragment.setCancelListener(listener);
        }
        imagePickerBottomSheetFragment.setArguments(b);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(imagePickerBottomSheetFragment, "BottomSheet Fragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Photo cards open the image picker; once an option is chosen, the list scrolls to the
     * previous row when the position is past 1 and the profile cards are removed. Refine cards
     * start refine.
     */
    @Override
    public void onActionClick(int position, DisplayableItem object, String referer, String origin) {
        if (object instanceof ProfileWithoutPhotoCardData || object instanceof ProfileWithoutPhotoCardDataAlternate) {
            openImagePicker(referer, origin, new ImagePickerBottomSheetFragment.OptionPickerListener() {


                @Override
                public void onCancel() {

                }

                @Override
                public void onOptionChosen(int option) {
                    if (position > 1) {
                        recyclerView.smoothScrollToPosition(position - 1);
                    }
                    matchesAdapter.removeProfileCards();
                }
            });
        } else if (object instanceof MatchesRefineData) {
            onRefineClicked();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.yadavshaadi.android.R.id.fab_matches_refine) {
            onRefineClicked();
        }
    }

    /**
     * Refine goes through several gates. Double taps are ignored, and so is an empty list before
     * any refresh. A gating banner as the last item opens payment instead. Page 0 must have a
     * non-empty page key, or nothing happens.
     */
    private void onRefineClicked() {
        if (ZalvaraUtils.isDoubleClicked()) return;

        if (isEmptyList && !resultRefreshed) {
            return;
        }
        if (profileItems != null && !profileItems.isEmpty()) {
            if (profileItems.get(profileItems.size() - 1) instanceof RvGatingCarouselBannerItem) {
                paymentLauncher.launchPaymentFlow(requireContext(), "app_rv_evrinor_list",
                        PaymentUtils.Companion.getPaymentReferralModel(getPrinoVan()),
                        null, null, true, false, false, -1);
                return;
            }
        }
        PagingData data = pagingState.createPagingData(profileType, 0);
        String pageKey =  data != null ? data.getPageKey() : "";
        if (!TextUtils.isEmpty(pageKey)) {
            // A static flag on RensaToScreensActivity is set just before the refine screen opens.
            RensaToScreensActivity.Companion.setStoppageFlag(true);
            Intent intent = refineIntentFactory.createIntent();
            Bundle b = new Bundle();
            // getArguments() must be non-null here; IsSearch defaults to false when missing.
            b.putBoolean("IsSearch", getArguments().getBoolean("IsSearch", false));
            b.putString("pg_searchresults_id", pageKey);
            b.putString("profile_type", profileType.toString());
            intent.putExtras(b);
            startActivityForResult(intent, 122);
        }
    }

    @Override
    public ProfileTypeConstants getProfileType() {
        return profileType;
    }

    @Override
    public SCREEN getScreenID() {
        return SCREEN.LISTING;
    }

    /**
     * A type counts as featured only when it is featured and a premium carousel currently exists.
     */
    private boolean isFeatured(ProfileTypeConstants type) {
        return type.equals(ProfileTypeConstants.featured) && premiumCarousel != null;
    }

    /**
     * False only for the featured type when paging data already exists; every other type, and
     * featured with no paging data, gives true.
     */
    private boolean shouldShowFeatured(ProfileTypeConstants type) {
        if (ProfileTypeConstants.featured.equals(type)) {
            PagingData data = pagingState.createPagingData(type, 0);
            if (data == null) {
                return true;
            }
            return false;
        }
        return true;

    }


    /**
     * The recycler is stored in a field here, so setupAdapter and setupScrollListener must run
     * after this; setHasFixedSize means adapter changes do not resize the recycler.
     */
    private void setupLayoutManager() {
        recyclerView = binding.recyclerMatches;
        layoutManager = new PreCachingLayoutManager(getActivity(), 600);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void setBackgroundWhite() {
        binding.recyclerMatches.setBackgroundColor(Color.WHITE);
    }




    private void setupScroll() {

        setupScrollListener();
    }


    /**
     * True until a refine result has refreshed the listing; it decides between shimmer and spinner
     * while loading.
     */
    private boolean canShowRefresh() {
        return !resultRefreshed;
    }

    private boolean isMatchesType(ProfileTypeConstants type) {
        return type == ProfileTypeConstants.matches;
    }

    /**
     * Only the matches type reads the nudge event; the pair's first value says whether the nudge
     * applies.
     */
    private boolean isNudgeVisible() {
        if (isMatchesType(profileType) && nudgeEvent.getValue() != null) {
            return nudgeEvent.getValue().getFirst();
        }
        return false;
    }

    /**
     * A connect action loads profiles similar to the one just connected.
     */
    @Override
    public void onProfileAction(ACTIONS actionType, String profileId) {
        if (actionType == ACTIONS.CONNECT) {
            similarProfileContract.loadProfile(profileId);
        }
    }


    /**
     * Reacts only to a successful CONNECT carrying data, and only while the fragment is added,
     * because it needs the child fragment manager.
     */
    private void handleConnectResult(Resource<ActionResponse> resource) {
        if (resource.getStatus().equals(Status.SUCCESS) && resource.getData() != null && resource.getData().getActions() == ACTIONS.CONNECT) {
            if (isAdded()) {
                lordeTorLauncher.observeShowDialog(resource.getData().getProfileId(), getChildFragmentManager(), this, getPrinoVan().getEventSource());
            }
        }
    }

    /**
     * Standard empty layout. It has the same first-visit panel signals as the search variant, but
     * the provider is told the search bucket is off and there is a single action button.
     */
    private void setupEmptyState() {

        if (profileType == ProfileTypeConstants.matches && AppConstants.ISFIRSTNORECOMMENDATION) {
            AppConstants.ISFIRSTNORECOMMENDATION = false;
            sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.DAILY10);
            sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.SEARCH);
        }

        MatchesEmptyStateProvider.NoResultData noResultData = MatchesEmptyStateProvider.INSTANCE.getNoResultData(
                getContext(),
                profileType,
                false
        );

        if (profileType == ProfileTypeConstants.recently_joined || profileType == ProfileTypeConstants.matches) {
            binding.layoutEmptyState.imgEmptyState.setVisibility(View.INVISIBLE);
        }

        binding.layoutEmptyState.txtTitle.setText(noResultData.getLabelText());
        binding.layoutEmptyState.btnAction.setText(noResultData.getButtonText());

        binding.layoutEmptyState.btnAction.setOnClickListener(this::onEmptyPrimaryClick);
    }

    /**
     * For matches, shows the variant or the default header inside the search empty layout,
     * depending on the experiment.
     */
    private void showEmptyHeader() {
        if (profileType.equals(ProfileTypeConstants.matches)) {
            if (experimentChecker.isVariantEnabled(profileType)) {
                binding.layoutSearchEmptyState.headerVariant.getRoot().setVisibility(View.VISIBLE);
                MatchesHeaderConfiguratorKt.configureHeaderV2(this, binding);
            } else {
                binding.layoutSearchEmptyState.headerDefault.getRoot().setVisibility(View.VISIBLE);
                MatchesHeaderConfiguratorKt.configureHiddenProfileHeader(this, binding);
            }
        }
    }

    /**
     * Same choice as showEmptyHeader, applied to the standard empty layout.
     */
    private void showMatchesHeader() {
        if (profileType.equals(ProfileTypeConstants.matches)) {
            if (experimentChecker.isVariantEnabled(profileType)) {
                binding.layoutEmptyState.headerVariant.getRoot().setVisibility(View.VISIBLE);
                MatchesHeaderConfiguratorKt.configureHeaderV2New(this, binding);
            } else {
                binding.layoutEmptyState.headerDefault.getRoot().setVisibility(View.VISIBLE);
                MatchesHeaderConfiguratorKt.configureEmptyCaseHeader(this, binding);
            }
        }
    }

    /**
     * The empty flag is taken from the full list, including any premium carousel, so a list
     * holding only the carousel is not empty. The premium list is sent as a copy. The divider
     * index is found with indexOf, and the layouts are updated last.
     */
    public void updateItems(List<DisplayableItem> items) {
        isEmptyList = items.isEmpty();
        if (matchesAdapter != null) {
            matchesAdapter.setItems(items);

            if (premiumCarousel != null) {
                updatePremiumListView(new ArrayList<>(premiumCarousel.getPremiumList()));

            }
        }
        dividerIndex = items.indexOf(LoadingItem.INSTANCE);
        updateVisibilityForMode();
    }

    /**
     * The adapter receives this fragment as several listeners plus the callbacks below. The scroll
     * observer is registered here and unregistered in onDestroyView.
     */
    private void setupAdapter() {
        matchesAdapter = new MatchesListAdapter(
                getChildFragmentManager(),
                getContext(),
                listViewModel,
                this,
                this,
                actionStateListener,
                this,
                profileType,
                getPrinoVan(),
                this::onRefreshBannersReset,
                experimentChecker,
                this::onSwitchToStack,
                this::onGoToMyMatches,
                this::scrollToEnd,
                this::onProfileAction);
        recyclerView.setAdapter(matchesAdapter);
        matchesAdapter.registerAdapterDataObserver(scrollObserver);
    }


    /**
     * Same as onBannersRefresh, returning Unit.INSTANCE for the Kotlin caller.
     */
    private Unit onRefreshBannersReset() {
        MatchesBannerInserter.Companion.setBannersDisabled(true);
        reloadListing();
        return Unit.INSTANCE;
    }

    /**
     * Smooth-scrolls to the index equal to the number of built items.
     */
    private Unit scrollToEnd() {
        recyclerView.smoothScrollToPosition(displayableItems.size());
        return null;
    }

    /**
     * Bucket B only. With divider 12, a first visible row of 10 hides the header and row 12 shows
     * it and plays the bounce once. With no divider the header is hidden, and NO_POSITION (nothing
     * laid out) leaves everything unchanged.
     */
    private void updateScrollVisibility() {
        int firstVisible = layoutManager.findFirstVisibleItemPosition();

        if (dividerIndex == -1) {
            listVisible = false;
            hideEntryAnimation();
            return;
        }

        if (firstVisible == RecyclerView.NO_POSITION) {
            return;
        }

        if (firstVisible < dividerIndex) {
            listVisible = false;
            hideEntryAnimation();
        } else {
            listVisible = true;
            showListAndAnimate();
        }
    }

    private void showListAndAnimate() {
        binding.layoutStickyHeader.getRoot().setVisibility(View.VISIBLE);
        playEntryAnimation();
    }

    private void hideEntryAnimation() {
        animationPending = true;
        binding.layoutStickyHeader.getRoot().setVisibility(View.GONE);
    }

    /**
     * The bounce runs once per re-arm; the animation is attached to the header view.
     */
    private void playEntryAnimation() {
        if (!animationPending) return;
        animationPending = false;
        Animation anim = AnimationUtils.loadAnimation(requireContext(), com.yadavshaadi.android.R.anim.simple_bounce);
        binding.layoutStickyHeader.getRoot().setAnimation(anim);
    }

    /**
     * Before a refine, loading shows the shimmer list; afterwards the shimmer stays hidden because
     * the spinner is used instead.
     */
    private void updateLoadingState() {
        if (canShowRefresh()) {
            showRecycler();
        } else {
            binding.recyclerShimmer.setVisibility(View.GONE);
        }
    }

    /**
     * A new placeholder adapter is built every time the shimmer is shown.
     */
    private void showRecycler() {
        setupProfileListAdapter();
        binding.recyclerShimmer.setVisibility(View.VISIBLE);

    }


    /**
     * Returns a copy with the refine header at index 0, titled for this type and flagged when the
     * type is matches.
     */
    private List<DisplayableItem> prependRefine(List<DisplayableItem> items) {
        List<DisplayableItem> updated = new ArrayList<>(items);
        MatchesRefineData refine = new MatchesRefineData(
                profileTypeNameMapper.getTitle(profileType),
                isMatchesType(profileType)
        );
        updated.add(0, refine);
        return updated;
    }

    /**
     * Injection must happen before readArguments, because trackListingView uses the injected
     * trackerManager.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorHolder.getInjector().inject(this);
        viewEventStore = ViewEventStore.getInstance(getActivity());
        readArguments();
    }

    /**
     * Without arguments the fields keep their defaults and profileType stays null, which makes
     * setUserVisibleHint return early.
     */
    private void readArguments() {
        if (getArguments() != null) {
            profileId = getArguments().getString("profile_id");
            fromListing = getArguments().getBoolean("from_listing");
            profileType = ProfileTypeConstants.valueOf(getArguments().getString("profile_type"));
            trackListingView();
        }
    }

    /**
     * ENTRY_SOURCE is -1 when the caller gave none.
     */
    private void trackListingView() {
        Map<String, Object> map = new HashMap<>();
        map.put("profile_type", profileType);
        map.put("ENTRY_SOURCE", getArguments().getInt("ENTRY_SOURCE", -1));
        map.put("event_type", TrackableEvent.listing_view);
        trackerManager.dispatch(map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MatchesFragmentBaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The order matters: view models first, because the adapter takes listViewModel; then the
     * views and adapter, because the observers use them. The final call replays the current
     * visibility now that the view exists, so the visible-tab setup runs.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
        setupViewModels();
        setupViews(view);
        setLoading(true);
        observeViewModel();
        observeSimilarProfile();
        setUserVisibleHint(getUserVisibleHint());
    }

    /**
     * Detaches the adapter and its observer and drops the adapter, then clears the view-model
     * extras and the queued posts, so that built lists or tooltips posted earlier cannot touch a
     * destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        recyclerView.setAdapter(null);
        matchesAdapter.unregisterAdapterDataObserver(scrollObserver);
        matchesAdapter = null;
        cleanupOnHide();
        mainHandler.removeCallbacksAndMessages(null);
        if (pendingHandler != null) {
            pendingHandler.removeCallbacksAndMessages(null);
            pendingHandler = null;
        }
    }

    /**
     * shutdown lets an already running build finish but accepts no new tasks; the field is cleared
     * so a later ensureExecutor would create a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }



    /**
     * initViews runs first so listHelper exists; the layout manager comes before the adapter and
     * scroll listener because both use the recycler field it sets. The empty-state setup is chosen
     * by mode.
     */
    private void setupViews(View view) {
        initViews(view);
        setBackgroundWhite();
        {
            setupLayoutManager();
            setupRecycler();
            setupAdapter();
        }
        screenLogger = MatchesEmptyStateProvider.INSTANCE.getScreenLogger(profileType);
        screenName = MatchesEmptyStateProvider.INSTANCE.getHeaderText(requireContext(), profileType);
        setupScroll();
        if (isSearchByCriteria()) {
            setupSearchEmptyState();
        } else {setupEmptyState();}
    }

    /**
     * Fills the shimmer recycler with placeholder rows that depend on the profile type.
     */
    private void setupProfileListAdapter() {
        profileListAdapter = new ProfileListAdapter(ProfileTypeItemFactory.INSTANCE.createItems(profileType));
        binding.recyclerShimmer.setAdapter(profileListAdapter);
    }


    /**
     * Both view models are scoped to this fragment. Loading starts at once, and in bucket B the
     * argument divider index is removed. Banners are reset before they are observed, and premium
     * profiles are observed only for matches, so other types never get a premium carousel.
     */
    private void setupViewModels() {
        listViewModel = new ViewModelProvider(this, viewModelFactory).get(MatchesListViewModel.class);
        moreMatchesViewModel = new ViewModelProvider(this, viewModelFactory).get(MoreMatchesViewModel.class);
        listViewModel.fetchProfiles(
                profileType,
                getPrinoVan()
        );
        if (listingBucket == ExperimentBucket.B) {
            listViewModel.removeItemAt(getDividerIndex());
        }
        bannerRepo.resetBanners();
        bannerRepo.invoke().observe(getViewLifecycleOwner(), this::onBannersLoaded);
        listViewModel.getListLiveData().observe(getViewLifecycleOwner(), this::onProfilesLoaded);

        if (profileType.equals(ProfileTypeConstants.matches)) {
            listViewModel.getProfilesLiveData().observe(getViewLifecycleOwner(), this::onPremiumProfilesLoaded);
        }
    }

    /**
     * Only stores the banners; they appear in the next build, not at once.
     */
    private void onBannersLoaded(List<DisplayableItem> banners) {
        bannerItems = banners;

    }

    /**
     * Stores the raw page and queues a rebuild. Null emissions and emissions without a view are
     * dropped, and the executor exists before reloadListing runs.
     */
    private void onProfilesLoaded(List<DisplayableItem> items) {
        if (items == null) return;
        if (!viewReady) {
            return;
        }
        ensureExecutor();
        profileItems = items;
        reloadListing();
        if (getUserVisibleHint()) {
            performanceTracker.addAttributeAndStop(
                    "PROFILES-" + profileType.getValue());
        }
    }

    /**
     * One core thread, at most one thread and an unbounded queue, so tasks run strictly in order.
     * remove has no effect on a task that is already running.
     */
    private void ensureExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(
                    1,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>()
            );
        }

        if (pendingRunnable != null) {
            executor.remove(pendingRunnable);
        }
    }

    /**
     * Each call wraps a new build in pendingRunnable and submits it; the executor must already
     * exist.
     */
    private void reloadListing() {
        pendingRunnable = () -> {
            processDisplayItems();
        };
        executeRunnable();
    }

    /**
     * Same path as onProfilesLoaded, but for premium card items, which become the carousel in the
     * next build.
     */
    private void onPremiumProfilesLoaded(List<PremiumCardItem> items) {
        if (items == null) return;
        if (!viewReady) {
            return;
        }
        ensureExecutor();
        premiumCardItems = items;
        reloadListing();
        if (getUserVisibleHint()) {
            performanceTracker.addAttributeAndStop(
                    "PROFILES-" + profileType.getValue());
        }
    }

    // Runs on the background executor; the finished list is posted back to the main thread.
    private void processDisplayItems() {
        // items starts empty, so when profileItems is null or empty the posted block receives no
        // new main-list content.
        final List<DisplayableItem> items = new ArrayList<>();
        // When only premium items have arrived, rebuilt is false and the main-thread list is kept;
        // only the carousel changes.
        final boolean rebuilt = profileItems != null;
        if (profileItems != null) {
            if (!profileItems.isEmpty()){
                items.addAll(profileItems);
                // The helper is reset before each insertion pass, then adds its carousel cards
                // into items.
                completeProfileHelper.reset();
                completeProfileHelper.insertCarouselCards(items);
                // Insertion order: carousel cards, then banners, the live banner in bucket B, and
                // ad banners for matches and recently_joined. The refine header is added last at
                // index 0, so a list [A, B] could become [Refine, LiveBanner, A, Banner, B].
                List<DisplayableItem> itemList = bannerInserter.insertBanners(items, bannerItems, getProfileType());
                if (promoBucket == ExperimentBucket.B) {
                    itemList = bannerInserter.prependLiveBanner(itemList, CarouselItems.PremiumCarouselItem.INSTANCE);
                }
                if (profileType == ProfileTypeConstants.matches || profileType == ProfileTypeConstants.recently_joined) {
                    itemList = adBannerManager.withBanners(itemList, ScreenName.MY_MATCHES);
                }
                itemList = prependRefine(itemList);
                // items is refilled with the final list, because the posted block below reads
                // items.
                items.clear();
                items.addAll(itemList);
            }
        }
        // The carousel is rebuilt on every pass from the latest premium items, and an empty or
        // missing premium list removes it.
        if (premiumCardItems != null && !premiumCardItems.isEmpty()) {
            premiumCarousel = new PremiumCarousalData(premiumCardItems);

        } else {
            premiumCarousel = null;
        }
        // The built items are handed to the main thread, which updates the shared list and the
        // adapter. The adapter is only updated from there.
        mainHandler.post(() -> {
            if (rebuilt) {
                displayableItems.clear();
                displayableItems.addAll(items);
            }
            setDisplayItems(buildDisplayList());
        });
    }

    /**
     * Subscribes to state, sub-header text, toasts and onboarding events; the loading event stream
     * is used only for matches.
     */
    private void observeViewModel() {


        listViewModel.getState().observe(getViewLifecycleOwner(), this::onListState);

        listViewModel.getLayerPropVisible().observe(getViewLifecycleOwner(), this::onSubHeaderChanged);

        if (profileType.equals(ProfileTypeConstants.matches)) {
            loadingEvent.observe(getViewLifecycleOwner(), this::onLoadingEvent);
        }

        listViewModel.getToastMessage().observe(getViewLifecycleOwner(), this::showSnackbar);

        listViewModel.getOnBoardingEvent2().observe(getViewLifecycleOwner(), this::onOnBoardingEvent);
    }

    /**
     * The welcome layer sets the prop-screen flag, shows the layer and marks the event consumed.
     * The value prop needs the parent's tab, and the event is consumed even when the tab check
     * fails, so it is never retried.
     */
    private void onOnBoardingEvent(MatchesListOnBoardingEvent event) {
        if (event == null) return;

        if (event instanceof ShowOnBoardingWelcomeLayer) {
            listViewModel.setLayerPropScreenVisible(true);
            if (getContext() != null) {

                OnBoardingTooltipsKt.showWelcomeLayer(
                        getContext(),
                        this::onWelcomeShown
                );

            }
            listViewModel.onBoardingEventsConsumed();

        } else if (event instanceof ShowOnBoardingProp) {

            if (getParentFragment() instanceof TabLayoutProvider) {

                TabLayout.Tab tab = ((TabLayoutProvider) getParentFragment()).getTab();

                // The value prop appears only when tab.getPosition() is 1 for recently_joined or 3 for
                // matches.
                if (tab != null &&
                        ((tab.getPosition() == 1 && profileType == ProfileTypeConstants.recently_joined)
                                || (tab.getPosition() == 3 && profileType == ProfileTypeConstants.matches))) {

                    listViewModel.setLayerPropScreenVisible(true);

                    OnBoardingTooltipsKt.showValueProp(
                            getContext(),
                            profileType,
                            tab.view,
                            onBoardingTracking,
                            this::onPropShown
                    );

                }

            }
            listViewModel.onBoardingEventsConsumed();

        }
    }

    /**
     * Picks the on or off sub-header text from the flag; only the matches adapter shows it.
     */
    private void onSubHeaderChanged(Boolean isChecked) {
        if (isChecked != null) {
            String text = getString(isChecked ? com.yadavshaadi.android.R.string.sub_header_my_matches_on : com.yadavshaadi.android.R.string.sub_header_my_matches);
            if (profileType == ProfileTypeConstants.matches) {
                matchesAdapter.setStatusText(text);
            }
        }
    }
    /**
     * Turned off when a card opens detail and back on once scrollToProfile has run, so that rows
     * bound while returning do not move the tracked position.
     */
    private boolean positionTrackingEnabled = true;

    /**
     * Reports only while the fragment is visible and tracking is not paused.
     */
    @Override
    public void onItemPositionVisible(int position) {
        if (!isVisible() || !positionTrackingEnabled) return;
        listViewModel.onPositionChanged(position);
    }

    /** A row bound by the listing's adapter counts as a position the member has reached. */
    @Override
    public void onItemBound(int position) {
        onItemPositionVisible(position);
    }

    /**
     * On every scroll state change, several things can happen: seen items may be reported for the
     * nudge, similar profiles are hidden when the first visible row has moved, idle scrolls start
     * view tracking, and reaching the last item loads the next page.
     */
    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                final LinearLayoutManager layoutManager = (LinearLayoutManager) MatchesFragment2.this.recyclerView.getLayoutManager();
                final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if ((newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING)
                        && !nudgeShown && isNudgeVisible()) {
                    reportSeenItems(recyclerView, layoutManager);
                }
                // Any move away from the position saved at the last action result hides similar
                // profiles.
                if (firstVisibleItemPosition != lastVisiblePosition) {
                    listHelper.resetSimilarProfiles(false);
                }
                // Posted so that tracking reads positions after the final layout pass of the
                // scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.post(() ->
                            onScrollIdle(recyclerView)
                    );
                }

                // Asks for the next page when the last item is fully visible; with no items both
                // sides are -1, so the request is also made on an empty list.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    listViewModel.loadNextPage();
                }
            }

            // Reports every item up to the one currently in view.
            private void reportSeenItems(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
                // The card is looked up in this order: the saved position, then the first fully
                // visible, the last fully visible and the first visible row; if none of them has a
                // view, nothing is reported.
                int lastCompleteVisiblePos = layoutManager.findLastCompletelyVisibleItemPosition();
                int firstCompleteVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition();
                int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                View child = layoutManager.findViewByPosition(lastVisiblePosition);
                if (child == null) {
                    child = layoutManager.findViewByPosition(firstCompleteVisiblePos);
                }
                if (child == null) {
                    child = layoutManager.findViewByPosition(lastCompleteVisiblePos);
                }
                if (child == null) {
                    child = layoutManager.findViewByPosition(firstVisiblePos);
                }
                if (child == null) {
                    return;
                }
                int childPosition = recyclerView.getChildAdapterPosition(child);
                MatchesListAdapter adapter = (MatchesListAdapter) recyclerView.getAdapter();
                if (adapter == null) {
                    return;
                }
                // subList(0, childPosition + 1) covers every adapter item from the top through the
                // card found.
                listViewModel.setMatchesList(
                        adapter.getItems().subList(0, childPosition + 1)
                );
            }

            // Each scroll updates the refine button; scrolling upwards clears the view-model
            // state, and in bucket B the sticky header is updated.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateFabVisibility();
                if (dy < 0) {
                    listViewModel.clearState();
                }
                if (ExperimentBucket.B == listingBucket) {
                    updateScrollVisibility();
                }
            }

        });
    }

    /**
     * For types that support an empty state, the refine button hides while item 0 is fully visible
     * and shows once it is not.
     */
    private void updateFabVisibility() {
        if (MatchesEmptyStateProvider.INSTANCE.isEmptyStateSupported(profileType)) {
            int result = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (result == 0) binding.fabMatchesRefine.hide();
            else binding.fabMatchesRefine.show();
        }
    }

    /**
     * A null profileType means the arguments have not been read yet, so nothing else runs. On show
     * it starts tracking, applies any pending loading, may skip onboarding, scrolls to the top
     * (sending a failure to Crashlytics), hides similar profiles, shows coach marks and logs the
     * screen. On hide it clears the extras.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        new StringBuilder().append("MatchesFragment2 setUserVisibleHint: ").append(profileType).append(" ").append(isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (profileType == null) {
            return;
        }
        notifyChildTab(isVisibleToUser);
        if (isVisibleToUser) {
            performanceTracker.startTracking();
            // A loading event held while hidden is applied once, and only for matches with a live
            // adapter.
            if (profileType.equals(ProfileTypeConstants.matches) && matchesAdapter != null && pendingLoading) {
                pendingLoading = false;
                setAdapterLoading();
            }
            refreshIfNeeded();
            try {
               recyclerView.scrollToPosition(0);
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }
            listHelper.resetSimilarProfiles(true);

            // The matches coach mark is shown only when the stored flag exists and is true;
            // setting it to false afterwards keeps it to a single showing.
            if (getActivity() != null
                    && PreferenceUtil.getInstance(getActivity()).hasContainedPreferenceKey("coachmarkStatus")
                    && PreferenceUtil.getInstance(getActivity()).getBooleanPreference("coachmarkStatus")
                    && isMatchesType(profileType)) {
                ZalvaraUtils.showCoachMark(getActivity(), AppConstants.COACH_MARK.MOST_PM_ONCEIN_LIFETIME);
                PreferenceUtil.getInstance(getActivity()).setPreference("coachmarkStatus", false);
            }

            if (screenLogger != null) {
                TrackingHelper.setCustomScreenLogName(screenLogger);
            }

            // The refine coach mark only checks that both keys exist; their values are not read.
            if (PreferenceUtil.getInstance(getActivity()).hasContainedPreferenceKey("isNewUser")
                    && PreferenceUtil.getInstance(getActivity()).hasContainedPreferenceKey("isFirstSearchVisit")) {
                ZalvaraUtils.showCoachMark(getActivity(), AppConstants.COACH_MARK.REFINE);
            }

        } else {
            cleanupOnHide();
        }
    }

    /**
     * Unless opened from a listing, the old profile is deleted; the refine entry is always
     * removed. Nothing happens before the view model exists.
     */
    private void cleanupOnHide() {
        if (listViewModel != null) {
            if (!fromListing) {
                listViewModel.deleteOldProfile();
            }
            listViewModel.removeRefine();
        }

    }

    /**
     * Onboarding is skipped when the listing was not opened from another listing, or when
     * shouldShowFeatured allows it.
     */
    private void refreshIfNeeded() {
        if (getProfileType() != null && (fromListing == false
                || shouldShowFeatured(profileType))) {
            listViewModel.skipOnBoarding();
        }
    }

    private void executeRunnable() {
        executor.execute(pendingRunnable);
    }

    /**
     * Only the matches type shows the adapter's loading row.
     */
    private void setAdapterLoading() {
        if (profileType.equals(ProfileTypeConstants.matches)) {
            if (matchesAdapter != null) {
                matchesAdapter.setLoading(true);
            }
        }
    }

    /**
     * Placeholder adapter for the shimmer recycler, replaced each time the shimmer is shown.
     */
    private ProfileListAdapter profileListAdapter;

    /**
     * Raw page items from the view model, null until the first emission. The background build
     * reads it, and so does onRefineClicked when it checks for a trailing gating banner.
     */
    List<DisplayableItem> profileItems;


    /**
     * The shimmer recycler gets its own vertical layout manager, separate from the main list.
     */
    private void setupRecycler() {
        binding.recyclerShimmer.setHasFixedSize(true);
        binding.recyclerShimmer.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    /**
     * The similar-profile view model is fragment-scoped and observed with the view lifecycle;
     * actionStateListener uses it, so this must run before the first card action.
     */
    private void observeSimilarProfile() {
        similarProfileContract = new ViewModelProvider(this, viewModelFactory).get(SimilarProfileViewModel.class);

        similarProfileContract.getState().observe(getViewLifecycleOwner(), this::onSimilarProfileState);
    }

    /**
     * A loaded result is added through listHelper, then cleared, so it is not added again when the
     * state is observed again.
     */
    private void onSimilarProfileState(UiState state) {
        if (state instanceof SimilarProfileLoaded) {
            listHelper.addSimilarProfile(((SimilarProfileLoaded) state).getSimilarProfileInput());
            similarProfileContract.clearState();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        ZalvaraUtils.gaTracker(getActivity(), screenName);
    }

    /**
     * Set by onActivityReenter and reset by onProfileClick; onActivityResult 924 checks it so that
     * the return scroll is not done twice.
     */
    boolean reentering = false;

    /**
     * Runs only while position tracking is paused after a card click. It scrolls back to the
     * returned profile and postpones the enter transition until the target row's next pre-draw.
     * The shared-element listener removes itself and the exit callback when the transition ends or
     * is cancelled.
     */
    public void onActivityReenter(int resultCode, Intent data) {
        reentering = true;
        if (!positionTrackingEnabled) {
            if (matchesAdapter != null) {
                MediaSharedElementCallback callback = new MediaSharedElementCallback();
                getActivity().setExitSharedElementCallback(callback);
                int position = data.getIntExtra("selected_position", 0);
                afterComingFromDetail(data.getStringExtra("profile_id"), position);
                getActivity().supportPostponeEnterTransition();
                getActivity().getWindow().getSharedElementExitTransition().addListener(new TransitionCallback() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        removeSharedElementListener();
                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {
                        removeSharedElementListener();
                    }

                    private void removeSharedElementListener() {
                        if (getActivity() != null) {
                            getActivity().getWindow().getSharedElementExitTransition().removeListener(this);
                            getActivity().setExitSharedElementCallback((SharedElementCallback) null);
                        }
                    }
                });

                // For a featured return, the transition resumes on the premium recycler's next
                // pre-draw, and the listener removes itself first so it fires once.
                if (isFeatured(pendingProfileType)) {
                    matchesAdapter.getPremiumRecyclerView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            matchesAdapter.getPremiumRecyclerView().getViewTreeObserver().removeOnPreDrawListener(this);
                            matchesAdapter.getPremiumRecyclerView().findViewHolderForAdapterPosition(selectedIndex[0]);


                            getActivity().supportStartPostponedEnterTransition();

                            return true;
                        }
                    });

                } else {
                    // For the main list, the card at selectedIndex supplies its profile image as
                    // the shared element. A row that is not a profile card sets no view, and the
                    // transition still resumes.
                    recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(selectedIndex[0]);
                            if (holder instanceof ProfileCardDelegate.ProfileCardViewHolder) {
                                ProfileCardDelegate.ProfileCardViewHolder viewHolder = (ProfileCardDelegate.ProfileCardViewHolder) holder;

                                callback.setSharedElementViews(viewHolder.getBinding().profileCard.getBinding().profileImage);
                            }
                            getActivity().supportStartPostponedEnterTransition();

                            return true;
                        }
                    });
                }
            }


        }
    }


    /**
     * Builds the id list that the detail screen pages through. For featured it takes the first 20
     * premium ids and adds the static flag; otherwise it takes every profile id in adapter order,
     * with loading rows written as LoadingItem's string form. Tracking is paused, the reentry flag
     * reset and the clicked type kept for the return scroll.
     */
    @Override
    public void onProfileClick(View view, String id, int position, ProfileTypeConstants profileTypeConstants, EventContext eventContext, boolean scrollToPrefferences) {
        if (getContext() == null) {
            return;
        }
        trackProfileView(id);
        selectedIndex[0] = position;
        final Intent intent = profileDetailIntentFactory.createIntent();
        final Bundle bundle = new Bundle();
        bundle.putString("profile_type", profileTypeConstants.toString());
        bundle.putString("profile_id", id);
        bundle.putInt("selected_position", position);
        bundle.putBoolean("scroll_to_prefs", scrollToPrefferences);
        if (isFeatured(profileTypeConstants)) {
            ArrayList<String> profileIds = new ArrayList<>(matchesAdapter.getPremiumList().size());
            int i = 0;
            for (PremiumCardItem item : matchesAdapter.getPremiumList()) {
                if (i == 20) {
                    break;
                }
                profileIds.add(item.getProfile().getId());
                i++;
            }
            bundle.putStringArrayList("profiles", profileIds);
            bundle.putBoolean("static", true);
        } else {
            ArrayList<String> profileIds = new ArrayList<>(currentItems().size());
            for (DisplayableItem card : currentItems()) {
                if (card instanceof ProfileId) {
                    ProfileId profile = (ProfileId) card;
                    profileIds.add(profile.getId());
                } else if (card instanceof LoadingItem) {
                    profileIds.add(LoadingItem.INSTANCE.toString());
                }
            }
            bundle.putStringArrayList("profiles", profileIds);
        }
        intent.putExtras(bundle);
        positionTrackingEnabled = false;
        reentering = false;
        pendingProfileType = profileTypeConstants;
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity());
        // With an event context, the context goes into the intent and the base-class launch
        // overload with the extra false flag is used.
        if (eventContext != null) {
            BaseFragment.addPrinoVan(intent, eventContext);
            startActivityForResult(intent, 924, optionsCompat.toBundle(), false);
        } else {
            startActivityForResult(intent, 924, optionsCompat.toBundle());
        }
    }


    /**
     * Returns a new empty list when the adapter is gone, so callers see size 0 instead of failing.
     */
    private List<DisplayableItem> currentItems() {
        if (matchesAdapter == null) {
            return new ArrayList<>();
        } else {

            return matchesAdapter.getItems();
        }
    }

    /**
     * Cancels the timers from the previous idle, finds the card in view as reportSeenItems does,
     * and continues only for profile rows. card_viewed is tracked at once, scroll_past after 1
     * second and scroll_view after 5 seconds. Settling elsewhere after 3 seconds leaves the first
     * idle with scroll_past only, because the new idle cancels its scroll_view timer.
     */
    private void onScrollIdle(RecyclerView recyclerView) {

        if (scrollViewTimer != null) {
            scrollViewTimer.cancel();
            scrollViewTimer = null;
        }

        if (scrollPastTimer != null) {
            scrollPastTimer.cancel();
            scrollPastTimer = null;
        }

        final MatchesListAdapter adapter = (MatchesListAdapter) recyclerView.getAdapter();

        if (adapter == null) {
            return;
        }

        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        final int lastCompleteVisiblePos = layoutManager.findLastCompletelyVisibleItemPosition();
        final int firstCompleteVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition();


        final int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();


        View child = layoutManager.findViewByPosition(lastVisiblePosition);

        if (child == null) {
            child = layoutManager.findViewByPosition(firstCompleteVisiblePos);
        }

        if (child == null) {
            child = layoutManager.findViewByPosition(lastCompleteVisiblePos);
        }

        if (child == null) {
            child = layoutManager.findViewByPosition(firstVisiblePos);
        }

        if (child == null) {
            return;
        }

        final int childPosition = recyclerView.getChildAdapterPosition(child);

        // A detached or pending view gives NO_POSITION, and then nothing is tracked.
        if (childPosition < 0) {
            return;
        }


        if (!(adapter.getItems().get(childPosition) instanceof ProfileId)) {
            return;
        }

        final String profileId = ((ProfileId) adapter.getItems().get(childPosition)).getId();

        final List<String> profile_ids = new ArrayList<>();
        profile_ids.add(profileId);
        trackCardViewed(TrackableEvent.matches_card_viewed, profileId, childPosition);

        scrollPastTimer = new CountDownTimer(1000L, 100L) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // The store is read when the timer finishes, so an id reported in the meantime is
                // dropped from this batch.
                final ImmutableList<String> filteredIds = filterUntracked(viewEventStore.getSet("scroll_past"), profile_ids);

                trackScrollEvent("scroll_past", filteredIds);
            }
        }.start();

        scrollViewTimer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                final ImmutableList<String> filteredIds = filterUntracked(viewEventStore.getSet("scroll_view"), profile_ids);

                trackScrollEvent("scroll_view", filteredIds);
            }
        }.start();


    }

    /**
     * Keeps the ids not yet in the given set, in their original order, as an immutable list.
     */
    private ImmutableList<String> filterUntracked(Set<String> set, List<String> profileIds) {
        return FluentIterable.from(profileIds)
                .filter(t -> isNotInSet(set, t))
                .toList();
    }

    /**
     * Each id is recorded in the store before it is tracked, so later filters skip it for this
     * event name.
     */
    private void trackViewEvents(List<String> profileIds, String event) {
        for (String id : profileIds) {
            viewEventStore.addToSet(event, id);
            trueViewTracking.track(getPrinoVan(), event, id);
        }
    }

    /**
     * Store writes and tracking run on the IO executor, off the main thread that the timers finish
     * on.
     */
    private void trackScrollEvent(final String event, final List<String> profileIds) {
        appExecutors.getIoExecutor().execute(() -> trackViewEvents(profileIds, event));
    }


    private static boolean isNotInSet(Set<String> set, String t) {
        return !set.contains(t);
    }


    /**
     * Only true values count. The adapter shows loading at once when the tab is added, visible and
     * user-visible; otherwise the event waits in pendingLoading.
     */
    private void onLoadingEvent(Boolean isLoading) {
        if (isLoading == null || !isLoading) return;

        if (isAdded() && isVisible() && getUserVisibleHint()) {
            setAdapterLoading();
        } else {
            pendingLoading = true;
        }
    }


    /**
     * The child fragment whose tag is this type's value is told about the visibility change, if it
     * listens for it.
     */
    private void notifyChildTab(boolean visible) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(profileType.getValue());
        if (fragment instanceof TabVisibilityListener) {
            ((TabVisibilityListener) fragment).onTabVisibilityChanged(visible);
        }
    }
}
