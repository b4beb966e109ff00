/*
 * Dagger factory that builds a ProfileRepo from an AppDatabase obtained through a provider.
 * Nothing is cached here: every get() asks the provider for the database again and constructs a
 * fresh repository around it.
 */
package app.cards.factory;

import app.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepoFactory implements Factory<ProfileRepo> {
  private final Provider<AppDatabase> repositoryProvider;

  public ProfileRepoFactory(Provider<AppDatabase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ProfileRepoFactory create(Provider<AppDatabase> repositoryProvider) {
    return new ProfileRepoFactory(repositoryProvider);
  }

  public static ProfileRepo newInstance(AppDatabase repository) {
    return new ProfileRepo(repository);
  }

  @Override
  public ProfileRepo get() {
    // Unscoped binding, so two calls return two distinct ProfileRepo objects, even when the
    // provider hands back the same database.
    return newInstance(repositoryProvider.get());
  }
}
