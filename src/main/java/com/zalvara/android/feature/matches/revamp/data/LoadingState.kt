/*
 * Matches list state that signals loading, where loading defaults to true.
 */
package com.zalvara.android.feature.matches.revamp.data

data class LoadingState(val loading:Boolean = true) : MatchesListState()
