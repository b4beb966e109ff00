/*
 * Builds the CTA bindings for phone verification and WhatsApp and, on request, animates them. It
 * also shows the reminder tooltip and the verification dialog. Each public create function
 * forwards to a private inflater, which inflates the binding detached from sceneRoot, fills its
 * data-binding variables from the one viewState object, and starts the entry animation when
 * shouldAnimate is set. The tooltip and dialog helpers cast the Context to Activity, so they need
 * an Activity context.
 */
package app.relationship.cta

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import bottombar.fadeInTextViews
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R
import databinding.PhoneVerifyCtaBinding
import databinding.WhatsappCtaBinding
import databinding.WhatsappCtaPremiumBinding
import relationship.state.AcknowledgeAction
import relationship.state.BlockAction
import relationship.state.CallAction
import relationship.state.DeclineAction
import relationship.state.SendRequestAction

/**
 * Public entry for the phone-verify CTA; the state only has to offer the send-request action.
 */
fun createPhoneVerifyCta(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: SendRequestAction
): PhoneVerifyCtaBinding {
    return inflatePhoneVerifyCta(context, sceneRoot, isMale, shouldAnimate, viewState)
}

/**
 * The generic bounds make one object supply the call, decline, block and acknowledge actions,
 * because the WhatsApp layout binds all four.
 */
fun <T> createWhatsappCta(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T
): WhatsappCtaBinding where T: CallAction, T: DeclineAction, T: BlockAction, T: AcknowledgeAction {
    return inflateWhatsappCta(context, sceneRoot, isMale, shouldAnimate, viewState)
}

/**
 * The premium variant needs only call, decline and block and takes no gender flag, because its
 * layout binds neither acknowledge nor isMale.
 */
fun <T> createWhatsappCtaPremium(
    context: Context,
    sceneRoot: ViewGroup,
    shouldAnimate: Boolean,
    viewState: T
): WhatsappCtaPremiumBinding where T: CallAction, T: DeclineAction, T: BlockAction {
    return inflateWhatsappCtaPremium(context, sceneRoot, shouldAnimate, viewState)
}

private fun <T : SendRequestAction> inflatePhoneVerifyCta(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T
): PhoneVerifyCtaBinding {
    return PhoneVerifyCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        sendRequest = viewState
        this.isMale = isMale
        if (shouldAnimate) {
            // Runs only when the caller asks for animation; otherwise the labels show as laid out.
            fadeInTextViews()
        }
    }
}

/**
 * Sets the reminder text on both balloons and lets the view's position decide which one appears.
 */
fun showReminderTooltips(
    context: Context,
    view: View,
    layoutTipToolDefaultTop: Balloon,
    layoutTipToolDefaultBottom: Balloon
) {

    showReminderTooltip(context, view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
}


/**
 * Shows a transparent 1×1 pixel dialog while the verification balloon is up. When the dialog is
 * dismissed, the balloon is dismissed and the checkbox is toggled.
 */
fun showVerificationDialog(context: Context, layoutTipToolVerification: Balloon, checkbox: CheckBox) {

    // The cast throws ClassCastException unless the context is an Activity.
    val dialog = AlertDialog.Builder(context, R.style.trans_dialog)
        .setView((context as Activity).layoutInflater.inflate(R.layout.dialog_empty_layout, null))
        .show()

    // Sizing the window to 1×1 pixel with a transparent background and status bar keeps the dialog
    // invisible, so only the balloon under it shows.
    dialog?.window?.apply {
        setBackgroundDrawableResource(android.R.color.transparent)
        setLayout(1, 1)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        statusBarColor = ContextCompat.getColor(context, R.color.transparent)
    }
    // With a 1×1 window almost any tap lands outside it, so nearly any touch dismisses the dialog
    // and runs the dismiss listener.
    dialog.setCanceledOnTouchOutside(true)
    dialog.setOnDismissListener {
        onVerificationDialogDismissed(layoutTipToolVerification, checkbox)
    }
    dialog.show()

}

private fun onVerificationDialogDismissed(layoutTipToolVerification: Balloon, checkbox: CheckBox) {
    layoutTipToolVerification.dismiss()
    // Toggle flips the current checked state rather than setting a fixed value.
    checkbox.toggle()
}

private fun showReminderTooltip(context: Context, view: View, layoutTipToolReminderDefaultTop: Balloon, layoutTipToolReminderDefaultBottom: Balloon) {

    // Both balloons get the same reminder text, so whichever one is shown reads the same.
    setTooltipText(context, layoutTipToolReminderDefaultTop, R.string.tooltip_reminder)
    setTooltipText(context, layoutTipToolReminderDefaultBottom, R.string.tooltip_reminder)
    val balloon: Balloon

    /* balloon will be based on reminder position and screen location */
    val viewLocationCoordinates = BalloonUtils.getViewLocationCoordinates(view)

    // The view's second location coordinate is compared with the app bar size. For example, if it
    // is 120 and the app bar size is 168, there is no room above, so the balloon is aligned below
    // the view; 400 would align it above.
    if (viewLocationCoordinates[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {

        balloon = layoutTipToolReminderDefaultBottom
        balloon.showAlignBottom(view)
        BalloonUtils.handleToolTipDismiss(context, balloon)
    } else {

        balloon = layoutTipToolReminderDefaultTop
        balloon.showAlignTop(view)
        BalloonUtils.handleToolTipDismiss(context, balloon)
    }
}

private fun <T> inflateWhatsappCta(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T
): WhatsappCtaBinding where T: CallAction, T: DeclineAction, T: BlockAction, T: AcknowledgeAction {

    // Binds the same state to all four action variables and the gender flag before the optional
    // animation starts.
    return WhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        decline = viewState
        call = viewState
        acknowledge = viewState
        block = viewState
        this.isMale = isMale
        if (shouldAnimate) {
            animateWhatsappCta()
        }
    }
}
private fun <T> inflateWhatsappCtaPremium(
    context: Context,
    sceneRoot: ViewGroup,
    shouldAnimate: Boolean,
    viewState: T
): WhatsappCtaPremiumBinding where T: CallAction, T: DeclineAction, T: BlockAction {

    // Binds decline, call and block only; the premium layout has no acknowledge variable.
    return WhatsappCtaPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        decline = viewState
        call = viewState
        block = viewState
        if (shouldAnimate) {
            animateWhatsappCtaPremium()
        }
    }
}

private fun setTooltipText(context: Context, balloon: Balloon, stringId: Int) {
    (balloon.getContentView().findViewById<View>(R.id.tooltip_txt) as TextView).run {
        this.text = context.getString(stringId)
    }
}

/**
 * Never makes a view visible: VISIBLE and INVISIBLE both end INVISIBLE, and GONE stays GONE.
 */
fun View.hideView() {
    visibility = when(visibility) {
        View.VISIBLE -> View.INVISIBLE
        View.INVISIBLE -> View.INVISIBLE
        else -> View.GONE
    }
}
