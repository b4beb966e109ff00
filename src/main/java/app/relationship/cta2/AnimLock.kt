/*
 * The connect factories lock this while their tick animation runs and release it when the
 * animation ends.
 */
package app.relationship.cta2

interface AnimLock {

    fun lock()

    fun release()

    fun isLocked(): Boolean

}
