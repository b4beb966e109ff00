/*
 * Builds VendorVerification for injection from a single DigitalIdVerifier. Every get() fetches the
 * verifier and constructs a new VendorVerification.
 */
package app.digitalid3;

import javax.inject.Provider;

import digitalid.verify.DigitalIdVerifier;

public final class NetworkRepositoryFactory implements dagger.internal.Factory<VendorVerification> {
    /**
     * This provider supplies the digitalid.verify DigitalIdVerifier, not the app.digitalid3 type
     * of the same name that the EvtaLix factory uses.
     */
    private final Provider<DigitalIdVerifier> repositoryProvider;

    public NetworkRepositoryFactory(Provider<DigitalIdVerifier> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static NetworkRepositoryFactory create(Provider<DigitalIdVerifier> repositoryProvider) {
        return new NetworkRepositoryFactory(repositoryProvider);
    }

    public static VendorVerification newInstance(DigitalIdVerifier digitalIdVerifier) {
        return new VendorVerification(digitalIdVerifier);
    }

    @Override
    public VendorVerification get() {
        return newInstance(this.repositoryProvider.get());
    }
}
