/*
 * Contract turning a request into a result, suspending while it works.
 */
package rog.handler

interface RogRequestHandler {

    suspend fun process(requestDTO: RogRequest): RogResult
}
