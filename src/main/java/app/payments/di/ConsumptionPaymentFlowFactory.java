/*
 * Builds OrderSummaryViewModel instances that mix four call-time values with four injected
 * dependencies. The call-time values are the target product, the selected add-ons, an entry point
 * and a second string. The injected dependencies are held as providers and resolved inside
 * createViewModel, so each view model receives values fetched at the moment it is created.
 * AddonsPurchaseFlowFactory forwards its create calls here.
 */
package app.payments.di;

import app.coroutines.AppCoroutineDispatchers2;
import app.payment.flow.PaymentFlowState;

import com.zalvara.payments.data.api.model.AddonsProducts;
import com.zalvara.payments.data.api.model.ProductItem;
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase;

import javax.inject.Provider;

import payments.api.CartSubmitter;

public final class ConsumptionPaymentFlowFactory {
    /**
     * paymentProvider supplies AppCoroutineDispatchers2, the fifth constructor argument.
     */
    private final Provider<AppCoroutineDispatchers2> paymentProvider;

    private final Provider<PaymentFlowState> purchaseProvider;

    /**
     * productProvider supplies the CartSubmitter, the seventh constructor argument.
     */
    private final Provider<CartSubmitter> productProvider;

    private final Provider<ConsumptionPaymentFlowUseCase> flowProvider;

    public ConsumptionPaymentFlowFactory(Provider<AppCoroutineDispatchers2> paymentProvider,
            Provider<PaymentFlowState> purchaseProvider, Provider<CartSubmitter> productProvider,
            Provider<ConsumptionPaymentFlowUseCase> flowProvider) {
        this.paymentProvider = paymentProvider;
        this.purchaseProvider = purchaseProvider;
        this.productProvider = productProvider;
        this.flowProvider = flowProvider;
    }

    public static ConsumptionPaymentFlowFactory create(Provider<AppCoroutineDispatchers2> paymentProvider,
            Provider<PaymentFlowState> purchaseProvider, Provider<CartSubmitter> productProvider,
            Provider<ConsumptionPaymentFlowUseCase> flowProvider) {
        return new ConsumptionPaymentFlowFactory(paymentProvider, purchaseProvider, productProvider, flowProvider);
    }

    public static OrderSummaryViewModel newInstance(ProductItem targetBoostProduct,
            AddonsProducts multipleProductSelectedMap, String targetBoostEntryPoint, String responseUrl,
            AppCoroutineDispatchers2 paymentProvider, PaymentFlowState purchaseProvider,
            CartSubmitter productProvider, ConsumptionPaymentFlowUseCase flowProvider) {
        // The four call-time values come first, then the four dependencies, in the order the
        // OrderSummaryViewModel constructor takes them.
        return new OrderSummaryViewModel(targetBoostProduct, multipleProductSelectedMap, targetBoostEntryPoint, responseUrl, paymentProvider, purchaseProvider, productProvider, flowProvider);
    }

    public OrderSummaryViewModel createViewModel(ProductItem targetBoostProduct,
            AddonsProducts multipleProductSelectedMap, String targetBoostEntryPoint, String responseUrl) {
        // Providers are resolved only when a view model is requested, not when this factory is
        // built. A provider that throws stops the call before any view model exists.
        return newInstance(targetBoostProduct, multipleProductSelectedMap, targetBoostEntryPoint, responseUrl, paymentProvider.get(), purchaseProvider.get(), productProvider.get(), flowProvider.get());
    }
}
