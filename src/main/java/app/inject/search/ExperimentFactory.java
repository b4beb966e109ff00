/*
 * Builds an IdVerificationManager around an IdVerificationTracker: get() resolves the provider
 * held in serviceProvider once per call and passes it to newInstance, which returns a new manager
 * each time; create does nothing beyond calling the constructor.
 */
package app.inject.search;

import javax.inject.Provider;

import app.preferences.store.IdVerificationTracker;

import factory.DependencyFactory;

public final class ExperimentFactory implements DependencyFactory<IdVerificationManager> {
    private final Provider<IdVerificationTracker> serviceProvider;

    public ExperimentFactory(Provider<IdVerificationTracker> provider) {
        this.serviceProvider = provider;
    }

    public static ExperimentFactory create(Provider<IdVerificationTracker> provider) {
        return new ExperimentFactory(provider);
    }

    public static IdVerificationManager newInstance(IdVerificationTracker idVerificationTracker) {
        return new IdVerificationManager(idVerificationTracker);
    }

    @Override
    public IdVerificationManager get() {
        return newInstance(this.serviceProvider.get());
    }
}
