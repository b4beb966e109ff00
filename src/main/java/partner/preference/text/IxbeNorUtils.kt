/*
 * Extension helpers for partner-preference text. They split and join strings, clean up nullable
 * lists, test which key group a PpUiObject belongs to, and pick its "all" or "suggested" label
 * from PreferenceLabels by key.
 */
package partner.preference.text

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

/**
 * Splits on the exact separator text, so a receiver without the separator comes back as a
 * one-element list holding the whole string.
 */
fun String.splitBy(separator: String = ","): List<String> =
    this.split(separator)

/**
 * By default the elements are concatenated with nothing between them, so [a, b] gives ab.
 */
fun List<String>.joinWith(separator: String = ""): String =
    this.joinToString(separator)

fun PpUiObject.isMotherTongueCasteEducationOrDistrict(): Boolean =
    when (key) {
        PpUIObjectKey.MOTHER_TONGUE,
        PpUIObjectKey.CASTE,
        PpUIObjectKey.EDUCATION,
        PpUIObjectKey.DISTRICT,
        -> true

        else -> false
    }

fun PpUiObject.isLifestyleKey(): Boolean = when (key) {
    PpUIObjectKey.MARITAL_STATUS,
    PpUIObjectKey.WORKING_WITH,
    PpUIObjectKey.RELATIONSHIP,
    PpUIObjectKey.DIET,
    -> true

    else -> false

}

/**
 * Unlike isBasicLocationKey, this group leaves out EDUCATION and adds the ethnicity, grew-up-in,
 * industry and occupation keys.
 */
fun PpUiObject.isCommunityLocationKey(): Boolean = when (key) {
    PpUIObjectKey.MOTHER_TONGUE,
    PpUIObjectKey.CASTE,
    PpUIObjectKey.DISTRICT,
    PpUIObjectKey.COMMUNITY,
    PpUIObjectKey.COUNTRY,
    PpUIObjectKey.STATE,
    PpUIObjectKey.ETHNICITY,
    PpUIObjectKey.GREW_UP_IN,
    PpUIObjectKey.INDUSTRY,
    PpUIObjectKey.OCCUPATION,
    -> true

    else -> false
}

fun PpUiObject.isBasicLocationKey(): Boolean = when (key) {
    PpUIObjectKey.MOTHER_TONGUE,
    PpUIObjectKey.CASTE,
    PpUIObjectKey.EDUCATION,
    PpUIObjectKey.DISTRICT,
    PpUIObjectKey.COMMUNITY,
    PpUIObjectKey.COUNTRY,
    PpUIObjectKey.STATE,
    -> true

    else -> false

}

/**
 * A null list gives an empty list and null elements are dropped, so [x, null] gives [x].
 */
fun <T : Any> List<T?>?.toNonNullList(): List<T> {
    return this?.filterNotNull() ?: emptyList()
}

/**
 * Only the four keys matched by isMotherTongueCasteEducationOrDistrict get a specific label; every
 * other key falls back to the all-preferences text.
 */
fun PpUiObject.getAllOptionLabel(): String {
    return when (key) {
        PpUIObjectKey.MOTHER_TONGUE -> PreferenceLabels.allMotherTongueValue
        PpUIObjectKey.CASTE -> PreferenceLabels.allCommunitiesValue
        PpUIObjectKey.EDUCATION -> PreferenceLabels.allQualificationsValue
        PpUIObjectKey.DISTRICT -> PreferenceLabels.allCitiesDistrictsValue
        else -> PreferenceLabels.allPreferencesValue
    }
}

fun PpUiObject.getSuggestedLabel(): String {
    return when (key) {
        PpUIObjectKey.MOTHER_TONGUE -> PreferenceLabels.suggestedMotherTongueValue
        PpUIObjectKey.CASTE -> PreferenceLabels.suggestedCommunitiesValue
        PpUIObjectKey.EDUCATION -> PreferenceLabels.suggestedQualificationsValue
        PpUIObjectKey.DISTRICT -> PreferenceLabels.suggestedCitiesDistrictsValue
        else -> PreferenceLabels.suggestedListingValue
    }
}
