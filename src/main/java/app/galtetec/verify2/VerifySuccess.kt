/*
 * Single shared outcome returned when upload and verification both succeed.
 */
package app.galtetec.verify2

object VerifySuccess : VerifyResult()
