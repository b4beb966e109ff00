/*
 * Classifies free-text qualification names by keyword. The lowercased input is tested against the
 * school, bachelor, masters and PhD sets in that order, the first set that matches wins, and
 * anything unmatched becomes Diploma.
 */
package com.zalvara.kmm.members.registration.domain.usecase.qualification_level

class QualificationLevelFinder : IQualificationLevelFinderUsercase {

    /**
     * Substring tests on lowercased input. The single letters here and in the Masters check, and
     * "CA" (matched against the uppercased input), must start it, as in "bca" or "mca".
     */
    private fun containsBachelorKeywords(input: String) =
        input.contains("bachelor") or
                input.contains("mbbs") or
                input.contains("b.") or
                input.startsWith("b") or
                /**
                 * Honours engineering masters are matched in this set, so they resolve as
                 * Bachelors before the Masters check, whose "m." test would also match them.
                 */
                input.contains("m.eng(hons)") or
                input.contains("m.eng (hons)") or
                /**
                 * The input arrives already lowercased, so it is uppercased again before this
                 * comparison. For example, "ca final" becomes "CA FINAL" and counts as Bachelors.
                 */
                input.uppercase().startsWith("CA")

    /**
     * The infix or does not short-circuit, so all three tests always run. This has no effect,
     * since the tests have no side effects.
     */
    private fun containsPhdKeywords(input: String) =
        input.contains("doctorate") or
                input.contains("ph.") or
                input.contains("phd")

    private fun containsMastersKeywords(input: String) =
        input.contains("master") or
                input.contains("pgd") or
                input.contains("m.") or
                input.startsWith("m")

    private fun containsSchoolKeywords(input: String) =
        input.contains("school") or
                input.contains("less than high school") or
                input.contains("high school")

    override fun find(
        request: IQualificationLevelFinderUsercase.QualificationRequest
    ): IQualificationLevelFinderUsercase.QualificationResponse {
        // Order decides overlaps. "high school" wins before any degree test. "m.b.a." contains
        // "b." and lands in Bachelors, while "mba" fails every bachelor test and falls through to
        // Masters.
        if (containsSchoolKeywords(request.input.lowercase())) {
            return IQualificationLevelFinderUsercase.QualificationResponse(
                IQualificationLevelFinderUsercase.QualificationLevel.School
            )
        } else if (containsBachelorKeywords(request.input.lowercase())) {
            return IQualificationLevelFinderUsercase.QualificationResponse(
                IQualificationLevelFinderUsercase.QualificationLevel.Bachelors
            )
        } else if (containsMastersKeywords(request.input.lowercase())) {
            return IQualificationLevelFinderUsercase.QualificationResponse(
                IQualificationLevelFinderUsercase.QualificationLevel.Masters
            )
        } else if (containsPhdKeywords(request.input.lowercase())) {
            return IQualificationLevelFinderUsercase.QualificationResponse(
                IQualificationLevelFinderUsercase.QualificationLevel.PHD
            )
        }
        // Empty input and anything unmatched, such as "diploma in nursing", default to Diploma.
        return IQualificationLevelFinderUsercase.QualificationResponse(
            IQualificationLevelFinderUsercase.QualificationLevel.Diploma
        )
    }
}
