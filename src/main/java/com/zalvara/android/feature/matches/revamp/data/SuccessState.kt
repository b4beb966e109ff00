/*
 * Success state; isRefined defaults to false, so SuccessState() equals SuccessState(false).
 */
package com.zalvara.android.feature.matches.revamp.data

data class SuccessState(val isRefined: Boolean = false): MatchesListState()
