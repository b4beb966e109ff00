/*
 * Singleton request for the success texts of an existing ID.
 */
package idverification

object ExistingIdRequest : IdVerificationRequest()
