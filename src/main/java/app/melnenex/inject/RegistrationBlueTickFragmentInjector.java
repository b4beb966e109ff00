/*
 * Fills two fields of RegistrationBlueTickFragment by direct assignment. The two setters write
 * separate fields, so their order does not matter, and null is stored without a check.
 */
package app.melnenex.inject;

import com.zalvara.android.feature.reg_blue_tick.presentation.fragment.RegistrationBlueTickFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import bluetick.BlueTickTracker;

import javax.inject.Provider;

import members.injection.a_2;

public final class RegistrationBlueTickFragmentInjector implements a_2<RegistrationBlueTickFragment> {
    public static void injectExperimentBucket(RegistrationBlueTickFragment instance, Provider<ExperimentBucket> t) {

        // The Provider itself is kept, so no ExperimentBucket is obtained while injecting.
        instance.ratExperiment = t;
    }

    public static void injectTracker(RegistrationBlueTickFragment instance, BlueTickTracker t) {

        instance.blueTickTracking = t;
    }
}
