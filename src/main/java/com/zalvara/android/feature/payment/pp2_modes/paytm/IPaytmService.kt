/*
 * These are the callbacks through which a Paytm payment attempt reports its result.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import android.os.Bundle

interface IPaytmService {

    fun onResponse(bundle: Bundle?)
    fun onTransactionFailed(error:String?)
    fun onSdkError()


}
