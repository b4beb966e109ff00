/*
 * Creates an IdVerificationTracker from an IPreferenceHelper; StoreHolderFactory in turn injects
 * such trackers into a SelectLayerViewModel.
 */
package app.preferences.store;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements dagger.internal.Factory<IdVerificationTracker> {
    private final Provider<IPreferenceHelper> preferenceHelper;

    public PreferenceStoreFactory(Provider<IPreferenceHelper> preferenceHelper) {
        this.preferenceHelper = preferenceHelper;
    }

    public static PreferenceStoreFactory create(Provider<IPreferenceHelper> preferenceHelper) {
        return new PreferenceStoreFactory(preferenceHelper);
    }

    public static IdVerificationTracker newInstance(IPreferenceHelper preferenceHelper) {
        return new IdVerificationTracker(preferenceHelper);
    }

    @Override
    public IdVerificationTracker get() {
        // Each call fetches the helper again and builds another tracker, so this factory never
        // hands out the same tracker twice.
        return newInstance(preferenceHelper.get());
    }
}
