/*
 * Single-method contract; implementers supply what runs when onAction is invoked.
 */
package app.contracts

interface ActionListener {
    fun onAction()
}
