/*
 * Fills the dependency fields of an EditDraftFragment from five Providers stored by the
 * constructor. injectMembers resolves each Provider once per call. Four values go to the fragment
 * through static helpers of PerformanceTrackingInjector and MatchesFragmentInjector, and
 * injectViewModelFactory writes the view model factory directly. It has the same shape as the
 * DraftListFragment injector, without the payment launcher.
 */
package com.zalvara.android.feature.setting.draft;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.matches.MatchesFragmentInjector;
import com.evvitix.helpers.performance_tracking.PerformanceTrackingInjector;

import members.injection.MembersInjector;

import javax.inject.Provider;

import app.tracking.journey.PrinoVanDispatcher;
import app.inject.chat.ZalvaraMeetTracker;
import app.activity.ActivityCallback;
import app.voip.tracking.VoipCallTracker;

public final class EditDraftFragment_MembersInjector implements MembersInjector<EditDraftFragment> {
    /**
     * Providers are kept, not values, so each injectMembers call resolves them anew.
     */
    private final Provider<ActivityCallback> iScreenshotBackportProvider;
    private final Provider<PrinoVanDispatcher> prinoVanFactoryProvider;
    private final Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider;
    private final Provider<VoipCallTracker> meetTrackerVOIPProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public EditDraftFragment_MembersInjector(Provider<ActivityCallback> iScreenshotBackportProvider, Provider<PrinoVanDispatcher> prinoVanFactoryProvider, Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider, Provider<VoipCallTracker> meetTrackerVOIPProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.iScreenshotBackportProvider = iScreenshotBackportProvider;
        this.prinoVanFactoryProvider = prinoVanFactoryProvider;
        this.zalvaraMeetTrackerProvider = zalvaraMeetTrackerProvider;
        this.meetTrackerVOIPProvider = meetTrackerVOIPProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Returns a new injector on each call, with the constructor's parameter order.
     */
    public static MembersInjector<EditDraftFragment> create(Provider<ActivityCallback> iScreenshotBackportProvider, Provider<PrinoVanDispatcher> prinoVanFactoryProvider, Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider, Provider<VoipCallTracker> meetTrackerVOIPProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new EditDraftFragment_MembersInjector(iScreenshotBackportProvider, prinoVanFactoryProvider, zalvaraMeetTrackerProvider, meetTrackerVOIPProvider, viewModelFactoryProvider);
    }

    public void injectMembers(EditDraftFragment instance) {
        // The steps run in this order with no null checks; if one get() throws, the earlier ones
        // have already been applied and the rest are skipped.
        PerformanceTrackingInjector.injectIScreenshotBackport(instance, this.iScreenshotBackportProvider.get());
        MatchesFragmentInjector.injectPrinoVanDispatcher(instance, this.prinoVanFactoryProvider.get());
        MatchesFragmentInjector.injectZalvaraMeetTracker(instance, this.zalvaraMeetTrackerProvider.get());
        MatchesFragmentInjector.injectMeetTrackerVoip(instance, this.meetTrackerVOIPProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * Public static so the field can be set without an injector; the direct assignment needs
     * viewModelFactory to be non-private, and any value, including null, is stored as given.
     */
    public static void injectViewModelFactory(EditDraftFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
