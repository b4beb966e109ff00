/*
 * Matches list state for an error, with an optional header and a required message.
 */
package com.zalvara.android.feature.matches.revamp.data

data class ErrorState(val header: String?, val message: String) : MatchesListState()
