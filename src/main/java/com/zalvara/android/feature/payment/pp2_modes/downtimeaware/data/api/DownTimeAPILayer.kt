package com.zalvara.android.feature.payment.pp2_modes.downtimeaware.data.api

import app.network.converter.KotlinxConverted
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.payments.data.api.model.DownTimeMOP
import com.zalvara.payments.data.api.model.DownTimeMessaging
import com.zalvara.payments.data.api.model.GenericData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Loads the payment modes that are down (or slow) for the member, for the old payment modes page.
 * The list is handed to the callback on the main thread; a failed call hands over an empty list,
 * so the page simply shows no downtime warning.
 */
class DownTimeAPILayer @Inject constructor(
    retrofit: Retrofit,
    private val preferenceUtil: PreferenceUtil
) {
    private val service: DownTimeService by lazy { retrofit.create(DownTimeService::class.java) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    interface DownTimeService {
        @GET("api/payment/mop-downtime-messaging/{memberlogin}")
        @KotlinxConverted
        suspend fun getDownTimeData(
            @Path(value = "memberlogin", encoded = true) memberLogin: String
        ): GenericData<DownTimeMessaging>
    }

    fun fetchDownTimeList(onLoaded: (List<DownTimeMOP>) -> Unit) {
        scope.launch {
            val modes = withContext(Dispatchers.IO) {
                try {
                    service.getDownTimeData(preferenceUtil.memberLogin).data.modeOfPayment.orEmpty()
                } catch (error: Exception) {
                    error.printStackTrace()
                    emptyList()
                }
            }
            onLoaded(modes)
        }
    }
}
