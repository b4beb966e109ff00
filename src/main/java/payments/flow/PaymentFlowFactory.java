/*
 * Builds UpgradePlansAdapter instances by combining two injected trackers with arguments the
 * caller supplies on each call: a scroll listener, a payment source, a theme colour, Kotlin
 * callbacks and an order-summary flag. The trackers come from Providers held by the factory.
 * Everything else passes through unchanged, so one factory can produce adapters configured
 * differently on each call.
 */
package payments.flow;

import com.zalvara.payments.data.api.model.ProductItem;

import app.family.di.PlanTracker;
import app.family.di.ProductSwipeTracker;
import app.listeners.ScrollListener;
import app.offer.timer.OfferCountdown;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import javax.inject.Provider;

public final class PaymentFlowFactory {
  /**
   * repositoryProvider yields the ProductSwipeTracker and productRepositoryProvider yields the
   * PlanTracker. Both are queried on every createAdapter call.
   */
  private final Provider<ProductSwipeTracker> repositoryProvider;

  private final Provider<PlanTracker> productRepositoryProvider;

  public PaymentFlowFactory(Provider<ProductSwipeTracker> repositoryProvider,
      Provider<PlanTracker> productRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static PaymentFlowFactory create(Provider<ProductSwipeTracker> repositoryProvider,
      Provider<PlanTracker> productRepositoryProvider) {
    return new PaymentFlowFactory(repositoryProvider, productRepositoryProvider);
  }

  /**
   * Builds the adapter with no providers involved, for callers that already hold both trackers.
   */
  public static UpgradePlansAdapter newInstance(ProductSwipeTracker repository,
      PlanTracker productRepository, ScrollListener scrollListener, String paymentSource,
      int themeColor, Function1<? super OfferCountdown, Unit> onOfferCountdownChanged,
      Function1<? super ProductItem, Unit> onPlanSelected, Function0<Unit> onTooltipClicked,
      Function2<? super String, ? super String, Unit> onProductUpdate,
      boolean showOrderSummary) {
    return new UpgradePlansAdapter(repository, productRepository, scrollListener, paymentSource, themeColor, onOfferCountdownChanged, onPlanSelected, onTooltipClicked, onProductUpdate, showOrderSummary);
  }

  public UpgradePlansAdapter createAdapter(ScrollListener scrollListener, String paymentSource,
      int themeColor, Function1<? super OfferCountdown, Unit> onOfferCountdownChanged,
      Function1<? super ProductItem, Unit> onPlanSelected, Function0<Unit> onTooltipClicked,
      Function2<? super String, ? super String, Unit> onProductUpdate,
      boolean showOrderSummary) {
    // The argument order is preserved: the two provider values come first, then the caller's eight
    // arguments exactly as given, matching newInstance's parameter list.
    return newInstance(repositoryProvider.get(), productRepositoryProvider.get(), scrollListener, paymentSource, themeColor, onOfferCountdownChanged, onPlanSelected, onTooltipClicked, onProductUpdate, showOrderSummary);
  }
}
