/*
 * Holds one `SdkRichPushEvaluator` per SDK instance id, created on first request. A lock-free read
 * is rechecked under a single class-wide lock, so concurrent first calls for the same id share one
 * evaluator.
 */
package richpush.eval

import app.sdk.SdkInstance
import java.util.concurrent.ConcurrentHashMap

object EvaluatorCache {
    private val instances = ConcurrentHashMap<String, SdkRichPushEvaluator>()

    fun getInstance(sdkInstance: SdkInstance): SdkRichPushEvaluator =
        instances[sdkInstance.instanceMeta.instanceId] ?: synchronized(SdkRichPushEvaluator::class.java) {
            instances[sdkInstance.instanceMeta.instanceId] ?: SdkRichPushEvaluator(sdkInstance)
                .also { instances[sdkInstance.instanceMeta.instanceId] = it }
        }
}
