/*
 * Writes dependencies straight into fields of a MelbeLixFragment through static setters; each call
 * only assigns its argument, with no null check, and a second call overwrites the first.
 */
package app.bulklist;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixFragment;

import injection.FieldInjector;

import onboarding2.TriggerTypeHolder;

public final class MelbeLixFragmentMembersInjector implements FieldInjector<MelbeLixFragment> {
    /**
     * Stores a TriggerTypeHolder, not an interest repository, in melbeLixTriggerProvider.
     */
    public static void injectInterestRepository(MelbeLixFragment instance, TriggerTypeHolder triggerTypeHolder) {
        instance.melbeLixTriggerProvider = triggerTypeHolder;
    }

    /**
     * The fragment class is in another package, so its target fields must stay public for these
     * assignments to compile.
     */
    public static void injectPreferenceHelper(MelbeLixFragment instance, IPreferenceHelper iPreferenceHelper) {
        instance.preferenceHelper = iPreferenceHelper;
    }

    public static void injectViewModelFactory(MelbeLixFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
