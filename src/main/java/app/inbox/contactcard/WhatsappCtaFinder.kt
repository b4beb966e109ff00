/*
 * Builds the card for an accepted connection. The access type chooses which layout to inflate:
 * free access inflates the premium layout, and every other type inflates the free layout with a
 * gendered contact prompt. The inflated binding is stored on the instance. When canAnimate is set,
 * the matching entrance animation runs on the new views.
 */
package app.inbox.contactcard

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.InboxWhatsappCtaBinding
import app.databinding.InboxWhatsappPremiumCtaBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.MemberAcceptedState

class WhatsappCtaFinder(private val canAnimate: Boolean, private val isMale: Boolean, private val isSuper : Boolean = false)
  : RelationshipCtaBaseView.SceneFinder<MemberAcceptedState> {

  /**
   * Assigned in find; bindWhatsappCta must not run before that.
   */
  lateinit var binding: ViewDataBinding

  /**
   * Safe casts pick the animation for whichever layout was inflated; at most one matches.
   */
  private fun bindWhatsappCta() {
    (binding as? InboxWhatsappCtaBinding)?.let {  binding ->
      binding.animateFreeCtaIn()
    }

    (binding as? InboxWhatsappPremiumCtaBinding)?.let { binding ->
      binding.animatePremiumCtaIn()
    }
  }

  /**
   * The male flag picks the "her" string and the other case picks "him". A trailing comma and
   * space are appended so the prompt reads as a caption lead-in.
   */
  private fun getContactPrompt(context: Context): String {
   return if (isMale) {
      "${context.getString(R.string.to_contact_her_directly)}, "
    } else {
      "${context.getString(R.string.to_contact_him_directly)}, "
    }
  }


  override fun find(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {

    binding = when (viewState.type) {
      AccessType.FREE_ACCESS -> {
        inflatePremiumCta(context, sceneRoot, viewState, isSuper)
      }
      else -> {
        inflateFreeCta(context, sceneRoot, getContactPrompt(context), viewState, isSuper)
      }
    }
    if (canAnimate) {
      bindWhatsappCta()
    }
    return binding
  }

  /**
   * No caching beyond the interface default.
   */
  override fun findCached(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): ViewDataBinding? {

    return super.findCached(context, viewState, sceneRoot)
  }

}
