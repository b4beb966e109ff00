/*
 * Supplies a SelectLayerViewModel built around an IdVerificationTracker, which get resolves from
 * its provider on every call.
 */
package app.store.di;

import app.preferences.store.IdVerificationTracker;

import javax.inject.Provider;

public final class StoreHolderFactory implements dagger.internal.Factory<SelectLayerViewModel> {
    /**
     * Named storeProvider, this field yields the IdVerificationTracker, the view model's only
     * constructor argument.
     */
    private final Provider<IdVerificationTracker> storeProvider;

    public StoreHolderFactory(Provider<IdVerificationTracker> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static StoreHolderFactory create(Provider<IdVerificationTracker> storeProvider) {
        return new StoreHolderFactory(storeProvider);
    }

    public static SelectLayerViewModel newInstance(IdVerificationTracker storeProvider) {
        return new SelectLayerViewModel(storeProvider);
    }

    @Override
    public SelectLayerViewModel get() {
        // A separate view model is constructed for each call.
        return newInstance(storeProvider.get());
    }
}
