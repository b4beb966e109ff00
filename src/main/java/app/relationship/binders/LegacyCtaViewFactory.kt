/*
 * Inflates the Legacy-prefixed call-to-action bindings, each detached from its parent. The
 * caller's view state is bound to every action variable, and an entrance or overshoot animation
 * runs only on request. The WhatsApp builders forward to private inflaters. Their bounds make one
 * state object the call, decline and block handler, and for the non-premium layout the acknowledge
 * handler too. showVerificationDialog stands apart: it opens a transparent dialog whose closing
 * also dismisses a tooltip and flips a checkbox.
 */
package app.relationship.binders

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import app.bottombar.overshootInTextViews
import app.databinding.LegacyPhoneVerifyCtaBinding
import app.databinding.LegacyWhatsappCtaBinding
import app.databinding.LegacyWhatsappCtaPremiumBinding
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R
import relationship.state.AcknowledgeAction
import relationship.state.BlockAction
import relationship.state.CallAction
import relationship.state.DeclineAction
import relationship.state.SendRequestAction

object LegacyCtaViewFactory {

    /**
     * Returns LegacyWhatsappCtaBinding, inferred from the private inflater. The caller must attach
     * its root because inflation passes attachToRoot = false.
     */
    fun <T> createWhatsappCta(
        context: Context,
        group: ViewGroup,
        isMale: Boolean,
        shouldAnimate: Boolean,
        viewState: T,
    ) where T : CallAction, T : DeclineAction, T : BlockAction, T : AcknowledgeAction =
        inflateWhatsappCta(context, group, isMale, shouldAnimate, viewState)

    fun <T> createWhatsappCtaPremium(
        context: Context,
        group: ViewGroup,
        shouldAnimate: Boolean,
        viewState: T,
    ) where T : CallAction, T : DeclineAction, T : BlockAction =
        inflateWhatsappCtaPremium(context, group, shouldAnimate, viewState)

    fun <T> createPhoneVerifyCta(
        context: Context,
        sceneRoot: ViewGroup, isMale: Boolean,
        shouldAnimate: Boolean, viewState: T,
    ): LegacyPhoneVerifyCtaBinding where T : SendRequestAction =
        LegacyPhoneVerifyCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The send-request variable holds the caller's state object itself. The bound requires
            // only SendRequestAction here.
            setSendRequestAction(viewState)
            setIsMale(isMale)
            // overshootInTextViews is applied to the binding only when shouldAnimate is true.
            if (shouldAnimate) {
                overshootInTextViews()
            }
        }

    private fun <T> inflateWhatsappCta(
        context: Context, sceneRoot: ViewGroup,
        isMale: Boolean, shouldAnimate: Boolean, viewState: T,
    ): LegacyWhatsappCtaBinding where T : CallAction, T : DeclineAction, T : BlockAction, T : AcknowledgeAction =
        LegacyWhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // Each of the four setters receives the same viewState, typed through the four
            // interfaces of the where clause.
            setDeclineAction(viewState)
            setCallAction(viewState)
            setAcknowledgeAction(viewState)
            setBlockAction(viewState)
            setIsMale(isMale)
            if (shouldAnimate) {
                animateEntrance()
            }
        }

    private fun <T> inflateWhatsappCtaPremium(
        context: Context,
        sceneRoot: ViewGroup,
        shouldAnimate: Boolean,
        viewState: T,
    ): LegacyWhatsappCtaPremiumBinding where T : CallAction, T : DeclineAction, T : BlockAction =
        LegacyWhatsappCtaPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // Only three handlers are bound, which is why this function's bound omits
            // AcknowledgeAction.
            setDeclineAction(viewState)
            setCallAction(viewState)
            setBlockAction(viewState)
            if (shouldAnimate) {
                animateEntrance()
            }
        }

    fun showVerificationDialog(context: Context, layoutTipToolVerification: Balloon, checkbox: CheckBox) {
        // Precondition: context must be an Activity, or the cast fails with ClassCastException.
        // The empty layout is inflated with no parent, and the builder's show() puts the dialog on
        // screen before the window settings below are applied.
        val dialog = AlertDialog.Builder(context, R.style.trans_dialog)
            .setView((context as Activity).layoutInflater.inflate(R.layout.dialog_empty_layout, null))
            .show()

        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // A 1 by 1 pixel window with a transparent background and status bar keeps the dialog
        // practically invisible. With setCanceledOnTouchOutside(true), nearly any tap falls
        // outside it and cancels the dialog.
        dialog.window?.setLayout(1, 1)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.statusBarColor =
            ContextCompat.getColor(context, R.color.transparent)
        dialog.setCanceledOnTouchOutside(true)
        // Dismissal from any cause, outside tap included, closes the tooltip and inverts the
        // checkbox, so an unchecked box becomes checked.
        dialog.setOnDismissListener {
            layoutTipToolVerification.dismiss()
            checkbox.toggle()
        }
        dialog.show()
    }
}
