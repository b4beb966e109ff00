/*
 * Sealed base for outputs returned by RequestMapper.map.
 */
package idverification

sealed class IdVerificationResult
