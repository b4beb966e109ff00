/*
 * The sealed root for email verification states, so that when branches can be exhaustive.
 */
package app.emailverification2

sealed class EmailStatus
