package payments.api

import com.zalvara.payments.data.api.model.PP2PageData
import network.NetworkResult

interface PpPageDataApi  {

    /**
     * Takes no arguments; the page data comes wrapped in NetworkResult.
     */
    suspend fun getPageData(): NetworkResult<PP2PageData>
}
