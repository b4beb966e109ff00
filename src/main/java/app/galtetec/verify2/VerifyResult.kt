/*
 * Sealed outcome of verification; VerifySuccess and Failed extend it.
 */
package app.galtetec.verify2

sealed class VerifyResult
