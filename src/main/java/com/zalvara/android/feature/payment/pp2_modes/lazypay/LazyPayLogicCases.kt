package com.zalvara.android.feature.payment.pp2_modes.lazypay

import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Logic Cases class for LazyPay, maps the repository result
 * into the states used by the LazyPay delegate
 */
class LazyPayLogicCases @Inject constructor(
    private val repo: ILazyPayDelegate.Repo,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : ILazyPayDelegate.Logic {

    /**
     * Place the order on the network dispatcher and map the result
     * into the final LazyPayDelegate state
     *
     * @param body the body for the API call
     * @return [LazyPayDelegateStates]
     */
    override suspend fun fetchStates(body: Map<String, Any>): LazyPayDelegateStates = withContext(appCoroutineDispatchers.networkIO) {
        // Runs on networkIO because requestPayment returns its Resource directly and would
        // otherwise block the caller's dispatcher.
        val resource = repo.requestPayment(body)
        // A null resource or any other status falls through to Error, built from the resource's
        // top-level message.
        return@withContext when (resource?.status) {
            Status.SUCCESS -> LazyPayDelegateStates.Success(resource?.data)
            Status.ERROR,
            Status.UNSUCCESSFUL -> LazyPayDelegateStates.Error(resource?.errorModel?.message.toString())
            else -> LazyPayDelegateStates.Error(resource?.message.toString())
        }
    }

}
