/*
 * Singleton stack state shown while the first load is running.
 */
package app.stack

object Loading : State2()
