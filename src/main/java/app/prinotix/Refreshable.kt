/*
 * Declares one refresh operation that implementing types must provide.
 */
package app.prinotix

interface Refreshable {
    fun refresh()
}
