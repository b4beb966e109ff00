/*
 * Builds an explicit intent that opens RefineRevampActivity from the injected context.
 */
package app.search.refine2

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.search.refine_revamp.RefineRevampActivity

class RefineIntentFactory @javax.inject.Inject constructor(private val mContext: Context) {

    /**
     * Returns a new intent on each call, with no extras or flags set.
     */
    fun createIntent(): Intent {
        return Intent(mContext, RefineRevampActivity::class.java)
    }

}
