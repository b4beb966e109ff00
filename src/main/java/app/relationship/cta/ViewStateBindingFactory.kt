/*
 * Inflates the declined-member layout without attaching it to sceneRoot and binds the given state
 * as its only variable. Every MemberDeclinedState gets this same layout, with no branching and no
 * listeners.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemberDeclinedBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberDeclinedState

class ViewStateBindingFactory(
    private val isMale: Boolean
) : RelationshipCtaBaseView.SceneFinder<MemberDeclinedState> {
    override fun find(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val vipBinding =
            MemberDeclinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        vipBinding.state = viewState
        return vipBinding
    }
}
