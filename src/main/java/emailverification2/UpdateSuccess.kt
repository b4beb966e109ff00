/*
 * Single success outcome of an email update, carrying no data.
 */
package emailverification2

object UpdateSuccess : emailverification2.UpdateResult()
