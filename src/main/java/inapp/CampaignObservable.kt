package inapp

import sdk.SdkInstance
import java.util.Observable

internal class CampaignObservable : Observable() {
    fun notifyCampaign(sdkInstance: SdkInstance) {
        // Observable.notifyObservers does nothing unless setChanged is called first.
        setChanged()
        notifyObservers(sdkInstance)
    }
}
