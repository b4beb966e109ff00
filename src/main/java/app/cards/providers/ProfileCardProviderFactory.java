/*
 * Dagger factory for ChatErrorMessageProvider, which needs an ErrorLabelRepo and a
 * ProfileRepository. Each get() pulls both from their providers in constructor order and builds a
 * new provider object. create and newInstance let generated component code obtain the factory or
 * build the object directly.
 */
package app.cards.providers;

import app.icons.ProfileRepository;
import com.zalvara.android.repo.ErrorLabelRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileCardProviderFactory implements Factory<ChatErrorMessageProvider> {
  private final Provider<ErrorLabelRepo> repositoryProvider;

  private final Provider<ProfileRepository> configProvider;

  public ProfileCardProviderFactory(Provider<ErrorLabelRepo> repositoryProvider,
      Provider<ProfileRepository> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  public static ProfileCardProviderFactory create(Provider<ErrorLabelRepo> repositoryProvider,
      Provider<ProfileRepository> configProvider) {
    return new ProfileCardProviderFactory(repositoryProvider, configProvider);
  }

  public static ChatErrorMessageProvider newInstance(ErrorLabelRepo repository,
      ProfileRepository config) {
    return new ChatErrorMessageProvider(repository, config);
  }

  @Override
  public ChatErrorMessageProvider get() {
    // Both providers are resolved on every call, so whatever scope they have decides whether their
    // instances are shared between calls.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }
}
