/*
 * Single-method listener interface; implementers react in onParentHidden, which takes and returns
 * nothing.
 */
package app.events3

interface EventListener {
    fun onParentHidden()
}
