/*
 * Dagger factory for InboxProfileSource. It combines a ProfileRepository from app.icons with a
 * ProfileDataRepository. get() resolves both providers on each call and passes them to
 * newInstance, so a new source is built every time.
 */
package app.injection.session;

import app.data.ProfileDataRepository;
import app.icons.ProfileRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileSessionFactory implements Factory<InboxProfileSource> {
  private final Provider<ProfileRepository> sessionProvider;

  private final Provider<ProfileDataRepository> dataProvider;

  public ProfileSessionFactory(Provider<ProfileRepository> sessionProvider,
      Provider<ProfileDataRepository> dataProvider) {
    this.sessionProvider = sessionProvider;
    this.dataProvider = dataProvider;
  }

  public static ProfileSessionFactory create(Provider<ProfileRepository> sessionProvider,
      Provider<ProfileDataRepository> dataProvider) {
    return new ProfileSessionFactory(sessionProvider, dataProvider);
  }

  public static InboxProfileSource newInstance(ProfileRepository sessionRepository,
      ProfileDataRepository dataRepository) {
    return new InboxProfileSource(sessionRepository, dataRepository);
  }

  @Override
  public InboxProfileSource get() {
    // The order of the arguments must match the InboxProfileSource constructor: session repository
    // first, data repository second.
    return newInstance(sessionProvider.get(), dataProvider.get());
  }
}
