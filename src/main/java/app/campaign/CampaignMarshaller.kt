/*
 * Maps Campaign objects to and from rows of a campaign table. cursorToCampaign reads columns by
 * fixed index, cursorToCampaigns walks a whole cursor, and toContentValues writes the same fields
 * by column name. The indexes read and the names written must describe the same table layout,
 * because neither side checks one against the other, so a schema change needs both updated.
 */
package app.campaign

import android.content.ContentValues
import android.database.Cursor
import logging.Logger2
import app.campaign.model.Campaign
import app.campaign.model.CampaignCounter
import app.campaign.model.CampaignDelay
import app.campaign.model.TriggerCondition
import org.json.JSONObject

/*
class used to convert a cursor to/from object.
 */
class CampaignMarshaller {

    private val logTag = "RTT_2.1.1_MarshallingHelper"

    /**
     * Any failure, such as malformed JSON in column 4 or in its condition string, or a column of
     * the wrong type, is logged and returns null rather than throwing.
     */
    fun cursorToCampaign(cursor: Cursor): Campaign? {
        return try {

            val campaign = Campaign(
                campaignId = cursor.getString(1),
                status = cursor.getString(15),
                campaignPayload = JSONObject(cursor.getString(4))
            )

            campaign.id = cursor.getLong(0)
            campaign.campaignType = cursor.getString(5)

            /*
            TriggerCondition
             */
            campaign.trigger = TriggerCondition(
                name = cursor.getString(2),
                condition = if (campaign.campaignPayload.has("condition")) JSONObject(
                    campaign.campaignPayload.getString("condition")
                ) else JSONObject()
            )

            /*
            CampaignDelay
             */
            campaign.delay = CampaignDelay(
                maxCount = cursor.getLong(6),
                maxSyncDelayTime = cursor.getLong(17),
                minimumDelay = cursor.getLong(7),
                shouldShowOffline = cursor.getLong(8) == 1L,
                priority = cursor.getLong(9),
                delayBeforeShowing = cursor.getLong(11),
                shouldIgnoreDnd = cursor.getLong(16) == 1L
            )

            /*
            CampaignCounter
             */
            campaign.lastUpdatedTime = cursor.getLong(14)
            campaign.counter = CampaignCounter(
                showCount = cursor.getLong(12),
                lastShowTime = cursor.getLong(13)
            )

            /*
            Other fields
             */
            campaign.expiryTime = cursor.getLong(10)
            // Column 3 may be null, which yields an empty JSONObject instead of failing the whole
            // row.
            val payload: String? = cursor.getString(3)
            campaign.payload = if (payload != null) JSONObject(payload) else JSONObject()

            return campaign

        } catch (e: Exception) {
            Logger2.log(1, e) { "$logTag campaignFromCursor() : " }
            null
        }
    }

    /*
    converts a cursor to a list of campaign objects. if passed cursor is empty, empty list will be returned.
    rows that could not be converted to a campaign object are skipped.
     */
    fun cursorToCampaigns(cursor: Cursor): List<Campaign> {
        // A false result from moveToFirst means there are no rows, so an empty list is returned.
        // This call moves the cursor's position, and closing the cursor is left to the caller.
        if (!cursor.moveToFirst()) return listOf()
        return ArrayList<Campaign>(cursor.count).apply {
            do {
                // Rows that fail conversion are dropped after logging, so the list can be shorter
                // than cursor.count.
                cursorToCampaign(cursor)?.let { add(it) }
            } while (cursor.moveToNext())
        }
    }

    fun toContentValues(campaign: Campaign): ContentValues {
        return ContentValues().apply {
            //put id only if it's a valid entry.
            if (campaign.id != -1L) put("_id", campaign.id)
            put("campaign_id", campaign.campaignId)
            put("campaign_type", campaign.campaignType)
            put("event_name", campaign.trigger.name)
            // When the payload is null, the payload column is left unset, and it reads back later
            // as an empty JSONObject.
            if (campaign.payload != null)
                put("payload", campaign.payload.toString())
            put("campaign_payload", campaign.campaignPayload.toString())
            put("max_count", campaign.delay.maxCount)
            put("minimum_delay", campaign.delay.minimumDelay)
            // Booleans are stored as 1 or 0 to match the == 1L checks in cursorToCampaign; any
            // other stored value reads back as false.
            put("should_show_offline", if (campaign.delay.shouldShowOffline) 1 else 0)
            put("max_sync_delay_time", campaign.delay.maxSyncDelayTime)
            put("expiry_time", campaign.expiryTime)
            put("priority", campaign.delay.priority)
            put("should_ignore_dnd", if (campaign.delay.shouldIgnoreDnd) 1 else 0)
            put("delay_before_showing", campaign.delay.delayBeforeShowing)
            put("status", campaign.status)
            put("last_updated_time", campaign.lastUpdatedTime)
            put("show_count", campaign.counter.showCount)
            put("last_show_time", campaign.counter.lastShowTime)
        }
    }
}
