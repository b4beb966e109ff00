/*
 * Inflates the hidden-member layout and binds the given state to it, with no branching and no
 * listeners; the binding takes layout params from sceneRoot but is left for the caller to attach.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemberHiddenBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberHiddenState

class PlainBindingFactory : RelationshipCtaBaseView.SceneFinder<MemberHiddenState> {
    override fun find(
        context: Context,
        viewState: MemberHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val vipBinding =
            MemberHiddenBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        vipBinding.state = viewState
        return vipBinding
    }
}
