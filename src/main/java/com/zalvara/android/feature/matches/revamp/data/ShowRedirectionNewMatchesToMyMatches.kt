/*
 * Singleton matches-list state without data, so all uses share one instance.
 */
package com.zalvara.android.feature.matches.revamp.data

object ShowRedirectionNewMatchesToMyMatches: MatchesListState()
