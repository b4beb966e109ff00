/*
 * Supplies a PhotoUploadStoppageBCaseFragment and tells whether an object is one. The factory is
 * injectable and has no dependencies.
 */
package app.stoppage

import androidx.fragment.app.Fragment
import com.zalvara.android.feature.stoppage.PhotoUploadStoppageBCaseFragment
import javax.inject.Inject

class StoppageFragmentFactory @Inject constructor() {

    fun createFragment(): Fragment {
        return PhotoUploadStoppageBCaseFragment()
    }
    companion object {

        /**
         * Subclasses also count.
         */
        fun isStoppageFragment(obj: Any): Boolean = obj is PhotoUploadStoppageBCaseFragment

    }


}
