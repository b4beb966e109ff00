/*
 * Declares one overload per screen class, so whatever implements it can fill the injected members
 * of the first page's activity and of both page fragments; the argument's static type picks the
 * overload.
 */
package familydetails.di

import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity
import com.zalvara.android.feature.family_details.presentation.family_details_page1.fragment.FamilyDetailsPage1Fragment
import com.zalvara.android.feature.family_details.presentation.family_details_page2.fragment.FamilyDetailsPage2Fragment

/** The inject methods of the family details screens (their bindings: FamilyDetailsModule). */
interface FamilyDetailsInjector {
    fun inject(activity: FamilyDetailsPage1Activity)

    fun inject(fragment: FamilyDetailsPage1Fragment)

    fun inject(fragment: FamilyDetailsPage2Fragment)
}
