/*
 * Builds a DraftSettingsViewModel from a repository interface, an EditDraftDataSource and
 * coroutine dispatchers; get() resolves the three Providers and constructs a new view model on
 * each call.
 */
package com.zalvara.android.feature.setting.draft;

import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.premium.connect.EditDraftDataSource;

public final class DraftSettingsViewModel_Factory implements Factory<DraftSettingsViewModel> {
    private final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;
    private final Provider<EditDraftDataSource> premiumConnectProvider;
    /**
     * Typed on the IDraftSettings.Repo interface rather than a concrete class, so whichever
     * binding supplies that interface decides which repository the view model gets.
     */
    private final Provider<IDraftSettings.Repo> repoProvider;

    public DraftSettingsViewModel_Factory(Provider<IDraftSettings.Repo> repoProvider, Provider<EditDraftDataSource> premiumConnectProvider, Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
        this.repoProvider = repoProvider;
        this.premiumConnectProvider = premiumConnectProvider;
        this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
    }

    @Override
    public DraftSettingsViewModel get() {
        return newInstance(this.repoProvider.get(), this.premiumConnectProvider.get(), this.appCoroutineDispatchersProvider.get());
    }

    public static DraftSettingsViewModel_Factory create(Provider<IDraftSettings.Repo> repoProvider, Provider<EditDraftDataSource> premiumConnectProvider, Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
        return new DraftSettingsViewModel_Factory(repoProvider, premiumConnectProvider, appCoroutineDispatchersProvider);
    }

    /**
     * Static so the view model can be built from already-resolved values without a factory; the
     * arguments go straight to the constructor in the same order.
     */
    public static DraftSettingsViewModel newInstance(IDraftSettings.Repo repo, EditDraftDataSource premiumConnect, AppCoroutineDispatchers appCoroutineDispatchers) {
        return new DraftSettingsViewModel(repo, premiumConnect, appCoroutineDispatchers);
    }
}
