package app.usecase

import achievement.login.AuthUseCase
import achievement.login.AuthUseCaseImpl

// Provides the use case implementation as its interface type
class UseCaseProvider {
    /**
     * Returns the same instance it receives, typed only as AuthUseCase.
     */
    fun provideUseCases(
        useCases: AuthUseCaseImpl
    ): AuthUseCase = useCases
}
