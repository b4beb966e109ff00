/*
 * Shows nearby profiles in a scrolling list, with a place search bar, location capture and refine
 * controls above it. The fragment's lifecycle callbacks inject dependencies and read arguments.
 * onViewCreated then creates the view models, builds the views and registers the observers. Each
 * profile list the list view model emits is kept in pendingItems. A single-thread executor merges
 * it with profile-completion cards and banners, and the result is posted back to the main thread
 * into the adapter. Captured, reselected or searched locations go to the places view model and, as
 * search events, to the list view model, which reloads matches for them. Scroll-idle timers report
 * card views. The scroll position is restored after the detail screen by either onActivityReenter
 * or the 924 result, coordinated through allowPositionUpdates and returnedFromDetail.
 */
package com.zalvara.android.feature.matches.revamp.nearme;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.Transition;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nudge.NudgeHelper;
import matches.delegates.MatchesActionListener;
import matches.delegates.LoadingItem;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.snackbar.Snackbar;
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
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity;
import com.zalvara.android.feature.complete_your_profile.CompleteYourProfileHelper;
import com.zalvara.android.feature.complete_your_profile.model.NoEmployerDetailsCardData;
import com.zalvara.android.feature.complete_your_profile.search.SearchActivity;
import com.zalvara.android.feature.custom.CallSMSDialog;
import com.zalvara.android.feature.custom.PreCachingLayoutManager;
import com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment;
import com.zalvara.android.feature.location_capture.LocationCaptureCallback;
import com.zalvara.android.feature.location_capture.LocationPermissions;
import com.zalvara.android.feature.location_capture.ZalvaraLocationCaptureHandler;
import com.zalvara.android.feature.location_capture.ZalvaraLocationTracker;
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity;
import com.zalvara.android.feature.matches.BaseFragment;
import com.zalvara.android.feature.matches.MatchesController;
import com.zalvara.android.feature.matches.ProfileEventListener;
import com.zalvara.android.feature.matches.BannerProfileSource;
import com.zalvara.android.feature.matches.revamp.ProfileTypeItemFactory;
import com.zalvara.android.feature.matches.revamp.MatchesBannerInserter;
import com.zalvara.android.feature.matches.revamp.MatchesEmptyStateProvider;
import com.zalvara.android.feature.matches.revamp.MatchesScreenInfo;
import com.zalvara.android.feature.matches.revamp.MatchesListViewModel;
import com.zalvara.android.feature.matches.revamp.MatchesListView;
import com.zalvara.android.feature.matches.revamp.data.BannerRepo;
import com.zalvara.android.feature.matches.revamp.data.ErrorState;
import com.zalvara.android.feature.matches.revamp.data.LoadingState;
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking;
import com.zalvara.android.feature.matches.revamp.data.MatchesListState;
import com.zalvara.android.feature.matches.revamp.data.MatchesRedirectMatchesData;
import com.zalvara.android.feature.matches.revamp.data.ProfileId;
import com.zalvara.android.feature.matches.revamp.data.ShowFreeCalroNo;
import com.zalvara.android.feature.matches.revamp.data.SuccessState;
import com.zalvara.android.feature.matches.revamp.data.matchesRefine.MatchesRefineData;
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType;
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment;
import com.zalvara.android.feature.matches_stack.usecase.matches_swipe_paradigm_view_tracking.Events;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem;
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
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.evvitix.helpers.arch.Status;
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker;
import com.evvitix.helpers.performance_tracking.PerformanceTracker;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.yadavshaadi.android.R;

import completeprofile.CompleteProfileCardListener;

import app.ui.lordetor.LordeTorLauncher;

import kotlin.Unit;

import app.databinding.MatchesNearMeBinding;

import app.di4.InjectorHolder;

import app.di6.AppExecutors;

import app.calrono.CalroNoLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.tracking8.EventContext;

import displayable.DisplayableItem;

import com.zalvara.android.feature.location_capture.CaptureGate;

import locationstatus.LocationStatusUpdater;

import matcheslist.ProfileListAdapter;
import app.matches.list.MatchesListAdapter;
import app.matches.list.ProfileClickListener;
import matcheslist.PlacesAdapter;
import app.matches.list.ProfileCardDelegate;

import nearme.priming.NearMeActionListener;
import nearme.priming.NearMePrimingLayerListener;
import nearme.NearMeTooltipViewModel;
import nearme.priming.NearMeUIData;

import nudge.NudgeParams;
import app.preference.NudgeOnBoardingLauncher;

import app.payment.launch.PaymentFlowLauncher;

import permissions.PermissionHelper;

import app.location.capture.LocationCaptureViewModel;
import app.location.capture.PlacesSearchEvent;
import app.location.capture.PlacesSearchEventError;
import app.location.capture.PlacesSearchResults;

import app.profile.card.ActionStateListener;
import app.profile.card.ProfileOptionActionState;
import app.profile.card.ShowChatScreenState;
import app.profile.card.ShowProfileUpgradeState;
import app.profile.card.ShowReportMisuseScreen;
import app.profile.card.UiEffect;

import app.storage.api.KeyValueStore;

import app.profile.actions.ProfileDetailIntentFactory;

import app.search.refine2.RefineIntentFactory;

import similar.profile.SimilarProfileContract;
import similar.profile.UiState;
import similar.profile.SimilarProfileViewModel;
import similar.profile.SimilarProfileLoaded;

import stoppage.StoppageTracker;

import app.inject.providers.ProfilePagingState;

import app.tracking5.RequestDTO;
import app.tracking5.SwipeTracker;

import app.events3.ActionCallback;

import app.tracking2.TrackerManager;

import analytics.ViewEventStore;

/**
 * The fragment is itself the callback for nearly everything it creates: the adapter, the location
 * capture handler, the places adapter, the priming layer and the profile-completion cards. Most of
 * the implemented interfaces route into the private helpers below.
 */
public class NearMeMatchesFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, MatchesActionListener,
        ActionStateListener<UiEffect>, ProfileClickListener, LocationCaptureCallback, PlacesAdapter.OnPlaceClickListener,
        NearMePrimingLayerListener, NearMeActionListener, CompleteProfileCardListener {

    /**
     * Created in setUpLocationCapture during onViewCreated and added as an observer of the
     * fragment lifecycle. onRefresh, onRetry, captureLocationIfNeeded and the permission result
     * path all call into it, so they depend on the view having been created first.
     */
    private ZalvaraLocationCaptureHandler locationCaptureHandler;
    /**
     * Passed to the capture handler as its location tracker; the fragment does not call it
     * directly.
     */
    @javax.inject.Inject
    ZalvaraLocationTracker locationCaptureCallback;

    /**
     * Handed to the capture handler together with the tracker and the status updater; the fragment
     * itself never calls it.
     */
    @javax.inject.Inject
    CaptureGate locationRepo;

    /**
     * Also passed only to the capture handler's constructor.
     */
    @javax.inject.Inject
    LocationStatusUpdater locationPermissionHelper;

    @javax.inject.Inject
    ExperimentBucket experimentBucketHolder;
    @javax.inject.Inject
    NudgeOnBoardingLauncher nudgeOnBoardingLauncher;
    /**
     * Builds the refine screen intent that openRefine launches for result 122.
     */
    @javax.inject.Inject
    RefineIntentFactory intentFactory;
    /**
     * Parsed from the "profile_type" argument in readArguments. It stays null when the fragment
     * has no arguments, and setUserVisibleHint does nothing in that case.
     */
    private ProfileTypeConstants profileType;

    /**
     * Inflated in onCreateView; every view lookup in this class goes through it.
     */
    private MatchesNearMeBinding binding;
    /**
     * Looked up from MatchesEmptyStateProvider for the profile type in setUpViews, and applied as
     * the custom screen log name each time the fragment becomes visible.
     */
    private TrackingHelper.SCREENLOGGER screenLogger;
    private String screenName;
    /**
     * Remembers the completion card that opened the search drawer, so the 3432 result can write
     * the chosen value back into that same card.
     */
    private KeyValueStore lastCardData;
    /**
     * Per-activity store of profile ids already reported under each view event name
     * ("scroll_past", "scroll_view"). Keeping these ids lets each card be reported at most once
     * per event name.
     */
    private ViewEventStore viewEventStore;
    /**
     * Created in initViews; shows, adds to and resets the similar-profiles popup when the list
     * scrolls, when results arrive and when visibility changes.
     */
    private MatchesController popupHelper;
    /**
     * Snapshot of the first visible adapter position, taken each time an action result arrives
     * through actionStateListener. The scroll listener resets similar profiles once the list moves
     * away from it, and trackVisibleCard prefers the card at this position.
     */
    private int firstVisiblePosition;
    /**
     * The one-second timer that reports "scroll_past" for the settled card; trackVisibleCard
     * cancels it whenever the list settles again.
     */
    private CountDownTimer countDownTimerHolder;
    /**
     * Holds place predictions, resolved place coordinates and the captured device location used
     * for place search.
     */
    private LocationCaptureViewModel placesViewModel;
    private PlacesAdapter placesAdapter;

    /**
     * Shared factory for every view model this fragment creates with ViewModelProvider.
     */
    @javax.inject.Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Reset and then asked to insert carousel cards into the list on each rebuild, and used again
     * to apply search drawer results to a card.
     */
    @javax.inject.Inject
    CompleteYourProfileHelper completeYourProfileHelper;

    /**
     * Interleaves the current banners into the merged profile list in buildProfileList.
     */
    @javax.inject.Inject
    MatchesBannerInserter matchesProcessor;

    /**
     * Queried for page-0 paging data of the profile type, both to read the refine page key and to
     * decide whether location must be captured again.
     */
    @javax.inject.Inject
    ProfilePagingState pagingRepository;

    /**
     * Its background executor records view events, which keeps store writes and tracking calls off
     * the main thread.
     */
    @javax.inject.Inject
    AppExecutors backgroundExecutor;

    /**
     * Assigned in setUpSimilarProfiles after the adapter is built. The adapter only reaches it
     * through the listener callbacks, which run after onViewCreated has finished.
     */
    SimilarProfileContract actionViewModel;
    /**
     * Shows the post-connect dialog for the profile a successful connect action was sent to.
     */
    @javax.inject.Inject
    LordeTorLauncher connectHandler;
    @javax.inject.Inject
    LocationBasedNearMeTracking locationBasedNearMeTracking;

    String profileId;
    @javax.inject.Inject
    PaymentFlowLauncher paymentHandler;

    /**
     * Limits the permission-denied bottom sheet to a single display for the life of this fragment
     * instance.
     */
    private boolean locationDeniedSheetShown;
    @javax.inject.Inject
    TrackerManager analyticsTracker;
    /**
     * The five-second timer that reports "scroll_view"; it is started and cancelled together with
     * countDownTimerHolder.
     */
    CountDownTimer scrollViewTimer;
    @javax.inject.Inject
    IPreferenceHelper preferenceHelper;
    @javax.inject.Inject
    TrueViewTracking trueViewTracking;
    /**
     * Single worker with an unbounded queue. List rebuilds therefore run one at a time in the
     * order they were submitted, and matchesItems is only touched on that worker. Created lazily
     * and shut down in onDestroy.
     */
    ThreadPoolExecutor profileListExecutor;
    @javax.inject.Inject
    ViewedUnviewedBatchTracking viewedUnviewedBatchTracking;
    /**
     * The most recently submitted rebuild. Keeping it lets prepareProfileListExecutor drop it from
     * the queue if it has not started when a newer list arrives.
     */
    Runnable profileListTask;
    /**
     * Reset and observed in setUpViewModels; each emission replaces the banners field.
     */
    @javax.inject.Inject
    BannerRepo bannerRepo;

    private RecyclerView recyclerView;

    /**
     * Latest banner list from bannerRepo. It is null until the first emission and is read by the
     * worker thread during rebuilds.
     */
    List<DisplayableItem> banners;
    @javax.inject.Inject
    NudgeHelper nudgeHelper;

    /**
     * Builds the detail screen intent launched from onProfileClick.
     */
    @javax.inject.Inject
    ProfileDetailIntentFactory matchDetailIntentFactory;
    /**
     * Receives the switch_to_stack event when the adapter asks to switch to the stack view.
     */
    @javax.inject.Inject
    SwipeTracker eventBus;

    /**
     * Set to null in onDestroyView, which is why getListItems and updateItems check it first.
     */
    private MatchesListAdapter matchesAdapter;

    /**
     * The raw profile list last emitted by the view model. Every rebuild starts from this list, so
     * banner or card changes can be re-applied without a new fetch.
     */
    List<DisplayableItem> pendingItems;
    private LinearLayoutManager layoutManager;
    /**
     * Held through the MatchesListView interface, but the instance comes from ViewModelProvider as
     * MatchesListViewModel.
     */
    private MatchesListView matchesViewModel;
    /**
     * Compared against bucket B in onScrolled to decide whether the near-me header follows
     * scrolling.
     */
    @javax.inject.Inject
    ExperimentBucket experimentBucket;
    /**
     * Decides whether the switch-back tooltip should appear and records that it has been shown.
     */
    private NearMeTooltipViewModel locationSwitchViewModel;
    /**
     * A one-element array so the pre-draw listener in onActivityReenter can read the position that
     * checkIfFound or onProfileClick wrote.
     */
    private final int[] selectedPosition = new int[1];
    /**
     * Started each time the fragment becomes visible, and stopped with a per-type attribute when
     * profiles arrive while it is visible.
     */
    private final PerformanceTracker performanceTracker = new FirebasePerformanceTracker("matches_listing");

    /**
     * Read from the "from_listing" argument. When true, clearRefineData keeps the old profile data
     * and captureLocationIfNeeded runs only if no page-0 paging data exists.
     */
    boolean fromListing = false;
    /**
     * Set by onActivityReenter and cleared on each profile click. The 924 result skips its own
     * position restore when this is already set.
     */
    boolean returnedFromDetail = false;
    /**
     * While false, onItemBound stops forwarding positions to the view model. A profile click
     * clears it, and scrollToProfile sets it back after the position is restored.
     */
    private boolean allowPositionUpdates = true;
    /**
     * Jumps back to the top when a batch of more than one item is inserted at position 0 or 1. For
     * example, 20 items inserted at 0 scroll to the top, while one item at 1 or five items at 10
     * do not. Exceptions from the scroll are recorded to Crashlytics instead of being thrown.
     */
    RecyclerView.AdapterDataObserver scrollToTopObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {

            if (positionStart < 2 && itemCount > 1) {
                try {
                    binding.matchesRecyclerView.scrollToPosition(0);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
            super.onItemRangeInserted(positionStart, itemCount);
        }
    };

    /**
     * List is used to display the relevant data in the fragment
     */
    private final List<DisplayableItem> matchesItems = new ArrayList<>();
    /**
     * Set when a completion card opens the search drawer. Later taps are ignored until result 3432
     * clears it.
     */
    private boolean cardNavigationPending = false;

    /**
     * Created on the main thread; it runs posted list updates, empty-state checks and prediction
     * clearing. onDestroyView removes every callback it still holds.
     */
    Handler handler = new Handler();

    /**
     * Becomes true when a result with code 123 comes back. While it is false, the refresh spinner
     * is suppressed, the filter list shows during loading, and openRefine refuses to open when
     * there are no results.
     */
    private boolean refineDismissed = false;
    /**
     * Handed to the adapter for profile actions. It snapshots the first visible position, feeds
     * the result to both the list and similar-profile view models, then checks for a successful
     * connect.
     */
    private final ActionStateListener<Resource<ActionResponse>> actionStateListener = new ActionStateListener<Resource<ActionResponse>>() {
        @Override
        public boolean onActionStateReceived(Resource<ActionResponse> u) {
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            matchesViewModel.onResourceUpdate(u);
            actionViewModel.onResourceUpdate(u);
            onConnectResult(u);
            return true;
        }
    };
    /**
     * Set in updateItems from whether the displayed list is empty. It drives the empty state and
     * blocks openRefine unless refine has been dismissed.
     */
    private boolean noResults = false;
    /**
     * Starts as true so the empty state stays hidden until the first load finishes; setRefreshing
     * keeps it in step with the loading state.
     */
    private boolean refreshing = true;
    /**
     * Placeholder minimum of 3 characters, replaced from preferences in setUpSearchBar before
     * searching starts.
     */
    private int minCharsForSearch = 3;

    /**
     * True from onViewCreated until onDestroyView. Profile lists that arrive outside that window
     * are ignored.
     */
    boolean viewAttached = false;
    /**
     * Records whether the scroll position warrants the header, so it can be restored when the
     * search field loses focus.
     */
    boolean headerShown = false;
    /**
     * Makes the header bounce play once per appearance; hideNearMeHeader re-arms it.
     */
    private boolean bounceAnimationPending = true;
    /**
     * Atomic flag that the focus listener writes and the scroll listener reads, so header updates
     * pause while the user is searching.
     */
    AtomicBoolean searchFocused = new AtomicBoolean(false);

    // Index of the divider item after which the near-me header is shown, -1 if absent
    int loadingMarkerPosition = -1;

    /**
     * Last location reported by either capture callback. switchToCurrentLocation falls back to an
     * empty search event while it is null.
     */
    private Location lastLocation = null;

    /**
     * Called on each loading state so the previous locality hint does not stay visible while new
     * results load.
     */
    private void clearSearchHint() {
        binding.searchBarLayout.editTextPlacesAutoComplete.setHint("");
    }

    /**
     * With a known location, sends it back to place search and sends a search event with flag
     * "true" and its coordinates as strings (latitude 12.5 becomes "12.5"). Without one, sends
     * flag "false" and empty coordinates.
     */
    private void switchToCurrentLocation() {
        if (lastLocation != null) {
            placesViewModel.sendCapturedLocation(lastLocation);
            matchesViewModel.sendSearchEvent(String.valueOf(true), String.valueOf(lastLocation.getLatitude()), String.valueOf(lastLocation.getLongitude()), "");
        } else {
            matchesViewModel.sendSearchEvent(String.valueOf(false), "", "", "");
        }
    }

    /**
     * Guarded against a null view model because setUserVisibleHint(false) can run before
     * onViewCreated creates it. Old profile data is deleted only when the screen was not opened
     * from a listing.
     */
    private void clearRefineData() {
        if (matchesViewModel != null) {
            if (!fromListing) {
                matchesViewModel.deleteOldProfile();
            }
            matchesViewModel.removeRefine();
        }
    }

    /**
     * Texts come from MatchesEmptyStateProvider for the profile type; the action button moves
     * focus into the place search field.
     */
    private void setUpEmptyState() {
        MatchesEmptyStateProvider.NoResultData emptyStateText = MatchesEmptyStateProvider.INSTANCE.getNoResultData(requireContext(), profileType, false);
        binding.emptyStateLayout.titleTextView.setText(emptyStateText.getLabelText());
        binding.emptyStateLayout.actionButton.setText(emptyStateText.getButtonText());
        binding.emptyStateLayout.actionButton.setOnClickListener(view -> onEmptyStateActionClicked(view));
    }

    private void clearSwitchBackBackground() {
        binding.searchBarLayout.switchBackLocationImageView.setBackground(null);
    }

    /**
     * Unrefined look: a white fab background with the icon tint removed. Skipped when the fragment
     * is not attached to an activity.
     */
    private void applyDefaultRefineFabStyle() {
        if (getActivity() != null) {
            binding.searchBarLayout.fabMatchesRefineWithLocation.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), in.juspay.hypersdk.R.color.white));
            binding.searchBarLayout.fabMatchesRefineWithLocation.setSupportImageTintList(null);
        }
    }

    /**
     * Resolves the theme's borderless selectable background attribute to a drawable, giving the
     * icon a ripple while a manual location is active.
     */
    private void applySwitchBackBackground() {
        TypedValue outValue = new TypedValue();
        requireContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
        binding.searchBarLayout.switchBackLocationImageView.setBackground(ContextCompat.getDrawable(requireContext(), outValue.resourceId));
    }

    /**
     * Refined look: a blue background with a white icon. The search hint is also redrawn from the
     * latest UI event value, if there is one.
     */
    private void applyRefinedFabStyle() {
        if (getActivity() != null) {
            binding.searchBarLayout.fabMatchesRefineWithLocation.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.blue_4));
            binding.searchBarLayout.fabMatchesRefineWithLocation.setSupportImageTintList(ContextCompat.getColorStateList(getActivity(), in.juspay.hypersdk.R.color.white));
            NearMeUIData searchDataState = matchesViewModel.getUiEvent().getValue();
            if (searchDataState != null) {
                updateSearchHint(searchDataState.getLoadedLocality(), !searchDataState.isManual());
            }
        }
    }

    /**
     * Queues the task stored in profileListTask; rebuildList sets that task just before calling
     * this.
     */
    private void executeProfileListTask() {
        profileListExecutor.execute(profileListTask);
    }

    /**
     * Runs only when the profile type is known and either the screen was not opened from a listing
     * or no page-0 paging data exists. It saves an empty location (not a manual one) when the
     * handler is idle or permission is already granted. For example, opened from a listing with
     * cached data, nothing is saved.
     */
    private void captureLocationIfNeeded() {
        if (getProfileType() != null && (!fromListing || hasNoPagingData(profileType))) {
            if (!locationCaptureHandler.isCapturing() || LocationPermissions.INSTANCE.hasLocationPermission(getActivity())) {
                locationCaptureHandler.saveLocation("", "", "");
                matchesViewModel.trackProfileAction(String.valueOf(true), "", "");
            }
        }
    }

    /**
     * Adds the card-view panel ordinal as "parent_source" to the caller's map before turning it
     * into the chat screen's extras.
     */
    private void openChat(Map<String, Object> map) {
        Intent intent = new Intent(requireContext(), PrivateChatActivity.class);
        map.put("parent_source", AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal());
        intent.putExtras(MapBundleExtensionsKt.toBundle(map));
        startActivity(intent);
    }

    /**
     * Marks the local stoppage on every call. The dialog itself is shown only the first time for
     * this fragment instance.
     */
    private void showLocationPermissionDeniedSheet() {
        StoppageTracker.markStoppage(StoppageItem.LOCAL_STOPPAGES);
        DialogFragment permissionDeniedDialog = new LocationPermissionDeniedBottomSheetDialogFragment();
        if (!locationDeniedSheetShown) {
            permissionDeniedDialog.show(getChildFragmentManager(), "location_permission_denied");
            locationDeniedSheetShown = true;
        }
    }

    /**
     * Adds a new priming layer into the placeholder container; onLocationCaptured removes every
     * priming layer once a location arrives.
     */
    private void showPrimingLayer(Boolean permission) {
        NearMePrimingLayerFragment fragment = NearMePrimingLayerFragment.newInstance(permission, "near-me");
        getChildFragmentManager().beginTransaction().add(R.id.placeHolder, fragment).commit();
    }

    /**
     * Keeps the ids that are not in the seen set, in their original order. For example, seen {a}
     * and new [a, b] give [b].
     */
    private ImmutableList<String> filterUnseenProfileIds(Set<String> seenProfileIds, List<String> newProfileIds) {
        return FluentIterable.from(newProfileIds)
                .filter(s -> isNotSeen(seenProfileIds, s))
                .toList();
    }

    /**
     * An empty prediction list hides the list and shows the no-results row. Otherwise, the
     * predictions and the switch-back row are shown and the no-results row is hidden.
     */
    private void showPlacePredictions(List<AutocompletePrediction> predictions) {
        placesAdapter.setPredictions(predictions);
        if (predictions.size() == 0) {
            binding.placesRecyclerView.setVisibility(View.GONE);
            showNoPlaceResults();
        } else {
            binding.placesRecyclerView.setVisibility(View.VISIBLE);
            binding.searchBarLayout.switchBackToMyLocationLayout.setVisibility(View.VISIBLE);
            binding.noPlacesFoundLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * The check uses the text captured when the edit happened, 500 ms earlier. Clearing the field
     * therefore empties predictions after the delay, even if results arrive in between.
     */
    private void clearPredictionsIfEmptyDelayed(String searchText) {
        handler.postDelayed(() -> clearPredictionsIfEmpty(searchText), 500L);
    }

    /**
     * Creates the single-thread executor on first use. It then drops the previous rebuild if it is
     * still queued, since a newer list is about to replace it; a rebuild already running is left
     * alone.
     */
    private void prepareProfileListExecutor() {
        if (profileListExecutor == null) {
            profileListExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        }
        if (profileListTask != null) {
            profileListExecutor.remove(profileListTask);
        }
    }

    /**
     * Opening refine needs a page key from the page-0 paging data; without one, nothing happens.
     * Double taps are ignored, and so are taps while there are no results and refine has not been
     * dismissed. The result returns under 122 and is handled in the default branch of
     * onActivityResult.
     */
    private void openRefine() {
        if (binding.searchBarLayout.editTextPlacesAutoComplete.hasFocus()) {
            binding.searchBarLayout.editTextPlacesAutoComplete.clearFocus();
        }
        if (ZalvaraUtils.isDoubleClicked()) {
            return;
        }

        if (noResults && !refineDismissed) {
            return;
        }
        PagingData dbSearch = pagingRepository.createPagingData(profileType, 0);
        String searchPageId = dbSearch != null ? dbSearch.getPageKey() : "";

        if (!TextUtils.isEmpty(searchPageId)) {
            RensaToScreensActivity.Companion.setStoppageFlag(true);
            Intent searchIntent = intentFactory.createIntent();
            Bundle bundle = new Bundle();
            // Reads the caller's "IsSearch" flag from the arguments, so this path expects the
            // fragment to have been created with arguments.
            bundle.putBoolean("IsSearch", getArguments().getBoolean("IsSearch", false));
            bundle.putString("pg_searchresults_id", searchPageId);
            bundle.putString("profile_type", profileType.toString());
            searchIntent.putExtras(bundle);
            this.startActivityForResult(searchIntent, 122);
        }
    }

    /**
     * Called after the refine screen returns code 123; the view model reloads with refine applied.
     */
    private void applyRefine() {
        matchesViewModel.refine();
    }

    /**
     * The filter list shows only while refine is not applied, that is, while refineDismissed is
     * false.
     */
    private void updateFilterListVisibility() {
        if (isRefineNotApplied()) {
            showFilterList();
        } else {
            binding.filterRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * A granted permission brings back the filter list if it is hidden; repeated rejection hides
     * it.
     */
    private void registerPermissionCallback() {
        getPermissionHelper().setCallback(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted(int requestCode) {
                if (binding.filterRecyclerView.getVisibility() != View.VISIBLE) {
                    showFilterList();
                }
            }

            @Override
            public void onPermissionRejectedManyTimes(List<String> rejectedPerms, int requestCode) {
                hideFilterList();
            }
        });
    }

    /**
     * The icon's tag doubles as its state. The disabled tag makes onClick ignore taps on the
     * switch-back icon until a manual place re-enables it.
     */
    private void resetSwitchBackIcon() {
        binding.searchBarLayout.switchBackLocationImageView.setTag(getString(R.string.back_to_reg_location_disabled));
        binding.searchBarLayout.switchBackLocationImageView.setImageResource(R.drawable.ic_location_change);
        clearSwitchBackBackground();
    }

    /**
     * Same reset as resetSwitchBackIcon, but it also takes focus off the search field first, which
     * restores the unfocused search bar.
     */
    private void resetSwitchBackLocation() {
        if (binding.searchBarLayout.editTextPlacesAutoComplete.hasFocus()) {
            binding.searchBarLayout.editTextPlacesAutoComplete.clearFocus();
        }
        binding.searchBarLayout.switchBackLocationImageView.setTag(getString(R.string.back_to_reg_location_disabled));
        binding.searchBarLayout.switchBackLocationImageView.setImageResource(R.drawable.ic_location_change);
        clearSwitchBackBackground();
    }

    /**
     * Coordinates, when present, are saved as a manual location and sent as a search event with
     * flag "false" and the selected text. Separately, a place name that differs from the member's
     * nearest city enables the switch-back icon. The tooltip shows once if the tooltip view model
     * allows it.
     */
    private void onPlaceSelected(Place selectedPlace, String selectedText) {
        binding.searchBarLayout.editTextPlacesAutoComplete.clearFocus();
        binding.placesRecyclerView.setVisibility(View.GONE);
        if (selectedPlace.getLocation() != null) {
            locationCaptureHandler.saveLocation(String.valueOf(selectedPlace.getLocation().latitude), String.valueOf(selectedPlace.getLocation().longitude), "manual");
            matchesViewModel.sendSearchEvent(String.valueOf(false), String.valueOf(selectedPlace.getLocation().latitude), String.valueOf(selectedPlace.getLocation().longitude), selectedText);
        }
        if (selectedPlace.getDisplayName() != null && !selectedPlace.getDisplayName().equals(preferenceHelper.getMemberInfo().getNearestCity())) {
            binding.searchBarLayout.switchBackLocationImageView.setTag(getString(R.string.back_to_reg_location_enabled));
            binding.searchBarLayout.switchBackLocationImageView.setImageResource(R.drawable.ic_location_manual);
            applySwitchBackBackground();
            if (locationSwitchViewModel.shouldShowTooltip()) {
                showSwitchBackTooltip();
                locationSwitchViewModel.onTooltipShown();
            }
        }
    }

    /**
     * The caller trims the text first. Only queries at least minCharsForSearch long reach place
     * search: with a minimum of 3, "Pu" is skipped and "Pun" is sent.
     */
    private void searchPlaces(String searchParam) {
        if (searchParam.length() >= minCharsForSearch) {
            binding.placesRecyclerView.setVisibility(View.VISIBLE);
            placesViewModel.onSearchQueryChanged(searchParam);
            binding.searchBarLayout.regLocationTextView.setText(preferenceHelper.getMemberInfo().getNearestCity());
        }
    }

    /**
     * Switches the search icon and its tag to the cross, so onSearchIconClicked will clear instead
     * of focus. It also shows the overlay and opens the keyboard.
     */
    private void onSearchFocused() {
        binding.searchBarLayout.searchIcImageView.setImageResource(R.drawable.ic_cross_12dp);
        binding.searchBarLayout.searchIcImageView.setTag(getString(R.string.cross_icon_click));
        binding.searchBarLayout.input.setBackgroundResource(R.drawable.ic_text_input_rounded_background_red_border);
        binding.searchOverlayView.setVisibility(View.VISIBLE);
        binding.searchBarLayout.editTextPlacesAutoComplete.setHint(getString(R.string.showing_matches_hint_when_focusable));
        binding.searchBarLayout.editTextPlacesAutoComplete.setHintTextColor(getResources().getColor(R.color.colorHintText));
        ZalvaraUtils.showKeyboard(binding.searchBarLayout.editTextPlacesAutoComplete);
    }

    /**
     * Searches forward from the old position for the matching profile id, then backward if it is
     * not found; checkIfFound does the scroll on a match. For example, old position 5 with the
     * profile now at 3 fails forward and matches at 3. Position updates are re-enabled even when
     * no match is found.
     */
    private void scrollToProfile(int position, String profileId) {
        boolean positionFound = false;
        for (int i = position; i < getListItems().size(); i++) {
            if (checkIfFound(i, profileId)) {
                positionFound = true;
                break;
            }
        }

        if (!positionFound) {
            for (int i = position; i >= 0; i--) {
                if (checkIfFound(i, profileId)) {
                    break;
                }
            }

        }
        allowPositionUpdates = true;
    }

    /**
     * Clearing the text fires the text watcher with an empty string, which schedules the delayed
     * prediction clearing. The hint is rebuilt from the latest UI event so it shows the loaded
     * locality again.
     */
    private void onSearchCleared() {
        binding.searchBarLayout.searchIcImageView.setImageResource(R.drawable.ic_search_icon);
        binding.searchBarLayout.searchIcImageView.setTag(getString(R.string.search_icon_click));
        binding.searchBarLayout.input.setBackgroundResource(R.drawable.ic_text_input_rounded_background);
        binding.searchBarLayout.switchBackToMyLocationLayout.setVisibility(View.GONE);
        binding.noPlacesFoundLayout.getRoot().setVisibility(View.GONE);
        binding.searchOverlayView.setVisibility(View.GONE);
        binding.searchBarLayout.editTextPlacesAutoComplete.getText().clear();
        binding.searchBarLayout.editTextPlacesAutoComplete.setHintTextColor(getResources().getColor(R.color.grey_18));
        ZalvaraUtils.hideKeyboard(binding.searchBarLayout.editTextPlacesAutoComplete);
        NearMeUIData searchDataState = matchesViewModel.getUiEvent().getValue();
        if (searchDataState != null) {
            updateSearchHint(searchDataState.getLoadedLocality(), !searchDataState.isManual());
        }
    }

    /**
     * The gradient runs from the origin to the measured text width and the text size, so it spans
     * the header text diagonally. CLAMP holds the end colours beyond that range.
     */
    private void applyGradientText(@NonNull TextView view, int start, int end) {
        float width = view.getPaint().measureText(view.getText().toString());

        Shader textShader = new LinearGradient(0, 0, width, view.getTextSize(),
                new int[]{
                        ContextCompat.getColor(requireContext(), start),
                        ContextCompat.getColor(requireContext(), end)
                }, null, Shader.TileMode.CLAMP);
        view.getPaint().setShader(textShader);
    }

    /**
     * Runs on each visible transition. With permission granted, a pending rationale shows the
     * denied sheet, otherwise the priming layer opens in granted mode. Without permission, the
     * filter list and a non-granted priming layer are shown. The switch-back icon is reset in
     * every case.
     */
    private void checkLocationPermission() {
        if (LocationPermissions.INSTANCE.hasLocationPermission(getActivity())) {
            if (locationCaptureHandler.shouldShowRationale()) {
                showLocationPermissionDeniedSheet();
            } else {
                showPrimingLayer(true);
            }
        } else {
            if (binding.filterRecyclerView.getVisibility() != View.VISIBLE) {
                showFilterList();
            }
            showPrimingLayer(false);
        }
        resetSwitchBackIcon();
    }

    /**
     * A "nearby" value, compared ignoring case, uses the third hint format; any other city name
     * uses the general one.
     */
    private void setSearchHint(String nearestCity) {
        if ("nearby".equalsIgnoreCase(nearestCity)) {
            binding.searchBarLayout.editTextPlacesAutoComplete.setHint(getString(R.string.showing_matches_hint_3, nearestCity));
        } else {
            binding.searchBarLayout.editTextPlacesAutoComplete.setHint(getString(R.string.showing_matches_hint, nearestCity));
        }
    }

    private void hideFilterList() {
        if (binding.filterRecyclerView.getVisibility() == View.VISIBLE) {
            binding.filterRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Callers pass the negation of isManual as isLocationEnabled. The chosen text depends only on
     * whether the value equals "nearby", ignoring case.
     */
    private void updateSearchHint(String value, Boolean isLocationEnabled) {
        if (isLocationEnabled) {
            if ("nearby".equalsIgnoreCase(value)) {
                binding.searchBarLayout.editTextPlacesAutoComplete.setHint(getString(R.string.showing_matches_hint_3, value));
            } else {
                binding.searchBarLayout.editTextPlacesAutoComplete.setHint(getString(R.string.showing_matches_hint, value));
            }
        } else {
            setSearchHint(value);
        }
    }

    /**
     * Re-arms the bounce so the next appearance of the header animates again.
     */
    private void hideNearMeHeader() {
        bounceAnimationPending = true;
        binding.nearMeHeaderLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * When arguments are present, "profile_type" must name a ProfileTypeConstants value:
     * Enum.valueOf throws for an unknown name and for null. The listing view is tracked here, so
     * injection has to happen before this runs.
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
     * The field is editable and the search icon visible only when manual near-me search is
     * enabled; the minimum query length also comes from preferences.
     */
    private void setUpSearchBar() {
        binding.searchBarLayout.rootLayout.setVisibility(View.VISIBLE);
        binding.searchBarLayout.editTextPlacesAutoComplete.setEnabled(preferenceHelper.isNearMeManualEnabled());
        if (preferenceHelper.isNearMeManualEnabled()) {
            binding.searchBarLayout.searchIcImageView.setVisibility(View.VISIBLE);
        } else {
            binding.searchBarLayout.searchIcImageView.setVisibility(View.GONE);
        }
        minCharsForSearch = preferenceHelper.getMinCharForPlacesHit();
    }

    private void setListBackground() {
        binding.matchesRecyclerView.setBackgroundColor(Color.WHITE);
    }

    /**
     * Observes similar-profile state so loaded results reach the popup.
     */
    private void setUpSimilarProfiles() {
        actionViewModel = new ViewModelProvider(this, viewModelFactory).get(SimilarProfileViewModel.class);
        actionViewModel.getState().observe(getViewLifecycleOwner(), state -> onSimilarProfileState(state));
    }

    private void initScrollTracking() {
        addScrollListener();
    }

    /**
     * The order matters here. initViews creates popupHelper and click listeners, and
     * setUpMatchesList must set recyclerView before the adapter and scroll listener attach to it.
     * The view models already exist because onViewCreated calls setUpViewModels first.
     */
    private void setUpViews(View rootView) {
        initViews(rootView);
        setListBackground();
        setUpMatchesList();
        setUpPlacesList();
        setUpFilterList();
        setUpMatchesAdapter();
        MatchesEmptyStateProvider screenInfo = MatchesEmptyStateProvider.INSTANCE;
        screenLogger = screenInfo.getScreenLogger(profileType);
        screenName = screenInfo.getHeaderText(requireContext(), profileType);
        initScrollTracking();
        setUpEmptyState();
        setUpLocationCapture();
    }

    private void setUpFilterList() {
        binding.filterRecyclerView.setHasFixedSize(true);
        binding.filterRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Starts the profile fetch and resets banners before observing both, so the list observer
     * receives profiles for this profile type.
     */
    private void setUpViewModels() {
        matchesViewModel = new ViewModelProvider(this, viewModelFactory).get(MatchesListViewModel.class);
        placesViewModel = new ViewModelProvider(this, viewModelFactory).get(LocationCaptureViewModel.class);
        locationSwitchViewModel = new ViewModelProvider(this, viewModelFactory).get(NearMeTooltipViewModel.class);
        matchesViewModel.fetchProfiles(profileType, getPrinoVan());
        bannerRepo.resetBanners();
        bannerRepo.invoke().observe(getViewLifecycleOwner(), t -> setBanners(t));
        matchesViewModel.getListLiveData().observe(getViewLifecycleOwner(), list -> onProfilesLoaded(list));
    }

    /**
     * Builds a new adapter from the items the factory creates for the profile type each time the
     * filter list is shown.
     */
    private void setFilterAdapter() {
        ProfileListAdapter filterAdapter = new ProfileListAdapter(ProfileTypeItemFactory.INSTANCE.createItems(profileType));
        binding.filterRecyclerView.setAdapter(filterAdapter);
    }

    /**
     * True when no page-0 paging data exists for the given type, which forces a location capture
     * even when opened from a listing.
     */
    private boolean hasNoPagingData(ProfileTypeConstants profileType) {
        PagingData dbSearch = pagingRepository.createPagingData(profileType, 0);
        return dbSearch == null;
    }

    /**
     * The fab and both switch-back views are routed through onClick by id; the overlay and the
     * search icon have their own handlers.
     */
    private void setUpClickListeners() {
        binding.searchBarLayout.fabMatchesRefineWithLocation.setOnClickListener(this);
        binding.searchBarLayout.switchBackLocationImageView.setOnClickListener(this);
        binding.searchBarLayout.switchBackToMyLocationLayout.setOnClickListener(this);
        binding.searchOverlayView.setOnClickListener(view -> onSearchOverlayClicked(view));
        binding.searchBarLayout.searchIcImageView.setOnClickListener(view -> onSearchIconClicked(view));
    }

    /**
     * Reapplies the orange-to-red gradient on each show, since the text width may have changed.
     */
    private void showNearMeHeader() {
        applyGradientText(binding.nearMeHeaderLayout.headerTextView, R.color.orange_1, R.color.red_23);
        binding.nearMeHeaderLayout.getRoot().setVisibility(View.VISIBLE);
        startHeaderBounce();
    }

    /**
     * The handler reports back through the LocationCaptureCallback methods on this fragment.
     */
    private void setUpLocationCapture() {
        locationCaptureHandler = new ZalvaraLocationCaptureHandler(getActivity(), locationCaptureCallback, locationRepo, locationPermissionHelper, this);
        getLifecycle().addObserver(locationCaptureHandler);
    }

    /**
     * The field keeps the real loading flag, but the spinner is forced off while refine is not
     * applied. For example, with refineDismissed false, loading true gives refreshing true and no
     * spinner, and the empty state stays hidden. The empty-state check then runs 250 ms later.
     */
    private void setRefreshing(boolean isRefreshing) {
        refreshing = isRefreshing;
        isRefreshing = isRefineNotApplied() ? false : isRefreshing;
        binding.swipeRefreshLayout.setRefreshing(isRefreshing);
        scheduleEmptyStateUpdate();
    }

    /**
     * Predictions get their own adapter, with this fragment receiving the place clicks.
     */
    private void setUpPlacesList() {
        PreCachingLayoutManager layoutManager = new PreCachingLayoutManager(getActivity(), 600);
        binding.placesRecyclerView.setLayoutManager(layoutManager);
        placesAdapter = new PlacesAdapter(this);
        binding.placesRecyclerView.setAdapter(placesAdapter);
    }

    /**
     * Clamps the old position to the last index before searching: 10 items and position 12 start
     * at 9. An empty list gives -1, and nothing is scrolled.
     */
    private void afterComingFromDetail(String profileId, int oldPosition) {
        int maxPosition = getListItems().size() - 1;
        if (oldPosition >= maxPosition)
            oldPosition = maxPosition;

        if (oldPosition >= 0) {
            scrollToProfile(oldPosition, profileId);
        }
    }

    /**
     * Kept as a field because the scroll listener, the header logic and the action listener all
     * read the first visible position from it.
     */
    private void setUpMatchesList() {
        recyclerView = binding.matchesRecyclerView;
        layoutManager = new PreCachingLayoutManager(getActivity(), 600);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void showNoPlaceResults() {
        String userInput = binding.searchBarLayout.editTextPlacesAutoComplete.getText().toString();
        if (userInput.length() != 0) {
            String quotedText = "\"" + userInput + "\"";
            binding.noPlacesFoundLayout.searchedTextView.setText(quotedText);
            if (binding.noPlacesFoundLayout.getRoot().getVisibility() != View.VISIBLE) {
                binding.noPlacesFoundLayout.getRoot().setVisibility(View.VISIBLE);
            }
            binding.searchBarLayout.regLocationTextView.setText(preferenceHelper.getMemberInfo().getNearestCity());
            binding.searchBarLayout.switchBackToMyLocationLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter receives the fragment as several listeners, plus lambdas for refresh, stack
     * switch, my matches and scrolling to the end. The scroll-to-top observer registered here is
     * unregistered in onDestroyView.
     */
    private void setUpMatchesAdapter() {
        matchesAdapter = new MatchesListAdapter(getChildFragmentManager(), getContext(), matchesViewModel, this, this, actionStateListener,
                this, profileType, getPrinoVan(), () -> refreshList(), nudgeHelper, () -> switchToStack(), () -> goToMyMatches(), () -> scrollToEnd(), this::onProfileAction);
        recyclerView.setAdapter(matchesAdapter);
        matchesAdapter.registerAdapterDataObserver(scrollToTopObserver);
    }

    /**
     * Every entry of the effect's data becomes an extra. The profile is hidden in the list before
     * the report screen opens; its result returns under 111.
     */
    private void openReportMisuse(ShowReportMisuseScreen state) {
        Intent intent = new Intent(getContext(), ReportMisuseActivity.class);
        for (String key : state.getData().keySet()) {
            intent.putExtra(key, state.getData().get(key));
        }
        matchesViewModel.hideProfile(state.getProfileId());

        startActivityForResult(intent, 111);
    }

    /**
     * A match records the position for the shared-element transition and scrolls to it. Items that
     * are not ProfileId never match.
     */
    private boolean checkIfFound(int i, String profileId) {
        if (getListItems().get(i) instanceof ProfileId && ((ProfileId) getListItems().get(i)).getId().equals(profileId)) {
            selectedPosition[0] = i;
            binding.matchesRecyclerView.scrollToPosition(i);
            return true;
        }
        return false;
    }

    private boolean isRefineNotApplied() {
        return !refineDismissed;
    }

    /**
     * Recreates the filter adapter every time it is shown, then reveals the list.
     */
    private void showFilterList() {
        setFilterAdapter();
        binding.filterRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Null states are ignored. Loading drives the spinner, the filter list and the hint. Error,
     * success and the free offer each stop or refresh loading and hide the filter list.
     */
    private void onListStateChanged(MatchesListState state) {
        if (state != null) {
            if (state instanceof LoadingState) {
                setRefreshing(((LoadingState) state).getLoading());
                updateFilterListVisibility();
                clearSearchHint();
            } else if (state instanceof ErrorState) {
                setRefreshing(false);
                ErrorState errorState = (ErrorState) state;
                // The error popup appears only while the fragment is the visible page and the base
                // class allows a dialog.
                if (getUserVisibleHint() && canShowErrorDialog())
                    showAlertPopup(errorState.getHeader(), errorState.getMessage());
                binding.filterRecyclerView.setVisibility(View.GONE);
            } else if (state instanceof SuccessState) {
                setRefreshing(false);
                // The adapter and the fab both follow whether the successful result was refined.
                matchesAdapter.setRefreshing(((SuccessState) state).isRefined());
                updateRefineFab(((SuccessState) state).isRefined());
                binding.filterRecyclerView.setVisibility(View.GONE);
            } else if (state instanceof ShowFreeCalroNo) {
                // After the free offer is shown, matches are fetched again.
                CalroNoLauncher.INSTANCE.showFree(requireActivity(), (ShowFreeCalroNo) state);
                matchesViewModel.refreshMatches();
                binding.filterRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The tooltip is dismissed by a tap and anchored under the switch-back icon, with its arrow
     * near the left edge.
     */
    private void showSwitchBackTooltip() {
        Balloon.Builder builder = new Balloon.Builder(requireContext());
        builder.setArrowPosition(0.12F);
        builder.setLayout(R.layout.switch_back_to_your_location_near_me_tooltip);
        builder.setArrowOrientation(ArrowOrientation.TOP);
        builder.setCornerRadius(6.0F);
        builder.setElevation(7);
        builder.setArrowDrawable(ContextCompat.getDrawable(requireContext(),
                R.drawable.ic_tooltip_arrow));
        builder.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.verification_popup_background));
        builder.setDismissWhenClicked(true);
        Balloon balloon = builder.build();
        balloon.showAlignBottom(binding.searchBarLayout.switchBackLocationImageView);
    }

    /**
     * Null messages from the view model are ignored.
     */
    private void showSnackbar(String str) {
        if (str != null) {
            Snackbar.make(binding.coordinatorLayout, str, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * The payment flow gets the effect's parameters together with the referral model derived from
     * the same tracking context.
     */
    private void openPayment(Map<String, String> map) {
        paymentHandler.launchFromParams(requireContext(),
                map,
                getPrinoVan(),
                PaymentUtils.Companion.getPaymentReferralModel(getPrinoVan())
        );
    }

    /**
     * Error events reuse the no-results row, which shows only when the field holds text.
     */
    private void onPlacesSearchEvent(PlacesSearchEvent event) {
        if (event instanceof PlacesSearchResults) {
            showPlacePredictions(((PlacesSearchResults) event).getPredictions());
        } else if (event instanceof PlacesSearchEventError) {
            showNoPlaceResults();
        }
    }

    /**
     * With the loading marker at 8, a first visible item of 5 hides the header and 8 or more shows
     * it. A missing marker hides it, and NO_POSITION leaves the current state untouched.
     */
    private void updateNearMeHeader() {
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        if (loadingMarkerPosition == -1) {
            headerShown = false;
            hideNearMeHeader();
            return;
        }
        if (firstVisibleItem == RecyclerView.NO_POSITION) {
            return;
        }
        if (firstVisibleItem < loadingMarkerPosition) {
            headerShown = false;
            hideNearMeHeader();
        } else {
            headerShown = true;
            showNearMeHeader();
        }
    }

    /**
     * The header is hidden while the field has focus and restored afterwards if scrolling had
     * called for it.
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        searchFocused.set(hasFocus);
        if (hasFocus) {
            onSearchFocused();
            if (headerShown) {
                hideNearMeHeader();
            }
        } else {
            onSearchCleared();
            if (headerShown) {
                showNearMeHeader();
            }
        }
    }

    /**
     * The attributes are merged with the base tracking map; "cache" is sent as the string "true".
     */
    private void trackCardEvent(TrackableEvent eventType, String profileId, int position) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("event_type", eventType);
        attributes.put("profile_id", profileId);
        attributes.put("cache", "true");
        attributes.put("position", position);
        attributes.putAll(getPrinoVan().toTrackingMap());
        analyticsTracker.dispatch(attributes);
    }

    private void onPlaceResolved(kotlin.Pair<Place, String> pair) {
        onPlaceSelected(pair.getFirst(), pair.getSecond());
    }

    /**
     * Sent before the detail screen opens, so the view is recorded even if the launch fails.
     */
    private void trackProfileView(String profileId) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("profile_id", profileId);
        attributes.putAll(getPrinoVan().toTrackingMap());
        attributes.put("event_type", TrackableEvent.profile_view_from_list.toString());
        analyticsTracker.dispatch(attributes);
    }

    /**
     * An empty locality leaves the current hint as it is.
     */
    private void onSearchDataState(NearMeUIData searchDataState) {
        if (searchDataState.getLoadedLocality().length() != 0) {
            updateSearchHint(searchDataState.getLoadedLocality(), !searchDataState.isManual());
        }
    }

    /**
     * Cancels the timers from the previous settle, then picks a card: the snapshot position first,
     * then the first and last completely visible items, then the first partly visible one. Only
     * ProfileId items count. The card is reported at once and again after one and five seconds, so
     * settling elsewhere within five seconds cancels the pending "scroll_view".
     */
    private void trackVisibleCard(RecyclerView view) {
        if (scrollViewTimer != null) {
            scrollViewTimer.cancel();
            scrollViewTimer = null;
        }
        if (countDownTimerHolder != null) {
            countDownTimerHolder.cancel();
            countDownTimerHolder = null;
        }
        MatchesListAdapter adapter = (MatchesListAdapter) view.getAdapter();
        if (adapter == null)
            return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
        int lastVisiblePos = layoutManager.findLastCompletelyVisibleItemPosition();
        int firstVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition();
        int anyVisiblePos = layoutManager.findFirstVisibleItemPosition();
        View scrollingItem = layoutManager.findViewByPosition(firstVisiblePosition);
        if (scrollingItem == null)
            scrollingItem = layoutManager.findViewByPosition(firstVisiblePos);
        if (scrollingItem == null)
            scrollingItem = layoutManager.findViewByPosition(lastVisiblePos);
        if (scrollingItem == null)
            scrollingItem = layoutManager.findViewByPosition(anyVisiblePos);
        if (scrollingItem == null)
            return;
        int adapterPos = view.getChildAdapterPosition(scrollingItem);
        if (adapterPos < 0)
            return;
        if (!(adapter.getItems().get(adapterPos) instanceof ProfileId))
            return;
        String profileId0 = ((ProfileId) adapter.getItems().get(adapterPos)).getId();
        List<String> profileIds = new ArrayList<>();
        profileIds.add(profileId0);
        trackCardEvent(TrackableEvent.matches_card_viewed, profileId0, adapterPos);
        // CountDownTimer callbacks arrive on the main thread. The seen-set check happens there,
        // and the writes are handed to the background executor.
        countDownTimerHolder = new CountDownTimer(1000, 100) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                ImmutableList<String> loadedCardProfileIds = filterUnseenProfileIds(viewEventStore.getSet("scroll_past"), profileIds);
                trackViewEvent("scroll_past", loadedCardProfileIds);
            }
        }.start();
        scrollViewTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                ImmutableList<String> loadedCardProfileIds = filterUnseenProfileIds(viewEventStore.getSet("scroll_view"), profileIds);
                trackViewEvent("scroll_view", loadedCardProfileIds);
            }
        }.start();
    }

    /**
     * Runs on the main thread through the handler post in buildProfileList.
     */
    private void showProfiles(List<DisplayableItem> list) {
        updateItems(list);
    }

    /**
     * Recording is moved off the main thread because it writes to the event store and calls
     * tracking.
     */
    private void trackViewEvent(String eventName, List<String> profileIds) {
        backgroundExecutor.getBackgroundExecutor().execute(() -> recordViewEvents(profileIds, eventName));
    }

    /**
     * Runs on the single worker thread. A null pendingItems leaves the previous list as it is, and
     * an empty one clears it. Otherwise the profiles, completion carousel cards and banners are
     * layered in that order, and a copy is posted to the main thread.
     */
    private void buildProfileList() {
        if (pendingItems != null) {
            matchesItems.clear();
            if (!this.pendingItems.isEmpty()) {
                matchesItems.addAll(pendingItems);
                completeYourProfileHelper.reset();
                completeYourProfileHelper.insertCarouselCards(matchesItems);
                List<DisplayableItem> bannerjointedList = matchesProcessor.insertBanners(matchesItems, banners, getProfileType());
                matchesItems.clear();
                matchesItems.addAll(bannerjointedList);
            }
        }
        List<DisplayableItem> list = copyMatchesItems();
        handler.post(() -> showProfiles(list));
    }

    /**
     * "ENTRY_SOURCE" falls back to -1 when the caller did not supply it.
     */
    private void trackListingView() {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("profile_type", profileType);
        attributes.put("ENTRY_SOURCE", getArguments().getInt("ENTRY_SOURCE", -1));
        attributes.put("event_type", TrackableEvent.listing_view);

        analyticsTracker.dispatch(attributes);
    }

    /**
     * Uses a raw Set, so the membership test accepts whatever the view event store returns.
     */
    private static boolean isNotSeen(Set set, String s) {
        return !set.contains(s);
    }

    /**
     * Hands the main thread a separate list, so later rebuilds on the worker cannot change what
     * the adapter holds.
     */
    private List<DisplayableItem> copyMatchesItems() {
        List<DisplayableItem> list = new ArrayList<>();

        if (this.matchesItems != null) {
            list.addAll(this.matchesItems);
        }
        return list;
    }

    /**
     * Only an empty query clears predictions and hides the prediction, switch-back and no-results
     * rows.
     */
    private void clearPredictionsIfEmpty(String text) {
        if (text.length() == 0) {

            placesAdapter.setPredictions(new ArrayList<>());
            binding.placesRecyclerView.setVisibility(View.GONE);
            binding.searchBarLayout.switchBackToMyLocationLayout.setVisibility(View.GONE);
            binding.noPlacesFoundLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Tapping outside the search field ends the search the same way as the cross icon.
     */
    private void onSearchOverlayClicked(View view) {
        binding.searchBarLayout.editTextPlacesAutoComplete.clearFocus();
        ZalvaraUtils.hideKeyboard(binding.searchBarLayout.editTextPlacesAutoComplete);
        onSearchCleared();
    }

    /**
     * The empty state replaces the list only when there are no results and nothing is loading; the
     * similar-profiles popup is reset at the same time.
     */
    private void updateEmptyState() {
        if (noResults && !refreshing) {
            binding.emptyStateLayout.getRoot().setVisibility(View.VISIBLE);
            binding.matchesRecyclerView.setVisibility(View.GONE);
            popupHelper.resetSimilarProfiles(false);
        } else {
            binding.emptyStateLayout.getRoot().setVisibility(View.GONE);
            binding.matchesRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The icon tag set by the focus handlers decides the action: the search tag focuses the field,
     * and any other tag clears the search.
     */
    private void onSearchIconClicked(View view) {
        if (getString(R.string.search_icon_click).equals(binding.searchBarLayout.searchIcImageView.getTag())) {
            binding.searchBarLayout.editTextPlacesAutoComplete.requestFocus();
        } else {
            binding.searchBarLayout.editTextPlacesAutoComplete.clearFocus();
            ZalvaraUtils.hideKeyboard(binding.searchBarLayout.editTextPlacesAutoComplete);
            onSearchCleared();
        }
    }

    /**
     * The 250 ms delay lets refreshing and noResults both settle before visibility is decided.
     */
    private void scheduleEmptyStateUpdate() {
        handler.postDelayed(() -> updateEmptyState(), 250);
    }

    /**
     * Navigates only while the fragment is resumed and the visible page. The static
     * suppressTabLoad flag is set first.
     */
    private Unit goToMyMatches() {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && getUserVisibleHint()) {
            MatchesSwitcherFragment.suppressTabLoad = true;
            RedirectionsKt.goToMyMatches(requireContext());
        }
        return null;
    }

    private void updateRefineFab(boolean isRefined) {
        if (isRefined) {
            applyRefinedFabStyle();
        } else {
            applyDefaultRefineFabStyle();
        }
    }

    /**
     * Scrolls toward the position equal to the item count, which is the end of the list.
     */
    private Unit scrollToEnd() {
        recyclerView.smoothScrollToPosition(getListItems().size());
        return null;
    }

    /**
     * Turns banners off through the inserter's shared flag, then rebuilds from the pending
     * profiles.
     */
    private Unit refreshList() {
        MatchesBannerInserter.Companion.setBannersDisabled(true);
        rebuildList();
        return Unit.INSTANCE;
    }

    /**
     * Does nothing unless the parent fragment implements ActionCallback; the event is tracked only
     * after the parent runs.
     */
    private Unit switchToStack() {
        if (getParentFragment() instanceof ActionCallback) {
            ((ActionCallback) getParentFragment()).run();
            eventBus.track(new RequestDTO(Events.switch_to_stack, ""));
        }
        return null;
    }

    /**
     * The empty-state button leads the user into place search.
     */
    private void onEmptyStateActionClicked(View view) {
        binding.searchBarLayout.editTextPlacesAutoComplete.requestFocus();
    }

    /**
     * Plays the bounce only while it is armed, so repeated show calls during scrolling do not
     * restart it.
     */
    private void startHeaderBounce() {
        if (bounceAnimationPending) {
            bounceAnimationPending = false;
            Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.simple_bounce);
            binding.nearMeHeaderLayout.getRoot().setAnimation(animation);
        }
    }

    /**
     * Passed to the nudge as its follow-up action, to load similar profiles for the nudged
     * profile.
     */
    private Unit loadSimilarProfiles(String profileId) {
        actionViewModel.loadProfile(profileId);
        return null;
    }

    /**
     * Registers the list state, the snackbar, place search results, resolved places and the
     * locality hint. The text watcher searches on every edit and hides the no-results row until
     * new results arrive.
     */
    private void observeViewModels() {
        matchesViewModel.getState().observe(getViewLifecycleOwner(), state -> onListStateChanged(state));
        matchesViewModel.getToastMessage().observe(getViewLifecycleOwner(), s -> showSnackbar(s));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchParam = s.toString().trim();
                clearPredictionsIfEmptyDelayed(searchParam);
                searchPlaces(searchParam);
                binding.noPlacesFoundLayout.getRoot().setVisibility(View.GONE);
            }
        };
        binding.searchBarLayout.editTextPlacesAutoComplete.addTextChangedListener(watcher);
        placesViewModel.getSearchEvents().observe(getViewLifecycleOwner(), event -> onPlacesSearchEvent(event));
        binding.searchBarLayout.editTextPlacesAutoComplete.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));
        placesViewModel.getPlaceSelections().observe(getViewLifecycleOwner(), pair -> onPlaceResolved(pair));
        matchesViewModel.getUiEvent().observe(getViewLifecycleOwner(), searchDataState -> onSearchDataState(searchDataState));
    }

    /**
     * After a loaded result reaches the popup, the state is cleared so it is not handled twice.
     */
    private void onSimilarProfileState(UiState state) {
        if (state instanceof SimilarProfileLoaded) {
            popupHelper.addSimilarProfile(((SimilarProfileLoaded) state).getSimilarProfileInput());
            actionViewModel.clearState();
        }
    }

    /**
     * Returns a new empty list after onDestroyView clears the adapter; callers can still iterate
     * it.
     */
    private List<DisplayableItem> getListItems() {
        if (matchesAdapter == null) {
            return new ArrayList<>();
        }
        return matchesAdapter.getItems();
    }

    /**
     * Reacts only to a successful result with data whose action is CONNECT, and only while the
     * fragment is added, since it needs the child fragment manager.
     */
    private void onConnectResult(Resource<ActionResponse> actionResource) {
        if (actionResource.getStatus().equals(Status.SUCCESS) && actionResource.getData() != null && actionResource.getData().getActions() == ACTIONS.CONNECT) {
            if (isAdded()) {
                connectHandler.observeShowDialog(actionResource.getData().getProfileId(), getChildFragmentManager(), this, getPrinoVan().getSource());
            }
        }
    }

    /**
     * Stores the banners without rebuilding; they are merged on the next rebuild.
     */
    private void setBanners(List<DisplayableItem> list) {
        this.banners = list;
    }

    /**
     * Moving away from the snapshot position resets similar profiles. Once scrolling is idle, card
     * tracking is posted to run after layout. The near-me header follows the scroll only for
     * experiment bucket B and only while search is not focused.
     */
    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private void onScrollIdle(RecyclerView view) {
                trackVisibleCard(view);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() != firstVisiblePosition) {
                    popupHelper.resetSimilarProfiles(false);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.post(() -> onScrollIdle(recyclerView));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (experimentBucket == ExperimentBucket.B && !searchFocused.get()) {
                    updateNearMeHeader();
                }
            }
        });
    }

    /**
     * Ignored when null or when the view is not attached. A queued rebuild is dropped, the new
     * list becomes pendingItems, and the performance trace stops if the fragment is visible.
     */
    private void onProfilesLoaded(List<DisplayableItem> list) {
        if (list != null && viewAttached) {
            prepareProfileListExecutor();
            this.pendingItems = list;
            rebuildList();
            if (getUserVisibleHint()) {
                performanceTracker.addAttributeAndStop("PROFILES-" + profileType.getValue());
            }
        }
    }

    /**
     * Rebuilds the displayed list (profiles, profile completion cards and banners) off the main thread.
     */
    private void rebuildList() {
        // The task is kept so the next prepareProfileListExecutor can pull it from the queue if it
        // has not started.
        profileListTask = () -> buildProfileList();
        executeProfileListTask();
    }

    /**
     * Runs on the background executor. Each id is added to the seen set for the event name and
     * then tracked.
     */
    private void recordViewEvents(List<String> cardids, String eventName) {
        for (String profileId : cardids) {
            viewEventStore.addToSet(eventName, profileId);
            trueViewTracking.track(getPrinoVan(), eventName, profileId);
        }
    }

    /**
     * Pull to refresh retries location capture instead of reloading the list directly.
     */
    @Override
    public void onRefresh() {
        StoppageTracker.markStoppage(StoppageItem.LOCAL_STOPPAGES);
        locationCaptureHandler.retryCapture();
    }

    /**
     * Ignored once the fragment is detached. Every priming layer is removed because a location now
     * exists, and the location is forwarded like onLocationReceived.
     */
    @Override
    public void onLocationCaptured(Location location) {
        if (!isAdded()) {
            return;
        }
        lastLocation = location;

        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof NearMePrimingLayerFragment) {
                getChildFragmentManager().beginTransaction().remove(fragment).commit();
            }
        }
        placesViewModel.sendCapturedLocation(location);
        matchesViewModel.sendSearchEvent(String.valueOf(true), String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), "");
    }

    /**
     * Returns true for the four effect types handled here and false for any other, leaving it to
     * the caller.
     */
    @Override
    public boolean onActionStateReceived(UiEffect resource) {

        if (resource instanceof ShowProfileUpgradeState) {
            openPayment(((ShowProfileUpgradeState) resource).getData());
            return true;
        } else if (resource instanceof ShowReportMisuseScreen) {
            openReportMisuse((ShowReportMisuseScreen) resource);
            return true;
        } else if (resource instanceof ProfileOptionActionState) {
            matchesViewModel.onResourceUpdate(((ProfileOptionActionState) resource).getActionState());
            return true;
        } else if (resource instanceof ShowChatScreenState) {
            openChat(((ShowChatScreenState) resource).getData());
            return true;
        }
        return false;
    }

    /**
     * Denying permission hides the filter list.
     */
    @Override
    public void onPermissionDenied() {
        hideFilterList();
    }

    /**
     * The profile id list passed to the detail screen keeps only ProfileId items, in list order.
     * The clicked position is recorded for the shared-element return, and the result comes back
     * under 924.
     */
    @Override
    public void onProfileClick(View view, String profileId, int position, ProfileTypeConstants type, EventContext eventContext, boolean loadFromCache) {
        if (getContext() == null)
            return;
        trackProfileView(profileId);
        selectedPosition[0] = position;

        Intent intent = matchDetailIntentFactory.createIntent();

        Bundle bundle = new Bundle();
        bundle.putString("profile_type", type.toString());
        bundle.putString("profile_id", profileId);
        bundle.putInt("selected_position", position);
        bundle.putBoolean("scroll_to_prefs", loadFromCache);
        ArrayList<String> ids = new ArrayList<>(getListItems().size());
        for (DisplayableItem fi : getListItems()) {
            if (fi instanceof ProfileId) {
                ids.add(((ProfileId) fi).getId());
            }
        }
        bundle.putStringArrayList("profiles", ids);

        intent.putExtras(bundle);

        // This blocks onItemBound until scrollToProfile turns it back on. Resetting
        // returnedFromDetail lets onActivityReenter and result 924 each know whether the other
        // already restored the position.
        allowPositionUpdates = false;
        returnedFromDetail = false;

        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity());

        // With an event context, the context is added to the intent and the four-argument
        // BaseFragment overload is used.
        if (eventContext != null) {
            BaseFragment.addPrinoVan(intent, eventContext);
            startActivityForResult(intent, 924, options.toBundle(), false);
        } else {
            startActivityForResult(intent, 924, options.toBundle());
        }
    }

    /**
     * Employer and college cards use mode 423 and all other types 442; for example, "employers"
     * gives 423 and "education" gives 442. The card's current value is prefilled, employer cards
     * add their hint type, and the result returns under 3432.
     */
    public void openSearchDrawer(String type, int position, KeyValueStore data) {
        int mode = !type.equals("employers") && !type.equals("colleges") ? 442 : 423;
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        intent.putExtra("mode", mode);
        intent.putExtra("text", data.getData(type));
        if (data instanceof NoEmployerDetailsCardData) {
            intent.putExtra("hint", ((NoEmployerDetailsCardData) data).getHintType());
        }
        startActivityForResult(intent, 3432);
        getActivity().overridePendingTransition(android.R.anim.fade_in, 0);
    }

    /**
     * Dismissing the priming layer hides the filter list and offers the denied sheet.
     */
    @Override
    public void onDismissed() {
        hideFilterList();
        showLocationPermissionDeniedSheet();
    }

    /**
     * Asks a new BannerProfileSource for profiles with an argument of 10; result 2022 uses the
     * list to fill the similar-profiles popup.
     */
    public List<MiniProfileData> getMiniProfiles() {
        BannerProfileSource currentPositionContainer = new BannerProfileSource();
        return currentPositionContainer.getProfiles(10);
    }

    /**
     * Forwarded only while the fragment is visible and a detail return is not restoring the
     * position.
     */
    @Override
    public void onItemBound(int position) {
        if (isVisible() && allowPositionUpdates) {
            matchesViewModel.onPositionChanged(position);
        }
    }

    /**
     * Null locations are ignored. Unlike onLocationCaptured, it neither checks isAdded nor removes
     * priming layers.
     */
    @Override
    public void onLocationReceived(Location location) {
        if (location == null) {
            return;
        }
        lastLocation = location;
        placesViewModel.sendCapturedLocation(location);
        matchesViewModel.sendSearchEvent(String.valueOf(true), String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), "");
    }

    /**
     * Wires pull to refresh and creates the similar-profiles controller with no-op callbacks
     * before attaching it to the root view.
     */
    protected void initViews(View rootView) {
        ZalvaraUtils.getProfileImgHeight(getActivity());

        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color);
        popupHelper = new MatchesController(getActivity(), new ProfileEventListener() {
            @Override
            public void onSimilarProfilesShown() {

            }

            @Override
            public void onSimilarProfilesHidden() {

            }

            @Override
            public void onSimilarProfilesRefresh() {

            }
        }, false, paymentHandler);
        popupHelper.attachView(rootView);
        setUpClickListeners();
    }

    /**
     * A pending rationale hides the filter list and offers the denied sheet.
     */
    @Override
    public void onRationaleRequired() {
        hideFilterList();
        showLocationPermissionDeniedSheet();
    }

    /**
     * Formats the string resource with the parameter before showing it.
     */
    public void showMessageWithParam(int strId, String param) {
        showMessage(getString(strId, param));
    }

    /**
     * Only one card navigation can be pending at a time. The card data is stored after launch so
     * result 3432 can write into it.
     */
    @Override
    public void onCompleteProfileCardClicked(int position, KeyValueStore cardData, String eventOrigin) {
        if (cardNavigationPending)
            return;
        cardNavigationPending = true;
        openSearchDrawer(eventOrigin, position, cardData);
        lastCardData = cardData;
    }

    /**
     * A connect action starts loading similar profiles for that profile.
     */
    @Override
    public void onProfileAction(ACTIONS action, String profileId) {
        if (action == ACTIONS.CONNECT)
            actionViewModel.loadProfile(profileId);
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
     * Called from the priming layer; resets the icon and returns to the captured location.
     */
    @Override
    public void onSwitchBackClicked() {
        resetSwitchBackLocation();
        switchToCurrentLocation();
    }

    /**
     * Runs on the main thread. It records emptiness, swaps the adapter items, finds the loading
     * marker, and schedules the empty-state check.
     */
    public void updateItems(List<DisplayableItem> list) {
        noResults = list.isEmpty();

        if (matchesAdapter != null) {
            matchesAdapter.setItems(list);
        }
        loadingMarkerPosition = list.indexOf(LoadingItem.INSTANCE);
        scheduleEmptyStateUpdate();
    }

    /**
     * Acts only when a detail launch blocked position updates and the adapter still exists. The
     * position is restored and the enter transition postponed until the next pre-draw. The shared
     * element then maps to the profile image at selectedPosition, and the callback is removed when
     * the exit transition ends or is cancelled. The data intent must not be null here.
     */
    public void onActivityReenter(int resultCode, Intent data) {
        returnedFromDetail = true;
        if (!allowPositionUpdates && matchesAdapter != null) {
            MediaSharedElementCallback mCallback = new MediaSharedElementCallback();
            getActivity().setExitSharedElementCallback(mCallback);
            int i = data.getIntExtra("selected_position", 0);
            String profileId = data.getStringExtra("profile_id");
            afterComingFromDetail(profileId, i);

            getActivity().supportPostponeEnterTransition();
            getActivity().getWindow().getSharedElementExitTransition().addListener(new TransitionCallback() {
                private void removeCallback() {
                    if (getActivity() != null) {
                        getActivity().getWindow().getSharedElementExitTransition().removeListener(this);
                        getActivity().setExitSharedElementCallback((SharedElementCallback) null);
                    }
                }

                @Override
                public void onTransitionCancel(Transition transition) {
                    removeCallback();
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    removeCallback();
                }
            });

            // Removes itself on its first call, so it runs only once, then restarts the postponed
            // transition whether or not a profile card holder was found.
            recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition[0]);
                    if (viewHolder instanceof ProfileCardDelegate.ProfileCardViewHolder) {
                        ProfileCardDelegate.ProfileCardViewHolder matchesViewHolder = (ProfileCardDelegate.ProfileCardViewHolder) viewHolder;
                        mCallback.setSharedElementViews(matchesViewHolder.getBinding().profileCard.getBinding().profileImage);
                    }
                    getActivity().supportStartPostponedEnterTransition();
                    return true;
                }
            });
        }
    }

    /**
     * Each result code maps to the screen that produced it. Codes without their own case,
     * including 122 from refine, reach the default branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Report results are tracked only when they carry fields.
            case 111:
                Map<String, String> fields = StringMapExtensionsKt.toMap(data);
                if (!fields.isEmpty()) {
                    matchesViewModel.trackEvent("report", fields, false, "");
                }
                break;
            // Unlocks card navigation whatever the result, and applies the drawer data to the
            // stored card only on RESULT_OK with data.
            case 3432:
                cardNavigationPending = false;
                if (resultCode == Activity.RESULT_OK && data != null) {
                    CompleteYourProfileHelper.applySearchDrawerData(data.getExtras(), lastCardData);
                }
                break;
            // Shows the returned name cut by ellipsizeTextEnd with a limit of 8.
            case 12132:
                if (data != null) {
                    String profileName = StringUtils.ellipsizeTextEnd(data.getStringExtra("profileName"), 8);
                    showMessageWithParam(R.string.snackbar_profile_moved_to_accepted_members, profileName);
                }
                break;
            // On RESULT_OK, only the "accept" action type shows a message. A cancelled result
            // redraws the whole list.
            case 12133:
                if (resultCode == Activity.RESULT_OK) {
                    String type = CalroNoDataPremium.parse(data.getStringExtra("data")).getActionType();
                    switch (type) {
                        case "accept":
                            showMessageWithParam(R.string.snackbar_profile_moved_to_accepted_members, StringUtils.ellipsizeTextEnd(data.getStringExtra("profileName"), 8));
                            break;
                        default:
                            break;
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    matchesAdapter.notifyDataSetChanged();
                }
                break;
            // Only for the visible page. A missing intent uses position 0, and an empty list
            // resets the popup.
            case 2022:
                if (getUserVisibleHint()) {
                    List<MiniProfileData> results = getMiniProfiles();
                    if (results.size() > 0) {
                        int position = data != null ? data.getIntExtra("CURRENT_POSITION", 0) : 0;
                        popupHelper.showSimilarProfiles(results, position);
                    } else {
                        popupHelper.resetSimilarProfiles(true);
                    }
                }
                break;
            // Restores the position only when onActivityReenter has not already done it; updates
            // are blocked first so scrollToProfile re-enables them.
            case 924: {
                if (data != null && !returnedFromDetail) {
                    allowPositionUpdates = false;
                    int i = data.getIntExtra("selected_position", 0);
                    String profileId = data.getStringExtra("profile_id");
                    afterComingFromDetail(profileId, i);
                }
                break;
            }
            // The nudge shows for a returned profile id when the result is anything other than
            // RESULT_OK; its follow-up loads similar profiles.
            case 2026: {
                if (getUserVisibleHint() && data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String profileId = bundle.getString("profile_id", null);

                        if (profileId != null && resultCode != Activity.RESULT_OK) {
                            nudgeOnBoardingLauncher.show(getChildFragmentManager(),
                                    new NudgeParams(profileId, "album_view",
                                            profileType, ScreenType.Listing, getPrinoVan()
                                    ),
                                    this,
                                    () -> loadSimilarProfiles(profileId),
                                    null
                            );
                        }
                    }
                }
                break;
            }
            // Result code 123 marks refine as dismissed and applies it; 253 opens the phone call
            // dialog. The similar-profiles popup is reset for every code that reaches this branch.
            default:
                popupHelper.resetSimilarProfiles(false);
                if (resultCode == 123) {
                    refineDismissed = true;
                    applyRefine();
                } else if (resultCode == 253) {
                    new CallSMSDialog(getActivity(), ActivityResponseConstants.SUBMIT_TYPE.PHONE_NO, viewedUnviewedBatchTracking).showCallDialog();
                }
                break;
        }
    }

    /**
     * The fab opens refine. The switch-back row returns to the current location at once, while the
     * switch-back icon does so only when its tag says it is enabled.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.fab_matches_refine_with_location) {
            if (id != R.id.switch_back_location_image_view) {
                if (id == R.id.switch_back_to_my_location_layout) {
                    switchToCurrentLocation();
                    resetSwitchBackLocation();
                }
            } else if (binding.searchBarLayout.switchBackLocationImageView.getTag().equals(getString(R.string.back_to_reg_location_enabled))) {
                binding.searchBarLayout.editTextPlacesAutoComplete.clearFocus();
                switchToCurrentLocation();
                resetSwitchBackLocation();
            }
        } else {
            openRefine();
        }
    }

    /**
     * Injection must come before readArguments, because trackListingView uses the injected
     * tracker.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorHolder.getInjector().inject(this);
        viewEventStore = ViewEventStore.getInstance(getActivity());
        readArguments();
    }

    /**
     * The binding is kept in a field because nearly every helper reads views through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MatchesNearMeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Detaching the adapter and removing handler callbacks stops delayed list and empty-state
     * posts from touching views that no longer exist. Refine data is cleared here too.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewAttached = false;
        recyclerView.setAdapter(null);
        matchesAdapter.unregisterAdapterDataObserver(scrollToTopObserver);
        matchesAdapter = null;
        clearRefineData();
        handler.removeCallbacksAndMessages(null);

    }

    /**
     * shutdown stops new rebuilds but lets tasks already in the queue finish.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (profileListExecutor != null) {
            profileListExecutor.shutdown();
            profileListExecutor = null;
        }
    }

    /**
     * If the child manager holds any fragment, the result goes only to priming-layer children. The
     * capture handler receives it only when there are no child fragments and the profile type is
     * known.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        if (childFragments.size() > 0) {
            for (Fragment fragment : childFragments) {
                if (fragment instanceof NearMePrimingLayerFragment)
                    ((NearMePrimingLayerFragment) fragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } else if (getProfileType() != null) {
            locationCaptureHandler.handlePermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Logs the screen name chosen in setUpViews each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ZalvaraUtils.gaTracker(getActivity(), screenName);
    }

    /**
     * setRefreshing(true) comes after the views exist, so the spinner and empty state start in the
     * loading state. Calling setUserVisibleHint again with the current value reruns the visibility
     * logic now that views and the capture handler exist.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewAttached = true;
        setUpViewModels();
        setUpViews(view);
        setRefreshing(true);
        observeViewModels();
        setUpSimilarProfiles();

        this.setUserVisibleHint(this.getUserVisibleHint());

        setUpSearchBar();

        registerPermissionCallback();
    }

    /**
     * Photo cards open the image picker, and choosing an option removes the completion cards.
     * Refine cards open refine, and redirect cards track the event and switch to the my-matches
     * panel.
     */
    @Override
    public void onActionClick(int position, DisplayableItem card, String eventReferrer, String eventLoc) {

        if (card instanceof ProfileWithoutPhotoCardData || card instanceof ProfileWithoutPhotoCardDataAlternate) {

            showImagePicker(eventReferrer, eventLoc, new ImagePickerBottomSheetFragment.OptionPickerListener() {
                @Override
                public void onOptionChosen(int index) {
                    // Scrolls to the item above the card before the cards are removed, but only
                    // for positions above 1.
                    if (position > 1) {
                        recyclerView.smoothScrollToPosition(position - 1);
                    }
                    matchesAdapter.removeProfileCards();
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (card instanceof MatchesRefineData) {
            openRefine();
        } else if (card instanceof MatchesRedirectMatchesData) {
            locationBasedNearMeTracking.track(preferenceHelper.getMemberId(), LocationBasedNearMeTracking.State.GO_TO_MY_MATCHES_FROM_NEAR_ME);
            sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.MY_MATCHES);
        }
    }

    /**
     * The retry button starts location capture again.
     */
    @Override
    public void onRetry() {
        locationCaptureHandler.retryCapture();
    }

    @Override
    public void setUp(View view) {
    }

    /**
     * Visible: starts the trace, checks permission, captures location if needed, scrolls to the
     * top, resets similar profiles and logs the screen. It shows the refine coach mark when both
     * preference keys exist. Hidden: clears refine data and search focus. A null profile type
     * skips both.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (profileType == null) {
            return;
        }
        if (isVisibleToUser) {
            performanceTracker.startTracking();
            checkLocationPermission();
            captureLocationIfNeeded();
            try {
                recyclerView.scrollToPosition(0);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            popupHelper.resetSimilarProfiles(true);
            if (screenLogger != null) {
                TrackingHelper.setCustomScreenLogName(screenLogger);
            }
            if (PreferenceUtil.getInstance(getActivity()).hasContainedPreferenceKey("isNewUser")
                    && PreferenceUtil.getInstance(getActivity()).hasContainedPreferenceKey("isFirstSearchVisit")) {
                ZalvaraUtils.showCoachMark(getActivity(), AppConstants.COACH_MARK.REFINE);
            }

        } else {
            //clear refine data as soon as it changes.
            clearRefineData();
            binding.searchBarLayout.editTextPlacesAutoComplete.clearFocus();
        }
    }

    /**
     * Resolving coordinates continues through the place selections observer and onPlaceSelected.
     */
    @Override
    public void onPlaceAutocompleted(AutocompletePrediction autoCompletePlace) {
        placesViewModel.fetchPlaceCoordinates(autoCompletePlace);
        ZalvaraUtils.hideKeyboard(this.binding.searchBarLayout.editTextPlacesAutoComplete);
    }

    /**
     * Adds the picker to the activity's fragment manager and commits with commitAllowingStateLoss,
     * so it can be committed even after state has been saved.
     */
    public void showImagePicker(String eventReferrer, String eventLoc, ImagePickerBottomSheetFragment.OptionPickerListener onCancelListener) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("FirstTimeUser", true);
        bundle.putBoolean("IS_IMPORT_SELECTED_FROM_PREVIOUS_SCREEN", true);
        bundle.putString("eventReferrer", eventReferrer);
        bundle.putString("eventLoc", eventLoc);
        ImagePickerBottomSheetFragment uploadBottomSheetFragment = new ImagePickerBottomSheetFragment();
        if (onCancelListener != null)
            uploadBottomSheetFragment.setCancelListener(onCancelListener);
        uploadBottomSheetFragment.setArguments(bundle);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(uploadBottomSheetFragment, "BottomSheet Fragment");
        transaction.commitAllowingStateLoss();
    }
}
