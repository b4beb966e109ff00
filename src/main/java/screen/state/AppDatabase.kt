package screen.state

/**
 * The stored in-app campaigns HomeScreenState updates from: the campaigns' and the secondary campaigns' payloads (each a
 * JSON object's text, parsed by CampaignParser) and the tags they carry.
 */
class AppDatabase(
    val campaigns: List<String>,
    val tags: Set<String>,
    val secondaryCampaigns: List<String>
)
