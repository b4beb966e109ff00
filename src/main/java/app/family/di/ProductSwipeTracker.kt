package app.family.di

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultCallback
import java.util.Stack

/**
 * At most one product timer is ever open. The only push follows a pop of any previous entry, so
 * the stack holds zero or one entry.
 */
class ProductSwipeTracker @javax.inject.Inject constructor(
    private val tracker: ResultCallback,
    private val ppTrackingPayloadGenerator: PpTrackingPayloadGenerator,
) {


    // Consumers
    private val consumers: MutableList<ScrollTrackingController> = ArrayList()
    private var currentConsumer: ScrollTrackingController? = null

    // Product stack
    private val productStack = Stack<ProductTrackingEventContainer>()
    private val schema = "iglu:com.zalvara/zalvara_payment_product_tracking/jsonschema/3-0-0"

    /**
     * Finish the current tracking event.
     */
    private fun finishSwipeTimer() {
        if (!productStack.isEmpty()) {
            val end = System.currentTimeMillis()
            val eventPushed = productStack.pop()
            val timeOnProduct: Long = end - eventPushed.startTime
            // Views of 200 ms or less are dropped, but the entry is popped either way. For
            // example, 150 ms sends nothing, while 350 ms sends product_swiped with
            // time_on_product 350.
            if (timeOnProduct > 200) {
                sendSwipeEvent(eventPushed.trackingEvent, timeOnProduct)
            }
        }
    }

    /**
     * Find Consumer for the given viewholder
     */
    private fun findConsumer(viewholder: RecyclerView.ViewHolder): ScrollTrackingController? {
        // The first consumer reporting the item visible wins, so registration order decides
        // overlaps. Returns null if none matches.
        return consumers.find { it.isItemVisible(viewholder) }
    }

    private fun buildProductPayload(
        productTrackingData: ProductTrackingData,
        paymentSource: String,
    ): MutableMap<String, Any?> {
        val basePayload = ppTrackingPayloadGenerator.buildBasePayload(paymentSource)

        // Add page specific fields to the base payload
        basePayload["event"] = "payment_product_tracking"
        basePayload["productname"] = productTrackingData.productName
        // Reads whichever consumer is current at send time. On a holder change that is already the
        // new consumer, because it is assigned before the timer finishes. Falls back to 0 when
        // there is no current consumer.
        basePayload["swipe_count"] = currentConsumer?.position ?: 0
        basePayload["product_price"] = productTrackingData.productPrice
        basePayload["product_sale_price"] = productTrackingData.productSalePrice
        basePayload["discount_type"] = productTrackingData.discountType
        basePayload["currency"] = productTrackingData.currency

        return basePayload
    }

    /**
     * Builds the payload for a product swipe event and passes it to the callback.
     */
    private fun sendSwipeEvent(
        productTrackingData: ProductTrackingData,
        timeOnProduct: Long,
    ) {
        val payload: MutableMap<String, Any?> =
            buildProductPayload(
                productTrackingData,
                TrackingEventDispatcher.paymentSource,
            )
        payload["action"] = "product_swiped"
        payload["time_on_product"] = timeOnProduct
        tracker.onResponse(payload, schema)
    }

    /**
     * Add a consumer of scroll tracking events
     */
    fun addConsumer(consumer: ScrollTrackingController) {
        consumers.add(consumer)
    }

    /**
     * Final processing for product swipe event.
     */
    fun flush() {
        finishSwipeTimer()
    }

    /**
     * Resume the scroll tracking from where you left off
     */
    fun resumeTracking() {
        // Only restarts a consumer still flagged as tracking. One paused by a holder change stays
        // paused.
        if (currentConsumer?.isTracking == true) {
            currentConsumer?.startTracking()
        }
    }

    /**
     * Decides which consumer has to be started based on items last visible
     */
    fun onViewHolderChanged(viewholder: RecyclerView.ViewHolder?) {
        viewholder?.let { holder ->
            val newConsumer = findConsumer(holder)

            // Also true when both are null, so a holder with no consumer while none is current
            // changes nothing.
            if (newConsumer == currentConsumer) {
                // Focus didn't change, but old consumer didn't get paused. Ensure that we have
                // started tracking on the current consumer.
                currentConsumer?.let {
                    if (!it.isTracking) {
                        it.startTracking()
                    }
                }
            } else {
                // You have swiped to product, or between products. Finish the current event.
                currentConsumer = newConsumer ?: currentConsumer
                finishSwipeTimer() // Finish the last event

                // Pause all consumers except the current one
                for (consumer in consumers) {
                    if (consumer == newConsumer) {
                        consumer.startTracking()
                    } else {
                        consumer.isTracking = false
                    }
                }
            }
        }
    }

    /**
     * Resets the data.
     */
    fun reset() {
        // The open product event is sent before positions are zeroed, so its swipe_count reflects
        // the last position.
        finishSwipeTimer()
        for (consumer in consumers) {
            consumer.position = 0
        }
        currentConsumer = null
        consumers.clear()
    }

    //
    // Product Action
    //
    /**
     * Builds the payload for a product action event and passes it to the callback.
     */
    fun trackAction(
        productTrackingData: ProductTrackingData,
        actionName: String,
    ) {
        // Uses the same base fields and swipe_count as swipe events but carries no
        // time_on_product.
        val payload = buildProductPayload(productTrackingData, TrackingEventDispatcher.paymentSource)
        payload["action"] = actionName
        tracker.onResponse(payload, schema)
    }

    //
    // Product Impression
    //

    /**
     * Starts a time keeper for a product impression
     */
    fun startProductTimer(productTrackingData: ProductTrackingData) {
        // Closing first sends the previous product's time and keeps a single open timer.
        finishSwipeTimer() // Finish the last tracked product if there is one
        productStack.push(
            ProductTrackingEventContainer(
                productTrackingData, System.currentTimeMillis()
            )
        )
    }

    companion object
}
