/*
 * Shows the dashboard list through a DorvaNiaController in a RecyclerView and reloads it on swipe,
 * after two activity results, or in onResume when a flag is set. A reload observes
 * AuthRepository's logout state, and a SUCCESS status sends a batch request through
 * BatchUpdatePresenter, which calls back onDataLoaded or onDataFailed. onDataLoaded caches the
 * response into preferences with DorvaNiaPreferenceExtractor and refreshes the list header once
 * saving finishes. Injection runs in onCreate, before onCreateView, because the view setup reads
 * the injected status manager, buckets and preference helper. A scroll listener raises the app
 * bar's elevation once the list has scrolled past a set fraction.
 */
package com.zalvara.android.feature.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvara.android.data.network.models.dashboard.model.RequestGenerator;
import com.zalvara.android.data.network.models.dashboard.response.DorvaNiaResponse;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.preference.cache_user_data.PreferenceCachingHelper;
import com.zalvara.android.data.retrofitwrapper.Resource;
import com.zalvara.android.feature.base.BaseFragment;
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents;
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.yadavshaadi.android.R;

import app.dorvania.BatchUpdatePresenter;
import app.dorvania.DorvaNiaController;
import app.dorvania.DorvaNiaView;

import panel.PanelController;

import app.viewmodel2.IdleState;
import app.viewmodel2.DorvaNiaViewModel;
import app.viewmodel2.UIState;
import app.viewmodel2.ViewState2;

import app.di4.InjectorHolder;

import app.profile.actions.ProfileDetailIntentFactory;

import app.bottombar.BottomCtaController;

import app.payment.launch.PaymentFlowLauncher;

import app.state2.StateListener;

import app.tracking.cta.AdBannerCtaTracker;

import app.advertisement.AdBannerController;

import app.auth.AuthRepository;

import app.di.provider.DorvaNiaPromoBannerStorage;

import app.tracking.events.MenuScreenTracker;

import gamification.malepa.GetCurrentStatus;
import gamification.malepa.MalePaStatusManagerImpl;

import fenterio.eventcard.viewmodel.ScreenTrigger;
import fenterio.eventcard.viewmodel.FenteRioEventCardViewModel;

import digitalid.navigation.DigitalIdVerificationNavigator;

import ui.binding.ViewBinder;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * My Zalvara dashboard screen. It shows the list, refreshes it on swipe and on return from some
 * flows, and receives load results through DorvaNiaView.
 */
public class EpoxyMenuFragment extends BaseFragment implements DorvaNiaView,
        SwipeRefreshLayout.OnRefreshListener,
        StateListener<UIState, ViewState2> {

    /**
     * Static, so it is shared by every instance. Any code can set it to true, and the next
     * onResume reloads once and then resets it to false.
     */
    public static Boolean shouldReloadDorvaNia = false;
    DorvaNiaViewModel viewModel;
    /**
     * Scoped to the host activity rather than this fragment, so other fragments of the same
     * activity get the same instance.
     */
    FenteRioEventCardViewModel memberViewModel;
    @Inject
    MalePaStatusManagerImpl malePaStatusRepository;
    @Inject
    IPreferenceHelper preferenceHelper;
    @Inject
    PaymentFlowLauncher adapterDependency;
    @Inject
    AdBannerCtaTracker analyticsHelper;
    @Inject
    DorvaNiaPromoBannerStorage adapterInteractor;
    @Inject
    AdBannerController bannerHelper;
    @Inject
    ProfileDetailIntentFactory dataProvider;
    @Inject
    AuthRepository resourceProvider;
    @Inject
    MenuScreenTracker eventTracker;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    Provider<ExperimentBucket> experimentBucket;
    @Inject
    Provider<ExperimentBucket> adapterBucket;
    /**
     * The only bucket provider with a name qualifier. experimentBucket, adapterBucket and
     * homeBucket share a type and carry no qualifier, so they resolve from the same binding.
     */
    @Inject
    @Named("CA001024")
    Provider<ExperimentBucket> dorvaNiaBucket;
    @Inject
    Provider<ExperimentBucket> homeBucket;
    private AppCompatActivity activity;
    private SwipeRefreshLayout swipeRefresh;
    private TextView titleText;
    private RecyclerView recyclerView;
    private RelativeLayout notificationCenterLayout;
    private AppBarLayout appBar;
    private ImageView notificationMark;
    private PanelController notificationHelper;
    private DorvaNiaController adapter;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * setupRecyclerView registers this listener. On the first layout pass it scrolls to the top
     * and removes itself, so later layouts do not jump back.
     */
    ViewTreeObserver.OnGlobalLayoutListener scrollToTopListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            recyclerView.smoothScrollToPosition(0);
            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(scrollToTopListener);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, or this cast throws.
        this.activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the ViewModelProvider calls, because viewModelFactory is an injected
        // field.
        InjectorHolder.getInjector().inject(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DorvaNiaViewModel.class);
        memberViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(FenteRioEventCardViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_epoxy_menu, container, false);
        // Reads the injected malePaStatusRepository, so it depends on injection having run in
        // onCreate.
        showPaCounterOrBottomBar();
        bindViews(view);
        swipeRefresh.setColorSchemeResources(R.color.app_theme_color);
        swipeRefresh.setOnRefreshListener(this);
        TabsAndBottomHelperSingleton.getInstance().showTopTabs();
        setupRecyclerView();
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The two reload conditions are checked independently, so both can be true and onRefresh
        // can then run twice in one resume.
        if (shouldReloadDorvaNia) {
            onRefresh();
            shouldReloadDorvaNia = false;
        }
        // Applies only in bucket B. The preference flag is cleared after the reload, so each time
        // it is set it causes a single refresh.
        if (experimentBucket.get() == ExperimentBucket.B &&
                preferenceHelper.shouldReloadDorvaNiaAfterIdVerificationDuringReg()) {
            onRefresh();
            preferenceHelper.setShouldReloadDorvaNiaAfterIdVerificationDuringReg(false);
        }
    }

    @Override
    public void onDestroyView() {
        // The next onCreateView builds a new controller, which registers again.
        adapter.unregisterReceiver();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Connects viewModel to this fragment as its StateListener; states arrive at onState and
        // events at onEvent.
        new ViewBinder<>(this, viewModel).bind(this);
    }

    private void initViews() {
        titleText.setVisibility(View.GONE);
        appBar.setVisibility(View.VISIBLE);
        ZalvaraUtils.setLightStatusBarStyle(getActivity());
        setupNotificationCenter();
        createScrollListener();
        recyclerView.addOnScrollListener(scrollListener);
    }

    private void setupNotificationCenter() {
        // The badge shows only for a positive unread count; zero or below hides it.
        if (preferenceHelper.getNotificationCenterUnreadCount() > 0) {
            notificationMark.setVisibility(View.VISIBLE);
        } else {
            notificationMark.setVisibility(View.GONE);
        }
        notificationCenterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZalvaraUtils.showLog("NotificationCenter", "Epoxy");
                // The badge is hidden on tap, before the notifications panel opens and the click
                // is tracked.
                notificationMark.setVisibility(View.GONE);
                notificationHelper.openNotifications();
                eventTracker.trackMenuEvent(MenuScreenTrackingEvents.notification_bell);
            }
        });
    }

    private void bindViews(View view) {
        this.swipeRefresh = view.findViewById(R.id.swipe_container);
        this.recyclerView = view.findViewById(R.id.rv_dashboard);
        this.titleText = view.findViewById(R.id.tvDashboard);
        this.appBar = view.findViewById(R.id.appbar_dashboard);
        this.notificationMark = view.findViewById(R.id.imageView_notification_mark);
        this.notificationCenterLayout = view.findViewById(R.id.relativeLayout_notification_center);
        this.notificationHelper = new PanelController(requireActivity());
    }

    /**
     * A null resource is ignored. Any status not listed here leaves the refresh indicator as it is
     * until a later emission.
     */
    private void handleResource(Resource resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case SUCCESS:
                    fetchDorvaNiaData();
                    break;
                case UNSUCCESSFUL:
                case ERROR:
                    onDataFailed();
                    break;
            }
        }

    }

    /**
     * Reads two stored strings and hands them, with a request built from the member value, to a
     * new BatchUpdatePresenter that reports back to this fragment.
     */
    private void fetchDorvaNiaData() {
        String member = PreferenceUtil.getInstance(getContext())
                .getPreference("logger_memberlogin");
        String abc = PreferenceUtil.getInstance(getContext())
                .getPreference("abc");
        new BatchUpdatePresenter(this)
                .handleBatchUpdate(abc, member, RequestGenerator
                        .generateDorvaNiaRequest(member));
    }

    private void setupRecyclerView() {

        // Bucket values are read from their providers at this moment. A new controller is built on
        // each onCreateView, which is why onDestroyView unregisters the old one.
        this.adapter = new DorvaNiaController(activity, dorvaNiaBucket.get(),
                homeBucket.get(),
                adapterDependency, getChildFragmentManager(),
                adapterBucket.get(),
                dataProvider,
                preferenceHelper.getMemberId(), analyticsHelper, bannerHelper, eventTracker,
                adapterInteractor);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Registered after the adapter is set, so the first layout with content scrolls to the
        // top.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(scrollToTopListener);
    }

    /**
     * Returns the fraction of the scrollable distance already covered. For example, an offset of
     * 300 with a range of 2000 and an extent of 1000 gives 300 * 100 / 1000 = 30, and then 0.3.
     */
    private Double calculateScrollRatio(int verticalOffset, int scrollRange, int extentRange) {
        try {
            Double progress = (double) verticalOffset * 100 / (scrollRange - (extentRange));
            return progress / 100;
        } catch (Exception e) {
            return 1.0;
        }
    }

    private void createScrollListener() {
        scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                try {
                    int currentOffset = recyclerView.computeVerticalScrollOffset();
                    int extendRange = recyclerView.computeVerticalScrollExtent();
                    int finalSize = recyclerView.computeVerticalScrollRange();
                    double scrollRatio = calculateScrollRatio(currentOffset, finalSize, extendRange);

                    // A ratio of 0.2 or less keeps the app bar flat, and anything above gives it
                    // elevation 4; the 0.3 example above gets elevation 4.
                    if (scrollRatio <= 0.2) {
                        ViewCompat.setElevation(appBar, 0);
                    } else {
                        ViewCompat.setElevation(appBar, 4);
                    }
                } catch (Exception ignored) {

                }
            }
        };
    }

    private void showPaCounterOrBottomBar() {
        // CAN_SHOW_COUNTER shows the bottom menu through BottomCtaController; every other status
        // animates in the regular bottom bar instead.
        MalePaStatus malePaStatus = malePaStatusRepository.handleRequest(GetCurrentStatus.INSTANCE);
        if (malePaStatus == MalePaStatus.CAN_SHOW_COUNTER)
            BottomCtaController.INSTANCE.showBottomMenuAsync();
        else
            TabsAndBottomHelperSingleton.getInstance().showBottomBarWithAnimation();

    }

    @Override
    public void onDataLoaded(DorvaNiaResponse response) {
        this.swipeRefresh.setRefreshing(false);
        // The event card view model is triggered only when the named dorvaNia bucket is B.
        if (dorvaNiaBucket.get() == ExperimentBucket.B) {
            memberViewModel.onScreenTrigger(ScreenTrigger.Refresh.INSTANCE);
        }
        DorvaNiaPreferenceExtractor extractor = new DorvaNiaPreferenceExtractor();
        // Passes null as the second constructor argument and calls save(). The landingPage
        // callback does nothing.
        new PreferenceCachingHelper(AppPreferenceHelper.getInstance(getActivity()),
                null, extractor) {
            @Override
            public void onSaved() {
                // The header is refreshed only after the preferences are saved, so it shows the
                // newly cached values.
                adapter.refreshHeader();
            }

            @Override
            public void landingPage(String landingPage) {

            }
        }.save();
    }

    @Override
    public void onDataFailed() {
        this.swipeRefresh.setRefreshing(false);
    }


    @Override
    public void onRefresh() {
        // Shows the spinner first. handleResource ends it on success (through onDataLoaded) or on
        // failure, and the fragment is used as the observation owner.
        this.swipeRefresh.setRefreshing(true);
        resourceProvider.getLogoutState().observe(this, resource -> {
            handleResource(resource);
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        // Request code 216 reloads only on RESULT_OK; any other result is ignored.
        switch (requestCode) {
            case 216:
                if (resultCode == Activity.RESULT_OK) {
                    onRefresh();
                }
                break;
            // Request code 258 reloads on RESULT_OK, and on RESULT_CANCELED it may show the
            // verification layer again.
            case 258: {
                if (resultCode == Activity.RESULT_OK) {
                    onRefresh();

                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // Only a cancel that carries source_extra equal to "my_zalvara" shows the
                    // default verification layer again.
                    if (data != null && data.hasExtra("source_extra") && data.getStringExtra("source_extra").equals("my_zalvara")) {
                        DigitalIdVerificationNavigator.INSTANCE.showDefaultLayer(getChildFragmentManager(), "my_zalvara", null);
                    }
                }
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * UI states are ignored; only events in onEvent change the screen.
     */
    @Override
    public void onState(UIState state) {
    }

    @Override
    public void onEvent(ViewState2 event) {
        // Only an IdleState event refreshes the header; all other events are ignored.
        if (event instanceof IdleState) {
            adapter.refreshHeader();
        }
    }
}
