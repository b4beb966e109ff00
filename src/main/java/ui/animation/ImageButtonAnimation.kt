/*
 * Adds an ImageButton extension that shows three exhausted-state drawables 400 ms apart, ends on
 * the grey heart drawable, and invokes onFinished from the trailing lambda.
 */
package ui.animation

import android.widget.ImageButton
import app.extensions.animateImageButtonRes
import com.yadavshaadi.android.R

fun ImageButton.playAnimationThen(onFinished: () -> Unit) {
    animateImageButtonRes(
        *intArrayOf(
            R.drawable.super_connect_exhausted_state_1,
            R.drawable.super_connect_exhausted_state_2,
            R.drawable.super_connect_exhausted_state_3
        ),
        frameDelayMs = 400L,
        finalRes = R.drawable.super_connect_heart_grey_background
    ) {
        onFinished()
    }
}
