package astro.compatibility.state

import com.zalvara.android.feature.astro_profile_compatibility.data.AstroMemberProfileData
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroContainerBottomsheet

sealed class AstroScreenState {
    /**
     * Idle is also posted after failures, replacing any loading state.
     */
    object Idle : AstroScreenState()

    object Close : AstroScreenState()

    /**
     * In AstroViewModel only GetMemberDetails passes true here.
     */
    class ShowLoading(val showTracker: Boolean = false) : AstroScreenState()

    //Load the astro score main screen
    class LoadAstroMainScreen(val astroMemberDetails: AstroMemberProfileData) : AstroScreenState()

    //Load the tamil oriented astro screen
    class LoadAstroTamilScreen(val astroMemberDetails: AstroMemberProfileData) : AstroScreenState()

    //Replace the loader with the given scene of the astro sheet
    class ReplaceLoader(val loadScene: AstroContainerBottomsheet.AstroScreenScene) : AstroScreenState()
}
