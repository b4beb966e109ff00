/*
 * Requests that AstroViewModel.handleAction turns into repository calls. There are two saves and
 * two profile loads, and each one carries the payload or profile ID that its call needs.
 */
package astro.compatibility.state

import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditMemberDetails
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroTimeAndPlaceData

sealed class AstroAction {
    /**
     * The payload may be null and is passed unchanged to saveAstroDataAPI.
     */
    data class SaveAstroDataAPI(val astroCalculatingData: AstroTimeAndPlaceData?) : AstroAction()

    data class SaveUpdatedAstroDataAPI(val astroEditMemberDetails: AstroEditMemberDetails?) : AstroAction()

    //Get full astro data
    data class GetMemberDetails(val profileID: String) : AstroAction()

    //Get updated astro data
    data class GetUpdatedMemberDetails(val profileID: String) : AstroAction()
}
