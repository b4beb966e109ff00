/*
 * Small view helpers: ImageView loading is passed to ImageUtils, and a ViewPager page margin is
 * given in dp, converted through toDp and rounded to an integer.
 */
package app.ui.binding

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.utils.ImageUtils
import kotlin.math.roundToInt

fun ImageView.loadImage(url: String?) {
    ImageUtils.loadImageFromUrl(context, this, url)
}

fun ViewPager.setPageMarginDp(dp: Int) =
    context.toDp(dp).roundToInt().let(this::setPageMargin)
