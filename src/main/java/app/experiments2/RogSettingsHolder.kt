/*
 * Wraps a selfie verification repository and a preference helper, both held as private constructor
 * properties.
 */
package app.experiments2

import com.zalvara.android.data.preference.IPreferenceHelper
import app.selfie.data.SelfieVerificationRepository

class RogSettingsHolder(
    private val rogRepo: SelfieVerificationRepository,
    private val appPreferenceHelper: IPreferenceHelper
) {

}
