/*
 * Fills two fields of RegistrationBlueTickOrderSummaryFragment by direct assignment, in the same
 * way as the registration fragment's injector. Neither setter checks its argument, and calling one
 * again replaces the value.
 */
package app.melnenex.inject;

import com.zalvara.android.feature.reg_blue_tick.presentation.fragment.RegistrationBlueTickOrderSummaryFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import bluetick.BlueTickTracker;

import javax.inject.Provider;

import members.injection.a_2;

public final class RegistrationBlueTickOrderSummaryFragmentInjector implements
        a_2<RegistrationBlueTickOrderSummaryFragment> {
    public static void injectExperimentBucket(RegistrationBlueTickOrderSummaryFragment instance, Provider<ExperimentBucket> t) {

        instance.ratExperiment = t;
    }

    public static void injectTracker(RegistrationBlueTickOrderSummaryFragment instance, BlueTickTracker t) {

        // Writes blueTickTracking, the same-named field that the other injector's injectTracker
        // sets.
        instance.blueTickTracking = t;
    }
}
