/*
 * Dagger-style factory for OnboardingRepo that gathers seven dependencies: a request API, a
 * preference helper, executors, a search repo, a post-login API, a Context and coroutine
 * dispatchers. The providers are stored by the constructor or by create. Each get call reads every
 * provider once, in declaration order, and hands the values to provideInstance, which calls the
 * OnboardingRepo constructor. So each get returns a new repo, and nothing is cached between calls.
 */
package app.onboarding.api;

import android.content.Context;

import com.zalvara.android.data.network.soa_api.request.RequestAPI;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo;
import com.zalvara.android.feature.on_boarding.network.OnboardingSearchRepo;
import com.zalvara.android.repo.onboarding.IOnboardingPostLoginApi;

import app.di6.AppExecutors;
import dispatchers.AppCoroutineDispatchers2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * This class provides a new Instance of OnboardingRepo with dependencies.
 */
public final class OnboardingRepoFactory implements Factory<OnboardingRepo> {

    private final Provider<RequestAPI> apiProvider;

    private final Provider<AppPreferenceHelper> preferenceHelperProvider;

    private final Provider<AppExecutors> configProvider;

    private final Provider<OnboardingSearchRepo> networkApiProvider;

    private final Provider<IOnboardingPostLoginApi> postLoginApiProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AppCoroutineDispatchers2> utilsProvider;

    /**
     * Providers are stored unresolved and none is called until get, so building the factory
     * creates no dependency.
     */
    public OnboardingRepoFactory(Provider<RequestAPI> apiProvider,
                                 Provider<AppPreferenceHelper> preferenceHelperProvider,
                                 Provider<AppExecutors> configProvider,
                                 Provider<OnboardingSearchRepo> networkApiProvider,
                                 Provider<IOnboardingPostLoginApi> postLoginApiProvider,
                                 Provider<Context> contextProvider, Provider<AppCoroutineDispatchers2> utilsProvider) {
        this.apiProvider = apiProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.configProvider = configProvider;
        this.networkApiProvider = networkApiProvider;
        this.postLoginApiProvider = postLoginApiProvider;
        this.contextProvider = contextProvider;
        this.utilsProvider = utilsProvider;
    }

    /**
     * Takes the same seven providers in the same order as the constructor and only wraps them in a
     * new factory.
     */
    public static OnboardingRepoFactory create(Provider<RequestAPI> apiProvider,
                                               Provider<AppPreferenceHelper> preferenceHelperProvider,
                                               Provider<AppExecutors> configProvider,
                                               Provider<OnboardingSearchRepo> networkApiProvider,
                                               Provider<IOnboardingPostLoginApi> postLoginApiProvider,
                                               Provider<Context> contextProvider,
                                               Provider<AppCoroutineDispatchers2> utilsProvider) {
        return new OnboardingRepoFactory(apiProvider, preferenceHelperProvider, configProvider, networkApiProvider, postLoginApiProvider, contextProvider, utilsProvider);
    }

    /**
     * Usable without providers when the values are already at hand. Each value goes to the
     * OnboardingRepo constructor by position, so the parameter order here must stay in step with
     * that constructor.
     */
    public static OnboardingRepo provideInstance(RequestAPI apiProvider,
                                                 AppPreferenceHelper preferenceHelperProvider,
                                                 AppExecutors configProvider,
                                                 OnboardingSearchRepo networkApiProvider,
                                                 IOnboardingPostLoginApi postLoginApiProvider,
                                                 Context contextProvider,
                                                 AppCoroutineDispatchers2 utilsProvider) {
        return new OnboardingRepo(apiProvider, preferenceHelperProvider, configProvider, networkApiProvider, postLoginApiProvider, contextProvider, utilsProvider);
    }

    /**
     * Each provider is called once per get. If a provider hands out new objects, each repo gets
     * its own; if it returns a shared one, all repos share it.
     */
    @Override
    public OnboardingRepo get() {
        return provideInstance(apiProvider.get(), preferenceHelperProvider.get(), configProvider.get(), networkApiProvider.get(), postLoginApiProvider.get(), contextProvider.get(), utilsProvider.get());
    }
}
