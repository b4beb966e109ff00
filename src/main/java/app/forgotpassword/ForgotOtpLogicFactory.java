/*
 * Dagger factory that obtains ForgotOtpLogic by calling
 * ForgotPasswordModule.provideForgotPasswordLogic with an implementation drawn from a provider.
 * The static helper runs the module method and rejects a null result, and get() wires the stored
 * module and provider into it.
 */
package app.forgotpassword;

import app.otp.ForgotOtpLogic;
import app.otp.ForgotOtpLogicImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotOtpLogicFactory implements Factory<ForgotOtpLogic> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotOtpLogicImpl> provider;

  public ForgotOtpLogicFactory(ForgotPasswordModule module,
      Provider<ForgotOtpLogicImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ForgotOtpLogicFactory create(ForgotPasswordModule module,
      Provider<ForgotOtpLogicImpl> provider) {
    return new ForgotOtpLogicFactory(module, provider);
  }

  public static ForgotOtpLogic provideForgotPasswordLogic(ForgotPasswordModule instance,
      ForgotOtpLogicImpl provider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null binding fails at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordLogic(provider));
  }

  @Override
  public ForgotOtpLogic get() {
    return provideForgotPasswordLogic(module, provider.get());
  }
}
