/*
 * Declares an injector that extends the base injector with a separate member-injection method for
 * the first-page activity and for each of the two page fragments.
 */
package app.family.details

import app.di6.BaseInjector as BaseComponent
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity
import com.zalvara.android.feature.family_details.presentation.family_details_page1.fragment.FamilyDetailsPage1Fragment
import com.zalvara.android.feature.family_details.presentation.family_details_page2.fragment.FamilyDetailsPage2Fragment

interface FamilyDetailsComponent : BaseComponent {
    fun injectPage1Activity(instance: FamilyDetailsPage1Activity)

    /**
     * Each fragment class has its own distinctly named method, so a caller picks the method for
     * its concrete type.
     */
    fun injectPage1Fragment(instance: FamilyDetailsPage1Fragment)
    fun injectPage2Fragment(instance: FamilyDetailsPage2Fragment)
}
