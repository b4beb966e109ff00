/*
 * Builds the string map of parameters sent with an app rating. When a Context is given, default
 * parameters from ZalvaraUtils come first. App version, network operator, connection type,
 * handset, API level, OS version and a rating message are then added. Context-dependent entries
 * are skipped or set to empty strings when the context is null, so callers may pass none.
 */
package rating

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object RatingParamsBuilder {
    val rateNowAction = "1"
    val closeAction = "2"
    private val osVersion: String
        get() = AppConstants.OS_VERSION

    private val apiLevel: String
        get() = AppConstants.API_LEVEL.toString()

    private fun getConnectionType(context: Context): String {

        val networkInfo = ZalvaraUtils.getNetworkInfo(context)
        return ZalvaraUtils.connectionType(networkInfo.type, networkInfo.subtype)
    }

    private fun addDefaultParams(context: Context, mapreminder: MutableMap<String, String>): MutableMap<String, String> {
        return ZalvaraUtils.addDefaultParameter(context, mapreminder)
    }

    /**
     * Joined with a slash, so maker "M" and model "X1" give "M/X1".
     */
    private val handsetModel: String
        get() = "${AppConstants.MANUFACTURER}/${AppConstants.MODEL}"

    @Throws(UnsupportedEncodingException::class)
    private fun getOperatorName(context: Context): String {
        val tm = context.getSystemService(
                Context.TELEPHONY_SERVICE) as TelephonyManager
        // The name is URL-encoded as UTF-8, so an operator name with spaces comes back with '+' in
        // their place.
        return URLEncoder.encode(tm.networkOperatorName, "UTF-8")
    }

    @Throws(PackageManager.NameNotFoundException::class)

    private fun getVersionCode(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
    }

    @Throws(PackageManager.NameNotFoundException::class)

    private fun getVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    public fun buildRatingParams(context: Context?, ratingValue: Float, message: String?, selection: String?): Map<String, String> {


        var mapreminder: MutableMap<String, String>
        mapreminder = HashMap<String, String>()
        if (context != null) {
            mapreminder = addDefaultParams(context, mapreminder)
            // A failed package lookup is only logged. Both version keys may then be missing, or
            // only appver-code if just the second lookup fails.
            try {
                mapreminder["appver"] = getVersionName(context)
                mapreminder["appver-code"] = getVersionCode(context)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

        }
        var encodedMessage: String? = ""
        mapreminder["operator"] = if (context == null) {
            ""
        } else {
            try {
                getOperatorName(context)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                ""
            }
        } as String
        mapreminder["connection-type"] = if (context == null) "" else getConnectionType(context)

        mapreminder["handset"] = handsetModel
        mapreminder["api-level"] = apiLevel
        // Ratings of 3 or below carry the URL-encoded message: 2.0f with "too slow" gives "Rated
        // 2.0 :too+slow", and a null message gives "Rated 2.0 :". Higher ratings add action-taken
        // from the selection instead, empty when null.
        if (ratingValue <= 3) {
            try {
                encodedMessage = if (message == null) "" else URLEncoder.encode(message, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            mapreminder["message"] = "Rated $ratingValue :$encodedMessage"
        } else {
            mapreminder["message"] = "Rated $ratingValue"
            mapreminder["action-taken"] = selection ?: ""
        }
        mapreminder["os-version"] = osVersion

        return mapreminder
    }
}
