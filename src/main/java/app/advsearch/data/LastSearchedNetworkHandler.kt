/*
 * Adapts a last-searched Retrofit call to NetworkHandlerCustom. On success it stores the response
 * body as a Resource success, and that body is null when the response or its body is null.
 */
package app.advsearch.data

import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.LastSearchedEntity
import retrofit2.Call
import retrofit2.Response

class LastSearchedNetworkHandler(call: Call<LastSearchedEntity>) : NetworkHandlerCustom<LastSearchedEntity, LastSearchedEntity>(
        call
) {
    override fun onSuccess(response: Response<LastSearchedEntity>?) {
        this.response = Resource.success(response?.body())
    }
}
