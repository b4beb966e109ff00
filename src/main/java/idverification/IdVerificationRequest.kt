/*
 * Sealed base for inputs accepted by RequestMapper.map.
 */
package idverification

sealed class IdVerificationRequest
