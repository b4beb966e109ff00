/*
 * Loads the banks a gateway supports, starts net banking payments through the processor, warns
 * when the selected bank has a downtime message, and relays total amount updates. paymentEvents
 * merges processor results that are net banking events with a nullable state flow of local events.
 * The state flow keeps only its latest value and skips a repeat of an equal one.
 * onPaymentEventConsumed resets the processor and clears the state to null, so the same event can
 * be delivered again.
 */
package com.zalvara.payments.screens.pp2.mop.netbanking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payments.netbanking.PaymentAction
import app.payment.PaymentOutcome
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import apiresult.ApiSuccess
import payment.processor.NetBankingPaymentProcessor
import payments.api.NetBankingBanksApi

class NetBankingPaymentViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val netBankingListApi: NetBankingBanksApi,
    private val netBankingPaymentProcessor: NetBankingPaymentProcessor
) : ViewModel(), INetBankingPaymentViewModel {

    /**
     * Null means no pending local event; filterNotNull keeps it from reaching collectors.
     */
    private val mutableEvents = MutableStateFlow<NetBankingPaymentEvents?>(null)
    /**
     * merge collects both sources concurrently, and each collection of paymentEvents collects both
     * of them anew.
     */
    override val paymentEvents: Flow<NetBankingPaymentEvents> = merge(
        PaymentEventFlow(netBankingPaymentProcessor.observeResults()),
        mutableEvents.filterNotNull()
    )

    private var bankSelected = false

    override fun processAction(action: PaymentAction) {
        if (action is PaymentAction.FetchSupportedBanksList) {
            // NetBankingRetry is shown first and is then replaced by the bank list or by a dismiss
            // event when the fetch finishes.
            mutableEvents.value = NetBankingPaymentEvents.NetBankingRetry
            viewModelScope.launch(appCoroutineDispatchers.io) {
                // Any result other than ApiSuccess, including loading or error, leads to
                // NetBankingDismissed.
                when (val result = netBankingListApi.getSupportingBanks(action.gatewayForNetBanking)) {
                    is ApiSuccess -> {
                        // emit on a MutableStateFlow just sets the value and never suspends.
                        mutableEvents.emit(
                            NetBankingPaymentEvents.SupportBanksList(
                                result.data.banks.map {
                                    NetBankingPaymentEvents.SupportBanksList.BankDetails(
                                        bankName = it.bankName,
                                        bankCode = it.bankCode,
                                        vendor = it.vendor,
                                        isPopular = isPopularBank(it.bankName)
                                    )
                                }
                            )
                        )
                    }
                    else -> {
                        mutableEvents.emit(NetBankingPaymentEvents.NetBankingDismissed)
                    }
                }
            }
        } else if (action is PaymentAction.PayWithNetBanking) {
            viewModelScope.launch(appCoroutineDispatchers.io) {
                // bankSelected is true only if an AlleZaApplied action arrived earlier.
                netBankingPaymentProcessor.payWithNetBanking(
                    action.modeOfPayment,
                    action.bankDetails.bankName,
                    action.bankDetails.bankCode,
                    bankSelected
                )
            }
        } else if (action is PaymentAction.CheckIfSelectedBankIsDown) {
            if (action.downTimeMOP?.banks != null) {
                // Picks the first downtime entry with the selected bank's name and non-blank text.
                // An entry with that name but blank text is skipped.
                val disableBank = action.downTimeMOP.banks.firstOrNull {
                    it.bankName == action.selectedBank.bankName
                            && !it.text.isNullOrBlank()
                }
                if (disableBank != null)
                    // The non-null assertion holds because the filter above already rejected null
                    // or blank text.
                    mutableEvents.value = NetBankingPaymentEvents.ShowBankDownWarning(disableBank.text!!)
                else
                    mutableEvents.value = NetBankingPaymentEvents.NetBankingBackPressed
            } else {
                // With no downtime list, the flow goes back without a warning.
                mutableEvents.value = NetBankingPaymentEvents.NetBankingBackPressed
            }
        } else if (action is PaymentAction.AlleZaApplied) {
            mutableEvents.value = NetBankingPaymentEvents.UpdateTotalAmount(
                action.formattedAmount
            )
            // Once set, the flag stays true for the rest of this view model's life.
            bankSelected = true
        }
    }

    override fun close() {
        viewModelScope.cancel()
    }

    private fun isPopularBank(bankName: String): Boolean {
        return NetBankingPaymentEvents.SupportBanksList.PopularBank.values().any {
            it.fullName == bankName
        }
    }

    override fun onPaymentEventConsumed() {
        // The processor is reset before the local event is cleared, so neither source keeps
        // offering the consumed event.
        netBankingPaymentProcessor.reset()
        mutableEvents.value = null
    }

    // Passes on only those processor results that are net banking events.
    private class PaymentEventFlow(private val flow: Flow<PaymentOutcome>) :
        Flow<NetBankingPaymentEvents> {
        override suspend fun collect(collector: FlowCollector<NetBankingPaymentEvents>) {
            flow.collect(PaymentEventFilterCollector(collector))
        }
    }

    private class PaymentEventFilterCollector(private val collector: FlowCollector<NetBankingPaymentEvents>) :
        FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Processor outcomes of other types are dropped without notice.
            if (value is NetBankingPaymentEvents) {
                collector.emit(value)
            }
        }
    }
}
