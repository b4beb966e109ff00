/*
 * Inflates the VIP CTA binding for an accepted VIP member: FREE_ACCESS gets the free-access layout
 * and every other access type gets the paid layout. The state is bound to several handler
 * variables; the paid layout also receives the gender flag.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.VipFreeAccessBinding
import app.databinding.VipPaidAccessBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberAcceptedVIPState

class GenderLayoutFactory(private var isGenderMale: Boolean) : RelationshipCtaBaseView.SceneFinder<MemberAcceptedVIPState> {

    override fun find(
        context: Context,
        viewState: MemberAcceptedVIPState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return when (viewState.accessType) {
            // Inflated without attaching to sceneRoot; the binding is returned for the caller to
            // place.
            AccessType.FREE_ACCESS -> VipFreeAccessBinding.inflate(
                LayoutInflater.from(context), sceneRoot, false
            ).apply {
                this.viewState = viewState
                this.handlerTwo = viewState
                this.handlerThree = viewState
            }
            else -> VipPaidAccessBinding.inflate(
                LayoutInflater.from(context), sceneRoot, false
            ).apply {
                this.viewState = viewState
                this.handlerFour = viewState
                this.handlerFive = viewState
                this.handlerTwo = viewState
                // In this layout handlerThree takes the Boolean gender flag, while the free-access
                // layout takes the state in its handlerThree.
                this.handlerThree = isGenderMale
            }
        }
    }

}
