/*
 * Lazy initializer that converts 10 to pixels through ZalvaraUtils.getPixels.
 */
package refine2

import com.zalvara.android.utils.ZalvaraUtils

object PaddingDpProvider : () -> Int {
    override fun invoke(): Int {
        return ZalvaraUtils.getPixels(10f)
    }
}
