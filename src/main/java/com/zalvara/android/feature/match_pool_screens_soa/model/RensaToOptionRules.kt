package com.zalvara.android.feature.match_pool_screens_soa.model

/** A change to an option that shows suggestions asks the backend for fresh ones. */
fun shouldCallSuggestionsAPI(option: RensaToOptionUI): Boolean = option.flags.showSuggestions

/** Children are filtered against a parent only when their values depend on its selection. */
fun shouldUpdateChild(parent: RensaToOptionUI): Boolean = !parent.childDataKeys.isNullOrEmpty()

/** A plain text option is picked from a single-choice list. */
fun RensaToOptionUI.isSingleSelectionType(): Boolean = flags.contentType == "TEXTOPTION"

fun RensaToOptionUI.isSingleSelectionTypeRedesign(): Boolean = isSingleSelectionType()

/** Fields whose values are too many for a pop-up menu; they open their own selection screen. */
private val LONG_LIST_KEYS = setOf(
    "country", "state", "district", "grewup_in", "ethnicity", "residency_status", "community",
    "caste", "mother_tongue", "education", "occupation", "industry", "working_with",
    "income_range", "age", "height"
)

/** A field with a short flat list of values is edited in a pop-up menu on its row. */
fun shouldShowPopup(option: RensaToOptionUI): Boolean =
    !option.flags.hasNestedValues && option.key !in LONG_LIST_KEYS
