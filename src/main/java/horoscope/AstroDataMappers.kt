package horoscope

import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.AstroDataBody

/**
 * The astro record that a saved form stands for (the values just sent).
 */
fun AstroDataBody.toAstroData(): AstroData = AstroData(
    AstroData.AstroDetails(
        manglik = horoscope.manglik,
        country_of_birth = horoscope.country,
        city_of_birth = horoscope.city,
        time_of_birth = horoscope.timeofbirth
    )
)
