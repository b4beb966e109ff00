/*
 * Dagger factory that binds PreOtpLogic through ForgotPasswordModule.provideOtpLogic. It fetches a
 * ForgotPasswordPreOtpLogic from its provider, hands it to the module method and returns the
 * checked result.
 */
package app.forgotpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import forgotpassword.ForgotPasswordPreOtpLogic;
import forgotpassword.PreOtpLogic;

import javax.inject.Provider;

public final class PreOtpLogicFactory implements Factory<PreOtpLogic> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordPreOtpLogic> provider;

  public PreOtpLogicFactory(ForgotPasswordModule module,
      Provider<ForgotPasswordPreOtpLogic> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PreOtpLogicFactory create(ForgotPasswordModule module,
      Provider<ForgotPasswordPreOtpLogic> provider) {
    return new PreOtpLogicFactory(module, provider);
  }

  public static PreOtpLogic provideOtpLogic(ForgotPasswordModule instance,
      ForgotPasswordPreOtpLogic provider) {
    // The null check makes a null return from the module fail with NullPointerException at the
    // point of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideOtpLogic(provider));
  }

  @Override
  public PreOtpLogic get() {
    return provideOtpLogic(module, provider.get());
  }
}
