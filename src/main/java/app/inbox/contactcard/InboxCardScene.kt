/*
 * Builds the contact card for an accepted profile: find chooses a layout from the state's access
 * type and keeps it in binding. Only when canAnimate is true does it run the entrance animation
 * through bindCtaVariant, which reads binding and so must follow that assignment.
 */
package app.inbox.contactcard

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.InboxWhatsappCtaBinding
import app.databinding.InboxWhatsappPremiumCtaBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import com.yadavshaadi.android.R
import relationship.state.ProfileAcceptedState

internal class InboxCardScene(
    private val canAnimate: Boolean,
    private val isMale: Boolean,
    private val isSuper : Boolean = false
) : SceneFinder<ProfileAcceptedState> {

    /**
     * Resolves the string chosen by isMale and appends ", ", so a resource text "X" becomes "X, ".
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

    private fun bindCtaVariant() {
        // A binding of neither generated type is left unanimated.
        when (val b = binding) {
            is InboxWhatsappCtaBinding -> b.animateFreeCtaIn()
        }
        when (val b = binding) {
            is InboxWhatsappPremiumCtaBinding -> b.animatePremiumCtaIn()
        }
    }

    lateinit var binding: ViewDataBinding

    override fun find(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // FREE_ACCESS inflates the premium layout; every other type inflates the free one, the
        // only branch that uses the prefix.
        binding = when (viewState.type) {
            AccessType.FREE_ACCESS -> {
                inflatePremiumCta(context, sceneRoot, viewState, isSuper)
            }

            else -> {
                inflateFreeCta(context, sceneRoot, contactPrefix(context), viewState, isSuper)

            }
        }
        if (canAnimate) {
            bindCtaVariant()
        }
        return binding
    }
}
