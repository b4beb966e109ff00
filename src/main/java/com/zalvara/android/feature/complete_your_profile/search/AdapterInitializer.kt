/*
 * Builds a new empty SearchResultsAdapter when invoked, for use with lazy.
 */
package com.zalvara.android.feature.complete_your_profile.search

import app.search2.SearchResultsAdapter

internal object AdapterInitializer: () -> SearchResultsAdapter {
   override fun invoke() =  SearchResultsAdapter()
}
