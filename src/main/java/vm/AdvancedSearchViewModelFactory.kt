/*
 * Builds only SearchByIdViewModel; the lookup DAO is accepted but not used.
 */
package vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.advancedsearch.repository.SearchLookupRepository
import app.di6.AppExecutors
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advanced_search.dataLayer.dao.LookupDao

/** Builds the search by id screen's view model over the advanced search's repository (AdvancedSearchModule provides it). */
class AdvancedSearchViewModelFactory(
    private val repository: SearchLookupRepository,
    private val executors: AppExecutors,
    private val preferenceHelper: IPreferenceHelper,
    @Suppress("UNUSED_PARAMETER") lookupDao: LookupDao
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, but the require below keeps it sound.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes for SearchByIdViewModel or a supertype such as ViewModel; any other class
        // throws IllegalArgumentException.
        require(modelClass.isAssignableFrom(SearchByIdViewModel::class.java)) { "Unknown view model $modelClass" }
        // Each call builds a new instance.
        return SearchByIdViewModel(repository, executors, preferenceHelper) as T
    }
}
