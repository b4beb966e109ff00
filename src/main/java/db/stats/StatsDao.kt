/*
 * Declares the storage contract for campaign statistics. Callers insert and update StatModel rows,
 * read CampaignStat lists by status or by campaign, load batches, and convert stored data into a
 * BaseRequest. Setters cover last sync, retry delay, batch size, max age and expiry. Only
 * signatures are given, so ordering and behaviour on empty storage depend on each implementation.
 */
package db.stats

import app.report.request.BaseRequest
import core.StatsConfig
import model.CampaignStat
import model.StatModel
import model.StatsState
import org.json.JSONException
import campaign.CampaignState

interface StatsDao {
    fun insertStat(statModel: StatModel) : Long

    fun getPendingStats() : List<CampaignStat>

    fun getSentStats() : List<CampaignStat>

    fun getFailedStats() : List<CampaignStat>

    fun getExpiredStats() : List<CampaignStat>

    fun getTotalCount() : Long

    fun updateStat(stat: StatModel) : Int

    fun updateState(state: CampaignState, campaignId: String) : Int

    fun flush()

    /**
     * The nullable return means callers must handle null as well as an empty list.
     */
    fun loadBatch(batchSize: Int): List<StatModel>?

    @Throws(JSONException::class)
    fun toJson() : BaseRequest

    fun getAllStats() : List<CampaignStat>?

    fun getCampaign(campaignId: String): CampaignStat?

    fun getState(): StatsState?

    fun getConfig(): StatsConfig?

    fun saveStats(stats: List<CampaignStat>?)

    fun clearAll()

    fun setLastSync(lastSync: Long)

    fun setRetryDelay(delay: Long)

    fun setBatchSize(batchSize: Long)

    fun setMaxAge(maxAge: Long)

    fun setExpiry(expire: Long)

    fun getFirstId(): Long

    fun getLastId(): Long
}
