/*
 * Shows a tooltip anchored to the given view. It uses an image-and-text layout, with white text on
 * the primary text colour. The gravity is passed through as given, and a touch outside the tooltip
 * dismisses it.
 */
package app.ui.widget

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.zalvara.android.utils.tooltip.ToolTip
import com.yadavshaadi.android.R

@SuppressLint("ResourceType")
fun shortToolTip(
    text: CharSequence,
    v: View,
    gravity: Int,
) {
    ToolTip(v.context)
        .setLayoutResourceId(
            R.layout.layout_tip_image_text,
            text,
            ContextCompat.getColor(v.context, `in`.juspay.hypersdk.R.color.white),
        )
        .setGravity(gravity)
        .setBackgroundColor(ContextCompat.getColor(v.context, R.color.colorTextPrimary))
        .setLocationByAttachedView(v)
        .setTouchOutsideDismiss(true, v)
        .setMatchParent(false)
        .setStatusBarColorForPayment(v.context.getString(R.color.grey_7))
        .show()
}
