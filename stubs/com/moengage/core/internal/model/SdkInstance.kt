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
class InitConfig(val geofence: ModuleConfig = ModuleConfig(isEnabled = false), val tracking: TrackingConfig = TrackingConfig())

/** Event tracking: the events that flush at once, those kept when data tracking is opted out, those never
 * tracked, and how many events make a batch. */
class TrackingConfig(
    val flushEvents: Set<String> = emptySet(),
    val gdprWhitelistEvents: Set<String> = emptySet(),
    val blackListEvents: Set<String> = emptySet(),
    val batchSize: Int = 30
)

class ModuleConfig(val isEnabled: Boolean)

/** The workspace's switches: the app, its account, its modules and trigger campaigns are on until the server says otherwise. */
class RemoteConfig(
    val isAppEnabled: Boolean = true,
    val moduleStatus: ModuleStatus = ModuleStatus(),
    val isRttEnabled: Boolean = true,
    val account: ModuleConfig = ModuleConfig(isEnabled = true),
    val privacy: PrivacyConfig = PrivacyConfig()
)

class PrivacyConfig(val isDataTrackingOptedOut: Boolean = false)

class ModuleStatus(val isGeofenceEnabled: Boolean = true, val isPushAmpEnabled: Boolean = true)

/** Which app (MoEngage workspace) an instance belongs to; its instance id is that app id. */
class InstanceMeta(val appId: String) {
    val instanceId: String get() = appId
}
