// Stand-in for the messaging SDK's storage provider (the SDK's internals are served by no registry here): an SDK
// instance's repository, enabled while the workspace's remote config has the app enabled.
package storage

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

class CoreRepository(private val sdkInstance: SdkInstance) {
    fun isEnabled(): Boolean = sdkInstance.remoteConfig.isAppEnabled
}

class StorageProvider private constructor() {

    fun getRepository(context: Context, sdkInstance: SdkInstance): CoreRepository = CoreRepository(sdkInstance)

    companion object {
        val instance by lazy { StorageProvider() }
    }
}
