/*
 * Dagger factory. create() stores three providers, and every get() draws one value from each and
 * feeds them to newInstance. newInstance calls the CardPaymentViewModel constructor with the
 * processor first, the date source second and the dispatchers third.
 */
package app.payment.card;

import com.zalvara.payments.screens.pp2.mop.card.CardPaymentViewModel;

import javax.inject.Provider;

import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;
import datetime.DateSource;
import payment.processor.CardPaymentProcessor;

/**
 * Creates a CardPaymentViewModel from a CardPaymentProcessor, a DateSource and
 * AppCoroutineDispatchers.
 */
public final class CardPaymentViewModelFactory implements Factory<CardPaymentViewModel> {
  /**
   * Supplies the CardPaymentProcessor, which is passed first.
   */
  private final Provider<CardPaymentProcessor> repositoryProvider;

  /**
   * Supplies the DateSource, which is passed second.
   */
  private final Provider<DateSource> mapperProvider;

  /**
   * Supplies the AppCoroutineDispatchers, which is passed third.
   */
  private final Provider<AppCoroutineDispatchers> analyticsProvider;

  public CardPaymentViewModelFactory(Provider<CardPaymentProcessor> repositoryProvider,
      Provider<DateSource> mapperProvider,
      Provider<AppCoroutineDispatchers> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardPaymentViewModel get() {
    // A new view model is built on each call. Whether the three arguments are shared between calls
    // depends only on the providers.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static CardPaymentViewModelFactory create(
      Provider<CardPaymentProcessor> repositoryProvider, Provider<DateSource> mapperProvider,
      Provider<AppCoroutineDispatchers> analyticsProvider) {
    return new CardPaymentViewModelFactory(repositoryProvider, mapperProvider, analyticsProvider);
  }

  /**
   * Usable without providers when the three dependencies are already in hand.
   */
  public static CardPaymentViewModel newInstance(CardPaymentProcessor repository,
      DateSource mapper, AppCoroutineDispatchers analytics) {
    return new CardPaymentViewModel(repository, mapper, analytics);
  }
}
