/*
 * Result telling the caller to dismiss; a singleton carrying no data.
 */
package rog.handler

object DismissedResult : RogResult()
