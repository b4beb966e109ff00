/*
 * Defines a no-argument sync step that is called as action().
 */
package chatsync

interface SyncAction {
    operator fun invoke()
}
