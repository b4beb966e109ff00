/*
 * Maps a network update response to its domain form, converting the nested search model through
 * toSearch and the paginator through toPaginator.
 */
package app.refine.mapping

import com.zalvara.kmm.engagement.refine.data.repository.model.UpdateRefineResponse
import com.zalvara.kmm.engagement.refine.data.repository.network.model.UpdateRefineResponseNetworkModel

fun UpdateRefineResponseNetworkModel.toUpdateRefineResponse() =
    UpdateRefineResponse(searchNetworkModel.toSearch(), paginatorNetworkModel.toPaginator())
