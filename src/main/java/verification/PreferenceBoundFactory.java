/*
 * Dagger factory for IdVerificationSuccessViewModel that holds providers for the preference
 * helper, request mapper and tracker. get() resolves all three at call time and passes them to
 * newInstance, which calls the constructor, so each get() builds a new view model.
 */
package verification;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import idverification.RequestMapper;
import dagger.internal.Factory;
import app.preferences.store.IdVerificationTracker;

public final class PreferenceBoundFactory implements Factory<IdVerificationSuccessViewModel> {
  private final Provider<IPreferenceHelper> helperProvider;

  private final Provider<RequestMapper> repositoryProvider;

  private final Provider<IdVerificationTracker> trackerProvider;

  public PreferenceBoundFactory(Provider<IPreferenceHelper> helperProvider,
      Provider<RequestMapper> repositoryProvider,
      Provider<IdVerificationTracker> trackerProvider) {
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public IdVerificationSuccessViewModel get() {
    // Arguments go in constructor order: helper, repository, tracker. The repository slot takes
    // the value from the RequestMapper provider.
    return newInstance(helperProvider.get(), repositoryProvider.get(), trackerProvider.get());
  }

  public static PreferenceBoundFactory create(Provider<IPreferenceHelper> helperProvider,
      Provider<RequestMapper> repositoryProvider,
      Provider<IdVerificationTracker> trackerProvider) {
    return new PreferenceBoundFactory(helperProvider, repositoryProvider, trackerProvider);
  }

  /**
   * Builds the view model without any providers when the three dependencies are already at hand.
   */
  public static IdVerificationSuccessViewModel newInstance(IPreferenceHelper helper,
      RequestMapper repository, IdVerificationTracker tracker) {
    return new IdVerificationSuccessViewModel(helper, repository, tracker);
	}
}
