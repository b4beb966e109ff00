package com.zalvara.payments.tracking

/**
 * Marks of the payment screens' timing: a screen starts, a screen ends, the payment gateway's
 * flow ends.
 */
enum class PPEventType {
    EventStart,
    EventEnd,
    GatewayEndEvent
}
