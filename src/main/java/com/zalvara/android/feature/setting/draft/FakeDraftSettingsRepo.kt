/*
 * Keeps draft messages, canned Connect texts and connect status in memory behind
 * IDraftSettings.Repo, with no storage or network. The drafts map holds one text per message type.
 * getDrafts and saveDraft publish lists built from it to flowCollector. getCannedMessage and
 * setDravoRixDefaultDraft publish the companion's canned list to dravoRixDraftCollector. The
 * premium flag, fixed at construction, decides the titles, the descriptions and whether canned
 * text replaces the Connect draft. Connect status is written by updateConnectCount or
 * saveDraftSettings and read by getDraftSetting and getEditStatus, which fall back to Y when
 * nothing is stored.
 */
package com.zalvara.android.feature.setting.draft

import app.channel.OkListener
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.retrofitwrapper.Resource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

/**
 * canShowDravoRixLayer defaults to the inverse of the premium flag, so a free member starts with
 * it true; afterwards only saveDraftSettingsForFree changes it.
 */
class FakeDraftSettingsRepo(
    val isMemberPremium: Boolean = false
    , private var canShowDravoRixLayer: Boolean = !isMemberPremium
) : IDraftSettings.Repo {
    /**
     * Holds the latest draft list pushed by getDrafts or saveDraft; getDrafts hands it out as a
     * StateFlow, so collectors also see later saveDraft emissions.
     */
    private val flowCollector =
        OkListener<List<DraftItem>>()

    /**
     * Holds the latest canned list pushed by getCannedMessage or setDravoRixDefaultDraft.
     */
    private val dravoRixDraftCollector =
        OkListener<List<DraftItem>>()

    companion object {

        // Companion state is shared by every instance, so setDravoRixDefaultDraft on one repo
        // changes canned drafts for all of them.
        private val listOfCannedDrafts = mutableListOf<Pair<String, Boolean>>(
            Pair("Hey, your profile seems interesting. Let’s connect to know more about each other. Hope to hear from you soon 😊", true),
            Pair("Hi, I liked your profile and would like to get to know you better. What do you think? ", false),
            Pair("Hi, I saw your profile and liked it. Let's connect to know more about each other. Have a great day 😊", false))

        // Built once when the companion initializes, so flag changes made later by
        // setDravoRixDefaultDraft do not show up here.
        val listOfPreWrittenDrafts = listOfCannedDrafts.map {
            DraftItem(
                "Connect Message",
                PremiumMessagePreferenceWriter.Type.Connect,
                "", it.first, it.second
            )
        }

        // Also fixed at initialization, to the text of the first flagged entry as listed then.
        val getDefaultDraft = listOfCannedDrafts.first { it.second }.first
    }

    /**
     * mutableMapOf keeps insertion order, so emitted lists run Connect, Accept, Remind; there is
     * no Decline key, so getDraftForType(Decline) returns null.
     */
    private val drafts = mutableMapOf<PremiumMessagePreferenceWriter.Type, String>(
        Pair(PremiumMessagePreferenceWriter.Type.Connect, "Hello, I found your profile to be interesting and would like to connect with you. " +
                "If you like my profile too, kindly accept this Invitation. " +
                "It would be good to get to know each other better. " +
                "Please feel free to contact me to take this conversation ahead. " +
                "Warm Regards, Sam."),

        Pair(PremiumMessagePreferenceWriter.Type.Accept, "Hello, I found your profile to be interesting and would like to connect with you. " +
                "If you like my profile too, kindly accept this Invitation. " +
                "It would be good to get to know each other better. " +
                "Please feel free to contact me to take this conversation ahead. " +
                "Warm Regards, Sam."),

        Pair(PremiumMessagePreferenceWriter.Type.Remind, "Hello, I found your profile to be interesting and would like to connect with you. " +
                "If you like my profile too, kindly accept this Invitation. " +
                "It would be good to get to know each other better. " +
                "Please feel free to contact me to take this conversation ahead. " +
                "Warm Regards, Sam."),
    )

    private fun getDesc(type: PremiumMessagePreferenceWriter.Type): String {
        return when (type) {
            PremiumMessagePreferenceWriter.Type.Connect -> "This Message is sent to Members that you send Connect Request to"
            PremiumMessagePreferenceWriter.Type.Accept -> "This message is sent to Members when you Accept their Connect Request"
            PremiumMessagePreferenceWriter.Type.Remind -> "This Message is sent to Members that you send a Reminder to"
            PremiumMessagePreferenceWriter.Type.Decline -> ""
        }
    }

    /**
     * Only Accept and Remind change wording with premium; Connect keeps one title and Decline gets
     * an empty one.
     */
    private fun getTitle(type: PremiumMessagePreferenceWriter.Type): String {
        return when (type) {
            PremiumMessagePreferenceWriter.Type.Connect -> "Connect Message"
            PremiumMessagePreferenceWriter.Type.Accept -> if(isMemberPremium) "Accept Message" else "Message on Accept"
            PremiumMessagePreferenceWriter.Type.Remind -> if(isMemberPremium) "Reminder Message" else "Message on Remind"
            PremiumMessagePreferenceWriter.Type.Decline -> ""
        }
    }

    override fun canShowDravoRixLayer(): Boolean {
        return canShowDravoRixLayer
    }

    override fun saveDraftSettingsForFree(canShowDravoRixLayer: Boolean) {
        this.canShowDravoRixLayer = canShowDravoRixLayer
    }

    /**
     * With the three stored types, one call emits nine items. Free members get empty descriptions,
     * and premium members get getDesc text with their stored drafts.
     */
    override suspend fun getDrafts(): Flow<List<DraftItem>> = coroutineScope {
        flowCollector.apply {
            coroutineScope {
                // every draft is emitted three times
                emit(List(3) {
                    // The last argument is false for premium members. For free members it is the
                    // flag of the first flagged canned entry, so it is true for every type, not
                    // only Connect.
                    drafts.map {
                        DraftItem(
                            getTitle(it.key),
                            it.key,
                            if (isMemberPremium) getDesc(it.key) else ""
                            , if (isUserPremium()) it.value else {
                                // Requires at least one flagged canned entry. If
                                // setDravoRixDefaultDraft was given text matching none, every
                                // flag is false and first throws.
                                listOfCannedDrafts.first { it.second }.let { canned ->
                                    if (canned.second && it.key == PremiumMessagePreferenceWriter.Type.Connect)
                                        // canned.second is always true here because first selected
                                        // on it, so only the key decides: Connect gets the flagged
                                        // canned text, while Accept and Remind keep their stored
                                        // text.
                                        canned.first
                                    else it.value
                                }
                            }
                            , if(isUserPremium()) false else listOfCannedDrafts.first { it.second }.second
                        )
                    }
                }.toList().flatten())
            }
        }.asStateFlow()
    }

    override fun isUserPremium(): Boolean {
        return isMemberPremium
    }

    override fun getDraftForType(type: PremiumMessagePreferenceWriter.Type): String? {
        return drafts.get(type)
    }

    /**
     * Overwrites or adds the text for the type. It then emits a single copy of each draft with
     * getDesc and no canned substitution, so free members see descriptions here that getDrafts
     * leaves empty.
     */
    override suspend fun saveDraft(type: PremiumMessagePreferenceWriter.Type, message: String) {
        coroutineScope {
            drafts.put(type,message)
            flowCollector.emit(drafts.map {  DraftItem(
                getTitle(it.key),
                it.key,
                getDesc(it.key),it.value) }.toSet().toList() )
        }
    }

    /**
     * Stays null until updateConnectCount or saveDraftSettings runs; getDraftSetting then
     * substitutes Y with count 0.
     */
    private var _connectStatus: ConnectStatus? = null
    override fun getDraftSetting(): ConnectStatus {
        return _connectStatus ?: ConnectStatus(
            ConnectStatus.EditBeforeConnect.Y,0
        )
    }

    override suspend fun getEditStatus(): Flow<ConnectStatus.EditBeforeConnect> {
      // The read sits inside the flow builder, so each collection sees the status current at that
      // moment, not at the call.
      return flow {
          val editstatus = _connectStatus
          emit(editstatus?.editBeforeConnect ?: ConnectStatus.EditBeforeConnect.Y)
      }
    }

    override fun updateConnectCount(connectStatus: ConnectStatus) {
        _connectStatus = connectStatus
    }

    /**
     * type is ignored: every canned entry is emitted as a Connect item with its current flag.
     */
    override suspend fun getCannedMessage(type: PremiumMessagePreferenceWriter.Type): Flow<List<DraftItem>> {
        dravoRixDraftCollector.emit(listOfCannedDrafts.map {
            DraftItem(
            "Connect Message",
            PremiumMessagePreferenceWriter.Type.Connect,
            "",it.first,it.second
        ) })
        return dravoRixDraftCollector.asStateFlow()
    }

    override suspend fun setDravoRixDefaultDraft(draftItem: DraftItem) {
        // The new pairs are built before clear, because map reads the same list that clear
        // empties. For example, passing the second canned text yields flags false, true, false,
        // and free members' Connect draft then becomes that text.
        listOfCannedDrafts.map{
            it.first to (draftItem.content == it.first)
        }.also {
            listOfCannedDrafts.clear()
            listOfCannedDrafts.addAll(0,it)
            dravoRixDraftCollector.emit(  listOfCannedDrafts.map {
                DraftItem(
                    "Connect Message",
                    PremiumMessagePreferenceWriter.Type.Connect,
                    "",it.first,it.second
                ) })
        }
    }

    override suspend fun updateDraftSetting(
        editBeforeConnect: ConnectStatus.EditBeforeConnect,
        type: PremiumMessagePreferenceWriter.Type
    ): Resource<Unit> {
        // Reports success without storing anything, so getDraftSetting and getEditStatus are
        // unaffected.
        return Resource.success()
    }

    override fun saveCannedMessage(connectDraftList: List<CannedMessages>) {

    }

    override fun saveDraftSettings(currentConnectState: CurrentConnectState) {
        // valueOf needs an exact, case-sensitive constant name, so a status such as lowercase "y"
        // falls into the catch and becomes Y.
        val edit = try {
            ConnectStatus.EditBeforeConnect.valueOf(currentConnectState.status)
        }catch (e: IllegalArgumentException){
            ConnectStatus.EditBeforeConnect.Y
        }
       // The count is copied unchanged; only the status string is parsed.
       _connectStatus = ConnectStatus(edit,currentConnectState.count)
    }

}
