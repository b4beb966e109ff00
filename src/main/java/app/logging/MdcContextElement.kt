/*
 * Carries a snapshot of the SLF4J MDC into coroutines. Each time the coroutine resumes on a
 * thread, updateThreadContext installs the captured map and returns that thread's previous map.
 * restoreThreadContext puts that previous map back when the coroutine suspends or ends.
 */
package app.logging

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import org.slf4j.MDC

class MdcContextElement(
    private val contextMap: Map<String, String>? = MDC.getCopyOfContextMap()
) : AbstractCoroutineContextElement(MdcContextElement), ThreadContextElement<Map<String, String>?> {
    override fun updateThreadContext(context: CoroutineContext): Map<String, String>? {
        val oldState = MDC.getCopyOfContextMap()
        setMdcContext(contextMap)
        return oldState
    }

    override fun restoreThreadContext(
        context: CoroutineContext,
        oldState: Map<String, String>?
    ) {
        setMdcContext(oldState)
    }

    private fun setMdcContext(contextMap: Map<String, String>?) {
        if (contextMap == null) {
            MDC.clear()
        } else {
            MDC.setContextMap(contextMap)
        }
    }

    // CoroutineContext key for MdcContextElement
    companion object Key : CoroutineContext.Key<MdcContextElement>
}
