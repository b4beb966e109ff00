/*
 * Keeps only the sections whose section key is in a fixed allow-list, with input order and
 * duplicates preserved. Any other key is dropped.
 */
package app.profile.actions

import com.zalvara.android.feature.profile.detail.data.Section

class SectionFilter {

    companion object {

        fun filterSections(sectionList: List<Section>): List<Section> {
            val validSections = listOf(
                "aboutYourselfv3",
                "hobbiesInterests",
                "basicDetailsv3",
                "educationAndCareerv3",
                "contactDetailv3",
                "astroDetailsv3",
                "familyDetailsv3",
                "partnerPreferencesComparisonWithDetailsv3",
                "interestsAndMorev3",
                "imageTextv3",
                "profileRequestsv3",
                "educationAndCareerPremiumv3",
                "aboutYourselfv2",
                "imageTextv2",
                "profileRequestsv2",
                "loadingStatev3",
                "ad",
                "adBannerSection"
            )
            // The match is exact and case-sensitive, so "basicDetailsV3" would be dropped; an
            // empty input returns an empty list.
            return sectionList.filter { it.section in validSections }
        }
    }
}
