/*
 * Adapts ConsumptionPaymentFlowFactory to the OrderSummaryViewModel.Factory interface. The static
 * create wraps a new adapter in an InstanceFactory. The instance create method forwards the
 * product, the selected add-ons, the entry point and the source to createViewModel.
 */
package app.payments.di;

import com.zalvara.payments.data.api.model.AddonsProducts;
import com.zalvara.payments.data.api.model.ProductItem;

import javax.inject.Provider;

public final class AddonsPurchaseFlowFactory implements OrderSummaryViewModel.Factory {
    private final ConsumptionPaymentFlowFactory flow;

    AddonsPurchaseFlowFactory(ConsumptionPaymentFlowFactory flow) {
        this.flow = flow;
    }

    public static Provider<OrderSummaryViewModel.Factory> create(ConsumptionPaymentFlowFactory flow) {
        return dagger.internal.InstanceFactory.create(new AddonsPurchaseFlowFactory(flow));
    }

    @Override
    public OrderSummaryViewModel create(ProductItem targetBoostProduct,
            AddonsProducts multiplePurchaseSelectedMap, String targetBoostEntryPoint, String productSource) {
        // productSource is passed into the parameter named responseUrl on the other side.
        return flow.createViewModel(targetBoostProduct, multiplePurchaseSelectedMap, targetBoostEntryPoint, productSource);
    }
}
