package app.usecase;

import achievement.login.AuthUseCase;
import achievement.login.AuthUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleProvider implements Factory<AuthUseCase> {
    private final Provider<AuthUseCaseImpl> helperProvider;
    private final UseCaseProvider module;

    public ModuleProvider(UseCaseProvider useCaseProvider, Provider<AuthUseCaseImpl> provider) {
        this.module = useCaseProvider;
        this.helperProvider = provider;
    }

    public static ModuleProvider create(UseCaseProvider useCaseProvider, Provider<AuthUseCaseImpl> provider) {
        return new ModuleProvider(useCaseProvider, provider);
    }

    public static AuthUseCase provide(UseCaseProvider useCaseProvider, AuthUseCaseImpl authUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(useCaseProvider.provideUseCases(authUseCaseImpl));
    }

    @Override
    public AuthUseCase get() {
        // Pulls an AuthUseCaseImpl from the provider on each call and passes it through the same
        // stored module; what comes back, after Preconditions.checkNotNullFromProvides, is the AuthUseCase.
        return provide(this.module, this.helperProvider.get());
    }
}
