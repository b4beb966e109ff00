/*
 * Builds IxbeNorIncomeViewModel from three IncomeDelegate providers. All three have the same type,
 * so only position tells them apart. get() resolves first, second and third in turn, and
 * newInstance() passes them to the view model constructor in that order.
 */
package app.draveto;

import income.IncomeDelegate;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThreeSourceFactory implements Factory<IxbeNorIncomeViewModel> {
  /**
   * The three fields share one type, so swapping two providers at create() still compiles but
   * silently changes which delegate fills which constructor slot.
   */
  private final Provider<IncomeDelegate> firstSourceProvider;

  private final Provider<IncomeDelegate> secondSourceProvider;

  private final Provider<IncomeDelegate> thirdSourceProvider;

  public ThreeSourceFactory(Provider<IncomeDelegate> firstSourceProvider,
      Provider<IncomeDelegate> secondSourceProvider, Provider<IncomeDelegate> thirdSourceProvider) {
    this.firstSourceProvider = firstSourceProvider;
    this.secondSourceProvider = secondSourceProvider;
    this.thirdSourceProvider = thirdSourceProvider;
  }

  public static ThreeSourceFactory create(Provider<IncomeDelegate> firstSourceProvider,
      Provider<IncomeDelegate> secondSourceProvider, Provider<IncomeDelegate> thirdSourceProvider) {
    return new ThreeSourceFactory(firstSourceProvider, secondSourceProvider, thirdSourceProvider);
  }

  public static IxbeNorIncomeViewModel newInstance(IncomeDelegate firstDelegate,
      IncomeDelegate secondDelegate, IncomeDelegate thirdDelegate) {
    return new IxbeNorIncomeViewModel(firstDelegate, secondDelegate, thirdDelegate);
  }

  @Override
  public IxbeNorIncomeViewModel get() {
    return newInstance(firstSourceProvider.get(), secondSourceProvider.get(), thirdSourceProvider.get());
  }
}
