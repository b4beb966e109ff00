package daily.recommendation.di

import app.alnelix.AlneLixInjector
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment

/**
 * Extends AlneLixInjector so the same component can also inject DRRedesignFragment.
 */
interface DRRedesignFragmentInjector : AlneLixInjector {
    fun inject(fragment: DRRedesignFragment)

}
