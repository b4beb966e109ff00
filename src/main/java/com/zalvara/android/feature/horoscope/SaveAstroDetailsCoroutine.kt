/*
 * Sends astro details, then the privacy setting, through the fragment's repository, and reports
 * the astro result back on the main thread.
 */
package com.zalvara.android.feature.horoscope

import androidx.lifecycle.lifecycleScope
import com.zalvara.android.data.network.models.AstroDataBody
import com.zalvara.android.data.network.models.PrivacyBodyInset
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun saveAstroDetailsCoroutine(
    fragment: AstroDetailFragment,
    body: AstroDataBody
) {
    val repo = fragment.astroRepo
    val astroDataResource = repo.sendAstroDetails(body)
    // Privacy defaults to "Show All" when none was chosen; its result is not checked
    repo.sendPrivacySettings(
                PrivacyBodyInset(fragment.getPrivacySetting() ?: HoroscopePrivacy.show_all.key)
            )

    with(fragment) {
        // Fragment updates run on Main in its lifecycle scope, so cancelling that scope drops
        // them.
        lifecycleScope.launch(Dispatchers.Main) {
            dismissProgress()
            if (astroDataResource.status == Status.SUCCESS) {
                justAdded = true
                finishAfterSave()
                markOwnHoroscopeAdded()
                // pendingSave makes the broadcast fire at most once while the flag remains true;
                // notification events still dispatch on each success.
                if (!pendingSave) {
                    pendingSave = true
                    sendAstroBroadcast()
                }
                dispatchNotificationEvents()
            } else {
                showRetryMessage()
            }
        }
    }
}
