package app.injection.session;

import app.icons.ProfileRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Takes the same inputs as ProfileSessionFactory but yields a SearchProfileSource (the profile DAO and
 * the profile detail repository, app.profile.actions.ProfileRepository). Each get()
 * builds a new instance from the two providers.
 */
public final class SessionConfigFactory implements Factory<SearchProfileSource> {
  private final Provider<ProfileRepository> sessionProvider;

  private final Provider<app.profile.actions.ProfileRepository> dataProvider;

  public SessionConfigFactory(Provider<ProfileRepository> sessionProvider,
      Provider<app.profile.actions.ProfileRepository> dataProvider) {
    this.sessionProvider = sessionProvider;
    this.dataProvider = dataProvider;
  }

  public static SessionConfigFactory create(Provider<ProfileRepository> sessionProvider,
      Provider<app.profile.actions.ProfileRepository> dataProvider) {
    return new SessionConfigFactory(sessionProvider, dataProvider);
  }

  /**
   * Builds directly from ready dependencies without going through the providers.
   */
  public static SearchProfileSource newInstance(ProfileRepository sessionRepository,
      app.profile.actions.ProfileRepository dataRepository) {
    return new SearchProfileSource(sessionRepository, dataRepository);
  }

  @Override
  public SearchProfileSource get() {
    return newInstance(sessionProvider.get(), dataProvider.get());
  }
}
