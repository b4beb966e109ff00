/*
 * Supplies a CaptureGate whose invoke always returns true, so every capture request passes this
 * gate.
 */
package com.zalvara.android.feature.location_capture

import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Inject

class PreferenceRequestValidator @Inject constructor(
    private val preferenceHelper: IPreferenceHelper
) : CaptureGate {
    override fun invoke(): Boolean {
        return true
    }
}
