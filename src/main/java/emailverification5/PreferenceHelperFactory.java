/*
 * Dagger factory for EmailVerificationTracker. create() wraps a preference-helper provider. Each
 * get() reads that provider again and hands the result to newInstance, which constructs a new
 * tracker, so no tracker is cached here.
 */
package emailverification5;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferenceHelperFactory implements Factory<EmailVerificationTracker> {
  private final Provider<IPreferenceHelper> helperProvider;

  public PreferenceHelperFactory(Provider<IPreferenceHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public EmailVerificationTracker get() {
    return newInstance(helperProvider.get());
  }

  public static PreferenceHelperFactory create(Provider<IPreferenceHelper> helperProvider) {
    return new PreferenceHelperFactory(helperProvider);
  }

  public static EmailVerificationTracker newInstance(IPreferenceHelper helper) {
    return new EmailVerificationTracker(helper);
	}
}
