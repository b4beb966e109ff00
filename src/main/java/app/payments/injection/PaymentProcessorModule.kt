/*
 * Declares the processor scope and builds the payment flow's objects. It creates one
 * PaymentProcessor3 per scoped component and exposes it under each processor interface it
 * implements. It also builds the view model for each payment method on those interfaces and on its
 * own API clients, plus the factory that hands them to the payment page. Within one component,
 * every processor interface resolves to the same PaymentProcessor3 instance, so the card, UPI, net
 * banking, Paytm and PayPal view models share its state. The view models have no scope and reach
 * the factory as Providers, so each get() builds a new one.
 */
package app.payments.injection

import app.account.AccountRepository
import app.coroutines.AppCoroutineDispatchers2
import app.device.DeviceConstants
import app.factory.payments.PaymentProcessViewModelFactory
import app.family.di.AlleZaTracking
import app.payment.card.CardPaymentViewModelFactory
import app.payment.flow.PaymentFlowState
import app.payment.upi.UPIPaymentViewModelFactory
import app.payments.repository.PaymentRepository
import app.productdetails.PP2Repo
import app.productdetails.PP2RepoImpl
import com.zalvara.SoaHeaders
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.payments.screens.pp2.PaymentProcessViewModel
import com.zalvara.payments.screens.pp2.PaymentProcessViewModelFactoryImpl
import com.zalvara.payments.screens.pp2.mop.card.ICardPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.emi.EMIPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.emi.IEMIPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.netbanking.INetBankingPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.netbanking.NetBankingPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.paypal.IPaypalPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.paypal.PaypalPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.paytm.IPaytmPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.paytm.PaytmPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.upi.IUPIPaymentViewModel
import dagger.Module
import dagger.Provides
import datetime.DateSource
import javax.inject.Provider
import javax.inject.Scope
import payment.processor.CardPaymentProcessor
import payment.processor.NetBankingPaymentProcessor
import payment.processor.PayPalPaymentProcessor
import payment.processor.PaymentProcessor3
import payment.processor.PaymentProcessorConfiguration
import payment.processor.PaymentSdkInitializer
import payment.processor.PaytmPaymentProcessor
import payment.processor.UpiPaymentProcessor
import paymentgateway.PaymentGateway
import payments.api.CheckoutTokenApi2
import payments.api.DownTimeApi
import payments.api.EmiBankDetailsApi
import payments.api.GetCartApi
import payments.api.GetOrderDetailsApi
import payments.api.NetBankingListApi
import payments.api.PaytmVerifyOrderApi
import payments.api.PlaceOrderApi2
import paytm.PaytmPaymentGateway
import retrofit2.Retrofit

/** One payment processor per products and payments screen: the scope of its PaymentProcessorComponent. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentProcessorScope

/**
 * The payment processor of a products and payments screen (PaymentProcessorComponent): one
 * PaymentProcessor3 over the screen's gateways (Juspay, the web view, Paytm) and the payment page's
 * APIs, and the view models of the ways to pay that the payment page (PaymentProcessViewModel) joins.
 */
@Module
class PaymentProcessorModule {

    /**
     * The scope annotation makes this the single instance per component. The order, checkout-token
     * and Paytm-verify clients are created here, once per processor, rather than injected.
     */
    @Provides
    @PaymentProcessorScope
    fun processor(
        juspayPayments: PaymentGateway,
        webViewPayments: PaymentRepository,
        paytmPayments: PaytmPaymentGateway,
        configuration: PaymentProcessorConfiguration,
        deviceConstants: DeviceConstants,
        paymentFlowState: PaymentFlowState,
        dispatchers: AppCoroutineDispatchers2,
        accountRepository: AccountRepository,
        soaHeaders: Provider<SoaHeaders>,
        retrofit: Retrofit,
    ): PaymentProcessor3 = PaymentProcessor3(
        juspayPayments, webViewPayments, paytmPayments, configuration, deviceConstants, paymentFlowState, dispatchers,
        PlaceOrderApi2(accountRepository, deviceConstants, soaHeaders, retrofit),
        CheckoutTokenApi2(retrofit),
        PaytmVerifyOrderApi(soaHeaders, retrofit),
    )

    /**
     * Each of these bindings returns the scoped processor itself and creates none. Giving one
     * payment method a different processor means changing only that method's binding.
     */
    @Provides
    fun sdkInitializer(processor: PaymentProcessor3): PaymentSdkInitializer = processor

    @Provides
    fun cardProcessor(processor: PaymentProcessor3): CardPaymentProcessor = processor

    @Provides
    fun upiProcessor(processor: PaymentProcessor3): UpiPaymentProcessor = processor

    @Provides
    fun netBankingProcessor(processor: PaymentProcessor3): NetBankingPaymentProcessor = processor

    @Provides
    fun paytmProcessor(processor: PaymentProcessor3): PaytmPaymentProcessor = processor

    @Provides
    fun payPalProcessor(processor: PaymentProcessor3): PayPalPaymentProcessor = processor

    /**
     * No scope here, so each injection builds a new repo with its own cart and downtime API
     * clients.
     */
    @Provides
    fun pp2Repo(
        accountRepository: AccountRepository,
        soaHeaders: Provider<SoaHeaders>,
        retrofit: Retrofit,
        paymentFlowState: PaymentFlowState,
    ): PP2Repo = PP2RepoImpl(
        GetCartApi(accountRepository, soaHeaders, retrofit),
        DownTimeApi(accountRepository, soaHeaders, retrofit),
        paymentFlowState,
    )

    /**
     * Built through the factory's newInstance rather than a constructor. The card view model is
     * the only one here that also receives a DateSource.
     */
    @Provides
    fun cardViewModel(processor: CardPaymentProcessor, dateSource: DateSource, dispatchers: AppCoroutineDispatchers): ICardPaymentViewModel =
        CardPaymentViewModelFactory.newInstance(processor, dateSource, dispatchers)

    /**
     * Besides the processor, the UPI view model gets its own order-details client.
     */
    @Provides
    fun upiViewModel(
        processor: UpiPaymentProcessor,
        accountRepository: AccountRepository,
        soaHeaders: Provider<SoaHeaders>,
        retrofit: Retrofit,
        dispatchers: AppCoroutineDispatchers,
    ): IUPIPaymentViewModel =
        UPIPaymentViewModelFactory.newInstance(processor, GetOrderDetailsApi(accountRepository, soaHeaders, retrofit), dispatchers)

    /**
     * The constructor takes its arguments in a different order: dispatchers first, then the
     * bank-list client, then the processor.
     */
    @Provides
    fun netBankingViewModel(
        processor: NetBankingPaymentProcessor,
        soaHeaders: Provider<SoaHeaders>,
        accountRepository: AccountRepository,
        retrofit: Retrofit,
        dispatchers: AppCoroutineDispatchers,
    ): INetBankingPaymentViewModel =
        NetBankingPaymentViewModel(dispatchers, NetBankingListApi(accountRepository, soaHeaders, retrofit), processor)

    /**
     * The EMI view model is the only method view model here built without a processor. It gets
     * just the bank-details client and the dispatchers.
     */
    @Provides
    fun emiViewModel(
        accountRepository: AccountRepository,
        soaHeaders: Provider<SoaHeaders>,
        retrofit: Retrofit,
        dispatchers: AppCoroutineDispatchers,
    ): IEMIPaymentViewModel = EMIPaymentViewModel(EmiBankDetailsApi(accountRepository, soaHeaders, retrofit), dispatchers)

    @Provides
    fun paytmViewModel(processor: PaytmPaymentProcessor, dispatchers: AppCoroutineDispatchers): IPaytmPaymentViewModel =
        PaytmPaymentViewModel(processor, dispatchers)

    /**
     * PayPal takes neither dispatchers nor an API client.
     */
    @Provides
    fun payPalViewModel(processor: PayPalPaymentProcessor): IPaypalPaymentViewModel = PaypalPaymentViewModel(processor)

    /**
     * Every dependency arrives as a Provider, so nothing, the view models included, is built until
     * the factory asks for it. The factory receives AppCoroutineDispatchers2, while the method
     * view models above use AppCoroutineDispatchers.
     */
    @Provides
    fun viewModelFactory(
        pp2Repo: Provider<PP2Repo>,
        dispatchers: Provider<AppCoroutineDispatchers2>,
        alleZaTracking: Provider<AlleZaTracking>,
        card: Provider<ICardPaymentViewModel>,
        netBanking: Provider<INetBankingPaymentViewModel>,
        upi: Provider<IUPIPaymentViewModel>,
        emi: Provider<IEMIPaymentViewModel>,
        paytm: Provider<IPaytmPaymentViewModel>,
        payPal: Provider<IPaypalPaymentViewModel>,
    ): PaymentProcessViewModel.ViewModelFactory = PaymentProcessViewModelFactoryImpl.create(
        PaymentProcessViewModelFactory(pp2Repo, dispatchers, alleZaTracking, card, netBanking, upi, emi, paytm, payPal)
    ).get()
}
