/*
 * Declares one inject overload for the refine-revamp activity and one for each of its three
 * fragment classes, so the static type of the argument picks which overload runs.
 */
package app.search.refine

import com.zalvara.android.feature.search.refine_revamp.RefineRevampActivity
import com.zalvara.android.feature.search.refine_revamp.RefineRevampMultiSelectionsFragment
import com.zalvara.android.feature.search.refine_revamp.RefineRevampScreenFragment
import com.zalvara.android.feature.search.refine_revamp.RefineRevampSingleSelectionsDialogFragment

interface RefineRevampTarget {

    fun inject(activity: RefineRevampActivity)

    fun inject(screenFragment: RefineRevampScreenFragment)

    fun inject(dialogFragment: RefineRevampSingleSelectionsDialogFragment)

    fun inject(multiSelectionsFragment: RefineRevampMultiSelectionsFragment)

}
