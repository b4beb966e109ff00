/*
 * Single failure outcome of an email update, carrying no details.
 */
package emailverification2

object UpdateFailed : emailverification2.UpdateResult()
