/*
 * Chooses the data-binding layout for a MemberAcceptedVIPState by whether the user is premium,
 * inflates it unattached to the scene root and fills every binding variable from the same state
 * object before returning it.
 */
package app.relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemberAcceptedVipCtaFreeProfileViewBinding
import app.databinding.WhatsappCtaBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberAcceptedVIPState

class LegacyMemberSceneFinder(private var isMale: Boolean) : RelationshipCtaBaseView.SceneFinder<MemberAcceptedVIPState> {

    override fun find(context: Context, viewState: MemberAcceptedVIPState, sceneRoot: ViewGroup): ViewDataBinding {
        return if (viewState.isPremiumUser) {
            // Premium users get the WhatsApp call-to-action layout, with its user, CTA and VIP
            // variables all set to that one state.
            WhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.setUserData(viewState)
                this.setCtaData(viewState)
                    this.setVipData(viewState)
                }
        } else {
                MemberAcceptedVipCtaFreeProfileViewBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.setContactState(viewState)
                this.setVipState(viewState)
                this.setMemberState(viewState)
                this.setCtaState(viewState)
                // Only the free-profile layout receives the gender flag; the premium layout is
                // bound from the state alone.
                this.setVipFlag(isMale)
                }
        }
    }

}
