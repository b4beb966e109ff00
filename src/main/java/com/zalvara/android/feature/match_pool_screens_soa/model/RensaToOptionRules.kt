package com.zalvara.android.feature.match_pool_screens_soa.model

/** A change to an option that shows suggestions asks the backend for fresh ones. */
fun shouldCallSuggestionsAPI(option: RensaToOptionUI): Boolean = option.flags.showSuggestions

/** Children are filtered against a parent only when their values depend on its selection. */
fun shouldUpdateChild(parent: RensaToOptionUI): Boolean = !parent.childDataKeys.isNullOrEmpty()

/** A plain text option is picked from a single-choice list. */
fun RensaToOptionUI.isSingleSelectionType(): Boolean = flags.contentType == "TEXTOPTION"

fun RensaToOptionUI.isSingleSelectionTypeRedesign(): Boolean = isSingleSelectionType()
