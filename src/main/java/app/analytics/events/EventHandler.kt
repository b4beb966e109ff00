package app.analytics.events

import android.content.Context
import com.moengage.core.internal.events.CoreInstanceProvider as BaseIdState
import com.moengage.core.internal.events.EventFlushManager
import com.moengage.core.internal.events.EventObserverNotifier
import com.moengage.core.internal.events.EventProcessor
import com.moengage.core.internal.events.EventStore as ChatMessageRepository
import com.moengage.core.internal.events.SdkStatusUtils
import com.moengage.core.internal.model.SdkInstance
import core.InAppEvent

/**
 * [EventHandler] used to track events.
 */

internal class EventHandler(private val sdkInstance: SdkInstance) {
    private var eventCount = 0

    private val logTag = "Core_EventHandler"

    private fun flushIfRequired(context: Context, event: InAppEvent) {
        if (sdkInstance.initConfig.tracking.flushEvents.contains(event.name)) {
            // important events which should cause a flush
            EventFlushManager.flush(context, sdkInstance)
        }
    }

    private fun notifyEventTracked(context: Context, event: InAppEvent) {
        EventProcessor.process(context, event, sdkInstance)
        BaseIdState.getEventTrackedListener(context, sdkInstance).onEventTracked(event)
        EventObserverNotifier.notifyEvent(context, sdkInstance, event)
    }

    /**
     * Use to check if the event can be tracked.
     * @param isDataTrackingOptedOut When user has not provided the consent
     * @param gdprWhitelistEvent List of whitelist events used when GDPR is enabled
     * @param blackListEvents List of blacklist events which cannot be tracked
     */
    fun isEventAllowed(
        isDataTrackingOptedOut: Boolean,
        gdprWhitelistEvent: Set<String>,
        blackListEvents: Set<String>,
        eventName: String
    ): Boolean {
        // blacklist events should always be denied
        if (blackListEvents.contains(eventName)) {
            return false
        }

        if (isDataTrackingOptedOut) {
            // apply whitelisting if data tracking is opted out
            return gdprWhitelistEvent.contains(eventName)
        }
        // for all other events return as allowed
        return true
    }

    /**
     * Every exception is caught and logged at level 1, so a tracking failure never reaches the
     * caller.
     */
    fun trackEvent2(context: Context, event: InAppEvent) {
        try {
            sdkInstance.logger.log { "$logTag trackEvent() : $event" }

            val remoteConfig = BaseIdState.getRemoteConfig(context, sdkInstance)

            // A disabled SDK drops the event before any listener or counter sees it.
            if (SdkStatusUtils.isSdkEnabled(context, sdkInstance).not()) {
                sdkInstance.logger.log { "$logTag trackEvent() : Sdk disabled" }
                return
            }

            val config = sdkInstance.initConfig
            if (!isEventAllowed(remoteConfig.privacy.isDataTrackingOptedOut,
                    config.tracking.gdprWhitelistEvents,
                            config.tracking.blackListEvents,
                            event.name)) {
                sdkInstance.logger.log(3) { "${logTag} trackEvent() : Cannot track event ${event.name}" }
                return
            }

            // Listeners are notified before counting, so only allowed events reach observers and
            // the batch count.
            notifyEventTracked(context, event)
            eventCount++

            ChatMessageRepository.handleEvent(context, event, sdkInstance)

            // An important-event flush does not reset eventCount, so a batch flush can still
            // follow soon after.
            flushIfRequired(context, event)
            sdkInstance.logger.log { "$logTag trackEvent() : Cache counter $eventCount" }
            // This is an exact match, not >=. With batchSize 3 it flushes on events 3, 6, 9 and so
            // on. A batchSize of zero or below never matches, so this path never flushes.
            if (eventCount == config.tracking.batchSize) {
                sdkInstance.logger.log { "$logTag trackEvent() : Batch count reached will flush events" }
                EventFlushManager.flush(context, sdkInstance)
                eventCount = 0
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$logTag trackEvent() : " }
        }
    }
}
