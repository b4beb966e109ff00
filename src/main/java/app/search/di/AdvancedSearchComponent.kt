/*
 * Dagger subcomponent that injects three advanced search fragments using AdvancedSearchModule
 * bindings.
 */
package app.search.di

import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvancedSearchFragment
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaFragment
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchById.SearchByIdFragment
import dagger.Subcomponent

/**
 * Being a subcomponent, it is created from a parent component, whose bindings it can also use when
 * filling each fragment's members.
 */
@Subcomponent(modules = [AdvancedSearchModule::class])
interface AdvancedSearchComponent {
    fun injectSearchByCriteriaFragment(fragment: SearchByCriteriaFragment)
    fun injectSearchByIdFragment(fragment: SearchByIdFragment)
    fun injectAdvancedSearchFragment(fragment: AdvancedSearchFragment)
}
