/*
 * Lists the kinds of count query as singleton objects. Each object carries its wire string in type
 * and mixes in marker interfaces that name the optional properties its query model supports, so a
 * type check on an instance shows which properties apply.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network

import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.QueryModelWithFieldSetListProperty
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.QueryModelWithModeProperty
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.QueryModelWithPreferredSelectionProperty
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.QueryModelWithResultOptionsProperty
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.QueryModelWithSortProperty
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.QueryModelWithTypeProperty
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.QueryModelWithViewedProperty

sealed class QueryModelType(val type: String) {
    object Broader :
        QueryModelType("broader"),
        QueryModelWithViewedProperty,
        QueryModelWithTypeProperty,
        QueryModelWithResultOptionsProperty

    /**
     * BroaderSelection shares both the "broader" type string and the full set of interfaces with
     * Broader, so only object identity tells the two apart.
     */
    object BroaderSelection :
        QueryModelType("broader"),
        QueryModelWithViewedProperty,
        QueryModelWithTypeProperty,
        QueryModelWithResultOptionsProperty

    object DailyRecommendations :
        QueryModelType("daily_recommendations"),
        QueryModelWithResultOptionsProperty,
        QueryModelWithTypeProperty

    object NewlyJoined :
        QueryModelType("discovery_newly_joined"),
        QueryModelWithViewedProperty,
        QueryModelWithResultOptionsProperty,
        QueryModelWithTypeProperty

    object RecentVisitors :
        QueryModelType("discovery_recent_visitors"),
        QueryModelWithViewedProperty,
        QueryModelWithResultOptionsProperty,
        QueryModelWithTypeProperty

    object Preferred :
        QueryModelType("preferred"),
        QueryModelWithResultOptionsProperty,
        QueryModelWithTypeProperty

    /**
     * NearMe lacks QueryModelWithTypeProperty, unlike every object above it, though it still
     * supports the viewed and result-options properties.
     */
    object NearMe :
        QueryModelType("near_me"),
        QueryModelWithViewedProperty,
        QueryModelWithResultOptionsProperty

    /**
     * Shortlisted is the only object that supports the mode property.
     */
    object Shortlisted :
        QueryModelType("shortlisted"),
        QueryModelWithResultOptionsProperty,
        QueryModelWithModeProperty,
        QueryModelWithTypeProperty

    /**
     * This type string uses a hyphen rather than underscores, and this object alone adds the sort
     * and preferred-selection properties.
     */
    object RecentlyJoined :
        QueryModelType("recently-joined"),
        QueryModelWithResultOptionsProperty,
        QueryModelWithSortProperty,
        QueryModelWithPreferredSelectionProperty,
        QueryModelWithTypeProperty

    /**
     * Invitations2 mixes in only the field-set-list property, so it supports none of the
     * result-options, viewed or type properties.
     */
    object Invitations2 :
        QueryModelType("invitations"),
        QueryModelWithFieldSetListProperty
}
