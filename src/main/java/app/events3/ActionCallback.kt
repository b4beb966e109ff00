/*
 * Single-method callback interface whose run() takes no arguments and returns nothing.
 */
package app.events3

interface ActionCallback {
    fun run()
}
