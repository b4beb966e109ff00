package app.injection.session;

import app.data.ProfileDataRepository;
import app.icons.ProfileRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Takes the same inputs as ProfileSessionFactory but yields a SearchProfileSource. Each get()
 * builds a new instance from the two providers.
 */
public final class SessionConfigFactory implements Factory<SearchProfileSource> {
  private final Provider<ProfileRepository> sessionProvider;

  private final Provider<ProfileDataRepository> dataProvider;

  public SessionConfigFactory(Provider<ProfileRepository> sessionProvider,
      Provider<ProfileDataRepository> dataProvider) {
    this.sessionProvider = sessionProvider;
    this.dataProvider = dataProvider;
  }

  public static SessionConfigFactory create(Provider<ProfileRepository> sessionProvider,
      Provider<ProfileDataRepository> dataProvider) {
    return new SessionConfigFactory(sessionProvider, dataProvider);
  }

  /**
   * Builds directly from ready dependencies without going through the providers.
   */
  public static SearchProfileSource newInstance(ProfileRepository sessionRepository,
      ProfileDataRepository dataRepository) {
    return new SearchProfileSource(sessionRepository, dataRepository);
  }

  @Override
  public SearchProfileSource get() {
    return newInstance(sessionProvider.get(), dataProvider.get());
  }
}
