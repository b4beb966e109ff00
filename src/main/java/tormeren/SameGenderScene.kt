/*
 * Shows the same-gender state on the shared accepted-member layout. It is the only scene here that
 * takes its label from a string resource instead of a fixed literal.
 */
package tormeren

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import com.yadavshaadi.android.R
import app.databinding.AcceptedMemberBinding
import relationship.state.SameGenderState

class SameGenderScene : SceneFinder<SameGenderState> {
    override fun find(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding {
        val mRoot = AcceptedMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The resource is resolved through the context passed in, so the label follows that
        // context's configuration, such as its locale.
        mRoot.setLabel(context.getString(R.string.chat_msg_to_same_gender))
        return mRoot
    }

    /**
     * Passes through to the SceneFinder default.
     */
    override fun findCached(context: Context, viewState: SameGenderState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }

}
