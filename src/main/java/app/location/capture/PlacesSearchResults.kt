package app.location.capture

import com.google.android.libraries.places.api.model.AutocompletePrediction

/**
 * The predictions Places returned for the latest query, in Places' order.
 */
data class PlacesSearchResults(val predictions: List<AutocompletePrediction>) : PlacesSearchEvent()
