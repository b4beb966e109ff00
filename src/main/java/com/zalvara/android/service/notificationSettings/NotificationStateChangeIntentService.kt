/*
 * Service that reports notification settings to a tracking endpoint when they differ from the last
 * reported state. onHandleIntent builds a channel-to-importance map from app preferences, overlays
 * the system channels, keeps the entries that differ from the stored state and sends them with the
 * global enabled flag. The stored state is updated only after a successful reply, so a failed send
 * is compared against the old state next time.
 */
package com.zalvara.android.service.notificationSettings

import android.app.IntentService
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.ChannelInfo
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import java.util.Random
import app.notification5.NotificationChannelHelper
import app.tracking6.EndpointClient
import app.tracking6.NotificationSettingsChangedEvent
import app.tracking6.TrackingRepositoryImpl


class NotificationStateChangeIntentService : IntentService("NotificationStateChangeIntentService") {


    private val notificationManagerLazy = lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    private val falconUseCasesLazy = lazy {
         EndpointClient(
             TrackingRepositoryImpl(
                 AppPreferenceHelper.getInstance(applicationContext),
                 RetrofitApiHelperImpl()
             )
         )
    }


    /**
     * Maps preference keys to the channel names reported for them.
     */
    private val channelKeyMap = hashMapOf<String, String>(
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
     * System channels with these ids are left out of the reported map.
     */
    private val excludedChannelIds = listOf("chuck", "Zalvara")

    /**
     * Ordered so that an index equals the matching NotificationManager importance constant, e.g. 4
     * gives IMPORTANCE_HIGH.
     */
    enum class PRIORITY{
        IMPORTANCE_NONE,IMPORTANCE_MIN,IMPORTANCE_LOW,IMPORTANCE_DEFAULT,IMPORTANCE_HIGH,IMPORTANCE_MAX
    }

    enum class CHANNELS{
        recent_visitor,interest,acceptance,premium_matches,new_matches,daily_recommendations,shortlist, pending_interest
    }

    private fun resolveImportance(notification: String): String {

        // Only the exact value Y counts as on; any other value gives IMPORTANCE_NONE.
        return if ("Y"== PreferenceUtil.getInstance(applicationContext).getPreference(notification))
            "IMPORTANCE_HIGH"
        else
            "IMPORTANCE_NONE"
    }

    private val falconUseCases: EndpointClient
        get() = falconUseCasesLazy.value

    private val notificationManager: NotificationManager
        get() = notificationManagerLazy.value

    private val isNotificationEnabled: Boolean
        get() = notificationManager.areNotificationsEnabled()

     /**
      * A channel counts as changed when the stored state lacks its key or holds a different
      * priority; with no stored state every channel counts as changed. Example: stored
      * interest=IMPORTANCE_HIGH and current IMPORTANCE_NONE yield interest with priority
      * IMPORTANCE_NONE.
      */
     fun filterChangedChannels(channelList: HashMap<String, String>):Map<String,ChannelInfo>{
        val changedChannelList = hashMapOf<String,ChannelInfo>()

        val notificationSettingState = AppPreferenceHelper.getInstance(applicationContext).notificationSettingState

        channelList.forEach {
            val isChannelChanged = if (notificationSettingState != null && notificationSettingState.containsKey(it.key)) {
                notificationSettingState[it.key].equals(it.value).not()
            } else {
                true
            }
            if (isChannelChanged) {
                val channelInfo = ChannelInfo()
                channelInfo.priority = it.value
                changedChannelList.put(it.key,channelInfo)
            }
        }

        return changedChannelList
    }

     fun buildChannelPriorities(): HashMap<String, String> {
        val channelsPriorities = hashMapOf<String, String>()
        channelKeyMap.forEach {
            // Example: if preference rv is Y, recent_visitor maps to IMPORTANCE_HIGH.
            channelsPriorities.put(it.value, resolveImportance(it.key))
        }
        return channelsPriorities
    }

   /**
    * Adds to the given map and returns it; a system channel whose id matches a name from
    * buildChannelPriorities replaces that entry, so system importance wins.
    */
   fun collectSystemChannels(channelsPriorities: HashMap<String, String>): HashMap<String, String>{
       if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
           try {
               val channelList = notificationManager.notificationChannels
               channelList.forEach {
                    if(!excludedChannelIds.contains(it.id)) {
                        // importance is used as an index into PRIORITY; any error in this block is
                        // printed, and the channels added so far are kept.
                        channelsPriorities.put(it.id, PRIORITY.values()[it.importance].name)
                   }
               }
           } catch (e: Exception) {
               e.printStackTrace()
           }
       }
       return channelsPriorities
    }

    override fun onHandleIntent(intent: Intent?) {
        val systemEnabled:Boolean
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            try {
                val random = Random()
                val id = random.nextInt()
                val notificationManager = applicationContext.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
                // A random id is used for the foreground notification; if starting it fails, the
                // error is printed and the work goes on.
                startForeground(id,NotificationChannelHelper.createNotification("Setting notification",notificationManager,applicationContext))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        val channelMap = collectSystemChannels(buildChannelPriorities())
        //find changed smaller set
        val changedChannelList = filterChangedChannels(channelMap)
        // Both values come from the same areNotificationsEnabled check; systemEnabled is the one
        // compared and saved.
        systemEnabled = isNotificationEnabled
        val enabled = isNotificationEnabled
        val notificationSettingsChangedEvent =
            NotificationSettingsChangedEvent(enabled, changedChannelList, "")
        // Nothing is sent when no channel changed and the global switch matches the stored one; a
        // switch change alone still sends an event with an empty channel map.
        if(changedChannelList.isEmpty() && systemEnabled == AppPreferenceHelper.getInstance(applicationContext).notificationGlobalSwitch){
            return
        }
        falconUseCases.trackEvent(notificationSettingsChangedEvent,
            object : EndpointClient.Callback {
                override fun onApiResponse(data: ResponseData?) {
                    // Success is judged from the first value in the reply map alone; on success
                    // the whole channel map, not just the changed part, becomes the stored state.
                    if (data != null && data.data != null && data.data!!.values.firstOrNull()?.action_status == true) {
                        AppPreferenceHelper.getInstance(applicationContext).saveNotificationSettingState(
                            channelMap)
                        AppPreferenceHelper.getInstance(applicationContext)
                            .setNotificationGlobalSwitch(systemEnabled)
                    }
                    // The foreground notification is removed after any reply, whether or not it
                    // succeeded.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        try {
                            stopForeground(true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
           })


    }
}
