package campaign.sync

import com.moengage.core.internal.utils.JsonBuilder

/** The Push Amp module's stored state that a campaign sync reads and updates. */
interface CampaignLocalRepository {

    /** Whether the Push Amp module is on for this instance. */
    fun isModuleEnabled(): Boolean

    /** When campaigns were last synced (milliseconds). */
    fun getLastSyncTime(): Long

    /** The query fields every sync request starts from. */
    fun getBaseRequest(): JsonBuilder

    fun storeLastSyncTime(time: Long)
}
