package nearme.priming

import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Inject

// The balloon shows at most once per instance and at most three times in total.
class SwitchBackBalloonPolicy @Inject constructor(private val prefs: IPreferenceHelper) {

    /**
     * True means not yet shown in this instance.
     */
    private var balloonShownThisSession = true

    fun canShowBalloon(): Boolean {
        // The stored counter persists across instances, capping the total at three.
        return balloonShownThisSession && prefs.switchBackToMyLocationBalloonCounter < 3
    }
    
    fun recordBalloonShown(){
        balloonShownThisSession = false
        prefs.switchBackToMyLocationBalloonCounter += 1
    }
}
