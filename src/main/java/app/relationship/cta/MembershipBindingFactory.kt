/*
 * Builds the binding for a contacted member in the VIP state: isPremiumUser picks between two
 * layouts, each bound to the same state object under several variable names.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemberContactedVipBinding
import app.databinding.MemberContactedVipCtaFreeBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberContactedVIPState

/**
 * isMale is read only in the non-premium branch, and shouldAnimate gates the animation in both.
 */
class MembershipBindingFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean
) : RelationshipCtaBaseView.SceneFinder<MemberContactedVIPState> {
    override fun find(
        context: Context,
        viewState: MemberContactedVIPState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Premium users get the layout that plays animateConsultantCtaV2; others get the free CTA
        // layout, which also receives isMale as vipFlag and plays animateConsultantCta.
        if (viewState.isPremiumUser) {
            val vipBinding =
                MemberContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            vipBinding.state = viewState
            vipBinding.memberState = viewState
            vipBinding.vipState = viewState
            if (shouldAnimate) {
                vipBinding.animateConsultantCtaV2()
            }
            return vipBinding
        } else {
            val vipBinding =
                MemberContactedVipCtaFreeBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            vipBinding.contactState = viewState
            vipBinding.ctaState = viewState
            vipBinding.vipState = viewState
            vipBinding.memberState = viewState
            vipBinding.vipFlag = isMale
            if (shouldAnimate) {
                vipBinding.animateConsultantCta()
            }
            return vipBinding
        }
    }
}
