/*
 * Result meaning nothing should change; a singleton with no data.
 */
package rog.handler

object UnchangedResult : RogResult()
