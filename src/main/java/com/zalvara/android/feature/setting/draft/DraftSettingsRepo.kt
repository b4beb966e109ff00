/*
 * Links the draft settings screens to the preferences store and the draft API. Reads combine the
 * preference flows (the connect, accept and remind drafts plus the canned messages parsed from
 * JSON) into DraftItem lists on the disk dispatcher. Writes of drafts and of the edit setting call
 * the server on the network dispatcher and touch preferences only when the result status is
 * SUCCESS. Premium status is read from preferences on each call. It decides the titles, the
 * descriptions and where the connect draft comes from.
 */
package com.zalvara.android.feature.setting.draft

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.network.models.DialogMessages
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.AppCoroutineDispatchers
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Parses the stored canned-message JSON into a flow of lists, using the caller's coroutine context
 * for the preference flow.
 */
suspend fun IPreferenceHelper.getCannedMessageAsFlow():Flow<List<CannedMessages>>{

    // Canned messages are stored as a JSON list
    return getCannedMessages(coroutineContext).map {
        // The TypeToken keeps the element type so Gson builds CannedMessages objects. Gson returns
        // null for null or empty text, which is why readers apply orEmpty.
        Gson().fromJson<List<CannedMessages>>(it, object : TypeToken<List<CannedMessages>>() {}.type)
    }

}

/**
 * The member's draft messages and the edit-before-connect setting, kept in the preferences: the
 * drafts and the setting are saved on the server first and stored only once it accepted them.
 * Free members see no descriptions, and their connect draft is the canned message they chose.
 */
class DraftSettingsRepo @Inject constructor(
    private val preferences: IPreferenceHelper,
    private val draftSettingsApi: DraftSettingsApi,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : IDraftSettings.Repo {

    /**
     * Decline has no description text.
     */
    private fun getDesc(type: PremiumMessagePreferenceWriter.Type): String = when (type) {
        PremiumMessagePreferenceWriter.Type.Connect -> "This Message is sent to Members that you send Connect Request to"
        PremiumMessagePreferenceWriter.Type.Accept -> "This message is sent to Members when you Accept their Connect Request"
        PremiumMessagePreferenceWriter.Type.Remind -> "This Message is sent to Members that you send a Reminder to"
        PremiumMessagePreferenceWriter.Type.Decline -> ""
    }

    /**
     * Free members get different Accept and Remind titles; for example, Remind reads "Message on
     * Remind" instead of "Reminder Message".
     */
    private fun getTitle(type: PremiumMessagePreferenceWriter.Type): String = when (type) {
        PremiumMessagePreferenceWriter.Type.Connect -> "Connect Message"
        PremiumMessagePreferenceWriter.Type.Accept -> if (isUserPremium()) "Accept Message" else "Message on Accept"
        PremiumMessagePreferenceWriter.Type.Remind -> if (isUserPremium()) "Reminder Message" else "Message on Remind"
        PremiumMessagePreferenceWriter.Type.Decline -> ""
    }

    /**
     * Descriptions are blanked for free members, and a null content becomes empty text.
     */
    private fun draftItem(type: PremiumMessagePreferenceWriter.Type, content: String?, isDefault: Boolean = false) =
        DraftItem(getTitle(type), type, if (isUserPremium()) getDesc(type) else "", content.orEmpty(), isDefault)

    /** A canned message is the default when its flag reads Y (or true), as the server sends it. */
    private fun CannedMessages.isDefault(): Boolean =
        default.equals("Y", ignoreCase = true) || default.equals("true", ignoreCase = true)

    /**
     * The flag is read straight from preferences, where saveDraftSettingsForFree and
     * saveDraftSettings write it.
     */
    override fun canShowDravoRixLayer(): Boolean = preferences.canShowDravoRixDraftLayer()

    override fun saveDraftSettingsForFree(canShowDravoRixLayer: Boolean) {
        preferences.setCanShowDravoRixDraftLayer(canShowDravoRixLayer)
    }

    override suspend fun getDrafts(): Flow<List<DraftItem>> {
        // The caller's context is taken once and handed to all four preference flows.
        val scope = coroutineContext
        return combine(
            preferences.getConnectDraft(scope),
            preferences.getAcceptDraft(scope),
            preferences.getRemindDraft(scope),
            preferences.getCannedMessageAsFlow()
        ) { connect, accept, remind, canned ->
            // A free member's connect message is the canned message marked default, if any.
            val connectDraft = if (isUserPremium()) connect else canned.orEmpty().firstOrNull { it.isDefault() }?.message ?: connect
            // Decline is left out, so the list holds three items in the order Connect, Accept,
            // Remind. Example: a free member with canned messages A (N) and B (Y) gets B as the
            // connect draft. With none marked default, the stored connect draft is used.
            listOf(
                draftItem(PremiumMessagePreferenceWriter.Type.Connect, connectDraft),
                draftItem(PremiumMessagePreferenceWriter.Type.Accept, accept),
                draftItem(PremiumMessagePreferenceWriter.Type.Remind, remind)
            )
        }.flowOn(appCoroutineDispatchers.diskIO)
    }

    override fun isUserPremium(): Boolean = preferences.isMemberPremium()

    /**
     * Reads the DialogMessages snapshot rather than the per-type draft flows, and returns null
     * when no snapshot is stored.
     */
    override fun getDraftForType(type: PremiumMessagePreferenceWriter.Type): String? {
        val drafts = preferences.draftedMessages ?: return null
        return when (type) {
            PremiumMessagePreferenceWriter.Type.Connect -> drafts.express_interest
            PremiumMessagePreferenceWriter.Type.Accept -> drafts.accept_interest
            PremiumMessagePreferenceWriter.Type.Remind -> drafts.send_reminder
            PremiumMessagePreferenceWriter.Type.Decline -> drafts.decline_interest
        }
    }

    override suspend fun saveDraft(type: PremiumMessagePreferenceWriter.Type, message: String) {
        // A missing member login is sent as empty text.
        val memberLogin = preferences.getMemberInfo().memberLogin.orEmpty()
        val result = withContext(appCoroutineDispatchers.networkIO) { draftSettingsApi.saveDraft(memberLogin, type, message) }
        // The method returns nothing, so on a failed save the caller only sees that the
        // preferences are unchanged.
        if (result.status != Status.SUCCESS) return
        // With no snapshot stored, a fresh DialogMessages is the base, so only the saved field is
        // set.
        val drafts = preferences.draftedMessages ?: DialogMessages()
        when (type) {
            // Connect, Accept and Remind update both the per-type draft behind getDrafts and the
            // snapshot behind getDraftForType.
            PremiumMessagePreferenceWriter.Type.Connect -> {
                preferences.setConnectDraft(message)
                preferences.setDraftedMessages(drafts.copy(express_interest = message))
            }
            PremiumMessagePreferenceWriter.Type.Accept -> {
                preferences.setAcceptDraft(message)
                preferences.setDraftedMessages(drafts.copy(accept_interest = message))
            }
            PremiumMessagePreferenceWriter.Type.Remind -> {
                preferences.setRemindDraft(message)
                preferences.setDraftedMessages(drafts.copy(send_reminder = message))
            }
            // Decline has only a snapshot field, so only the snapshot changes.
            PremiumMessagePreferenceWriter.Type.Decline -> preferences.setDraftedMessages(drafts.copy(decline_interest = message))
        }
    }

    /**
     * The setting is read from preferences without contacting the server.
     */
    override fun getDraftSetting(): ConnectStatus = preferences.connectStatus

    override suspend fun getEditStatus(): Flow<ConnectStatus.EditBeforeConnect> =
        preferences.getEditBeforeConnect(coroutineContext).map { stored ->
            // Nothing stored or an unknown letter reads as Y, the server's default.
            ConnectStatus.EditBeforeConnect.values().firstOrNull { it.name == stored } ?: ConnectStatus.EditBeforeConnect.Y
        }

    override fun updateConnectCount(connectStatus: ConnectStatus) {
        preferences.setConnectCountStatus(connectStatus)
    }

    /**
     * Every canned message becomes a DraftItem of the given type with its own default flag, and
     * titles and descriptions follow the premium rules.
     */
    override suspend fun getCannedMessage(type: PremiumMessagePreferenceWriter.Type): Flow<List<DraftItem>> =
        preferences.getCannedMessageAsFlow().map { canned ->
            canned.orEmpty().map { draftItem(type, it.message, it.isDefault()) }
        }

    override suspend fun setDravoRixDefaultDraft(draftItem: DraftItem) {
        // Exactly the canned messages with the chosen text become default.
        val canned = preferences.cannedMessages.orEmpty().map {
            // Example: "Hi" (Y) and "Hello" (N), with "Hello" chosen, become N and Y. This change
            // stays local, with no server call.
            it.copy(default = if (it.message == draftItem.content) "Y" else "N")
        }
        preferences.saveCannedMessages(canned)
    }

    override suspend fun updateDraftSetting(
        editBeforeConnect: ConnectStatus.EditBeforeConnect,
        type: PremiumMessagePreferenceWriter.Type
    ): Resource<Unit> {
        // The login handling is the same as in saveDraft: a missing login becomes empty text.
        val memberLogin = preferences.getMemberInfo().memberLogin.orEmpty()
        val result = withContext(appCoroutineDispatchers.networkIO) {
            draftSettingsApi.updateDraftSetting(memberLogin, type, editBeforeConnect)
        }
        if (result.status == Status.SUCCESS) {
            // Only the edit flag is replaced; the stored count is kept from the current
            // ConnectStatus.
            preferences.setConnectCountStatus(getDraftSetting().copy(editBeforeConnect = editBeforeConnect))
        }
        // Unlike saveDraft, the result is returned so the caller can react to failures.
        return result
    }

    override fun saveCannedMessage(connectDraftList: List<CannedMessages>) {
        preferences.saveCannedMessages(connectDraftList)
    }

    override fun saveDraftSettings(currentConnectState: CurrentConnectState) {
        // An unknown status falls back to Y, as getEditStatus reads it.
        val edit = ConnectStatus.EditBeforeConnect.values().firstOrNull { it.name == currentConnectState.status }
            ?: ConnectStatus.EditBeforeConnect.Y
        // The count and the free-layer flag are stored exactly as given.
        preferences.setConnectCountStatus(ConnectStatus(edit, currentConnectState.count))
        preferences.setCanShowDravoRixDraftLayer(currentConnectState.showFreeMessageLayer)
    }
}
