/*
 * Three-call contract for taking and releasing a lock and checking it.
 */
package app.relationship.binders

interface Lockable {
    fun isLocked(): Boolean
    fun lock()
    fun release()
}
