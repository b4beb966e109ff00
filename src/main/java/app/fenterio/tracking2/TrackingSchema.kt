/*
 * Names the schema under which tracked payloads are sent.
 */
package app.fenterio.tracking2

interface TrackingSchema {
    val name: String
}
