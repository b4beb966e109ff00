/*
 * Produces this flow's fragment; each call returns a new FamilyDetailsPage1Fragment instance.
 */
package app.service

import androidx.fragment.app.Fragment
import com.zalvara.android.feature.family_details.presentation.family_details_page1.fragment.FamilyDetailsPage1Fragment

class FamilyDetailsFragmentFactory {

    fun createFragment(): Fragment {
        return FamilyDetailsPage1Fragment()
    }
}
