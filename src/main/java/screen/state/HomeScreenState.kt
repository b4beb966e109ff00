/*
 * Mutable holder for home screen state. It keeps campaigns and tags loaded from an AppDatabase,
 * the current ScreenData, and user-side entries and selections. Fields with private setters change
 * only through the two update methods.
 */
package screen.state

import campaign.Campaign
import event.InAppEvent
import inapp.ScreenData
import org.json.JSONException
import ui.events.ClickFilter
import ui.events.EventEntry
import ui.events.ResultListener

class HomeScreenState {
    var cardConfig: ResultListener? = null
    var callback: ClickFilter? = null
    var screenData: ScreenData? = null
        private set
    var items: List<Campaign> = emptyList()
        private set
    var tags: Set<String> = emptySet()
        private set
    var secondaryItems: List<Campaign> = emptyList()
        private set
    /**
     * These public mutable collections are never touched by updateFromRepository, so their
     * contents survive reloads.
     */
    val entries: MutableList<EventEntry> = mutableListOf()
    val selectedFilters = mutableSetOf<InAppEvent>()
    val selectedKeys = mutableSetOf<String>()
    var hiddenKeys: Set<String> = emptySet()
        private set

    @Throws(JSONException::class)
    fun updateFromRepository(repository: AppDatabase) {
        val parser = CampaignParser()
        items = parser.parse(repository.campaigns)
        tags = repository.tags
        secondaryItems = parser.parse(repository.secondaryCampaigns)
    }

    fun updateScreenData(screenData: ScreenData) {
        this.screenData = screenData
    }
}
