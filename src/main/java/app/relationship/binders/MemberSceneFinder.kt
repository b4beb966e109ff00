/*
 * Chooses the layout for a MemberAcceptedVIPState by premium status, inflates it unattached to the
 * scene root and binds the state into each of its variables. The premium layout takes the state as
 * its primary, secondary and tertiary listener.
 */
package app.relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemberAcceptedVipWhatsappCtaBinding
import app.databinding.MemberAcceptedVipCtaFreeProfileViewBinding as MemberBindingFemale
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberAcceptedVIPState

class MemberSceneFinder(private val isMale: Boolean) : RelationshipCtaBaseView.SceneFinder<MemberAcceptedVIPState> {

    override fun find(context: Context, viewState: MemberAcceptedVIPState, sceneRoot: ViewGroup): ViewDataBinding {
        return if (viewState.isPremiumUser) {
            MemberAcceptedVipWhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.setPrimaryListener(viewState)
                this.setSecondaryListener(viewState)
                this.setTertiaryListener(viewState)

            }
        } else {
            // MemberBindingFemale is an import alias of the free-profile binding, so this
            // non-premium layout is used whatever isMale holds; isMale only sets the binding's VIP
            // flag.
            MemberBindingFemale.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.setContactState(viewState)
                this.setVipState(viewState)
                this.setMemberState(viewState)
                this.setCtaState(viewState)
                this.setVipFlag(isMale)
            }
        }
    }

}
