/*
 * Read-only snapshot of a campaign's show count, last show time and click flag, printable through
 * toString.
 */
package campaign

class CampaignState(
    val showCount: Long,
    val lastShowTime: Long,
    val isClicked: Boolean,
) {
    override fun toString(): String {
        return "CampaignState(showCount=$showCount, lastShowTime=$lastShowTime, isClicked=$isClicked)"
    }
}
