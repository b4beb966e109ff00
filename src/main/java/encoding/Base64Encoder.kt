/*
 * Gives deeplink.Base64Codec the name Base64Encoder in this package.
 */
package encoding

typealias Base64Encoder = deeplink.Base64Codec
