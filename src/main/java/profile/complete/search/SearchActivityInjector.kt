/*
 * Declares injection of dependencies into a SearchActivity instance.
 */
package profile.complete.search

import com.zalvara.android.feature.complete_your_profile.search.SearchActivity

interface SearchActivityInjector {
    fun inject(activity: SearchActivity)
}
