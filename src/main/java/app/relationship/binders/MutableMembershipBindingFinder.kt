/*
 * Works like the non-alt finder but inflates the Alt CTA layouts: premium users get
 * MemberVipAltCtaBinding, and all others get MemberVipAltCtaFreeBinding. Each is inflated
 * unattached to sceneRoot and bound to the same viewState. The free layout also gets the male
 * flag, read when find runs.
 */
package app.relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemberVipAltCtaBinding
import app.databinding.MemberVipAltCtaFreeBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberContactedVIPState

/**
 * `MemberVipAltCtaBinding` (premium) or `MemberVipAltCtaFreeBinding` (free).
 */
internal class MutableMembershipBindingFinder(
    /** Gender of current user, forwarded to free-layout bindings as `vipFlag`. */
    private var male: Boolean,
) : RelationshipCtaBaseView.SceneFinder<MemberContactedVIPState> {

    override fun find(
        context: Context,
        viewState: MemberContactedVIPState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return if (viewState.isPremiumUser) {
            MemberVipAltCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                setContactState(viewState)
                setMemberState(viewState)
                setCtaState(viewState)
            }
        } else {
            // Only this branch reads male; the class never reassigns it, so each call passes the
            // value given at construction.
            MemberVipAltCtaFreeBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                setContactState(viewState)
                setCtaState(viewState)
                setVipState(viewState)
                setMemberState(viewState)
                setVipFlag(male)
            }
        }
    }
}
