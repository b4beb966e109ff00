/*
 * Builds the card shown when the member has been blocked, inflating a notice layout and filling
 * its delete-action flag, highlight flag, fixed message text and view state from the constructor
 * values and the passed state.
 */
package app.inbox.contactcard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.NoticeStateBinding as BlockedMemberBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberBlockedState

class BlockedMemberSceneFinder(private val isMale: Boolean, private val showDeleteCta: Boolean, private val isSuper : Boolean = false) : RelationshipCtaBaseView.SceneFinder<MemberBlockedState> {


  /**
   * Inflates against sceneRoot without attaching, so the caller decides when the returned binding
   * goes on screen.
   */
  override fun find(context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup): ViewDataBinding {


    val binding = BlockedMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

    binding.setShowDeleteCta(showDeleteCta)

    binding.setIsSuper(isSuper)

    binding.setMessage("You have Blocked this Member.")

    binding.viewState = viewState

    return binding
  }

  /**
   * Uses the interface's default cache lookup unchanged.
   */
  override fun findCached(context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup): ViewDataBinding? {
    return super.findCached(context, viewState, sceneRoot)
  }
}
