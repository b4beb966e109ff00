/*
 * Decides which astro sections are shown: language of display and format of astro are hidden, and
 * every other section is visible.
 */
package horoscope

import com.zalvara.android.feature.horoscope.AstroSections
import javax.inject.Inject

class AstroSectionRules @Inject constructor() {
    fun isSectionVisible(astroSections: AstroSections): Boolean {
        return when (astroSections) {
            AstroSections.language_of_display -> false
            AstroSections.format_of_astro -> false
            else -> true
        }
    }
}
