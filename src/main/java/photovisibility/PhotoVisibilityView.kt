/*
 * The screen side of the photo visibility setting: it receives its presenter, shows the options
 * with the row to mark, toggles progress around a save, and closes with whether the save
 * succeeded.
 */
package photovisibility

import com.zalvara.android.data.network.soa_api.lookup.models.GenericLookup
import com.zalvara.android.feature.base.BasePresenter
import retrofit2.Response

/** The photo visibility setting screen as its presenter drives it. */
interface PhotoVisibilityView {
    fun setPresenter(presenter: BasePresenter)
    /**
     * selectedPosition is -1 when no option matches the stored choice.
     */
    fun showItems(items: List<GenericLookup<String>>, selectedPosition: Int)
    fun updateItems(items: List<GenericLookup<String>>, selectedPosition: Int)
    fun showProgress()
    fun hideProgress()
    fun onError(response: Response<*>)
    fun closeWithResult(isSuccess: Boolean)
}
