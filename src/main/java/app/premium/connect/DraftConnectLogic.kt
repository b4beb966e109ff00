/*
 * Tracks whether the user edits a connect message before sending it, using a Y/N flag and a
 * connect count that both live in the repo. saveDraft sets the flag and, if that succeeds,
 * rewrites it together with the stored count. getDraftState reads both values to pick a state that
 * carries the saved connect draft. clearDrafts adds one to the count and may turn the flag off.
 */
package app.premium.connect

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.feature.setting.draft.ConnectStatus
import com.zalvara.android.feature.setting.draft.IDraftSettings
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DraftConnectLogic @Inject constructor(private val repo: IDraftSettings.Repo) : EditDraftDataSource {

    /**
     * True only when the flag is Y and the count is at most 2. For example, a count of 2 gives 3 <
     * 4, which is true, and a count of 3 gives 4 < 4, which is false.
     */
    private fun ConnectStatus.canEditBeforeConnect(): Boolean {
        return connectCount + 1 < 4 && (editBeforeConnect == ConnectStatus.EditBeforeConnect.Y)
    }

    /**
     * NonCancellable lets both repo writes finish even if the caller is cancelled. Saving as
     * default turns editing before connect off.
     */
    override suspend fun saveDraft(saveThisAsDefault: Boolean) = withContext(NonCancellable) {
        val savedEditBeforeConnectStatus = if (saveThisAsDefault) {
            ConnectStatus.EditBeforeConnect.N
        } else {
            ConnectStatus.EditBeforeConnect.Y
        }

        val updateStatus = repo.updateDraftSetting(savedEditBeforeConnectStatus, PremiumMessagePreferenceWriter.Type.Connect)
        // The count is rewritten only on SUCCESS, and any other status leaves it untouched.
        when (updateStatus.status) {
            Status.SUCCESS -> {
                repo.updateConnectCount(
                    ConnectStatus(
                        savedEditBeforeConnectStatus,
                        repo.getDraftSetting().connectCount
                    )
                )
            }

            else -> {}
        }
    }

    override fun getDraftState(profileId: String): ConnectDraftState {
        val draftSetting = repo.getDraftSetting()
        return when (draftSetting.editBeforeConnect) {
            ConnectStatus.EditBeforeConnect.Y -> {
                // A missing draft becomes an empty string, and any count outside 0 to 2 falls to
                // SheetThreeState.
                when (draftSetting.connectCount) {
                    0 -> RedesignedState(repo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect) ?: "")
                    1 -> FirstConnectMessage(repo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect) ?: "")
                    2 -> SecondConnectMessage(repo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect) ?: "")
                    else -> SheetThreeState(repo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect) ?: "")
                }
            }

            ConnectStatus.EditBeforeConnect.N -> {
                NoEditConnectMessage(repo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect) ?: "")
            }
        }
    }

    // Counts one more connect; editing before connect stays on only while it was on and under the limit.
    override fun clearDrafts() {
        val draftSetting = repo.getDraftSetting()
        // For example, Y with count 2 becomes Y with count 3, and Y with count 3 becomes N with
        // count 4.
        repo.updateConnectCount(
            ConnectStatus(
                if (draftSetting.canEditBeforeConnect())
                    ConnectStatus.EditBeforeConnect.Y
                else
                    ConnectStatus.EditBeforeConnect.N,
                draftSetting.connectCount + 1
            )
        )
    }
}
