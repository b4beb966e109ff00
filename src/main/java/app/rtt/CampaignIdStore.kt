/*
 * Holds the campaign ids that RttRepository refreshes after each successful sync.
 */
package app.rtt

class CampaignIdStore {
    var campaignIds: Set<String> = emptySet()
}
