package checkout.flow

/**
 * Each request yields exactly one result; no null is allowed.
 */
interface RequestHandler {

    /** Returns the result for the given request */
    fun handle(requestDTO: RequestDto): ResultDto
}
