/*
 * An empty sealed class, used as the view model's second type parameter.
 */
package devicemedia.contentlist

sealed class DeviceMediaContentListUtil
