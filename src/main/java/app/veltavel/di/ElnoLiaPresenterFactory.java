package app.veltavel.di;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a ElnoLiaViewModel from whichever ElnoLiaRepository the binding supplies. Each get()
 * call creates a new view model.
 */
public final class ElnoLiaPresenterFactory implements Factory<ElnoLiaViewModel> {
  private final Provider<ElnoLiaRepository> presenterProvider;

  public ElnoLiaPresenterFactory(Provider<ElnoLiaRepository> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static ElnoLiaPresenterFactory create(
      Provider<ElnoLiaRepository> presenterProvider) {
    return new ElnoLiaPresenterFactory(presenterProvider);
  }

  public static ElnoLiaViewModel newInstance(ElnoLiaRepository presenter) {
    return new ElnoLiaViewModel(presenter);
  }

  @Override
  public ElnoLiaViewModel get() {
    return newInstance(presenterProvider.get());
  }
}
