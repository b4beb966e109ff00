// Stand-in for MoEngage's SdkInstance (the MoEngage SDK is served by no registry here): one
// initialised SDK instance, with the app id it was started for, its logger and its task runner.
package com.moengage.core.internal.model

import com.moengage.core.DataCenter
import com.moengage.core.internal.executor.TaskHandler
import com.moengage.core.internal.logger.Logger

class SdkInstance(val instanceMeta: InstanceMeta, val dataCenter: DataCenter) {
    val logger = Logger(instanceMeta.appId)
    val taskHandler = TaskHandler()
}

/** Which app (MoEngage workspace) an instance belongs to; its instance id is that app id. */
class InstanceMeta(val appId: String) {
    val instanceId: String get() = appId
}
