/*
 * Declares the contract for starting a Truecaller login, with callbacks to show the popup, track
 * UI events and receive the result.
 */
package app.truecaller

import login.LoginResult
import com.zalvara.android.tracking.LoginFromHomescreenEvent

interface TrueCallerLogin {
    suspend fun login(
        initiateTrueCallerPopup: () -> Unit,
        afterTrueCallerLogin: (LoginResult?) -> Unit,
        showIntroPopup: () -> Unit,
        trackTrueCallerUi: (LoginFromHomescreenEvent) -> Unit
    )
}
