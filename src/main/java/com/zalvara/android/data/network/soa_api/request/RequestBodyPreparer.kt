package com.zalvara.android.data.network.soa_api.request

import com.zalvara.android.data.preference.AppPreferenceHelper
import javax.inject.Inject

/**
 * Prepares the requests API's bodies from the member's preferences (ProvidersModule.provideRequestBodyPreparer builds it
 * from the preference helper): the relationship repository names the member as the sender of its requests.
 */
class RequestBodyPreparer @Inject constructor(private val preferenceHelper: AppPreferenceHelper) {

    /** The signed-in member's login, the "from" of a request. */
    fun memberLogin(): String? = preferenceHelper.getMemberInfo().memberLogin
}
