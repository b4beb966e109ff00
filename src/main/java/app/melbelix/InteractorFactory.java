/*
 * Supplies a MelbeLixRepository by handing a MelbeLixRepo from the provider to the module's
 * provideMelbeLixRepo. get() defers the provider lookup until it is called and then delegates to
 * the static provideInteractor. The constructor and create() only keep the module and provider.
 */
package app.melbelix;

import javax.inject.Provider;

import app.valtevia.MelbeLixRepo;
import app.valtevia.MelbeLixRepository;

import ky0.g_2;

public final class InteractorFactory implements ky0.d_2<MelbeLixRepository> {
  private final MelbeLixModule module;

  private final Provider<MelbeLixRepo> provider;

  public InteractorFactory(MelbeLixModule module, Provider<MelbeLixRepo> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MelbeLixRepository get() {
    return provideInteractor(module, provider.get());
  }

  public static InteractorFactory create(MelbeLixModule module,
      Provider<MelbeLixRepo> provider) {
    return new InteractorFactory(module, provider);
  }

  /**
   * The result of the module's provideMelbeLixRepo is passed through g_2.d before it is
   * returned.
   */
  public static MelbeLixRepository provideInteractor(MelbeLixModule module,
      MelbeLixRepo provider) {
    return g_2.d(module.provideMelbeLixRepo(provider));
  }
}
