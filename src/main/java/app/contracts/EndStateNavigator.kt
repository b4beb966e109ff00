/*
 * Contract to request end-state navigation with a show flag and a nullable referrer, and to query
 * whether it is visible.
 */
package app.contracts

import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioEndStateReferrer

interface EndStateNavigator {
    fun navigateToEndState(shouldShow: Boolean, referrer: FenteRioEndStateReferrer?)
    fun isEndStateVisible(): Boolean
}
