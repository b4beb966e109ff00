/*
 * Drives a place search screen: typed text is debounced, sent to Places autocomplete, and the
 * results or failure are published on searchEvents. A chosen prediction is then fetched as a Place
 * and published on placeSelections together with its formatted label. Both search methods share
 * one search job, and each new query cancels the previous one, so only the latest query can
 * publish results. A separate call hands a device Location to the repository on the network
 * dispatcher.
 */
package app.location.capture

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.inject.location.LocationCaptureRepository
import app.viewmodel.BaseLiveViewModel
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.ktx.api.net.awaitFindAutocompletePredictions
import com.zalvara.android.feature.matches.revamp.formatPrediction
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LocationCaptureViewModel constructor(
        private val appCoroutineDispatchers: AppCoroutineDispatchers,
        private val locationTrackingRepository: LocationCaptureRepository,
        private val placesClient: PlacesClient) : BaseLiveViewModel<Any, Any>() {

    /**
     * Backing field for searchEvents: set to Idle on each new query, then to either results or an
     * error.
     */
    private val mutableSearchEvents = MutableLiveData<PlacesSearchEvent>()
    val searchEvents: LiveData<PlacesSearchEvent>
            get() = mutableSearchEvents

    /**
     * Each selection pairs the fetched Place with the prediction's formatted text, which is
     * captured before the request so the label matches the tapped row.
     */
    private val mutablePlaceSelections = MutableLiveData<Pair<Place, String>>()
    val placeSelections: LiveData<Pair<Place, String>>
            get() = mutablePlaceSelections

    /**
     * Holds the in-flight search so the next query can cancel it. Because both search methods
     * share it, a city search also cancels a pending region search.
     */
    private var searchJob: Job? = null

    fun fetchPlaceCoordinates(place: AutocompletePrediction) {
        // Only the name and coordinates are requested, so other Place fields are absent on the
        // published result.
        val placeFields = listOf(Place.Field.DISPLAY_NAME, Place.Field.LOCATION)
        val formattedText = place.formatPrediction()
        val placeRequest = FetchPlaceRequest.newInstance(place.placeId, placeFields )


        // Only success is handled, so a failed fetch publishes nothing.
        placesClient.fetchPlace(placeRequest).addOnSuccessListener {
            mutablePlaceSelections.value = it.place to formattedText
        }
    }

    fun fetchPlaceDetailsWithAddress(place: AutocompletePrediction) {
        // Asks for types, address components and UTC offset but not LOCATION, so the Place
        // published here has no coordinates.
        val placeFields = listOf(Place.Field.DISPLAY_NAME, Place.Field.TYPES, Place.Field.ADDRESS_COMPONENTS, Place.Field.UTC_OFFSET)
        val formattedText = place.formatPrediction()
        val placeRequest = FetchPlaceRequest.newInstance(place.placeId, placeFields )


        placesClient.fetchPlace(placeRequest).addOnSuccessListener {
            mutablePlaceSelections.value = it.place to formattedText
        }
    }

    fun onSearchQueryChanged(query: String) {
        // Cancelling during the 300 ms delay drops the pending request: typing "par" then "pari"
        // within 300 ms sends only "pari".
        searchJob?.cancel()
        // Idle is published at once, before the debounce, so observers can clear old results
        // immediately.
        mutableSearchEvents.value = PlacesSearchEventIdle
        // Autocomplete failures become an Error event here instead of crashing the scope.
        // Cancellation from a newer query is not routed to the handler, so superseded searches
        // publish nothing.
        val exceptionHandler = SearchExceptionHandler()
        searchJob = viewModelScope.launch(exceptionHandler) {
            // debounce typing before querying Places
            delay(300)
            val predictions = placesClient.awaitFindAutocompletePredictions {
                typeFilter = TypeFilter.REGIONS
                this.query = query
            }
            // viewModelScope runs on the main dispatcher, so the value can be set directly.
            mutableSearchEvents.value = PlacesSearchResults(predictions.autocompletePredictions)
        }
    }

    /**
     * Same flow as onSearchQueryChanged, but limited to cities.
     */
    fun onSearchQueryChangedWithCityBasedFilter(query: String) {
        searchJob?.cancel()
        mutableSearchEvents.value = PlacesSearchEventIdle
        val exceptionHandler = CityFilterExceptionHandler()
        searchJob = viewModelScope.launch(exceptionHandler) {
            // debounce typing before querying Places
            delay(300)
            val predictions = placesClient.awaitFindAutocompletePredictions {
                typeFilter = TypeFilter.CITIES
                this.query = query
            }
            mutableSearchEvents.value = PlacesSearchResults(predictions.autocompletePredictions)
        }
    }

    fun sendCapturedLocation(location: Location) {
        // The call is not tracked or awaited, so repeated calls can run concurrently and nothing
        // reports back.
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            locationTrackingRepository.sendLocationToServer(location)
        }
    }

    /**
     * Declared inner so it can reach mutableSearchEvents. It uses the CoroutineExceptionHandler
     * key, which lets launch find it in the context.
     */
    private inner class SearchExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            mutableSearchEvents.value = PlacesSearchEventError(exception)
        }
    }

    /**
     * Behaves the same as SearchExceptionHandler and is used for city-filtered searches.
     */
    private inner class CityFilterExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            mutableSearchEvents.value = PlacesSearchEventError(exception)
        }
    }
}
