/*
 * Contract for objects that act on a RequestDTO2 request.
 */
package app.request

interface RequestHandler {
    fun handle(requestDTO: RequestDTO2)
}
