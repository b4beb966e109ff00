/*
 * Maps a network refine response to its domain form by converting only the nested search model
 * through toSearch.
 */
package app.refine.mapping

import com.zalvara.kmm.engagement.refine.data.repository.model.GetRefineResponse
import com.zalvara.kmm.engagement.refine.data.repository.network.model.GetRefineResponseNetworkModel

fun GetRefineResponseNetworkModel.toGetRefineResponse() =
    GetRefineResponse(searchNetworkModel.toSearch())
