/*
 * Singleton stack state for reloading while content may already show.
 */
package app.stack

object Refreshing : State2()
