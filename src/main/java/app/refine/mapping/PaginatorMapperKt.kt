/*
 * Copies each paging field of the network paginator, in the same order, into a domain Paginator.
 */
package app.refine.mapping

import com.zalvara.kmm.engagement.refine.data.repository.model.Paginator
import com.zalvara.kmm.engagement.refine.data.repository.network.model.PaginatorNetworkModel

fun PaginatorNetworkModel.toPaginator() =
    Paginator(engine, key, page, limitPerPage, totalCount, nextElementCount)
