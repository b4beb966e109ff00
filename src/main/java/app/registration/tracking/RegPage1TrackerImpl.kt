/*
 * Turns a reporter request into a RegPage1TrackingPayload by merging it with form metadata from
 * RegInputDataHolder and device details from DeviceConstants. It logs the payload and its filtered
 * map, then hands the payload to RegPage1Tracker. An Exception thrown while building, logging or
 * sending is caught here and logged.
 */
package app.registration.tracking

import app.device.DeviceConstants
import app.logging2.Logger2
import registration.RegInputDataHolder
import trackingutil.trackingIfNullingBlank

class RegPage1TrackerImpl(
    private val deviceConstants: DeviceConstants,
    private val regInputDataHolder: RegInputDataHolder,
    private val tracker: RegPage1Tracker,
    private val logger: Logger2
) : RegPage1Reporter {

    private val tag = "RegPage1Tracking"

    override fun track(requestDTO: RegPage1Reporter.RequestDTO) {
        try {
            // If no metadata has been set yet, this throws a NullPointerException that the catch
            // below handles, so nothing is sent.
            val metaData = regInputDataHolder.metaData!!

            val payload = RegPage1TrackingPayload(
                eventName = requestDTO.eventName,
                formName = metaData.formName,
                platform = deviceConstants.platformName,
                bucket = metaData.bucket.toString(),
                domain = metaData.domain,
                domainType = metaData.domainType.toString().trackingIfNullingBlank(),
                fieldName = requestDTO.fieldName,
                fieldValue = requestDTO.fieldValue,
                memberlogin = requestDTO.memberlogin,
                sessionId = metaData.sessionId,
                ptnr = metaData.ptnr,
                appVersion = deviceConstants.appVersionName
            )
            // Log both the payload object and the filtered map that gets tracked
            logger.log(tag, payload)
            logger.log(tag, payload.toMap())
            // Sending comes after both logs, so the payload is already logged even when the send
            // fails.
            tracker.send(payload)
        } catch (e: Exception) {
            logger.log(tag, e.stackTraceToString())
            e.printStackTrace()
        }
    }

}
