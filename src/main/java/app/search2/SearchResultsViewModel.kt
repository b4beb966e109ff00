/*
 * Defines what a search results screen needs: observable search results and UI state as LiveData,
 * set up from a Bundle and updated as the keyword changes.
 */
package app.search2

import android.os.Bundle

import androidx.lifecycle.LiveData

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.search.models.Search

interface SearchResultsViewModel {
    fun getSearchResults(): LiveData<Resource<List<Search>>>
    fun getUiState(): LiveData<SearchViewModel.SearchState>
    fun setParameters(bundle:Bundle)
    fun updateKeyword(keyword:String)
}
