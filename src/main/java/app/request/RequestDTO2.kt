/*
 * Declares the sealed root type that RequestHandler implementations receive.
 */
package app.request

sealed class RequestDTO2
