/*
 * Stateless singleton object that declares no members at all.
 */
package app.delegates

object EmptyDelegate
