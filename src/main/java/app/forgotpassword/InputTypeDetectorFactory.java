/*
 * Dagger factory for InputTypeDetector. It has no dependencies of its own: each get() calls
 * ForgotPasswordModule.provideStateHolder on the stored module and checks the result.
 */
package app.forgotpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import forgotpassword.InputTypeDetector;

public final class InputTypeDetectorFactory implements Factory<InputTypeDetector> {
  private final ForgotPasswordModule module;

  public InputTypeDetectorFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  public static InputTypeDetectorFactory create(ForgotPasswordModule module) {
    return new InputTypeDetectorFactory(module);
  }

  public static InputTypeDetector provideStateHolder(ForgotPasswordModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStateHolder());
  }

  @Override
  public InputTypeDetector get() {
    return provideStateHolder(module);
  }
}
