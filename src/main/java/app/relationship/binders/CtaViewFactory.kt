/*
 * Builds detached, data-bound call-to-action views for a relationship scene, and shows a
 * near-invisible dialog tied to a verification tooltip. Each create function inflates its layout
 * under the given parent without attaching it. It binds the caller's view state as the layout's
 * action handler and runs the entrance animation only when shouldAnimate is true. The WhatsApp
 * builders forward to private inflaters whose generic bounds require one object that implements
 * every action interface the layout binds.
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
import app.bottombar.overshootPhTextViews
import app.databinding.PhoneVerifyCtaBinding
import app.databinding.WhatsappCtaBinding2
import app.databinding.WhatsappCtaPremiumBinding
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R
import relationship.state.AcknowledgeAction
import relationship.state.BlockAction
import relationship.state.CallAction
import relationship.state.DeclineAction
import relationship.state.SendRequestAction

object CtaViewFactory {

    /**
     * The return type, WhatsappCtaBinding2, is inferred from inflateWhatsappCta. Inflation passes
     * attachToRoot = false, so the caller must add the binding's root to group itself.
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
    ): PhoneVerifyCtaBinding where T : SendRequestAction =
        PhoneVerifyCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            setSendRequestAction(viewState)
            setIsMale(isMale)
            // When shouldAnimate is false, overshootPhTextViews is never called and nothing is
            // animated here.
            if (shouldAnimate) {
                overshootPhTextViews()
            }
        }

    private fun <T> inflateWhatsappCta(
        context: Context, sceneRoot: ViewGroup,
        isMale: Boolean, shouldAnimate: Boolean, viewState: T,
    ): WhatsappCtaBinding2 where T : CallAction, T : DeclineAction, T : BlockAction, T : AcknowledgeAction =
        WhatsappCtaBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // All four callback variables receive the same viewState. The where clause guarantees
            // it is a CallAction, DeclineAction, BlockAction and AcknowledgeAction at once.
            setOnWhatsAppCallback(viewState)
            setOnClickCallback(viewState)
            setOnCallCallback(viewState)
            setOnChatCallback(viewState)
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
    ): WhatsappCtaPremiumBinding where T : CallAction, T : DeclineAction, T : BlockAction =
        WhatsappCtaPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // This layout binds only decline, call and block handlers, so its bound leaves out
            // AcknowledgeAction.
            setDeclineAction(viewState)
            setCallAction(viewState)
            setBlockAction(viewState)
            if (shouldAnimate) {
                animateEntrance()
            }
        }

    fun showVerificationDialog(context: Context, layoutTipToolVerification: Balloon, checkbox: CheckBox) {
        // Precondition: context must be an Activity, or the cast throws ClassCastException before
        // anything is shown. The builder's show() already displays the dialog, so the window calls
        // below change a dialog that is on screen.
        val dialog = AlertDialog.Builder(context, R.style.trans_dialog)
            .setView((context as Activity).layoutInflater.inflate(R.layout.dialog_empty_layout, null))
            .show()

        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The window is 1 by 1 pixel with a transparent background and status bar. Combined with
        // setCanceledOnTouchOutside(true), a tap almost anywhere lands outside the window and
        // closes the dialog.
        dialog.window?.setLayout(1, 1)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.statusBarColor =
            ContextCompat.getColor(context, R.color.transparent)
        dialog.setCanceledOnTouchOutside(true)
        // Every way the dialog closes, including that outside tap, dismisses the tooltip and
        // inverts the checkbox once: a checked box becomes unchecked.
        dialog.setOnDismissListener {
            layoutTipToolVerification.dismiss()
            checkbox.toggle()
        }
        dialog.show()
    }
}
