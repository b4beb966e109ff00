/*
 * Dagger factory that supplies ResetPasswordRepo by handing a ResetPasswordRepoImpl from its
 * provider to ForgotPasswordModule.provideTrackingRepository. get() repeats the provider lookup
 * and the module call on every request and returns the null-checked result.
 */
package app.forgotpassword;

import auth.resetpassword.ResetPasswordRepo;
import auth.resetpassword.ResetPasswordRepoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordRepoFactory implements Factory<ResetPasswordRepo> {
  private final ForgotPasswordModule module;

  private final Provider<ResetPasswordRepoImpl> provider;

  public ResetPasswordRepoFactory(ForgotPasswordModule module,
      Provider<ResetPasswordRepoImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ResetPasswordRepoFactory create(ForgotPasswordModule module,
      Provider<ResetPasswordRepoImpl> provider) {
    return new ResetPasswordRepoFactory(module, provider);
  }

  public static ResetPasswordRepo provideTrackingRepository(ForgotPasswordModule instance,
      ResetPasswordRepoImpl provider) {
    // Throws NullPointerException if the module returns null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingRepository(provider));
  }

  @Override
  public ResetPasswordRepo get() {
    return provideTrackingRepository(module, provider.get());
  }
}
