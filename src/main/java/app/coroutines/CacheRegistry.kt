/*
 * Declares five internal TypedKey instances: two typed to HttpRequestBuilder, two to HttpResponse,
 * and one to ErrorResponse.
 */
package app.coroutines

import app.dispatch.TypedKey
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

internal val firstCache = TypedKey<HttpRequestBuilder>()

internal val secondCache = TypedKey<HttpRequestBuilder>()

internal val thirdCache = TypedKey<HttpResponse>()

internal val fourthCache = TypedKey<ErrorResponse>()

internal val fifthCache = TypedKey<HttpResponse>()
