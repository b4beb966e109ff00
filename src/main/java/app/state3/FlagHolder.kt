/*
 * Holds a process-wide ready flag that markReady switches to true.
 */
package app.state3

object FlagHolder {

    private val CLASS_NAME = FlagHolder::class.java.canonicalName

    private var ready = false

    @JvmStatic
    fun markReady() {
        ready = true
    }
}
