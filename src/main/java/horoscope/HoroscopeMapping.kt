/*
 * Copies four birth-chart fields from AstroData into a HoroscopeDetailsData, reusing the given
 * destination or creating a new one when it is null. Empty source strings are replaced with
 * placeholder text.
 */
package horoscope

import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.HoroscopeDetailsData

fun toHoroscopeDetails(data: AstroData, destination: HoroscopeDetailsData?): HoroscopeDetailsData {
    fun valueOrDefault(value: String, defaultText: String): String {
        return if (value.isEmpty()) defaultText else value
    }

    fun fillHoroscopeDetails(astroData: AstroData, destination: HoroscopeDetailsData?): HoroscopeDetailsData {
        // A non-null destination is changed in place and returned, so its other fields keep their
        // values.
        val horoscopeDetails = destination ?: HoroscopeDetailsData()
        // Three fields fall back to "Select" and time of birth to "Pick time"; for example, an
        // empty manglik value becomes "Select".
        horoscopeDetails.manglik_dosham = valueOrDefault(astroData.details.manglik, "Select")
        horoscopeDetails.setCountryofbirth(valueOrDefault(astroData.details.country_of_birth, "Select"))
        horoscopeDetails.setCityofbirth_display(valueOrDefault(astroData.details.city_of_birth, "Select"))
        horoscopeDetails.setTimeofbirth_display(valueOrDefault(astroData.details.time_of_birth, "Pick time"))
        return horoscopeDetails
    }

    return fillHoroscopeDetails(data, destination)
}
