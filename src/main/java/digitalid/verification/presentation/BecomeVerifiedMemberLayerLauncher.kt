/*
 * Shows the become-verified-member layer on a given FragmentManager through an instance rather
 * than the fragment's companion call.
 */
package digitalid.verification.presentation

import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.digital_id_verification.presentation.become_verified_member_layer.fragment.BecomeVerifiedMemberLayerFragment

class BecomeVerifiedMemberLayerLauncher {

    fun show(fragmentManager: FragmentManager) {
        BecomeVerifiedMemberLayerFragment.showLayer(fragmentManger = fragmentManager)
    }
}
