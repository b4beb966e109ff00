/*
 * Adapts a profile-by-id call sent without a language to NetworkHandlerCustom. On success the
 * body, which may be null, is stored in response as a Resource success.
 */
package app.advsearch.data

import com.zalvara.android.data.network.models.ProfileDetailModel
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Response

class ProfileByIdNoLanguageNetworkHandler(call: Call<ProfileDetailModel>) : NetworkHandlerCustom<ProfileDetailModel, ProfileDetailModel>(
        call
) {
    override fun onSuccess(response: Response<ProfileDetailModel>?) {
        this.response = Resource.success(response?.body())
    }
}
