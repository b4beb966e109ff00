package app.report.request

/** What every campaign sync request carries; a request made from another keeps its base. */
open class BaseRequest() {
    constructor(base: BaseRequest) : this()
}
