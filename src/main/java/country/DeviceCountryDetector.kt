package country

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/** The country the device is in: its ISO code (e.g. "IN") and name in the device's language. */
data class DeviceCountry(val countryCode: String?, val countryName: String?)

/** Tells the country the device is in (the registration pages preselect it). */
fun interface DeviceCountryDetector {
    operator fun invoke(): DeviceCountry
}

/**
 * The SIM's country, else the mobile network's, else the device locale's; each as an upper-case
 * ISO code, with the country's display name.
 */
class DeviceCountryDetectorImpl(private val context: Context) : DeviceCountryDetector {
    override fun invoke(): DeviceCountry {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val iso = listOf(telephony?.simCountryIso, telephony?.networkCountryIso, Locale.getDefault().country)
            .firstOrNull { !it.isNullOrBlank() }
            ?.uppercase(Locale.ROOT)
        return DeviceCountry(iso, iso?.let { Locale("", it).displayCountry })
    }
}
