/*
 * Dagger binding factory that builds a new PhotoRequestUseCase from a PhotoRequestRepository and
 * AppExecutors on each get. Both are resolved per call, not when the factory is built.
 */
package com.zalvara.android.data.models;

import javax.inject.Provider;

import app.photorequest.PhotoRequestRepository;

import app.di6.AppExecutors;

import injection.BindingFactory;

public final class PhotoRequestUseCase_Factory implements BindingFactory<PhotoRequestUseCase> {
    private final Provider<PhotoRequestRepository> repoProvider;

    private final Provider<AppExecutors> executorsProvider;

    public PhotoRequestUseCase_Factory(Provider<PhotoRequestRepository> repoProvider, Provider<AppExecutors> executorsProvider) {
        this.repoProvider = repoProvider;
        this.executorsProvider = executorsProvider;
    }

    @Override
    public PhotoRequestUseCase get() {
        // Arguments evaluate left to right, so the repository provider is queried before the
        // executors provider.
        return newInstance(repoProvider.get(), executorsProvider.get());
    }

    public static PhotoRequestUseCase_Factory create(Provider<PhotoRequestRepository> repoProvider,
            Provider<AppExecutors> executorsProvider) {
        return new PhotoRequestUseCase_Factory(repoProvider, executorsProvider);
    }

    /**
     * Skips the providers, for callers that already hold both dependencies.
     */
    public static PhotoRequestUseCase newInstance(PhotoRequestRepository repo, AppExecutors executors) {
        return new PhotoRequestUseCase(repo, executors);
    }
}
