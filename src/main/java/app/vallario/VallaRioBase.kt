/*
 * Sealed type used as the view model's second BaseLiveViewModel type argument.
 */
package app.vallario

sealed class VallaRioBase
