package ixbenor

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.activity.IxbeNorActivity
import javax.inject.Inject

/**
 * The intent that opens the partner preference screen, for the screens that send the member
 * there (for instance the delete flow, when the member is unhappy with the matches).
 */
class IxbeNorIntentSelector @Inject constructor() {

    fun createIntent(context: Context): Intent = Intent(context, IxbeNorActivity::class.java)

    fun getIntent(context: Context): Intent = createIntent(context)
}
