/*
 * Dependency factory for ProfileListRepositoryImpl, built from a ProfileRepository and the
 * preference helper. create stores the providers. get reads each one and calls the static
 * newInstance, which returns a new repository on every call.
 */
package app.inject.profile;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import app.profile.actions.ProfileRepository;

import dagger.internal.Factory;

public final class ProfileDataSourceFactory implements Factory<ProfileListRepositoryImpl> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<IPreferenceHelper> helperProvider;

  public ProfileDataSourceFactory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IPreferenceHelper> helperProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.helperProvider = helperProvider;
  }

  public static ProfileDataSourceFactory create(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IPreferenceHelper> helperProvider) {
    return new ProfileDataSourceFactory(profileRepositoryProvider, helperProvider);
  }

  public static ProfileListRepositoryImpl newInstance(ProfileRepository profileRepository,
      IPreferenceHelper helper) {
    return new ProfileListRepositoryImpl(profileRepository, helper);
  }

  @Override
  public ProfileListRepositoryImpl get() {
    // Argument order follows the ProfileListRepositoryImpl constructor: the profile repository
    // first, then the helper.
    return newInstance(profileRepositoryProvider.get(), helperProvider.get());
  }
}
