/*
 * Successful confirmation outcome; it is a single shared instance with no data.
 */
package emailverification

object Success : ConfirmEmailResult()
