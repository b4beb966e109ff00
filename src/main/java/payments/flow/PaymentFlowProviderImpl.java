/*
 * Implements UpgradePlansAdapterFactory by forwarding each create call, argument for argument, to
 * a PaymentFlowFactory, which adds the injected trackers. createProvider wraps one such instance
 * in an InstanceFactory, so every get() on that Provider returns the same object.
 */
package payments.flow;

import com.zalvara.payments.data.api.model.ProductItem;

import app.listeners.ScrollListener;
import app.offer.timer.OfferCountdown;
import dagger.internal.InstanceFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import javax.inject.Provider;

public final class PaymentFlowProviderImpl implements UpgradePlansAdapterFactory {
  private final PaymentFlowFactory delegate;

  /**
   * The constructor is package-private, so code outside this package obtains an instance only
   * through createProvider.
   */
  PaymentFlowProviderImpl(PaymentFlowFactory delegate) {
    this.delegate = delegate;
  }

  public static Provider<UpgradePlansAdapterFactory> createProvider(PaymentFlowFactory delegate) {
    return InstanceFactory.create(new PaymentFlowProviderImpl(delegate));
  }

  @Override
  public UpgradePlansAdapter create(ScrollListener scrollListener, String paymentSource,
      int themeColor, Function1<? super OfferCountdown, Unit> onOfferCountdownChanged,
      Function1<? super ProductItem, Unit> onPlanSelected, Function0<Unit> onTooltipClicked,
      Function2<? super String, ? super String, Unit> onProductUpdate,
      boolean showOrderSummary) {
    return delegate.createAdapter(scrollListener, paymentSource, themeColor, onOfferCountdownChanged, onPlanSelected, onTooltipClicked, onProductUpdate, showOrderSummary);
  }
}
