/*
 * A request that extends a base request with a single stat and a fixed version string.
 */
package app.campaign2

import app.campaign.model.Stat
import app.report.request.BaseRequest

class StatRequest(request: BaseRequest,
                  val stat: Stat): BaseRequest(request) {
    val version = "6.1.1"

}
