package app.di4

import com.zalvara.android.utils.ZalvaraUtils

/**
 * The entry point ("evtptval") of the current launch, as a notification or deep link brought it;
 * screens send it with their API calls and tracking. It lives as long as the process.
 */
object EntryPointHolder {
    @Volatile
    private var current: String? = null

    @JvmStatic
    fun getEntryPoint(): String? = current

    @JvmStatic
    fun setEntryPoint(entryPoint: String?) {
        current = entryPoint
    }

    /** Through ZalvaraUtils.getBase64Decode, whose stand-in decodes nothing (null). */
    @JvmStatic
    fun getDecodedEntryPoint(): String? = ZalvaraUtils.getBase64Decode(current)

    val entryPoint: String?
        @JvmName("entryPoint") get() = current

    val decodedEntryPoint: String?
        @JvmName("decodedEntryPoint") get() = getDecodedEntryPoint()
}
