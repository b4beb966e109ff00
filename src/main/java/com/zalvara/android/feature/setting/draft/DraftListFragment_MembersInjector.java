/*
 * Fills the dependency fields of a DraftListFragment from six Providers held since construction.
 * injectMembers resolves each Provider once per call and hands the values on in a fixed order. The
 * first four go through static helpers of PerformanceTrackingInjector and MatchesFragmentInjector.
 * The last two are written straight into the fragment by this class's own static inject methods.
 * The Providers are the only state and are never replaced after the constructor.
 */
package com.zalvara.android.feature.setting.draft;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.matches.MatchesFragmentInjector;
import com.evvitix.helpers.performance_tracking.PerformanceTrackingInjector;

import members.injection.MembersInjector;

import javax.inject.Provider;

import app.tracking.journey.PrinoVanDispatcher;
import app.inject.chat.ZalvaraMeetTracker;
import app.payment.launch.PaymentFlowLauncher;
import app.activity.ActivityCallback;
import app.voip.tracking.VoipCallTracker;

public final class DraftListFragment_MembersInjector implements MembersInjector<DraftListFragment> {
    /**
     * Each field holds a Provider rather than a value, so nothing is resolved until injectMembers
     * runs, and every call to injectMembers asks each Provider again.
     */
    private final Provider<ActivityCallback> iScreenshotBackportProvider;
    private final Provider<PrinoVanDispatcher> prinoVanFactoryProvider;
    private final Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider;
    private final Provider<VoipCallTracker> meetTrackerVOIPProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<PaymentFlowLauncher> paymentsFlowLauncherProvider;

    public DraftListFragment_MembersInjector(Provider<ActivityCallback> iScreenshotBackportProvider, Provider<PrinoVanDispatcher> prinoVanFactoryProvider, Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider, Provider<VoipCallTracker> meetTrackerVOIPProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PaymentFlowLauncher> paymentsFlowLauncherProvider) {
        this.iScreenshotBackportProvider = iScreenshotBackportProvider;
        this.prinoVanFactoryProvider = prinoVanFactoryProvider;
        this.zalvaraMeetTrackerProvider = zalvaraMeetTrackerProvider;
        this.meetTrackerVOIPProvider = meetTrackerVOIPProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.paymentsFlowLauncherProvider = paymentsFlowLauncherProvider;
    }

    /**
     * Static entry point with the same parameter order as the constructor; it adds no checks and
     * returns a new injector on each call.
     */
    public static MembersInjector<DraftListFragment> create(Provider<ActivityCallback> iScreenshotBackportProvider, Provider<PrinoVanDispatcher> prinoVanFactoryProvider, Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider, Provider<VoipCallTracker> meetTrackerVOIPProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PaymentFlowLauncher> paymentsFlowLauncherProvider) {
        return new DraftListFragment_MembersInjector(iScreenshotBackportProvider, prinoVanFactoryProvider, zalvaraMeetTrackerProvider, meetTrackerVOIPProvider, viewModelFactoryProvider, paymentsFlowLauncherProvider);
    }

    public void injectMembers(DraftListFragment instance) {
        // No null checks are made: whatever a Provider returns is passed on as is. If a get()
        // throws, the earlier steps have already run and the later fields stay unset.
        PerformanceTrackingInjector.injectIScreenshotBackport(instance, this.iScreenshotBackportProvider.get());
        MatchesFragmentInjector.injectPrinoVanDispatcher(instance, this.prinoVanFactoryProvider.get());
        MatchesFragmentInjector.injectZalvaraMeetTracker(instance, this.zalvaraMeetTrackerProvider.get());
        MatchesFragmentInjector.injectMeetTrackerVoip(instance, this.meetTrackerVOIPProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectPaymentsFlowLauncher(instance, this.paymentsFlowLauncherProvider.get());
    }

    /**
     * Public and static so the field can be set without an injector instance; the direct write
     * means viewModelFactory must not be private in DraftListFragment.
     */
    public static void injectViewModelFactory(DraftListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPaymentsFlowLauncher(DraftListFragment instance, PaymentFlowLauncher paymentsFlowLauncher) {
        instance.paymentsFlowLauncher = paymentsFlowLauncher;
    }
}
