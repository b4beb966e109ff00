package com.zalvara.android.feature.payment.pp2_modes.lazypay

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData as MutableState

/**
 * Specific LazyPay view model, that includes
 * the `LazyPayDelegate` interactions and
 * fetch the `LazyPayStates` on demand
 */
class LazyPayViewModel @Inject constructor(val logic: ILazyPayDelegate.Logic) : ViewModel(), ILazyPayDelegate.Action {

    /**
     * Local state observers for `LazyPayDelegate` actions
     */
    private var lazyPayDelegateStates: MutableState<LazyPayDelegateStates> = MutableState()


    /**
     * Submit the LazyPay payment request to then
     * be forward into the `LogicCases` via a
     * coroutine to fetch the `LazyPayDelegateStates`
     *
     * @param body the map to be used for request body
     */
    override fun submitPayment(body: Map<String, Any>) {
        // Loading(true) is set before the coroutine starts, so observers see it even when the
        // result comes back quickly.
        lazyPayDelegateStates.value = LazyPayDelegateStates.Loading(true)
        viewModelScope.launch {
            val states = logic.fetchStates(body)
            // Loading(false) must come before the result; in the reverse order the last value
            // would be Loading(false) and the result would be lost.
            lazyPayDelegateStates.value = LazyPayDelegateStates.Loading(false)
            lazyPayDelegateStates.value = states
        }
    }

    /**
     * Fetch the `LazyPayDelegateStates` to be used
     * from the `LazyPayDelegate`
     *
     * @return [LiveData] of [LazyPayDelegateStates]
     */
    override val states: LiveData<LazyPayDelegateStates>
        get() = lazyPayDelegateStates

}
