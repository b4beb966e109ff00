/*
 * Builds the action card for a profile that has not been contacted, choosing one of three layouts
 * from the view state. In every layout the connect and ignore buttons report CONNECT or IGNORE
 * through the optional listener. VIP states get the stack action layout. Recently joined profiles
 * that are not ignored get plain connect buttons. All other states get the free-access card, whose
 * checkbox shows a tooltip worded by gender.
 */
package app.relationship.stack

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.databinding.ConnectButtonsBase
import app.databinding.FreeAccessCardBinding
import app.databinding.StackCardActionBinding
import app.relationship.cta.showVerificationDialog
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R
import relationship.state.NotContactedState

class AccessStateCardFactory(
    private val onCardActionListener: ((InternalStackCardAction) -> Unit)?,
    private val genderEnum: GenderEnum
) : RelationshipCtaBaseView.SceneFinder<NotContactedState> {

    override fun find(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        // Lazy, so the balloon is built only if the checkbox is tapped. One instance per find call
        // is shared by every click on that card's checkbox.
        val tooltipBalloon = lazy { BalloonUtils.getCustomBalloonForFreeAccessTopListing(context, 0.5f) }
        return when {
            // VIP is checked first, so a VIP state that is also recently joined still gets the
            // stack action layout.
            viewState.vip -> {
                // attachToParent is false: sceneRoot only supplies layout params, and the caller
                // must add the root view itself.
                StackCardActionBinding.inflate(inflater, sceneRoot, false).apply {
                    this.connectButton.setOnClickListener { onSecondaryConnect(it) }
                    this.ignoreButton.setOnClickListener { onSecondaryIgnore(it) }
                }
            }

            // Example: type RECENTLY_JOINED with ignored false lands here. The same type with
            // ignored true falls through to the free-access card.
            viewState.type == AccessType.RECENTLY_JOINED && !viewState.ignored -> {
                ConnectButtonsBase.inflate(inflater, sceneRoot, false).apply {
                    this.connectButton.setOnClickListener { onRecentConnect(it) }
                    this.ignoreButton.setOnClickListener { onRecentIgnore(it) }
                }
            }

            else -> {
                FreeAccessCardBinding.inflate(inflater, sceneRoot, false).apply {
                    // True only for FREE_ACCESS. Other types reaching this branch still get the
                    // free-access layout, with the flag false.
                    this.freeAccessViewModel = viewState.type == AccessType.FREE_ACCESS
                    this.connectButton.setOnClickListener { onPrimaryConnect(it) }
                    this.ignoreButton.setOnClickListener { onPrimaryIgnore(it) }
                    this.freeAccessCheckBox.setOnClickListener { onFreeAccessTooltipClick(context, tooltipBalloon, it) }
                }
            }
        }
    }

    /**
     * The primary, secondary and recent handlers all emit the same two actions and ignore the
     * clicked view. With a null listener a click does nothing.
     */
    private fun onPrimaryConnect(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun onPrimaryIgnore(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }

    // Показывает подсказку о бесплатном контакте рядом с нажатым чекбоксом
    private fun onFreeAccessTooltipClick(
        context: Context,
        tooltipBalloon: Lazy<Balloon>,
        view: View
    ) {
        // The text is rebound before every show, so the first tap both creates the balloon and
        // fills it.
        bindTooltipText(context, tooltipBalloon.resolve())
        tooltipBalloon.resolve().run {
            showAlignTop(view)
            // Casts the clicked view to CheckBox; this holds because only freeAccessCheckBox
            // registers this handler.
            showVerificationDialog(context, this, view as CheckBox)
        }
    }

    private fun onSecondaryConnect(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }


    private fun onSecondaryIgnore(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }

    private fun onRecentConnect(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun onRecentIgnore(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }

    /**
     * Reading value creates the balloon on first use and returns the same instance afterwards.
     */
    private fun Lazy<Balloon>.resolve() = value

    private fun bindTooltipText(context: Context, balloon: Balloon) {
        balloon.getContentView().findViewById<TextView>(R.id.tooltip_txt).apply {
            // MALE selects the string referring to her; any other value selects the one referring
            // to him.
            text =
                if (genderEnum == GenderEnum.MALE) context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect)
                else context.getString(R.string.You_can_Contact_him_for_free_after_sending_a_Connect)
        }
    }
}
