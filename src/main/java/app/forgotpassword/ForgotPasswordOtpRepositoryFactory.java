/*
 * Dagger factory that exposes ForgotPasswordOtpRepository by passing a
 * ForgotPasswordOtpRepositoryImpl from its provider into
 * ForgotPasswordModule.provideForgotPasswordRepository. get() fetches a new implementation from
 * the provider on each call, and whether that is a shared instance depends on the provider's
 * scope.
 */
package app.forgotpassword;

import app.otp.ForgotPasswordOtpRepository;
import app.otp.ForgotPasswordOtpRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordOtpRepositoryFactory implements Factory<ForgotPasswordOtpRepository> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordOtpRepositoryImpl> provider;

  public ForgotPasswordOtpRepositoryFactory(ForgotPasswordModule module,
      Provider<ForgotPasswordOtpRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ForgotPasswordOtpRepositoryFactory create(ForgotPasswordModule module,
      Provider<ForgotPasswordOtpRepositoryImpl> provider) {
    return new ForgotPasswordOtpRepositoryFactory(module, provider);
  }

  public static ForgotPasswordOtpRepository provideForgotPasswordRepository(ForgotPasswordModule instance,
      ForgotPasswordOtpRepositoryImpl provider) {
    // A null returned by the module method is turned into a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordRepository(provider));
  }

  @Override
  public ForgotPasswordOtpRepository get() {
    return provideForgotPasswordRepository(module, provider.get());
  }
}
