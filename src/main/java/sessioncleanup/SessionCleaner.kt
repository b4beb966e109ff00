package sessioncleanup

import android.content.Context
import com.zalvara.android.utils.constants.AppConstants

/**
 * Clears what the home screen's session left behind when it is destroyed: the launch flags kept in
 * AppConstants for the landing screen and the last deep link's sort key, so the next launch starts
 * clean.
 */
@Suppress("UNUSED_PARAMETER")
class SessionCleaner(context: Context) {

    fun clear() {
        AppConstants.landingVisible = false
        AppConstants.actionBtn = false
        AppConstants.totalProfileCount = 0
        AppConstants.deepLinkingShortKey = null
    }
}
