/*
 * A value is either unapplied, or applied with its amount already formatted as text.
 */
package alleza

sealed interface AlleZaState {
    object Unapplied : AlleZaState
    data class AlleZaApplied(val formattedAmount: String) : AlleZaState
}
