/*
 * Dagger binding factory for DRRepo, which needs thirteen collaborators, from a profile repository
 * and preferences, through two DR API types, to a local-storage check. The constructor and create
 * only store the providers. Each get resolves twelve of them, hands the experiment-bucket provider
 * over unresolved, and builds a new DRRepo through newInstance, whose parameter list matches the
 * DRRepo constructor one to one.
 */
package com.zalvara.android.data.models.daily_recommendation;

import dao.ProfileDetailDao;

import com.zalvara.android.data.network.soa_api.dr.DRApi;
import com.zalvara.android.data.network.soa_api.dr.IDRServiceApi;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.ErrorLabelRepo;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import injection.BindingFactory;

import app.di6.AppExecutors;

import app.count.CountRepository;
import app.count.ProfileCountViewModel;
import app.inject.providers.ProfilePagingState;

import profile.ProfileRepository;

public final class DRRepo_Factory implements BindingFactory<DRRepo> {
    private final Provider<ProfileRepository> profileDetailRepoProvider;

    private final Provider<IPreferenceHelper> preferenceProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<DRApi> apiProvider;

    private final Provider<ProfilePagingState> pageRepoProvider;

    private final Provider<ErrorLabelRepo> errorLabelRepoProvider;

    private final Provider<ProfileDetailDao> profileDaoProvider;

    private final Provider<ProfileCountViewModel> profileListCountRepoProvider;

    private final Provider<AppCoroutineDispatchers> dispatchersProvider;

    private final Provider<IDRServiceApi> drServiceApiProvider;

    /**
     * Unlike every other field, this one reaches DRRepo as a Provider rather than as a resolved
     * value. The factory never resolves an ExperimentBucket itself, so DRRepo decides when, and
     * how often, to read it.
     */
    private final Provider<ExperimentBucket> drAggregatorApiExperimentProvider;

    private final Provider<CountRepository> countRepositoryProvider;

    private final Provider<ShouldLoadDrLocalStorage> shouldLoadDrLocalStorageProvider;

    /**
     * Stores the providers without calling any of them, so building the factory resolves no
     * dependency.
     */
    public DRRepo_Factory(Provider<ProfileRepository> profileDetailRepoProvider,
            Provider<IPreferenceHelper> preferenceProvider, Provider<AppExecutors> appExecutorsProvider,
            Provider<DRApi> apiProvider, Provider<ProfilePagingState> pageRepoProvider,
            Provider<ErrorLabelRepo> errorLabelRepoProvider,
            Provider<ProfileDetailDao> profileDaoProvider,
            Provider<ProfileCountViewModel> profileListCountRepoProvider,
            Provider<AppCoroutineDispatchers> dispatchersProvider,
            Provider<IDRServiceApi> drServiceApiProvider,
            Provider<ExperimentBucket> drAggregatorApiExperimentProvider,
            Provider<CountRepository> countRepositoryProvider,
            Provider<ShouldLoadDrLocalStorage> shouldLoadDrLocalStorageProvider) {
        this.profileDetailRepoProvider = profileDetailRepoProvider;
        this.preferenceProvider = preferenceProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.apiProvider = apiProvider;
        this.pageRepoProvider = pageRepoProvider;
        this.errorLabelRepoProvider = errorLabelRepoProvider;
        this.profileDaoProvider = profileDaoProvider;
        this.profileListCountRepoProvider = profileListCountRepoProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.drServiceApiProvider = drServiceApiProvider;
        this.drAggregatorApiExperimentProvider = drAggregatorApiExperimentProvider;
        this.countRepositoryProvider = countRepositoryProvider;
        this.shouldLoadDrLocalStorageProvider = shouldLoadDrLocalStorageProvider;
    }

    @Override
    public DRRepo get() {
        // Resolves the twelve plain providers left to right, from profileDetailRepoProvider to
        // shouldLoadDrLocalStorageProvider, and passes drAggregatorApiExperimentProvider through
        // as it is. If any provider throws, the providers after it are not queried and no DRRepo
        // is created. A successful call returns a distinct DRRepo, and the factory keeps no
        // reference to it.
        return newInstance(profileDetailRepoProvider.get(), preferenceProvider.get(), appExecutorsProvider.get(), apiProvider.get(), pageRepoProvider.get(), errorLabelRepoProvider.get(), profileDaoProvider.get(), profileListCountRepoProvider.get(), dispatchersProvider.get(), drServiceApiProvider.get(), drAggregatorApiExperimentProvider, countRepositoryProvider.get(), shouldLoadDrLocalStorageProvider.get());
    }

    /**
     * Static counterpart of the constructor, with the same parameter order; it stores the
     * providers and resolves none.
     */
    public static DRRepo_Factory create(Provider<ProfileRepository> profileDetailRepoProvider,
            Provider<IPreferenceHelper> preferenceProvider, Provider<AppExecutors> appExecutorsProvider,
            Provider<DRApi> apiProvider, Provider<ProfilePagingState> pageRepoProvider,
            Provider<ErrorLabelRepo> errorLabelRepoProvider,
            Provider<ProfileDetailDao> profileDaoProvider,
            Provider<ProfileCountViewModel> profileListCountRepoProvider,
            Provider<AppCoroutineDispatchers> dispatchersProvider,
            Provider<IDRServiceApi> drServiceApiProvider,
            Provider<ExperimentBucket> drAggregatorApiExperimentProvider,
            Provider<CountRepository> countRepositoryProvider,
            Provider<ShouldLoadDrLocalStorage> shouldLoadDrLocalStorageProvider) {
        return new DRRepo_Factory(profileDetailRepoProvider, preferenceProvider, appExecutorsProvider, apiProvider, pageRepoProvider, errorLabelRepoProvider, profileDaoProvider, profileListCountRepoProvider, dispatchersProvider, drServiceApiProvider, drAggregatorApiExperimentProvider, countRepositoryProvider, shouldLoadDrLocalStorageProvider);
    }

    /**
     * Takes resolved dependencies except drAggregatorApiExperiment, which stays a Provider. A
     * direct caller can therefore supply a provider that yields a different bucket on each call.
     */
    public static DRRepo newInstance(ProfileRepository profileDetailRepo,
            IPreferenceHelper preferenceHelper, AppExecutors appExecutors, DRApi drApi,
            ProfilePagingState profilePagingState, ErrorLabelRepo errorLabelRepo,
            ProfileDetailDao profileDao, ProfileCountViewModel profileCountViewModel,
            AppCoroutineDispatchers dispatchers, IDRServiceApi drServiceApi,
            Provider<ExperimentBucket> drAggregatorApiExperiment, CountRepository countRepository,
            ShouldLoadDrLocalStorage shouldLoadDrLocalStorage) {
        // Arguments are forwarded to the DRRepo constructor in exactly the order received.
        return new DRRepo(profileDetailRepo, preferenceHelper, appExecutors, drApi, profilePagingState, errorLabelRepo, profileDao, profileCountViewModel, dispatchers, drServiceApi, drAggregatorApiExperiment, countRepository, shouldLoadDrLocalStorage);
    }
}
