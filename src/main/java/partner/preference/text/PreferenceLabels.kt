/*
 * Holds fixed preference display texts and three integer defaults as private lazily initialised
 * values. Each value is exposed through a public read-only property whose getter reads the
 * delegate on every access. A lazy value is built once on first read, with synchronised
 * initialisation by default, and then reused, so repeated getter calls return the same instance.
 * Label helpers such as those in IxbeNorUtils read only the public properties.
 */
package partner.preference.text

object PreferenceLabels {

    /**
     * These private fields back the public *Value getters below, so renaming one means updating
     * its getter too.
     */
    private val english by lazy {
        "English"
    }

    private val recommendedSuffix by lazy {
        "(Recommended)"
    }

    private val vegetarian by lazy {
        "Vegetarian"
    }

    private val vegan by lazy {
        "Vegan"
    }

    private val jain by lazy {
        "Jain"
    }

    private val eggetarian by lazy {
        "Eggetarian"
    }

    /**
     * Holds the same text as eggetarian, so callers comparing against either getter see equal
     * strings.
     */
    private val eggetarianAlt by lazy {
        "Eggetarian"
    }

    private val nonVegetarian by lazy {
        "Non Vegetarian"
    }

    /**
     * blankDefault, emptyTertiary, emptySecondary and blankQuaternary all start from the same
     * literal but stay separate fields, each with its own getter.
     */
    private val blankDefault by lazy {
        ""
    }

    private val emptyTertiary by lazy {
        ""
    }

    private val emptySecondary by lazy {
        ""
    }

    private val includesEggetarianAndVegetarianProfiles by lazy {
        "Includes Eggetarian and all Vegetarian Profiles"
    }

    private val includesJainAndVeganProfiles by lazy {
        "Includes Jain and Vegan Profiles"
    }

    private val okIfNotStayingTogether by lazy {
        "Ok, if not staying together"
    }

    private val yesIfLiveSeparate by lazy {
        "Yes, if they live separate"
    }

    private val openToAll by lazy {
        "Open to all"
    }

    private val blankQuaternary by lazy {
        ""
    }

    /**
     * getAllOptionLabel in IxbeNorUtils picks from allPreferences and the four all* labels that
     * follow, according to the preference key.
     */
    private val allPreferences by lazy {
        "All Preferences"
    }

    private val allMotherTongue by lazy {
        "All mother tongue"
    }

    private val allCommunities by lazy {
        "All communities"
    }

    private val allQualifications by lazy {
        "All qualifications"
    }

    private val allCitiesDistricts by lazy {
        "All cities/districts"
    }

    private val specifyIncomeRange by lazy {
        "Specify an Income range"
    }

    private val hiddenIncomeProfiles by lazy {
        "Show profiles who fit in my range and have hidden their income"
    }

    /**
     * These integer defaults are typed Int by inference from the lazy block and reach callers
     * through default71Value and its neighbours.
     */
    private val default71 by lazy {
        71
    }

    private val default53 by lazy {
        53
    }

    private val default84 by lazy {
        84
    }

    /**
     * suggestedListing is the fallback that getSuggestedLabel returns for any key outside mother
     * tongue, caste, education and district.
     */
    private val suggestedListing by lazy {
        "Suggested listing"
    }

    private val suggestedMotherTongue by lazy {
        "Suggested mother tongue"
    }

    private val suggestedCommunities by lazy {
        "Suggested communities"
    }

    private val suggestedCitiesDistricts by lazy {
        "Suggested cities/districts"
    }

    private val suggestedQualifications by lazy {
        "Suggested qualifications"
    }

    private val selectedPreferences by lazy {
        "Selected preferences"
    }

    /**
     * filterEmpty is an upper-case token rather than sentence text, and its getter returns it
     * unchanged.
     */
    private val filterEmpty by lazy {
        "FILTER_EMPTY"
    }

    /**
     * Each getter has no backing field and forwards to its lazy delegate, so the first read of a
     * property triggers that value's initialisation.
     */
    val default53Value: Int
        get() = default53
    val default71Value: Int
        get() = default71
    val default84Value: Int
        get() = default84
    val emptySecondaryValue: String
        get() = emptySecondary
    val emptyTertiaryValue: String
        get() = emptyTertiary
    val englishValue: String
        get() = english
    val recommendedSuffixValue: String
        get() = recommendedSuffix

    val eggetarianValue: String
        get() = eggetarian

    val jainValue: String
        get() = jain

    val nonVegetarianValue: String
        get() = nonVegetarian

    val veganValue: String
        get() = vegan

    val vegetarianValue: String
        get() = vegetarian

    val eggetarianAltValue: String
        get() = eggetarianAlt

    val blankDefaultValue: String
        get() = blankDefault

    val includesEggetarianAndVegetarianProfilesValue: String
        get() = includesEggetarianAndVegetarianProfiles

    val includesJainAndVeganProfilesValue: String
        get() = includesJainAndVeganProfiles

    val okIfNotStayingTogetherValue: String
        get() = okIfNotStayingTogether

    val yesIfLiveSeparateValue: String
        get() = yesIfLiveSeparate

    val openToAllValue: String
        get() = openToAll

    val blankQuaternaryValue: String
        get() = blankQuaternary

    val allMotherTongueValue: String
        get() = allMotherTongue

    val allCommunitiesValue: String
        get() = allCommunities

    val allQualificationsValue: String
        get() = allQualifications

    val allCitiesDistrictsValue: String
        get() = allCitiesDistricts

    val specifyIncomeRangeValue: String
        get() = specifyIncomeRange

    val hiddenIncomeProfilesValue: String
        get() = hiddenIncomeProfiles

    /**
     * allPreferencesValue is the default branch of getAllOptionLabel, so it is the text used for
     * any key without a dedicated all label.
     */
    val allPreferencesValue: String
        get() = allPreferences

    val suggestedListingValue: String
        get() = suggestedListing

    val suggestedMotherTongueValue: String
        get() = suggestedMotherTongue

    val suggestedCommunitiesValue: String
        get() = suggestedCommunities

    val suggestedQualificationsValue: String
        get() = suggestedQualifications

    val suggestedCitiesDistrictsValue: String
        get() = suggestedCitiesDistricts

    val selectedPreferencesValue: String
        get() = selectedPreferences

    val filterEmptyValue: String
        get() = filterEmpty
}
