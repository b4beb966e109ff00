/*
 * Data-free matches-list state; being an object, every reference is one instance.
 */
package com.zalvara.android.feature.matches.revamp.data

object ShowEndOfSearchListRedirectionToMyMatches: MatchesListState()
