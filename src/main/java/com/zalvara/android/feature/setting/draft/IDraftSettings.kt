/*
 * Declares, as the nested Repo interface, the data calls the draft settings screens use. They read
 * and save a draft per PremiumMessagePreferenceWriter.Type, stream the draft list, canned messages
 * and edit-before-connect status as Flows, and keep the free-member layer flag.
 */
package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.retrofitwrapper.Resource
import kotlinx.coroutines.flow.Flow

/**
 * The draft-message settings: the messages sent with connect / accept / remind, the canned
 * messages of free members and the edit-before-connect setting.
 */
interface IDraftSettings {
    interface Repo {
        fun canShowDravoRixLayer(): Boolean
        fun saveDraftSettingsForFree(canShowDravoRixLayer: Boolean)
        suspend fun getDrafts(): Flow<List<DraftItem>>
        fun isUserPremium(): Boolean
        fun getDraftForType(type: PremiumMessagePreferenceWriter.Type): String?
        suspend fun saveDraft(type: PremiumMessagePreferenceWriter.Type, message: String)
        fun getDraftSetting(): ConnectStatus
        suspend fun getEditStatus(): Flow<ConnectStatus.EditBeforeConnect>
        fun updateConnectCount(connectStatus: ConnectStatus)
        suspend fun getCannedMessage(type: PremiumMessagePreferenceWriter.Type): Flow<List<DraftItem>>
        suspend fun setDravoRixDefaultDraft(draftItem: DraftItem)
        /**
         * Unlike saveDraft, this returns a Resource, so the caller gets the call's outcome wrapped
         * instead of nothing.
         */
        suspend fun updateDraftSetting(
            editBeforeConnect: ConnectStatus.EditBeforeConnect,
            type: PremiumMessagePreferenceWriter.Type
        ): Resource<Unit>
        fun saveCannedMessage(connectDraftList: List<CannedMessages>)
        fun saveDraftSettings(currentConnectState: CurrentConnectState)
    }
}
