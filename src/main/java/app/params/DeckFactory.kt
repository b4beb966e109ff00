/*
 * Builds a deck of Ktor HTTP status code constants spanning the informational, success,
 * redirection, client-error and server-error classes. Each constant appears once, and the list is
 * written in ascending numeric order.
 */
package app.params

import io.ktor.http.HttpStatusCode

/**
 * Returns a read-only List of 52 entries, from 100 Continue to 507 InsufficientStorage. A new list
 * is built on each call, so callers never share one.
 */
internal fun createDeck() = listOf(
        HttpStatusCode.Continue, HttpStatusCode.SwitchingProtocols, HttpStatusCode.Processing, HttpStatusCode.OK, HttpStatusCode.Created,
        HttpStatusCode.Accepted, HttpStatusCode.NonAuthoritativeInformation, HttpStatusCode.NoContent, HttpStatusCode.ResetContent, HttpStatusCode.PartialContent,
        HttpStatusCode.MultiStatus, HttpStatusCode.MultipleChoices, HttpStatusCode.MovedPermanently, HttpStatusCode.Found, HttpStatusCode.SeeOther,
        HttpStatusCode.NotModified, HttpStatusCode.UseProxy, HttpStatusCode.SwitchProxy, HttpStatusCode.TemporaryRedirect, HttpStatusCode.PermanentRedirect,
        HttpStatusCode.BadRequest, HttpStatusCode.Unauthorized, HttpStatusCode.PaymentRequired, HttpStatusCode.Forbidden, HttpStatusCode.NotFound,
        HttpStatusCode.MethodNotAllowed, HttpStatusCode.NotAcceptable, HttpStatusCode.ProxyAuthenticationRequired, HttpStatusCode.RequestTimeout, HttpStatusCode.Conflict,
        HttpStatusCode.Gone, HttpStatusCode.LengthRequired, HttpStatusCode.PreconditionFailed, HttpStatusCode.PayloadTooLarge, HttpStatusCode.RequestURITooLong,
        HttpStatusCode.UnsupportedMediaType, HttpStatusCode.RequestedRangeNotSatisfiable, HttpStatusCode.ExpectationFailed, HttpStatusCode.UnprocessableEntity, HttpStatusCode.Locked,
        HttpStatusCode.FailedDependency, HttpStatusCode.UpgradeRequired, HttpStatusCode.TooManyRequests, HttpStatusCode.RequestHeaderFieldTooLarge, HttpStatusCode.InternalServerError,
        HttpStatusCode.NotImplemented, HttpStatusCode.BadGateway, HttpStatusCode.ServiceUnavailable, HttpStatusCode.GatewayTimeout, HttpStatusCode.VersionNotSupported,
        HttpStatusCode.VariantAlsoNegotiates, HttpStatusCode.InsufficientStorage
)
