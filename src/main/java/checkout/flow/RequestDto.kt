/*
 * Sealed request base, so handlers can match each subtype exhaustively without else.
 */
package checkout.flow

sealed class RequestDto
