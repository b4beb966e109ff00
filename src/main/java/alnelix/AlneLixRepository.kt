/*
 * Contract for a network refresh plus the replenish tooltip's stored last-shown date and show
 * flag.
 */
package alnelix

interface AlneLixRepository {
    suspend fun refresh()
    fun saveReplenishTooltipDate(currentDate: String)
    fun getReplenishTooltipDate() : String?
    fun enableReplenishTooltip()
    fun disableReplenishTooltip()
    fun canShowReplenishTooltip() : Boolean
}
