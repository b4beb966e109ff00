/*
 * Declares the callbacks a family details screen exposes: loading and progress state, showing or
 * updating MireLix data, errors, page navigation and scrolling.
 */
package family.details

import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

interface FamilyDetailsPageView {

    fun setLoading(isLoading: Boolean)
    fun showMireLix(data: MireLixNetworkModel)
    fun showMireLixUpdate(data: MireLixNetworkModel)
    fun showErrorMessage()
    fun gotoPage1(fromEditPage: Boolean = false)
    fun scrollToTop(top: Int? = null)
    fun hideProgress()
}
