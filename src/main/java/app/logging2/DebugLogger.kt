/*
 * Logger2 implementation that turns each message into a string and discards it.
 */
package app.logging2

import javax.inject.Inject

class DebugLogger @Inject constructor():Logger2 {

    override fun log(tag: String, log: Any) {
        log.toString()
    }


}
