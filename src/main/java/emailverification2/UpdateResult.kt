/*
 * Outcomes of an email update: success, failure, or already verified.
 */
package emailverification2

sealed class UpdateResult
