/*
 * Feeds the draft-choosing screen. It saves and reads the free-user layer flag and serves as the
 * DravoRixGate that DravoRixExperimentGate consults. It also combines the Connect canned-message
 * list with the observed member into list view states and changes the default draft. The draft
 * setting is read each time the list flow is collected, and every emission from either source
 * yields a fresh state.
 */
package app.dravorix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.repo.member.MemberRepository
import app.member.observeMember
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.feature.setting.draft.ConnectStatus
import com.zalvara.android.feature.setting.draft.DraftItem
import com.zalvara.android.feature.setting.draft.IDraftSettings
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

class DravoRixDraftViewModel @Inject constructor(
    private val draftRepo: IDraftSettings.Repo,
    private val memberRepo: MemberRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : ViewModel(), DravoRixGate {

    fun saveFreeDraftSettings(showDravoRixLayer: Boolean) {
        draftRepo.saveDraftSettingsForFree(showDravoRixLayer)
    }

    override fun canShowDravoRixLayer(): Boolean {
        return draftRepo.canShowDravoRixLayer()
    }

    fun subscribeToGetList(): Flow<DravoRixListViewState> {
        return flow {
            // When editBeforeConnect is not Y, nothing is emitted and the flow simply completes,
            // so collectors see no state at all.
            if (draftRepo.getDraftSetting().editBeforeConnect == ConnectStatus.EditBeforeConnect.Y) {
                emitAll(
                    combine(
                        draftRepo.getCannedMessage(
                            PremiumMessagePreferenceWriter.Type.Connect
                        ),
                        memberRepo.observeMember()
                    ) { list, member ->
                        list to member
                    }
                )
            }
        }.map { (list, member) ->
            DravoRixListViewState(
                defaultMessage = list.firstOrNull { it.isDefault }?.content ?: "",
                draftItems = list,
                memberLogin = member.account.memberlogin,
                memberDisplayPic = member.photoDetails.displayPicture?.smallImage
            )
        }.flowOn(appCoroutineDispatchers.diskIO)
    }

    /**
     * The write runs in viewModelScope, so it is tied to this ViewModel's lifetime rather than the
     * caller's.
     */
    fun updateDefaultDraft(draftItem: DraftItem) {
        viewModelScope.launch {
            draftRepo.setDravoRixDefaultDraft(draftItem)
        }
    }
}
