/*
 * Failed confirmation outcome; it carries no reason for the failure.
 */
package emailverification

object Failure : ConfirmEmailResult()
