// Stand-in for MoEngage's request helpers (the MoEngage SDK is served by no registry here): the
// address of an instance's data centre and a request to it that carries the app id.
package com.moengage.core.internal.rest

import android.net.Uri
import com.moengage.core.internal.model.SdkInstance

fun baseUriBuilder(sdkInstance: SdkInstance): Uri.Builder =
    Uri.Builder()
        .scheme("https")
        .encodedAuthority("sdk-0${sdkInstance.dataCenter.ordinal + 1}.moengage.com")

fun requestBuilder(uri: Uri, requestType: RequestType, sdkInstance: SdkInstance): RequestBuilder =
    RequestBuilder(uri, requestType).addHeader("MOE-APPKEY", sdkInstance.instanceMeta.appId)
