/*
 * Supplies stored credentials and sends battery-optimization tracking for the layer. The access
 * token and member login come from preferences. The do-not-show-again record goes through the
 * repository on the IO dispatcher. Snowplow payloads are built from an event plus the member
 * login.
 */
package com.zalvara.android.feature.stoppage.power_optimize

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.stoppage.power_optimize.api.PowerOptimisationLayerShowStatusData
import com.zalvara.android.tracking.BatteryOptimizationTrackingFirebaseEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PowerOptimizationLayerViewModel(
    val repo : IPowerOptimisationTrackingRepo,
    var pref : IPreferenceHelper,
    var trackingSnowplow : PowerOptimisationTrackingSnowplow
    ): ViewModel(), PowerOptimizeLayerContract.Actions {

    override fun getAccessToken(): String {
        return pref.abcToken
    }

    override fun getMemberLogin(): String {
        // A missing member login becomes an empty string, so callers never receive null.
        return pref.getMemberInfo().memberLogin.orEmpty()
    }



    override fun trackPowerOptimisationSettingsDoNotShow(
        accessToken: String,
        memberlogin: String,
        data: PowerOptimisationLayerShowStatusData
    ) {
       // The repository call runs on Dispatchers.IO, off the main thread, and is tied to
       // viewModelScope; the caller gets nothing back.
       viewModelScope.launch (Dispatchers.IO){
           repo.trackPowerOptimizeSettings(accessToken,memberlogin,data)
       }
    }

    override fun trackPowerOptimisationSettingsSnowPlow(event: BatteryOptimizationTrackingFirebaseEvent) {
        val payload = PowerOptimisationTrackingPayload(getMemberLogin(),event)
        val payloadHashMap = payload.toMap()
        val payloadHashMapMutable = payloadHashMap.toMutableMap()
        // The key is set after conversion, so it overwrites any event_type the payload's map
        // already holds.
        payloadHashMapMutable["event_type"]="battery_optimization"
        trackingSnowplow(payloadHashMapMutable)
    }

}
