/*
 * Closed set of outcomes a request handler can return.
 */
package rog.handler

sealed class RogResult
