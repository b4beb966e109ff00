/*
 * Fills nine fields of a DRRedesignFragment through static setters, each a single assignment with
 * no null check and no required order. Method names do not follow the injected types, so pick a
 * setter by its parameter type and target field: the ViewModelProvider.Factory goes through
 * injectStateFactory, while injectViewModelFactory takes a ProfileCountViewModel.
 */
package app.inject.dailyrec;

import androidx.lifecycle.ViewModelProvider;

import app.count.CountRepository;
import app.count.ProfileCountViewModel;
import app.di6.AppExecutors;
import app.home.main.PanelItemsMapper;
import app.preference.NudgeOnBoardingLauncher;
import app.tracking2.TrackerManager;

import com.zalvara.android.data.models.daily_recommendation.DRRepo;
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment;

import injection.FieldInjector;

import notificationpermission.PermissionLayerDisplay;

import onboardingtracking.MatchesOnBoardingTracking;

public final class DRRedesignFragmentMembersInjector implements FieldInjector<DRRedesignFragment> {
    /**
     * The AppExecutors argument is stored in analyticsHelper, so that field's declared type must
     * accept an AppExecutors.
     */
    public static void injectTracker(DRRedesignFragment dRRedesignFragment, AppExecutors appExecutors) {
        dRRedesignFragment.analyticsHelper = appExecutors;
    }

    /**
     * The fragment is in another package, so every target field written in this class must stay
     * public for the writes to compile.
     */
    public static void injectFeatureFlags(DRRedesignFragment dRRedesignFragment, CountRepository countRepository) {
        dRRedesignFragment.countRepository = countRepository;
    }

    public static void injectRepository(DRRedesignFragment dRRedesignFragment, DRRepo dRRepo) {
        dRRedesignFragment.drRepo = dRRepo;
    }

    public static void injectAdapterFactory(DRRedesignFragment dRRedesignFragment,
                                              PermissionLayerDisplay permissionLayerDisplay) {
        dRRedesignFragment.contextualLayerLauncher = permissionLayerDisplay;
    }

    public static void injectPresenter(DRRedesignFragment dRRedesignFragment,
                                        MatchesOnBoardingTracking matchesOnBoardingTracking) {
        dRRedesignFragment.matchesOnBoardingTracking = matchesOnBoardingTracking;
    }

    /**
     * The PanelItemsMapper is stored in matchesTabPositionUseCase, so that field's declared type
     * must accept a PanelItemsMapper.
     */
    public static void injectDataManager(DRRedesignFragment dRRedesignFragment,
                                          PanelItemsMapper panelItemsMapper) {
        dRRedesignFragment.matchesTabPositionUseCase = panelItemsMapper;
    }

    public static void injectNavigator(DRRedesignFragment dRRedesignFragment,
                                        NudgeOnBoardingLauncher nudgeOnBoardingLauncher) {
        dRRedesignFragment.nudgeOnBoardingLauncher = nudgeOnBoardingLauncher;
    }

    /**
     * Stores a ProfileCountViewModel in profileListCountRepo; the fragment's view model factory is
     * set separately by injectStateFactory.
     */
    public static void injectViewModelFactory(DRRedesignFragment dRRedesignFragment,
                                               ProfileCountViewModel profileCountViewModel) {
        dRRedesignFragment.profileListCountRepo = profileCountViewModel;
    }

    public static void injectEventBus(DRRedesignFragment dRRedesignFragment,
                                       TrackerManager trackerManager) {
        dRRedesignFragment.trackerManager = trackerManager;
    }

    /**
     * Sets viewModelFactory; calling it again replaces the earlier factory, since nothing here
     * guards against reassignment.
     */
    public static void injectStateFactory(DRRedesignFragment dRRedesignFragment,
                                           ViewModelProvider.Factory factory) {
        dRRedesignFragment.viewModelFactory = factory;
    }
}
