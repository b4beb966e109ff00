/*
 * Contract for a synchronous fetch of stoppage data for one member login.
 */
package promotion.data

import com.zalvara.android.data.retrofitwrapper.Resource

interface StoppageDataSource {

    fun fetchStoppage(memberlogin: String): Resource<PromotionalData>

}
