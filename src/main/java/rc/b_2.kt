package rc

import android.content.Context
import android.content.pm.PackageManager

/**
 * The install check MyApplication runs first (rc.b_2.a(context).a(), the name the build tools
 * gave it): a() answers true when the manifest says the app needs its split APKs and none of them
 * is installed, as with a base APK copied onto the device on its own. Start-up then stops.
 */
class b_2 private constructor(private val context: Context) {

    fun a(): Boolean {
        val appInfo = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        val splitsRequired = appInfo.metaData?.getBoolean(SPLITS_REQUIRED, false) ?: false
        if (!splitsRequired) {
            return false
        }
        val splitNames = appInfo.splitNames
        return splitNames == null || splitNames.isEmpty()
    }

    companion object {
        private const val SPLITS_REQUIRED = "com.android.vending.splits.required"

        @JvmStatic
        fun a(context: Context): b_2 = b_2(context.applicationContext ?: context)
    }
}
