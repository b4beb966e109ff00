/*
 * Converts the shared-module Paginator to the profile-detail Paginator, passing key, limitPerPage,
 * page and totalCount positionally, so their order must match that constructor.
 */
package mapper

import com.zalvara.android.feature.profile.detail.data.Paginator

fun com.zalvara.kmm.engagement.refine.data.repository.model.Paginator.toPaginator() = Paginator(
  key, limitPerPage, page, totalCount
)
