/*
 * Assembles a MelbeLixRepo from four dependencies, each behind its own Provider: a profile detail
 * repository, a preference helper, a request API and a profile paging state. create stores the
 * providers, and get reads them and hands the values to provide, which calls the constructor.
 */
package app.valtevia;

import com.zalvara.android.data.network.soa_api.request.RequestAPI;
import com.zalvara.android.data.preference.IPreferenceHelper;

import app.inject.providers.ProfileDetailRepo;
import app.inject.providers.ProfilePagingState;

import javax.inject.Provider;

public final class NetworkFactory implements dagger.internal.Factory<MelbeLixRepo> {
    /**
     * Holds the ProfilePagingState provider despite its name; it feeds the fourth constructor
     * argument.
     */
    private final Provider<ProfilePagingState> callbackProvider;
    /**
     * Holds the ProfileDetailRepo provider; it feeds the first constructor argument.
     */
    private final Provider<ProfileDetailRepo> dataSourceProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<RequestAPI> requestApiProvider;

    /**
     * Parameter order is detail repo, preference helper, request API, paging state; create,
     * provide and the MelbeLixRepo constructor all follow it.
     */
    public NetworkFactory(Provider<ProfileDetailRepo> provider, Provider<IPreferenceHelper> provider2, Provider<RequestAPI> provider3, Provider<ProfilePagingState> provider4) {
        this.dataSourceProvider = provider;
        this.preferenceHelperProvider = provider2;
        this.requestApiProvider = provider3;
        this.callbackProvider = provider4;
    }

    public static NetworkFactory create(Provider<ProfileDetailRepo> provider, Provider<IPreferenceHelper> provider2, Provider<RequestAPI> provider3, Provider<ProfilePagingState> provider4) {
        return new NetworkFactory(provider, provider2, provider3, provider4);
    }

    public static MelbeLixRepo provide(ProfileDetailRepo profileDetailRepo, IPreferenceHelper iPreferenceHelper, RequestAPI requestAPI, ProfilePagingState profilePagingState) {
        return new MelbeLixRepo(profileDetailRepo, iPreferenceHelper, requestAPI, profilePagingState);
    }

    @Override
    public MelbeLixRepo get() {
        // All four providers are read on every call, in constructor order, and a new repo is built
        // each time; since the four types all differ, a swapped argument would not compile.
        return provide(this.dataSourceProvider.get(), this.preferenceHelperProvider.get(), this.requestApiProvider.get(), this.callbackProvider.get());
    }
}
