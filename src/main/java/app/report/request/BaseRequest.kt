package app.report.request

import com.moengage.core.internal.utils.JsonBuilder

/**
 * What every campaign sync request carries: the query [params] sent with it; a request made from
 * another keeps its base's params.
 */
open class BaseRequest(val params: JsonBuilder = JsonBuilder()) {
    constructor(base: BaseRequest) : this(base.params)
}
