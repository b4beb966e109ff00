// Stand-in for the Places KTX extension awaitFindAutocompletePredictions
// (com.google.maps.android:places-ktx, which no registry serves): builds the request from the
// block's query and type filter and awaits the served Places client's answer.
package com.google.android.libraries.places.ktx.api.net

import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.tasks.await

/** What the block of [awaitFindAutocompletePredictions] sets. */
class FindAutocompletePredictionsRequestBuilder {
    var query: String? = null
    var typeFilter: TypeFilter? = null

    fun build(): FindAutocompletePredictionsRequest {
        val builder = FindAutocompletePredictionsRequest.builder()
        query?.let { builder.setQuery(it) }
        typeFilter?.let { builder.setTypesFilter(listOf(it.typesFilterValue)) }
        return builder.build()
    }
}

suspend fun PlacesClient.awaitFindAutocompletePredictions(
    actions: FindAutocompletePredictionsRequestBuilder.() -> Unit
): FindAutocompletePredictionsResponse =
    findAutocompletePredictions(FindAutocompletePredictionsRequestBuilder().apply(actions).build()).await()
