/*
 * Callback that sets RegistrationWorker.nonLoggedInSent on any response, so later runs in this
 * process skip the send; a failure leaves it false.
 */
package com.zalvara.android.service.fcm.workmanager

import com.zalvara.android.data.network.SOAAppLaunchHandler
import retrofit2.Response

class NonLoggedInTokenCallback : SOAAppLaunchHandler.RetrofitResponseListener<Any> {
    override fun onResponse(response: Response<Any>) {
        RegistrationWorker.nonLoggedInSent = true
    }

    override fun onFailure(t: Throwable) {

    }
}
