/*
 * Dagger factory that supplies ResetPasswordLogic. It calls
 * ForgotPasswordModule.provideTrackingLogic with a ResetPasswordLogicImpl taken from its provider.
 * The static helper lets component code call the module method directly, while get() draws a new
 * argument from the provider each time.
 */
package app.forgotpassword;

import auth.resetpassword.ResetPasswordLogic;
import auth.resetpassword.ResetPasswordLogicImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordLogicFactory implements Factory<ResetPasswordLogic> {
  private final ForgotPasswordModule module;

  private final Provider<ResetPasswordLogicImpl> provider;

  public ResetPasswordLogicFactory(ForgotPasswordModule module,
      Provider<ResetPasswordLogicImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ResetPasswordLogicFactory create(ForgotPasswordModule module,
      Provider<ResetPasswordLogicImpl> provider) {
    return new ResetPasswordLogicFactory(module, provider);
  }

  public static ResetPasswordLogic provideTrackingLogic(ForgotPasswordModule instance,
      ResetPasswordLogicImpl provider) {
    // A null from the module method raises NullPointerException here rather than reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingLogic(provider));
  }

  @Override
  public ResetPasswordLogic get() {
    return provideTrackingLogic(module, provider.get());
  }
}
