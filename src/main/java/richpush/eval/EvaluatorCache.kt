package richpush.eval

import app.sdk.SdkInstance

object EvaluatorCache {
    private val instances = linkedMapOf<String, SdkRichPushEvaluator>()

    /**
     * Keeps one evaluator per instanceId. The lock and second lookup stop two threads creating
     * separate evaluators.
     */
    fun getInstance(sdkInstance: SdkInstance): SdkRichPushEvaluator =
        instances[sdkInstance.meta.instanceId] ?: synchronized(SdkRichPushEvaluator::class.java) {
            instances[sdkInstance.meta.instanceId] ?: SdkRichPushEvaluator(sdkInstance)
                .also { instances[sdkInstance.meta.instanceId] = it }
        }
}
