/*
 * One-shot event carrying the horoscope data returned by a successful astro save.
 */
package astro.compatibility.state

import com.zalvara.android.feature.astro_profile_compatibility.data.AstroHoroscopeData

sealed class AstroEditFlowAction {
    data class EditScreenFlowUpdatedData(val astroHoroscopeData: AstroHoroscopeData) :
        AstroEditFlowAction()

}
