/*
 * Dagger factory for PreOtpRepo. On each get() it passes a ForgotPasswordRepoImpl from its
 * provider into ForgotPasswordModule.provideOtpRepository and returns that result after a null
 * check.
 */
package app.forgotpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import forgotpassword.ForgotPasswordRepoImpl;
import forgotpassword.PreOtpRepo;

import javax.inject.Provider;

public final class PreOtpRepoFactory implements Factory<PreOtpRepo> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordRepoImpl> provider;

  public PreOtpRepoFactory(ForgotPasswordModule module,
      Provider<ForgotPasswordRepoImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PreOtpRepoFactory create(ForgotPasswordModule module,
      Provider<ForgotPasswordRepoImpl> provider) {
    return new PreOtpRepoFactory(module, provider);
  }

  public static PreOtpRepo provideOtpRepository(ForgotPasswordModule instance,
      ForgotPasswordRepoImpl provider) {
    // checkNotNullFromProvides throws if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideOtpRepository(provider));
  }

  @Override
  public PreOtpRepo get() {
    return provideOtpRepository(module, provider.get());
  }
}
