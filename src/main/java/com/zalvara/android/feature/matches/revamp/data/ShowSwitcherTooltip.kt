/*
 * Field-less singleton matches-list state, identified only by its type.
 */
package com.zalvara.android.feature.matches.revamp.data

object ShowSwitcherTooltip: MatchesListState()
