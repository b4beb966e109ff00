/*
 * Fetches EMI bank details when the given state is Unapplied and emits them as a bank list, or
 * emits a dismiss event if the call fails. An AlleZaApplied state emits an updated total amount
 * instead. Every event goes through one replaying shared flow, exposed as emiPaymentEvents.
 */
package com.zalvara.payments.screens.pp2.mop.emi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.payments.data.api.model.api_response.EmiBank
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent
import dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import alleza.AlleZaState
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiException2
import apiresult.ApiFailure
import apiresult.ApiLoading
import apiresult.ApiSuccess
import payments.api.EmiDetailsApi

class EMIPaymentViewModel(
    private val emiBankDetailsApi: EmiDetailsApi,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : ViewModel(), IEMIPaymentViewModel {

    /**
     * The flow starts empty, so a collector that subscribes before any action receives nothing
     * until an event is emitted. The latest event is replayed, and equal events are each delivered.
     */
    private val mutableEvents = MutableSharedFlow<EMIPaymentEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val emiPaymentEvents: Flow<EMIPaymentEvent>
        get() = mutableEvents

    private var bankSelected = false

    override fun processAction(action: AlleZaState) {
        if (action == AlleZaState.Unapplied) {
            viewModelScope.launch(appCoroutineDispatchers.io) {
                // The call runs on the io dispatcher inside viewModelScope. An ApiLoading result
                // emits nothing, so collectors see no change for it.
                when (val result = emiBankDetailsApi.getEmiDetails()) {
                    is ApiSuccess -> {
                        mutableEvents.emit(
                            EMIPaymentEvent.SupportedEMIBanks(
                                result.data.banks.map {
                                    // Each bank keeps its code, name and options. It is marked
                                    // popular only when its name matches a PopularBankList entry.
                                    EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails(
                                        bankCode = it.bankCode,
                                        bankName = it.bankName,
                                        emiOptions = it.emiOptions,
                                        isPopular = isPopularBank(it)
                                    )
                                }
                            )
                        )
                    }
                    is ApiError, is ApiException, is ApiException2, is ApiFailure -> {
                        mutableEvents.emit(EMIPaymentEvent.EmiDismissed)
                    }
                    is ApiLoading -> {}
                }

            }
        } else if (action is AlleZaState.AlleZaApplied) {
            // tryEmit does not suspend, so this runs on the caller's thread. With DROP_OLDEST it
            // replaces the buffered event rather than failing, so the amount update is never lost.
            mutableEvents.tryEmit(EMIPaymentEvent.UpdateTotalAmount(action.formattedAmount))
            bankSelected = true
        }
    }

    /**
     * Compares the bank name with each PopularBankList fullName by exact, case-sensitive equality,
     * scanning all values on every call. For example, a name differing only in letter case is not
     * popular.
     */
    private fun isPopularBank(emiBank: EmiBank): Boolean {
        return EMIPaymentEvent.SupportedEMIBanks.PopularBankList.values().any {
            it.fullName == emiBank.bankName
        }
    }

    override fun onPaymentEventConsumed() {

    }

    /**
     * Cancelling the scope stops any fetch still in flight, and coroutines launched by later
     * actions are cancelled at once.
     */
    override fun close() {
        viewModelScope.cancel()
    }

}
