/*
 * Closed base for request kinds; each shown subtype overrides the flag.
 */
package rog.handler

sealed class RogRequest(open val isRog: Boolean)
