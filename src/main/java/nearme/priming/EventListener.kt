/*
 * Callback contract that receives any Event through one method.
 */
package nearme.priming

interface EventListener {
    fun onEvent(event: Event)
}
