/*
 * Inflates the plain notice layout for a contacted profile and binds the state to it in a single
 * expression.
 */
package relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.PlainNoticeBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.ProfileContactedState

class PlainNoticeBinder : RelationshipCtaBaseView.SceneFinder<ProfileContactedState> {
    override fun find(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return PlainNoticeBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .also { binding ->
                binding.setViewState(viewState)
                // The same object is set as both viewState and profileState, so the layout can
                // read it through either variable.
                binding.setProfileState(viewState)
            }
    }
}
