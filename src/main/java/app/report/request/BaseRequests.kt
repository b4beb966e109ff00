package app.report.request

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.JsonBuilder

/** The base of an SDK instance's requests: its query params name the instance's app. */
fun baseRequest(context: Context, sdkInstance: SdkInstance): BaseRequest =
    BaseRequest(JsonBuilder().putString("app_id", sdkInstance.instanceMeta.appId))
