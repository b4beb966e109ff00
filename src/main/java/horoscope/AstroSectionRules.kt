package horoscope

import com.zalvara.android.feature.horoscope.AstroSections

class AstroSectionRules {
    fun isSectionVisible(astroSections: AstroSections): Boolean {
        // Display language and astro format are hidden; every other section is shown.
        return when (astroSections) {
            AstroSections.language_of_display -> false
            AstroSections.format_of_astro -> false
            else -> true
        }
    }
}
