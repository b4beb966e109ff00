/*
 * Holds seven display strings for family location and financial status, one set of which
 * PronounLabelProvider builds per call.
 */
package familylabel

data class FamilyLabels(
    val nativePlaceDesc: String,
    val financialStatusHeader: String,
    val familyLocationHeader: String,
    val familyLocationSubHeader: String,
    val countryHintLabel: String,
    val stateHintLabel : String,
    val cityHintLabel : String
) {
    /**
     * Lists every field in declaration order, but under the name ResponseDTO instead of
     * FamilyLabels, so printed output shows that name.
     */
    override fun toString(): String =
        "ResponseDTO(nativePlaceDesc=$nativePlaceDesc, financialStatusHeader=$financialStatusHeader, familyLocationHeader=$familyLocationHeader" +
            ", familyLocationSubHeader=$familyLocationSubHeader, countryHintLabel=$countryHintLabel, stateHintLabel=$stateHintLabel" +
            ", cityHintLabel=$cityHintLabel)"
}
