/*
 * Produces the EventTracker binding of ApiModule by handing the module's provideEventTracker an
 * EndpointClient, which get() resolves from its Provider on each call.
 */
package app.di.api;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.tracking6.EndpointClient;
import app.tracking6.EventTracker;

public final class EndpointFactory implements Factory<EventTracker> {
    private final ApiModule module;

    private final Provider<EndpointClient> clientProvider;

    public EndpointFactory(ApiModule module, Provider<EndpointClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static EndpointFactory create(ApiModule module,
        Provider<EndpointClient> clientProvider) {
        return new EndpointFactory(module, clientProvider);
    }

    public static EventTracker provideEndpoint(ApiModule instance, EndpointClient client) {
        // The module's result is null-checked before it is returned, so a null raises a
        // NullPointerException here rather than reaching consumers.
        return Preconditions.checkNotNullFromProvides(instance.provideEventTracker(client));
    }

    @Override
    public EventTracker get() {
        // The module instance is fixed at construction; only the client is looked up per call.
        return provideEndpoint(module, clientProvider.get());
    }
}
