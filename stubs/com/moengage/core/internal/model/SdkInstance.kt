// Stand-in for MoEngage's SdkInstance (the MoEngage SDK is served by no registry here): one
// initialised SDK instance, with the app id it was started for, its logger and its task runner, the
// app's set-up (initConfig) and the workspace's switches from the server (remoteConfig).
package com.moengage.core.internal.model

import com.moengage.core.DataCenter
import com.moengage.core.internal.executor.TaskHandler
import com.moengage.core.internal.logger.Logger

class SdkInstance(val instanceMeta: InstanceMeta, val dataCenter: DataCenter) {
    val logger = Logger(instanceMeta.appId)
    val taskHandler = TaskHandler()
    val initConfig = InitConfig()
    val remoteConfig = RemoteConfig()
}

/** What the app set up at start: geofencing is off unless the app turns it on. */
class InitConfig(val geofence: ModuleConfig = ModuleConfig(isEnabled = false))

class ModuleConfig(val isEnabled: Boolean)

/** The workspace's switches: the app, its account, its modules and trigger campaigns are on until the server says otherwise. */
class RemoteConfig(
    val isAppEnabled: Boolean = true,
    val moduleStatus: ModuleStatus = ModuleStatus(),
    val isRttEnabled: Boolean = true,
    val account: ModuleConfig = ModuleConfig(isEnabled = true)
)

class ModuleStatus(val isGeofenceEnabled: Boolean = true)

/** Which app (MoEngage workspace) an instance belongs to; its instance id is that app id. */
class InstanceMeta(val appId: String) {
    val instanceId: String get() = appId
}
