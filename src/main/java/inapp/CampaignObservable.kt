/*
 * Sends an SdkInstance to registered java.util.Observable observers whenever a campaign change is
 * signalled.
 */
package inapp

import com.moengage.core.internal.model.SdkInstance
import java.util.Observable

internal class CampaignObservable : Observable() {
    fun notifyCampaign(sdkInstance: SdkInstance) {
        // Without setChanged, notifyObservers sends nothing.
        setChanged()
        notifyObservers(sdkInstance)
    }
}
