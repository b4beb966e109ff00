/*
 * Answers whether the draft layer may be shown.
 */
package app.dravorix

interface DravoRixGate {
    fun canShowDravoRixLayer(): Boolean
}
