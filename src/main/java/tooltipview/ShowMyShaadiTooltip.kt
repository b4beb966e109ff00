package tooltipview

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonClickListener
import com.yadavshaadi.android.R
import promo.PromoDialogCallback

/**
 * Points the member at the My Zalvara tab: a tooltip above the tab's icon (anchor), shown once the
 * home layout (parent) has been laid out. Tapping it calls onClick and closes it; it also closes
 * on an outside touch, after a few seconds, or with the activity; onDismiss runs whenever it closes.
 */
fun showMyShaadiTooltip(activity: Activity, anchor: View, parent: View, onDismiss: () -> Unit = {}, onClick: () -> Unit) {
    parent.post {
        if (activity.isFinishing || activity.isDestroyed || !anchor.isAttachedToWindow) return@post
        val builder = Balloon.Builder(activity)
            .setText(activity.getString(R.string.my_zalvara_tooltip))
            .setTextColorResource(R.color.white)
            .setBackgroundColorResource(R.color.colorTextPrimary)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPosition(0.5f)
            .setPadding(8)
            .setCornerRadius(8f)
            .setDismissWhenTouchOutside(true)
            .setAutoDismissDuration(AUTO_DISMISS_MILLIS)
        if (activity is LifecycleOwner) {
            builder.setLifecycleOwner(activity)
        }
        val balloon = builder.build()
        balloon.setOnBalloonClickListener(OnBalloonClickListener {
            balloon.dismiss()
            onClick()
        })
        balloon.setOnBalloonDismissListener { onDismiss() }
        balloon.showAlignTop(anchor)
    }
}

/** The same tooltip told through a PromoDialogCallback: a tap is its onAction, every close its onDismiss. */
fun showMyShaadiTooltip(activity: Activity, anchor: View, parent: View, callback: PromoDialogCallback) =
    showMyShaadiTooltip(activity, anchor, parent, callback::onDismiss) { callback.onAction() }

private const val AUTO_DISMISS_MILLIS = 5000L
