/*
 * Handlers report whether they accept an event map, then process it when invoked.
 */
package app.tracking8

interface EventHandler {
    fun canHandle(data: Map<String, Any?>): Boolean
    operator fun invoke(data: Map<String, Any>)
}
