/*
 * A singleton stack state meaning there are no items to show.
 */
package app.stack

object Empty : State2()
