/*
 * Builds EmailVerificationStatus for injection from one VerificationStateSupplier. Each get() asks
 * serviceProvider for the supplier and constructs a new status object with it, keeping nothing
 * between calls.
 */
package app.emailverification2;

import app.verification3.VerificationStateSupplier;

import javax.inject.Provider;

public final class RemoteServiceFactory implements dagger.internal.Factory<EmailVerificationStatus> {
    /**
     * Despite its name, this field supplies the app.verification3 VerificationStateSupplier.
     */
    private final Provider<VerificationStateSupplier> serviceProvider;

    public RemoteServiceFactory(Provider<VerificationStateSupplier> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static RemoteServiceFactory create(Provider<VerificationStateSupplier> serviceProvider) {
        return new RemoteServiceFactory(serviceProvider);
    }

    public static EmailVerificationStatus newInstance(VerificationStateSupplier verificationStateSupplier) {
        return new EmailVerificationStatus(verificationStateSupplier);
    }

    @Override
    public EmailVerificationStatus get() {
        return newInstance(this.serviceProvider.get());
    }
}
