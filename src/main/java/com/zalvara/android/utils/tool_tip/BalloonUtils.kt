package com.zalvara.android.utils.tool_tip

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.yadavshaadi.android.R

/** Builds the app's tooltip balloons (text or verification list) and places them above or below an anchor. */
object BalloonUtils {

    private const val AUTO_DISMISS_MILLIS = 4000L

    private fun builder(context: Context, layout: Int, arrow: ArrowOrientation, arrowPosition: Float): Balloon.Builder {
        val builder = Balloon.Builder(context)
            .setLayout(layout)
            .setArrowOrientation(arrow)
            .setArrowPosition(arrowPosition)
            .setArrowSize(10)
            .setMarginHorizontal(16)
            .setCornerRadius(8f)
            .setBackgroundColorResource(R.color.colorTextPrimary)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenTouchOutside(true)
            .setDismissWhenClicked(true)
        if (context is LifecycleOwner) builder.setLifecycleOwner(context)
        return builder
    }

    private fun text(context: Context, arrow: ArrowOrientation, arrowPosition: Float = 0.5f) =
        builder(context, R.layout.balloon_tooltip_text, arrow, arrowPosition).build()

    private fun verificationList(context: Context, arrow: ArrowOrientation, anchored: Boolean, onShown: (() -> Unit)?): Balloon {
        val builder = builder(context, R.layout.balloon_tooltip_verification, arrow, 0.5f)
        if (anchored) builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        val balloon = builder.build()
        if (onShown != null) balloon.setOnBalloonInitializedListener { onShown() }
        return balloon
    }

    /** Shown above the anchor: the arrow points down. */
    @JvmStatic
    fun getCustomBalloonForReminderTop(context: Context): Balloon = text(context, ArrowOrientation.BOTTOM)

    /** Shown below the anchor: the arrow points up. */
    @JvmStatic
    fun getCustomBalloonForReminderBottom(context: Context): Balloon = text(context, ArrowOrientation.TOP)

    @JvmStatic
    fun getCustomBalloonForFreeAccessTop(context: Context): Balloon = text(context, ArrowOrientation.BOTTOM)

    @JvmStatic
    fun getCustomBalloonForFreeAccessBottom(context: Context): Balloon = text(context, ArrowOrientation.TOP)

    @JvmStatic
    @JvmOverloads
    fun getCustomBalloonForFreeAccessTopListing(context: Context, arrowPosition: Float = 0.85f): Balloon =
        text(context, ArrowOrientation.BOTTOM, arrowPosition)

    @JvmStatic
    fun getCustomBalloonForFreeAccessBottomListing(context: Context): Balloon =
        text(context, ArrowOrientation.TOP, 0.85f)

    @JvmStatic
    fun getCustomBalloonForFreeAccessTopWithAnchor(context: Context): Balloon =
        builder(context, R.layout.balloon_tooltip_text, ArrowOrientation.BOTTOM, 0.5f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .build()

    /** The refine button's coach mark below it, with its own text. */
    @JvmStatic
    fun getCustomBalloonForMatchesAutoBottom(context: Context): Balloon =
        builder(context, R.layout.balloon_tooltip_text, ArrowOrientation.TOP, 0.5f)
            .setAutoDismissDuration(AUTO_DISMISS_MILLIS)
            .build()
            .also { it.getContentView().findViewById<android.widget.TextView>(R.id.tooltip_txt).setText(R.string.btn_refine_search_text) }

    @JvmStatic
    @JvmOverloads
    fun getCustomListBalloonForVerificationTop(context: Context, onShown: (() -> Unit)? = null): Balloon =
        verificationList(context, ArrowOrientation.BOTTOM, false, onShown)

    @JvmStatic
    @JvmOverloads
    fun getCustomListBalloonForVerificationBottom(context: Context, onShown: (() -> Unit)? = null): Balloon =
        verificationList(context, ArrowOrientation.TOP, false, onShown)

    @JvmStatic
    @JvmOverloads
    fun getCustomListBalloonForVerificationTopWithAnchor(context: Context, onShown: (() -> Unit)? = null): Balloon =
        verificationList(context, ArrowOrientation.BOTTOM, true, onShown)

    @JvmStatic
    @JvmOverloads
    fun getCustomListBalloonForVerificationBottomWithAnchor(context: Context, onShown: (() -> Unit)? = null): Balloon =
        verificationList(context, ArrowOrientation.TOP, true, onShown)

    /** The view's position on screen: [x, y]. */
    @JvmStatic
    fun getViewLocationCoordinates(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }

    /** Height of the status bar plus the action bar: an anchor above this has no room for a balloon over it. */
    @JvmStatic
    fun getAppBarSizeAsPerDisplay(activity: Activity): Int {
        val value = TypedValue()
        val actionBar = if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, value, true))
            TypedValue.complexToDimensionPixelSize(value.data, activity.resources.displayMetrics) else 0
        val statusId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBar = if (statusId > 0) activity.resources.getDimensionPixelSize(statusId) else 0
        return actionBar + statusBar
    }

    /** Closes the balloon when tapped, on an outside touch, after a few seconds, or when the activity finishes. */
    @JvmStatic
    fun handleToolTipDismiss(context: Context, balloon: Balloon) {
        balloon.setOnBalloonClickListener { balloon.dismiss() }
        balloon.setOnBalloonOutsideTouchListener { _, _ -> balloon.dismiss() }
        if (context is Activity && (context.isFinishing || context.isDestroyed)) balloon.dismiss()
        else balloon.dismissWithDelay(AUTO_DISMISS_MILLIS)
    }

    /** Where the balloon stands against its anchor. */
    enum class MainLayoutType { TOP, BOTTOM }

    /** [arrowPosition]: where the arrow sits, as a share of the balloon's width. */
    data class TooltipConfig(val arrowPosition: Float, val mainLayoutType: MainLayoutType)

    /**
     * The matches value-proposition balloon (tab name, description, call to action and a close
     * button, see R.layout.balloon_matches_prop). It stays until closed; [onDismiss] runs when it
     * goes away.
     */
    @JvmStatic
    fun getOverlayViewForMatchesProp(context: Context, config: TooltipConfig, onDismiss: () -> Unit): Balloon {
        val arrow = if (config.mainLayoutType == MainLayoutType.BOTTOM) ArrowOrientation.TOP else ArrowOrientation.BOTTOM
        return builder(context, R.layout.balloon_matches_prop, arrow, config.arrowPosition)
            .setDismissWhenTouchOutside(false)
            .setDismissWhenClicked(false)
            .setOnBalloonDismissListener(onDismiss)
            .build()
    }
}
