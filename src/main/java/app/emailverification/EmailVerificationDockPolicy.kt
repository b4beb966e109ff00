/*
 * Decides whether to show the email verification dock. When it shows the dock, it stores the
 * current time in preferences, marks the dock as shown and calls LiveStoppage.show with the local
 * stoppages item. Both timestamps are read once at construction, so every later check measures the
 * cooldown against those fixed values. After a show, the dockShown flag, not the stored timestamp,
 * blocks repeats from this instance.
 */
package app.emailverification

import app.di.storage.GetViewConfigStatus
import app.di.storage.ViewConfigRequest
import app.di.storage.ViewConfigResult
import app.live.stoppage.LiveStoppage
import app.verification3.VerificationRequired
import app.verification3.VerificationStateSupplier
import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem
import com.zalvara.android.feature.view_config.ViewConfigType

class EmailVerificationDockPolicy(
    private val allowEmailVerification: VerificationStateSupplier,
    dateProvider: IDateProvider,
    private val prefs: IPreferenceHelper,
    private val getViewConfigStatus: GetViewConfigStatus
) : EmailVerificationDock {

    private val lastShownTimestamp = prefs.emailVerificationDockShownTimeStamp
    private val currentTimestamp = dateProvider.getCurrentTimestamp()

    private var dockShown = false

    /**
     * Conditions are checked left to right and stop at the first false one, so the view config
     * lookup runs only when the other three conditions pass.
     */
    private val shouldShowDock: Boolean
        get() = isCooldownElapsed() && isEmailVerificationAllowed() && isNotShownThisSession() && isViewConfigEnabled()

    private fun isEmailVerificationAllowed() = allowEmailVerification.invoke() == VerificationRequired

    private fun isNotShownThisSession() = dockShown.not()

    private fun isViewConfigEnabled() =
        getViewConfigStatus.execute(ViewConfigRequest(ViewConfigType.EMAIL_VERIFICATION)) == ViewConfigResult(true)

    private fun isCooldownElapsed(): Boolean {
        // The difference is compared against seconds: with last shown 100000 and now 186400, the
        // gap is 86400, which meets the one-day limit.
        val timePassedSinceLastShown = currentTimestamp - lastShownTimestamp
        return timePassedSinceLastShown >= ONE_DAY_IN_SECS
    }

    override fun invoke(): DockResult = if (shouldShowDock) {
        prefs.emailVerificationDockShownTimeStamp = currentTimestamp
        dockShown = true
        LiveStoppage.show(StoppageItem.LOCAL_STOPPAGES)
        DockShown
    } else {
        DockHidden
    }

    companion object {
        private const val ONE_DAY_IN_SECS = 24 * 60 * 60L
    }
}
