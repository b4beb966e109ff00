/*
 * Builds the payout web redirect URL and returns it through getDensityBucket. It takes the default
 * web-handler parameters, adds redirect_page=ptp-payout, serializes the map and appends it to
 * AppConstants.WEBVIEW_REDIRECT.
 */
package app.payout

import android.content.Context
import app.utils.DensityBucketResolver
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.constants.AppConstants

class PayoutRedirectUrlProvider @javax.inject.Inject constructor() : DensityBucketResolver {
    override fun getDensityBucket(context: Context): String {
        val hashMap = ZalvaraUtils.addDefaultParameterforWebHandler(context, HashMap())
        hashMap["redirect_page"] = "ptp-payout"
        return AppConstants.WEBVIEW_REDIRECT + Utility.getMapToStringUrl(hashMap)
    }
}
