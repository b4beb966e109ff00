/*
 * Drives the draft settings list and the draft editor. subscribeToState picks the premium or the
 * free pipeline once, when it is called; both combine repo flows into a DraftSettingsViewState on
 * the disk dispatcher. The editor shares one conflated channel. fetchDraftForType must run first
 * to load and trim the saved draft into initialDraft. editDraft then posts an initial or a live
 * state as the text changes. Writes go to the repo or to EditDraftDataSource in viewModelScope,
 * and onCleared closes the channel.
 */
package com.zalvara.android.feature.setting.draft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter.Type
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import app.premium.connect.EditDraftDataSource
import javax.inject.Inject

class DraftSettingsViewModel @Inject constructor(private val repo: IDraftSettings.Repo,
                             private val premiumConnect: EditDraftDataSource,
                             private val appCoroutineDispatchers: AppCoroutineDispatchers)
    : ViewModel() {

    companion object{
        /**
         * Draft length is counted in characters against this value.
         */
        const val maxCharactersLimit = 4000
    }
    /**
     * Conflated: only the latest editor state is kept, and a new subscriber receives it at once.
     */
    private val editDraftStream = ConflatedBroadcastChannel<EditDraftViewState>()
    /**
     * Each collector opens its own subscription, starting from the latest posted state.
     */
    private val validateDraftStream = flow { emitAll(editDraftStream.openSubscription()) }
    /**
     * Trimmed text last loaded by fetchDraftForType; editDraft compares incoming text with it.
     */
    private var initialDraft = ""

    private fun getInitialState(type: Type, draft: String): InitialEditDraftState {
        // Example: a 3,950-character draft leaves 50. The state's maxCharactersLimit receives that
        // count of characters left, not the limit.
        val charactersLeft = maxCharactersLimit - draft.length

        return InitialEditDraftState(type = type,
                draft = draft,
                isValid = charactersLeft < 0,
                maxCharactersLimit = charactersLeft)
    }

    /**
     * The live state also sets isDefaultSelected when the text is blank, such as spaces only.
     */
    private fun getLiveEditState(type: Type, draft: String): LiveEditDraftState {
        val charactersLeft = maxCharactersLimit - draft.length

        return LiveEditDraftState(type = type,
                draft = draft,
                isValid = charactersLeft < 0,
                maxCharactersLimit = charactersLeft,
                isDefaultSelected = draft.isBlank())
    }

    // The connect draft shows the canned messages to pick from, preselecting the default one.
    private suspend fun getStateForFree() = combine(repo.getDrafts(), repo.getCannedMessage(Type.Connect)) { draftList, cannedMessage ->
        draftList.map { draftItem ->
            if (draftItem.type == Type.Connect) {
                // With no canned message marked default the default draft is empty. The connect
                // draft gets an empty description.
                SingleSelectFreeUserDraftView(draftItem.title, draftItem.type, "", cannedMessage.firstOrNull { it.isDefault }?.content ?: "", cannedMessage)
            } else {
                // Drafts other than Connect keep the title, description and content from the repo.
                DefaultFreeUserDraftForFreeView(draftItem.title, draftItem.type, draftItem.description, draftItem.content)
            }
        }.let { DraftsListState(it) }
    }.flowOn(appCoroutineDispatchers.diskIO)

    private suspend fun getStateForPremium(): Flow<DraftSettingsViewState> {
        // The edit setting from preferences is passed into the views as isAutoSendOn.
        return combine(repo.getDrafts(), repo.getEditStatus()) { draftList, isAutoSendOn ->
            if (draftList.isEmpty()) {
                // An empty draft list gives an EmptyDraftState with no rows.
                draftList.map {
                    DraftView(it.title, it.type, it.description, it.content)
                }.let { EmptyDraftState(it) }
            } else {
                // The Connect draft becomes an AutoSendDraftView carrying the edit value. The
                // toggle then copies the first item, which getDrafts places as Connect.
                val drafts = draftList.map {
                    if (it.type == Type.Connect) {
                        AutoSendDraftView(it.title, it.type, it.description, it.content, isAutoSendOn)
                    } else {
                        DraftView(it.title, it.type, it.description, it.content)
                    }
                }.let { it.addToggleView(draftList.first(), isAutoSendOn) }

                DraftsListState(drafts)
            }
        }.flowOn(appCoroutineDispatchers.diskIO)
    }

    suspend fun subscribeToState(): Flow<out DraftSettingsViewState> {
        // Premium status is checked once here; if it changes, the caller has to subscribe again.
        return if (repo.isUserPremium()) {
            getStateForPremium()
        } else {
            getStateForFree()
        }
    }

    fun updateDefaultDraft(draftItem: DraftItem) {
        viewModelScope.launch {
            // This only changes which canned message is the local default; the server is not
            // called.
            repo.setDravoRixDefaultDraft(draftItem)
        }
    }

    fun setAsDefaultForEveryConnect(saveThisAsDefault: Boolean) {
        // Runs on the network dispatcher and hands the choice to EditDraftDataSource.
        viewModelScope.launch(appCoroutineDispatchers.networkIO) { premiumConnect.saveDraft(saveThisAsDefault); }
    }

    fun subscribeToEditDraftState(): Flow<EditDraftViewState> {
        // Equal consecutive states are dropped, so retyping the same text posts nothing new.
        return validateDraftStream.distinctUntilChanged()
    }

    fun editDraft(type: Type, message: String) {
        // Runs on the main dispatcher, as fetchDraftForType does, so initialDraft is read and
        // written on one thread.
        viewModelScope.launch(appCoroutineDispatchers.main) {
            // Example: with "Hi" loaded, typing "Hi!" posts a live state. Deleting back to "Hi"
            // posts the initial state again.
            if (message == initialDraft) {
                getInitialState(type, initialDraft).let { editDraftStream.send(it) }
            } else {
                getLiveEditState(type, message).let { editDraftStream.send(it) }
            }
        }
    }

    fun resetDraft(type: Type) {
        // Reloads from preferences, so a reset discards unsaved edits.
        fetchDraftForType(type)
    }

    fun fetchDraftForType(type: Type) {
        viewModelScope.launch(appCoroutineDispatchers.main) {
            // A missing draft becomes empty text, and it is trimmed before both the comparison and
            // the character count.
            initialDraft = repo.getDraftForType(type).orEmpty().trim()

            val state = getInitialState(type, initialDraft)

            editDraftStream.send(state)
        }
    }

    fun saveDraft(type: Type, message: String) {
        // Switches to the network dispatcher for the repo call; the outcome is not reported back
        // to the screen.
        viewModelScope.launch(appCoroutineDispatchers.main) { withContext(appCoroutineDispatchers.networkIO) { repo.saveDraft(type, message) } }
    }

    override fun onCleared() {
        // Closing the channel ends the subscriptions that editor collectors opened.
        editDraftStream.close()
    }
}

/**
 * Puts one AutoSendToggleDraftView built from the given item first, with null status read as Y. It
 * then drops AutoSendDraftView rows whose flag is Y. Example: with Y, the list becomes toggle,
 * Accept, Remind.
 */
private fun List<DraftViewType>.addToggleView(draftItem: DraftItem, editStatus:ConnectStatus.EditBeforeConnect?):List<DraftViewType>{
    val toggleView= listOf(AutoSendToggleDraftView(draftItem.title,draftItem.type,draftItem.description,draftItem.content,editStatus ?: ConnectStatus.EditBeforeConnect.Y))
    return toggleView + filterNot{ it is AutoSendDraftView && it.editBeforeConnect == ConnectStatus.EditBeforeConnect.Y}

}
