package app.profile.actions

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3

/**
 * Builds an explicit Intent targeting ProfileDetailActivity3 from the injected Context, with no
 * extras or flags set.
 */
class ProfileDetailIntentFactory @javax.inject.Inject constructor(private val mContext: Context) {
    fun createIntent(): Intent {
        return Intent(mContext, ProfileDetailActivity3::class.java)
    }
}
