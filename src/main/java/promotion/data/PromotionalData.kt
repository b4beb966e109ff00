/*
 * Gson model for the stoppage response, holding an optional stop page, banner, mobile verification
 * flag and uuid; uuid has no SerializedName, so it binds to the key "uuid".
 */
package promotion.data

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.BannerData
import com.zalvara.android.data.network.models.StopPageData

data class PromotionalData(
    @SerializedName("promotional_stop_page")
    val promotionalStopPage : StopPageData?,
    @SerializedName("layer_banner")
    val layerBanner : BannerData?,
    @SerializedName("mobile_verification_stoppage")
    val mobileVerificationStoppage: String?,
    val uuid: String?
) {
    /**
     * True when either object is present or the mobile verification value is exactly "Y". A null
     * string compares as false here instead of throwing.
     */
    fun isAvailable(): Boolean {
        return try {
            promotionalStopPage != null || layerBanner != null
                    || mobileVerificationStoppage.equals("Y")
        } catch (e: Exception) {
            false
        }
    }
}
