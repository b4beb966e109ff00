/*
 * Builds the free contact CTA for a contacted member: find inflates it with a prefix chosen by
 * isMale, ending in ", ", and with the view state. It runs the entrance animation only when
 * canAnimate is true.
 */
package app.inbox.contactcard

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import com.yadavshaadi.android.R
import app.inbox.contactfilter.FilteredContactTracker
import relationship.state.MemberContactedState

internal class WhatsappFreeScene(
    private val isMale: Boolean,
    private val focUsecase: FilteredContactTracker,
    private val canAnimate: Boolean,
    private val isSuper: Boolean = false
): SceneFinder<MemberContactedState> {

    /**
     * For a resource text "X" this returns "X, ", the form the free layout receives as its
     * lead-in.
     */
    private fun contactPrefix(context: Context): String = run {
        StringBuilder().apply {
            this.append(
                (if (isMale) R.string.to_contact_her_directly else R.string.to_contact_him_directly)
                    .let {
                        context.getString(it)
                    }
            )
                .append(", ")
        }.toString()
    }

    override fun find(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Same inflater that InboxCardScene uses for its non-FREE_ACCESS states, so the two cards
        // are built alike.
        val binding = inflateFreeCta(context, sceneRoot, contactPrefix(context), viewState, isSuper)
        if(canAnimate) {
            binding.animateFreeCtaIn()
        }
        return binding
    }
}
