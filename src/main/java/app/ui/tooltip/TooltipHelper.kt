package app.ui.tooltip

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R

fun View.showTooltip(text: String, durationMillis: Long) {
    val balloon = Balloon.a_2(context).apply {
        y1(R.layout.tooltip_blue_background_dr)
        V0(ArrowOrientation.BOTTOM)
        R0(ContextCompat.getColor(context, R.color.blue_26))
        i1(ContextCompat.getColor(context, R.color.transparent))
        s1(true)
        T0(ContextCompat.getDrawable(context, R.drawable.ic_tooltip_arrow))
        a1(ArrowPositionRules.ALIGN_ANCHOR)
        e1(6)
        // durationMillis is passed through unchanged.
        f1(durationMillis)
        u1(4f)
        C1(16)
        D1(16)
        B1(2)
        L1(16)
        M1(16)
    }.a()

    val layoutTooltip = balloon.Q()
    // layoutTooltip must contain a TextView with id txt_message. Otherwise findViewById returns
    // null and this assignment throws.
    layoutTooltip.findViewById<TextView>(R.id.txt_message).text = text
    balloon.z0(this, 0, 0)
}
