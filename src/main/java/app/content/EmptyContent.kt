/*
 * Declares a singleton object that has no members and extends no type.
 */
package app.content

object EmptyContent
