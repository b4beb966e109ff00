/*
 * Builds an explicit Intent for FamilyDetailsPage1Activity from a Context the caller supplies; the
 * injectable factory keeps no state, so each call returns a new Intent.
 */
package family.details

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity

class FamilyDetailsIntentFactory @javax.inject.Inject constructor() {

    private fun activityClass(): Class<FamilyDetailsPage1Activity> {
        return FamilyDetailsPage1Activity::class.java
    }

    fun createIntent(context: Context) = Intent(context, activityClass())
}
