/*
 * Sealed base for matches-list states, extended by singleton objects and data classes.
 */
package com.zalvara.android.feature.matches.revamp.data

sealed class MatchesListState()
