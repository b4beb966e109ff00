/*
 * Pairs an HTTP response with a throwable, keeping both private.
 */
package app.coroutines

import io.ktor.client.statement.HttpResponse

internal class ErrorResponse(private val response: HttpResponse, private val cause: Throwable)
