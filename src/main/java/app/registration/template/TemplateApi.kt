package app.registration.template

import apiresult.ApiResult
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.AboutMeNetworkModel

/** The about-me text the server drafts for a new member from what she gave at registration. */
interface TemplateApi {
    suspend fun fetchAboutMeTemplate(memberlogin: String?): ApiResult<BaseResponse<AboutMeNetworkModel>>
}
