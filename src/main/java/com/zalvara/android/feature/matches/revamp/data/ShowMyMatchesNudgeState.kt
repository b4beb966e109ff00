/*
 * Singleton matches-list state with no fields, matched by type in a when.
 */
package com.zalvara.android.feature.matches.revamp.data

object ShowMyMatchesNudgeState: MatchesListState()
