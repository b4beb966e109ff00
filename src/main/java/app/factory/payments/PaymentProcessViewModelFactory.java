/*
 * Builds PaymentProcessViewModel from nine injected providers plus an OrderSummaryDetails that the
 * caller passes in. It is not a Dagger Factory: the caller holds an instance and calls
 * createViewModel with the order summary. That call draws one value from every provider and
 * forwards all ten values to newInstance in constructor order. The static create and newInstance
 * let callers build either the factory or the view model directly. Nothing is cached, so each
 * createViewModel call yields a separate view model.
 */
package app.factory.payments;

import com.zalvara.payments.screens.order_summary.OrderSummaryDetails;
import com.zalvara.payments.screens.pp2.PaymentProcessViewModel;
import com.zalvara.payments.screens.pp2.mop.card.ICardPaymentViewModel;
import com.zalvara.payments.screens.pp2.mop.emi.IEMIPaymentViewModel;
import com.zalvara.payments.screens.pp2.mop.netbanking.INetBankingPaymentViewModel;
import com.zalvara.payments.screens.pp2.mop.paypal.IPaypalPaymentViewModel;
import com.zalvara.payments.screens.pp2.mop.paytm.IPaytmPaymentViewModel;
import com.zalvara.payments.screens.pp2.mop.upi.IUPIPaymentViewModel;

import app.productdetails.PP2Repo;

import app.coroutines.AppCoroutineDispatchers2;

import app.family.di.AlleZaTracking;

import javax.inject.Provider;

public final class PaymentProcessViewModelFactory {

    /**
     * Supplies the PP2Repo, which is always the first constructor argument.
     */
    private final Provider<PP2Repo> paymentRepositoryProvider;

    /**
     * userProvider supplies AppCoroutineDispatchers2 and orderSummaryProvider the
     * AlleZaTracking. No provider here supplies OrderSummaryDetails.
     */
    private final Provider<AppCoroutineDispatchers2> userProvider;

    private final Provider<AlleZaTracking> orderSummaryProvider;

    /**
     * Each of the six payment-method providers supplies one sub-view-model (card, net banking,
     * UPI, EMI, Paytm, PayPal), and they fill the last six constructor slots in that order.
     */
    private final Provider<ICardPaymentViewModel> cardViewModelProvider;

    private final Provider<INetBankingPaymentViewModel> netBankingViewModelProvider;

    private final Provider<IUPIPaymentViewModel> upiViewModelProvider;

    private final Provider<IEMIPaymentViewModel> emiViewModelProvider;

    private final Provider<IPaytmPaymentViewModel> paytmViewModelProvider;

    private final Provider<IPaypalPaymentViewModel> paypalViewModelProvider;

    /**
     * Provider order in the constructor and in create matches field order and has no
     * OrderSummaryDetails slot. newInstance has one more parameter, so from the third position on,
     * its parameters sit one place later than these. For example, orderSummaryProvider is the
     * third provider here but feeds the fourth argument.
     */
    public PaymentProcessViewModelFactory(Provider<PP2Repo> paymentRepositoryProvider, Provider<AppCoroutineDispatchers2> userProvider, Provider<AlleZaTracking> orderSummaryProvider, Provider<ICardPaymentViewModel> cardViewModelProvider, Provider<INetBankingPaymentViewModel> netBankingViewModelProvider, Provider<IUPIPaymentViewModel> upiViewModelProvider, Provider<IEMIPaymentViewModel> emiViewModelProvider, Provider<IPaytmPaymentViewModel> paytmViewModelProvider, Provider<IPaypalPaymentViewModel> paypalViewModelProvider) {
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.userProvider = userProvider;
        this.orderSummaryProvider = orderSummaryProvider;
        this.cardViewModelProvider = cardViewModelProvider;
        this.netBankingViewModelProvider = netBankingViewModelProvider;
        this.upiViewModelProvider = upiViewModelProvider;
        this.emiViewModelProvider = emiViewModelProvider;
        this.paytmViewModelProvider = paytmViewModelProvider;
        this.paypalViewModelProvider = paypalViewModelProvider;
    }

    public static PaymentProcessViewModelFactory create(Provider<PP2Repo> paymentRepositoryProvider, Provider<AppCoroutineDispatchers2> userProvider, Provider<AlleZaTracking> orderSummaryProvider, Provider<ICardPaymentViewModel> cardViewModelProvider, Provider<INetBankingPaymentViewModel> netBankingViewModelProvider, Provider<IUPIPaymentViewModel> upiViewModelProvider, Provider<IEMIPaymentViewModel> emiViewModelProvider, Provider<IPaytmPaymentViewModel> paytmViewModelProvider, Provider<IPaypalPaymentViewModel> paypalViewModelProvider) {
        return new PaymentProcessViewModelFactory(paymentRepositoryProvider, userProvider, orderSummaryProvider, cardViewModelProvider, netBankingViewModelProvider, upiViewModelProvider, emiViewModelProvider, paytmViewModelProvider, paypalViewModelProvider);
    }

    /**
     * OrderSummaryDetails is the third argument, between the dispatchers and
     * AlleZaTracking. It is the only argument not drawn from a provider, so keep it in that
     * slot.
     */
    public static PaymentProcessViewModel newInstance(PP2Repo pP2Repo, AppCoroutineDispatchers2 appCoroutineDispatchers2, OrderSummaryDetails orderSummaryDetails, AlleZaTracking alleZaTracking, ICardPaymentViewModel iCardPaymentViewModel, INetBankingPaymentViewModel iNetBankingPaymentViewModel, IUPIPaymentViewModel iUPIPaymentViewModel, IEMIPaymentViewModel iEMIPaymentViewModel, IPaytmPaymentViewModel iPaytmPaymentViewModel, IPaypalPaymentViewModel iPaypalPaymentViewModel) {
        return new PaymentProcessViewModel(pP2Repo, appCoroutineDispatchers2, orderSummaryDetails, alleZaTracking, iCardPaymentViewModel, iNetBankingPaymentViewModel, iUPIPaymentViewModel, iEMIPaymentViewModel, iPaytmPaymentViewModel, iPaypalPaymentViewModel);
    }

    /**
     * Providers are called left to right, as Java evaluates arguments: repository, dispatchers,
     * tracking, then the six payment methods. orderSummaryDetails is forwarded as given, with no
     * null check here. get() is called afresh every time, so whether two calls share
     * sub-view-models depends on how each provider is bound.
     */
    public PaymentProcessViewModel createViewModel(OrderSummaryDetails orderSummaryDetails) {
        return newInstance(this.paymentRepositoryProvider.get(), this.userProvider.get(), orderSummaryDetails, this.orderSummaryProvider.get(), this.cardViewModelProvider.get(), this.netBankingViewModelProvider.get(), this.upiViewModelProvider.get(), this.emiViewModelProvider.get(), this.paytmViewModelProvider.get(), this.paypalViewModelProvider.get());
    }
}
