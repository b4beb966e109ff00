/*
 * Dagger-style factory that builds an EmailVerificationResolver from a MemberRepository and a
 * RequestHandler. The providers are kept from construction. Each get resolves both providers and
 * calls provideInstance, which invokes the EmailVerificationResolver constructor, so every get
 * yields a new resolver.
 */
package app.verification3;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.zalvara.android.repo.member.MemberRepository;
import checkout.flow.RequestHandler;

/**
 * This class provides a new Instance of EmailVerificationResolver with dependencies.
 */
public final class SessionManagerFactory implements Factory<EmailVerificationResolver> {
    private final Provider<MemberRepository> configProvider;

    private final Provider<RequestHandler> managerProvider;

    /**
     * Only stores the two providers, so nothing is resolved or created here.
     */
    public SessionManagerFactory(Provider<MemberRepository> configProvider,
                                 Provider<RequestHandler> managerProvider) {
        this.configProvider = configProvider;
        this.managerProvider = managerProvider;
    }

    public static SessionManagerFactory create(Provider<MemberRepository> configProvider,
                                               Provider<RequestHandler> managerProvider) {
        return new SessionManagerFactory(configProvider, managerProvider);
    }

    /**
     * Can be called without providers. The values are passed by position, so their order must
     * match the EmailVerificationResolver constructor.
     */
    public static EmailVerificationResolver provideInstance(MemberRepository configProvider,
                                                            RequestHandler managerProvider) {
        return new EmailVerificationResolver(configProvider, managerProvider);
    }

    /**
     * Resolves the repository before the handler on each call. Whether resolvers share them
     * depends on what the providers return.
     */
    @Override
    public EmailVerificationResolver get() {
        return provideInstance(configProvider.get(), managerProvider.get());
    }
}
