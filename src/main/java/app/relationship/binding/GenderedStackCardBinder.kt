/*
 * Inflates one of three stack card layouts for a not-contacted state and wires its connect and
 * ignore buttons to report CONNECT or IGNORE through the optional callback. VIP states get the
 * action layout, non-VIP recently joined profiles not yet ignored get the recent layout, and all
 * others get the free-access layout, whose check box shows a gendered tooltip balloon and a
 * verification dialog when clicked.
 */
package app.relationship.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.databinding.StackCardActionBinding2
import app.databinding.StackCardFreeAccessBinding
import app.databinding.StackCardRecentBinding
import app.relationship.cta.showVerificationDialog
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.skydoves.balloon.Balloon
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.yadavshaadi.android.R
import relationship.state.NotContactedState

class GenderedStackCardBinder(
    private val onCardAction: ((InternalStackCardAction) -> Unit)?,
    private val gender: GenderEnum,
) : RelationshipCtaBaseView.SceneFinder<NotContactedState> {

    private fun onConnectPrimary(view: View) {
        onCardAction?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun onIgnorePrimary(view: View) {
        onCardAction?.invoke(InternalStackCardAction.IGNORE)
    }

    /**
     * The balloon is created on the first click and reused on later clicks of the same card, since
     * the Lazy belongs to one find call.
     */
    private fun onFreeAccessTipClicked(context: Context, layoutTipToolFreeAccessTop: Lazy<Balloon>, view: View) {
        val textView = resolveBalloon(layoutTipToolFreeAccessTop).getContentView().findViewById<TextView>(R.id.tooltip_txt)
        // MALE gets the text about contacting her; every other gender value gets the text about
        // contacting him.
        textView.text = if (gender == GenderEnum.MALE)
            context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect)
        else
            context.getString(R.string.You_can_Contact_him_for_free_after_sending_a_Connect)

        resolveBalloon(layoutTipToolFreeAccessTop).showAlignTop(view)

        // The view is the free-access check box this listener is set on, so the cast matches.
        showVerificationDialog(context, resolveBalloon(layoutTipToolFreeAccessTop), view as CheckBox)
    }

    private fun onConnectAlt(view: View) {
        onCardAction?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun onIgnoreAlt(view: View) {
        onCardAction?.invoke(InternalStackCardAction.IGNORE)
    }

    private fun onConnectRecent(view: View) {
        onCardAction?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun onIgnoreRecent(view: View) {
        onCardAction?.invoke(InternalStackCardAction.IGNORE)
    }

    private fun resolveBalloon(layoutTipToolFreeAccessTop: Lazy<Balloon>) = layoutTipToolFreeAccessTop.value

    /**
     * Each call inflates a fresh binding with attachToRoot false, so the caller adds the returned
     * root to sceneRoot.
     */
    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        return if (viewState.vip) {
            StackCardActionBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.connectButton.setOnClickListener(::onConnectAlt)
                it.ignoreButton.setOnClickListener(::onIgnoreAlt)
            }
        } else {
            // Example: a non-VIP RECENTLY_JOINED state with ignored true falls through to the
            // free-access layout.
            if (viewState.type == AccessType.RECENTLY_JOINED && !viewState.ignored) {
                StackCardRecentBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                    it.connectButton.setOnClickListener(::onConnectRecent)
                    it.ignoreButton.setOnClickListener(::onIgnoreRecent)
                }
            } else {
                // Deferred so a balloon is built only when the tooltip is first needed.
                val layoutTipToolFreeAccessTop: Lazy<Balloon> = lazy {
                    BalloonUtils.getCustomBalloonForFreeAccessTopListing(context, 0.5F)
                }

                StackCardFreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
                    binding.setFreeAccess(viewState.type == AccessType.FREE_ACCESS)
                    binding.connectButton.setOnClickListener(::onConnectPrimary)
                    binding.ignoreButton.setOnClickListener(::onIgnorePrimary)
                    // A lambda rather than a function reference, because the handler also needs
                    // the context and this card's Lazy balloon.
                    binding.freeAccessCheckBox.setOnClickListener { view -> onFreeAccessTipClicked(context, layoutTipToolFreeAccessTop, view) }
                }
            }
        }
    }
}
