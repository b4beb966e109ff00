/*
 * Bundles the campaigns to sync with a sync interval and a global delay.
 */
package app.campaign2

import app.campaign.model.Campaign

class CampaignSyncConfig constructor(val campaigns: List<Campaign>, val syncInterval: Long, val globalDelay: Long)
