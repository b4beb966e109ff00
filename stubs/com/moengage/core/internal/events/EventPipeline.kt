// Stand-in for MoEngage's event pipeline (the MoEngage SDK is served by no registry here; no MoEngage
// server is reached): whether an instance's SDK is on, its remote config, the tracked events it keeps
// until a flush, and the flush, which hands the kept batch to the log instead of the server.
package com.moengage.core.internal.events

import android.content.Context
import com.moengage.core.internal.model.RemoteConfig
import com.moengage.core.internal.model.SdkInstance
import core.InAppEvent

object SdkStatusUtils {
    fun isSdkEnabled(context: Context, sdkInstance: SdkInstance): Boolean = sdkInstance.remoteConfig.isAppEnabled
}

/** What is told of each event the SDK tracks. */
fun interface EventTrackedListener {
    fun onEventTracked(event: InAppEvent)
}

object CoreInstanceProvider {
    private val lastEventTimes = mutableMapOf<String, Long>()

    fun getRemoteConfig(context: Context, sdkInstance: SdkInstance): RemoteConfig = sdkInstance.remoteConfig

    /** Records when the instance last tracked an event (its session's activity). */
    fun getEventTrackedListener(context: Context, sdkInstance: SdkInstance) = EventTrackedListener {
        synchronized(lastEventTimes) { lastEventTimes[sdkInstance.instanceMeta.instanceId] = System.currentTimeMillis() }
    }
}

/** The trigger and in-app modules' turn at an event: none is loaded in this stand-in. */
object EventProcessor {
    fun process(context: Context, event: InAppEvent, sdkInstance: SdkInstance) = Unit
}

/** Observers of tracked events: none registers in this stand-in. */
object EventObserverNotifier {
    fun notifyEvent(context: Context, sdkInstance: SdkInstance, event: InAppEvent) = Unit
}

/** The events each instance tracked since its last flush. */
object EventStore {
    private val batches = mutableMapOf<String, MutableList<InAppEvent>>()

    fun handleEvent(context: Context, event: InAppEvent, sdkInstance: SdkInstance) {
        synchronized(batches) { batches.getOrPut(sdkInstance.instanceMeta.instanceId) { mutableListOf() }.add(event) }
    }

    internal fun drain(sdkInstance: SdkInstance): List<InAppEvent> =
        synchronized(batches) { batches.remove(sdkInstance.instanceMeta.instanceId).orEmpty() }
}

object EventFlushManager {
    fun flush(context: Context, sdkInstance: SdkInstance) {
        val batch = EventStore.drain(sdkInstance)
        if (batch.isEmpty()) return
        sdkInstance.logger.log(4) { "EventFlushManager flush() : ${batch.size} events: ${batch.joinToString { it.name }}" }
    }
}
