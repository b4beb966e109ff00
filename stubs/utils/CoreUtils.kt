// The messaging SDK's utilities (served by no registry here) under the names moengage.mipush.MoEMiPushHelper imports:
// the MoEngage stand-in's.
package utils

typealias CoreUtils = com.moengage.core.internal.utils.CoreUtils
typealias DeviceUtils = com.moengage.core.internal.utils.DeviceUtils
typealias TimeUtils = com.moengage.core.internal.utils.TimeUtils
