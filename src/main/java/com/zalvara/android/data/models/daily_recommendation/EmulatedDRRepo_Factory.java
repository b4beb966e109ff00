/*
 * Dagger binding factory for EmulatedDRRepo. Its dependencies match DRRepo_Factory's with two
 * differences: an Android Context comes first, and the count repository is requested as the
 * concrete CountRepositoryImpl rather than CountRepository, so the graph needs a binding for
 * CountRepositoryImpl itself. As with DRRepo, get resolves every provider except the
 * experiment-bucket one and creates a new EmulatedDRRepo on each call.
 */
package com.zalvara.android.data.models.daily_recommendation;

import dao.ProfileDetailDao;

import android.content.Context;

import com.zalvara.android.data.network.soa_api.dr.DRApi;
import com.zalvara.android.data.network.soa_api.dr.IDRServiceApi;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.ErrorLabelRepo;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import injection.BindingFactory;

import app.count.CountRepositoryImpl;

import app.di6.AppExecutors;

import app.count.ProfileCountViewModel;

import app.inject.providers.ProfilePagingState;

import profile.ProfileRepository;

public final class EmulatedDRRepo_Factory implements BindingFactory<EmulatedDRRepo> {
    /**
     * Context is the only dependency not shared with DRRepo_Factory. Whatever Context the binding
     * behind this provider yields is what EmulatedDRRepo receives.
     */
    private final Provider<Context> contextProvider;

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
     * Handed to EmulatedDRRepo as the Provider itself. The factory never calls get on it, so every
     * read of the bucket happens inside EmulatedDRRepo.
     */
    private final Provider<ExperimentBucket> drAggregatorApiExperimentProvider;

    /**
     * Typed as the concrete CountRepositoryImpl, so binding another CountRepository implementation
     * in the graph does not reach this class unless this type changes.
     */
    private final Provider<CountRepositoryImpl> countRepositoryProvider;

    private final Provider<ShouldLoadDrLocalStorage> shouldLoadDrLocalStorageProvider;

    /**
     * Stores fourteen providers and resolves none. Context comes first, then the same thirteen as
     * DRRepo_Factory, with CountRepositoryImpl in the count slot.
     */
    public EmulatedDRRepo_Factory(Provider<Context> contextProvider,
            Provider<ProfileRepository> profileDetailRepoProvider,
            Provider<IPreferenceHelper> preferenceProvider, Provider<AppExecutors> appExecutorsProvider,
            Provider<DRApi> apiProvider, Provider<ProfilePagingState> pageRepoProvider,
            Provider<ErrorLabelRepo> errorLabelRepoProvider,
            Provider<ProfileDetailDao> profileDaoProvider,
            Provider<ProfileCountViewModel> profileListCountRepoProvider,
            Provider<AppCoroutineDispatchers> dispatchersProvider,
            Provider<IDRServiceApi> drServiceApiProvider,
            Provider<ExperimentBucket> drAggregatorApiExperimentProvider,
            Provider<CountRepositoryImpl> countRepositoryProvider,
            Provider<ShouldLoadDrLocalStorage> shouldLoadDrLocalStorageProvider) {
        this.contextProvider = contextProvider;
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
    public EmulatedDRRepo get() {
        // Thirteen providers are resolved left to right, contextProvider first, and
        // drAggregatorApiExperimentProvider is passed unresolved. An exception from any provider
        // stops the call before EmulatedDRRepo is constructed and skips the providers after it.
        return newInstance(contextProvider.get(), profileDetailRepoProvider.get(), preferenceProvider.get(), appExecutorsProvider.get(), apiProvider.get(), pageRepoProvider.get(), errorLabelRepoProvider.get(), profileDaoProvider.get(), profileListCountRepoProvider.get(), dispatchersProvider.get(), drServiceApiProvider.get(), drAggregatorApiExperimentProvider, countRepositoryProvider.get(), shouldLoadDrLocalStorageProvider.get());
    }

    /**
     * Static form of the constructor, with the same fourteen parameters in the same order.
     */
    public static EmulatedDRRepo_Factory create(Provider<Context> contextProvider,
            Provider<ProfileRepository> profileDetailRepoProvider,
            Provider<IPreferenceHelper> preferenceProvider, Provider<AppExecutors> appExecutorsProvider,
            Provider<DRApi> apiProvider, Provider<ProfilePagingState> pageRepoProvider,
            Provider<ErrorLabelRepo> errorLabelRepoProvider,
            Provider<ProfileDetailDao> profileDaoProvider,
            Provider<ProfileCountViewModel> profileListCountRepoProvider,
            Provider<AppCoroutineDispatchers> dispatchersProvider,
            Provider<IDRServiceApi> drServiceApiProvider,
            Provider<ExperimentBucket> drAggregatorApiExperimentProvider,
            Provider<CountRepositoryImpl> countRepositoryProvider,
            Provider<ShouldLoadDrLocalStorage> shouldLoadDrLocalStorageProvider) {
        return new EmulatedDRRepo_Factory(contextProvider, profileDetailRepoProvider, preferenceProvider, appExecutorsProvider, apiProvider, pageRepoProvider, errorLabelRepoProvider, profileDaoProvider, profileListCountRepoProvider, dispatchersProvider, drServiceApiProvider, drAggregatorApiExperimentProvider, countRepositoryProvider, shouldLoadDrLocalStorageProvider);
    }

    /**
     * All arguments are resolved instances except drAggregatorApiExperiment, which remains a
     * Provider, so a direct caller must wrap a bucket in a Provider to use this.
     */
    public static EmulatedDRRepo newInstance(Context context,
            ProfileRepository profileDetailRepo, IPreferenceHelper preferenceHelper,
            AppExecutors appExecutors, DRApi drApi, ProfilePagingState profilePagingState,
            ErrorLabelRepo errorLabelRepo, ProfileDetailDao profileDao,
            ProfileCountViewModel profileCountViewModel, AppCoroutineDispatchers dispatchers,
            IDRServiceApi drServiceApi, Provider<ExperimentBucket> drAggregatorApiExperiment,
            CountRepositoryImpl countRepository, ShouldLoadDrLocalStorage shouldLoadDrLocalStorage) {
        // Arguments go to the EmulatedDRRepo constructor in exactly the order received.
        return new EmulatedDRRepo(context, profileDetailRepo, preferenceHelper, appExecutors, drApi, profilePagingState, errorLabelRepo, profileDao, profileCountViewModel, dispatchers, drServiceApi, drAggregatorApiExperiment, countRepository, shouldLoadDrLocalStorage);
    }
}
