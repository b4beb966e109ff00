/*
 * Builds a new family-details page-two fragment on each call and returns it typed as a plain
 * Fragment.
 */
package familydetails.ui

import androidx.fragment.app.Fragment
import com.zalvara.android.feature.family_details.presentation.family_details_page2.fragment.FamilyDetailsPage2Fragment

class FamilyDetailsPage2FragmentFactory {
    fun createFragment(): Fragment {
        return FamilyDetailsPage2Fragment()
    }
}
