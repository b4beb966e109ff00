/*
 * The sealed root for digital ID outcomes, so that when branches can be exhaustive.
 */
package app.digitalid3

sealed class VerifyResult
