/*
 * Adapts a field-validation Retrofit call to NetworkHandlerCustom. On success it stores the
 * response body as a Resource success, and that body is null when the response or its body is
 * null.
 */
package app.advsearch.data

import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.field_validation.FieldValidationEntity
import retrofit2.Call
import retrofit2.Response

class FieldValidationNetworkHandler(call: Call<FieldValidationEntity>) : NetworkHandlerCustom<FieldValidationEntity, FieldValidationEntity>(
        call
) {
    override fun onSuccess(response: Response<FieldValidationEntity>?) {
        this.response = Resource.success(response?.body())
    }
}
