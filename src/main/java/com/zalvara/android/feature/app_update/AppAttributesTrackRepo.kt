/*
 * Forwards attribute data, with its token, app key and optional member login, straight to
 * AttributeTrackApi and returns that call's Resource result unchanged.
 */
package com.zalvara.android.feature.app_update

import attributetrack.AttributeTrackApi
import com.zalvara.android.data.retrofitwrapper.Resource

class AppAttributesTrackRepo(private val attributeTrackApiSoa: AttributeTrackApi) {

    suspend fun trackAttributeData(accessToken:String,appKey:String,memberLogin:String?,data: AppAttributesData): Resource<Any>{
        return attributeTrackApiSoa.trackAttributeData(accessToken,appKey,memberLogin,data)
    }
}
