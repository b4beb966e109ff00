/*
 * A WorkManager worker that takes a snapshot of notification channel priorities, compares it with
 * the last snapshot it saved, and reports any difference to a tracking endpoint. doWork builds
 * priorities from "Y" preference flags, then on Android O and later adds the system notification
 * channels into the same map, and then computes which entries changed. It sends an event only if
 * some channel changed or the overall enabled state differs from the stored switch. Only a
 * response whose first data value has action_status true saves the snapshot and switch, so a
 * failed report is sent again on the next run. doWork returns success whatever the network
 * outcome.
 */
package com.zalvara.android.service.notificationSettings

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zalvara.android.MyApplication
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.ChannelInfo
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import app.tracking6.EndpointClient
import app.tracking6.NotificationSettingsChangedEvent
import app.tracking6.TrackingRepositoryImpl

class NotificationStateChangeWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    private val apiRepository by lazy {
        EndpointClient(
            TrackingRepositoryImpl(
                AppPreferenceHelper.getInstance(MyApplication.getAppContext()),
                RetrofitApiHelperImpl()
            )
        )
    }



    private val notificationManager: NotificationManager by lazy {
        MyApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }


    /**
     * A preference value of exactly "Y" gives IMPORTANCE_HIGH. Any other value, including a
     * missing one, gives IMPORTANCE_NONE, since "Y".equals(null) is false.
     */
    private fun priorityFor(notification:String):String{

        return if("Y".equals(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference(notification))) PRIORITY.IMPORTANCE_HIGH.name else  PRIORITY.IMPORTANCE_NONE.name

    }
    /**
     * Keys are the preference names that priorityFor reads, and values become the channel keys in
     * the reported map.
     */
    private val channelNameMap =hashMapOf(
        "rv" to "recent_visitor",
        "eoi" to "interest",
        "acc" to "acceptance",
        "pm" to "premium_matches",
        "nm" to "new_matches",
        "dr" to "daily_recommendations",
        "sh" to "shortlist",
        "pi" to "pending_interest"
    )

    /**
     * Read from the NotificationManager on every access, not cached.
     */
    private val notificationsEnabledAfterInteraction: Boolean
        get() = notificationManager.areNotificationsEnabled()

    /**
     * A channel counts as changed when there is no saved state, when its key is absent, or when
     * its value differs case-sensitively. For example, saved {interest=IMPORTANCE_HIGH} and
     * current {interest=IMPORTANCE_NONE, shortlist=IMPORTANCE_HIGH} return both entries. Saved
     * keys that no longer exist are not reported.
     */
    fun buildChangedChannels(channelList: HashMap<String, String>): Map<String, ChannelInfo> {

        val changedChannelMap = HashMap<String, ChannelInfo>()
        val notificationSettingState = AppPreferenceHelper.getInstance(MyApplication.getAppContext()).getNotificationSettingState()

        for (entry in channelList.entries.iterator()) {
            if (notificationSettingState == null || !notificationSettingState.containsKey(entry.key) || !notificationSettingState.get(entry.key).equals(entry.value, ignoreCase = false) ) {
                val changedInfo = ChannelInfo()
                changedInfo.priority = entry.value
                changedChannelMap[entry.key] = changedInfo
            }
        }

        return changedChannelMap
    }

    override fun doWork(): Result {


        val channelList = buildChannelPriorities()

        val updatedChannelObjectMap: Map<String, ChannelInfo> = buildChangedChannels(addSystemChannels(channelList))

        val notificationsEnabled = notificationsEnabledAfterInteraction

        val notificationInteractionEvent = NotificationSettingsChangedEvent(notificationsEnabledAfterInteraction, updatedChannelObjectMap, "")

        // With no changed channel and an unchanged global switch, nothing is sent and no state is
        // saved.
        if (updatedChannelObjectMap.isNotEmpty() || notificationsEnabled != AppPreferenceHelper.getInstance(MyApplication.getAppContext()).getNotificationGlobalSwitch()) {
            apiRepository.trackEvent(notificationInteractionEvent,object :EndpointClient.ResponseListener {
                override fun onApiResponse(event: ResponseData?) {
                    if (event != null && event.data != null && event.data.values.firstOrNull()?.action_status == true) {
                        // channelList already holds the system channels, because addSystemChannels
                        // filled this same map, so the saved state covers them too.
                        AppPreferenceHelper.getInstance(MyApplication.getAppContext()).saveNotificationSettingState(channelList)
                        AppPreferenceHelper.getInstance(MyApplication.getAppContext()).setNotificationGlobalSwitch(notificationsEnabled)
                    }
                }

            })
        }

        return Result.success()
    }

    /**
     * Produces keys such as recent_visitor, each mapped to IMPORTANCE_HIGH or IMPORTANCE_NONE.
     */
    fun buildChannelPriorities():HashMap<String,String>{
        val channelInfo=HashMap<String,String>()

        for (chanel in channelNameMap.entries){
             channelInfo[chanel.value]=   priorityFor(chanel.key)
        }

        return  channelInfo
    }
    /**
     * Channels with these ids are never reported or saved.
     */
    private val excludedChannelIds=listOf("chuck","Zalvara")
    /**
     * Mutates channelList in place and returns that same map. Before Android O it returns the map
     * unchanged.
     */
    fun addSystemChannels(channelList: HashMap<String, String>): HashMap<String, String> {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val systemChannels = notificationManager.notificationChannels
                for (channel in systemChannels) {
                    // System channels overwrite any preference-based entry that has the same id.
                    if(!excludedChannelIds.contains(channel.id)) {
                        // The channel importance value is used as an index into PRIORITY
                        channelList[channel.id] = PRIORITY.values()[channel.importance].name
                    }
                }
            } catch (e: Exception) {
                // An importance outside 0..5 makes the index throw, which is caught here. Channels
                // added before the failing one stay in the map.
                e.printStackTrace()
            }
        }


        return channelList
    }

    /**
     * Order matters, because the ordinal must equal the platform importance constant: NONE is 0,
     * MIN is 1, and so on up to MAX at 5.
     */
    enum class PRIORITY {
        IMPORTANCE_NONE,
        IMPORTANCE_MIN,
        IMPORTANCE_LOW,
        IMPORTANCE_DEFAULT,
        IMPORTANCE_HIGH,
        IMPORTANCE_MAX
    }
}
