/*
 * Creates EmailVerificationRepositoryImpl objects for Dagger, each wrapping an
 * EmailVerificationNetwork. create and the constructor only store the network provider. get()
 * pulls one network object from that provider at call time and hands it to newInstance, which
 * calls the repository constructor.
 */
package app.emailverification.di;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EmailVerificationRepositoryFactory implements Factory<EmailVerificationRepositoryImpl> {
    /**
     * This provider is read only in get(), so a network object is looked up once per repository
     * built rather than when the factory is made.
     */
    private final Provider<com.zalvara.android.feature.email_verification.data.email_verification.repository.network.EmailVerificationNetwork> provider;

    public EmailVerificationRepositoryFactory(Provider<com.zalvara.android.feature.email_verification.data.email_verification.repository.network.EmailVerificationNetwork> provider) {
        this.provider = provider;
    }

    public static EmailVerificationRepositoryFactory create(Provider<com.zalvara.android.feature.email_verification.data.email_verification.repository.network.EmailVerificationNetwork> provider) {
        return new EmailVerificationRepositoryFactory(provider);
    }

    public static EmailVerificationRepositoryImpl newInstance(com.zalvara.android.feature.email_verification.data.email_verification.repository.network.EmailVerificationNetwork emailVerificationNetwork) {
        return new EmailVerificationRepositoryImpl(emailVerificationNetwork);
    }

    @Override
    public EmailVerificationRepositoryImpl get() {
        // Every call builds a new repository; whether the network object is shared between them
        // depends on the provider.
        return newInstance(this.provider.get());
    }
}
