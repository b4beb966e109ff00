/*
 * Place-of-birth input built on an autocomplete text field and an injected
 * LocationCaptureViewModel. Typing three or more characters sends a search query to the view
 * model; its search results refill the dropdown, and picking an entry requests details for the
 * matching prediction. Those details are reduced to city, state, country and a UTC offset in hours
 * and passed to iAstroClickListener, which is also told after each edit whether the text counts as
 * a chosen place. Observers are registered on attach and removed on detach.
 */
package com.zalvara.android.feature.astro_profile_compatibility.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.zalvara.android.feature.matches.revamp.formatPrediction
import com.zalvara.android.feature.registration.presentation.widget.ToastVariant
import com.zalvara.android.utils.ZalvaraUtils
import com.yadavshaadi.android.R
import databinding.AstroPlaceOfBirthBinding as AstroPlacesSelectionBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import listeners.AstroClickListener
import app.location.capture.LocationCaptureViewModel
import app.location.capture.PlacesSearchEvent
import app.location.capture.PlacesSearchEventError
import app.location.capture.PlacesSearchResults
import app.ui.widget.showToast

class AstroPlacesSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var binding: AstroPlacesSelectionBinding

    /**
     * Latest predictions, kept in step with the adapter's labels so a clicked label can be matched
     * back to its prediction.
     */
    var places: List<AutocompletePrediction> = emptyList()
    /**
     * Text shown on attach; a query equal to it counts as already chosen and sends no search.
     */
    var memberPreLoadedPlace: String? = null
    /**
     * Label of the last picked prediction; typing it again also counts as chosen.
     */
    var memberSelectedPlace: String? = null
    private val placesAdapter: ArrayAdapter<String> =
        ArrayAdapter<String>(context, R.layout.autocomplete_astro_item)
    var iAstroClickListener: AstroClickListener? = null

    init {
        initViews()
        inject()
        initAutocomplete()


    }

    /**
     * Filled by inject() during init, and used by the text watcher, the click handler and
     * attach/detach.
     */
    @Inject
    lateinit var locationCaptureViewModel: LocationCaptureViewModel

    private fun initAutocomplete() {
        binding.actPlaceOfBirth.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>, view: View?, position: Int, id: Long ->
                onItemClick(
                    parent,
                    view,
                    position,
                    id
                )
            }

    }

    private fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // The items are the formatted labels added in onPlacesResult.
        val name = parent.getItemAtPosition(position)
        // The loop does not stop at the first match, so duplicate labels each trigger a details
        // fetch.
        for ((i, place) in places.withIndex()) {
            if (places[i].formatPrediction() == name) {
                iAstroClickListener?.onPlaceSelectionChanged(true)
                memberSelectedPlace = places[i].formatPrediction()
                ZalvaraUtils.hideKeyboard(binding.root)
                // The result arrives through placeSelections and is handled by onPlaceDetails.
                locationCaptureViewModel.fetchPlaceDetailsWithAddress(place)
            }
        }
    }

    val observer: Observer<PlacesSearchEvent> =
        Observer<PlacesSearchEvent> { e: PlacesSearchEvent ->
            onPlacesResult(context, e)
        }

    private fun onPlacesResult(context: Context, places: PlacesSearchEvent) {
        if (places is PlacesSearchResults) {
            // The adapter is cleared first, so only the latest results are listed, and only the
            // latest predictions match on click.
            placesAdapter.clear()
            places.predictions.forEach { placesAdapter.add(it.formatPrediction()) }
            this.places = places.predictions
        } else if (places is PlacesSearchEventError) {
            // An error leaves the previous dropdown list and predictions in place.
            showToast(context, "No Places Found", ToastVariant.RED)
        }

    }

    private val placeDetailsObserver: Observer<Pair<Place, String>> =
        Observer<Pair<Place, String>> { result ->
            onPlaceDetails(
                result
            )
        }

    private fun onPlaceDetails(result: Pair<Place, String>) {
        val place = result.first
        var city = ""
        var state = ""
        var country = ""

        // If the place has no address components, the listener is not called at all.
        place.getAddressComponents()?.asList()?.let {
            for (component in it) {
                // Each component sets at most one field, checked in this order; a later component
                // of the same type overwrites the earlier value.
                if (component.getTypes().contains("administrative_area_level_3")) {
                    city = component.getName()
                } else if (component.getTypes().contains("administrative_area_level_1")) {
                    state = component.getName()
                } else if (component.getTypes().contains("country")) {
                    country = component.getName()
                }
            }

            // Falls back to the state when no level-3 area was found.
            if (city == "") {
                city = state
            }
            // Runs once, with the final values.
            iAstroClickListener?.onPlaceOfBirthSelected(
                place.getUtcOffsetMinutes()?.let { it1 -> it1 / 60f },
                city,
                state,
                country
            )
        }


    }

    private fun inject() {
        InjectorHolder.getInjector().inject(this)
    }


    private fun initViews() {
        binding = AstroPlacesSelectionBinding.inflate(LayoutInflater.from(context), this, true)
        binding.actPlaceOfBirth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(console: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(console: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Every edit first marks the place as not chosen; the checks below may set it back
                // to chosen.
                iAstroClickListener?.onPlaceSelectionChanged(false)
                // Trims leading and trailing characters up to and including space, which covers
                // control characters.
                val query = editable.toString().trim { it <= ' ' }
                // Queries under three characters, e.g. "Pu", neither search nor restore the chosen
                // state.
                if (query.length >= 3) {
                    if (query != memberPreLoadedPlace) {
                        locationCaptureViewModel.onSearchQueryChangedWithCityBasedFilter(query)
                    }
                    else{
                        iAstroClickListener?.onPlaceSelectionChanged(true)
                    }

                    // Re-typing the last picked label restores the chosen state, even though a new
                    // search is also sent for it.
                    if(query == memberSelectedPlace) {
                        iAstroClickListener?.onPlaceSelectionChanged(true)
                    }
                }
            }
        })


        binding.actPlaceOfBirth.setOnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                ZalvaraUtils.hideKeyboard(binding.root)
                return@setOnEditorActionListener true
            }
            false
        }

        binding.ivClear.setOnClickListener { v: View ->
            onClearClicked(v)
        }

    }

    private fun onClearClicked(v: View) {
        // Clearing runs the text watcher, which marks the place as not chosen.
        binding.actPlaceOfBirth.setText("")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The adapter is attached first and the pre-loaded text is set after it, which runs the
        // text watcher; pre-loaded text of three or more characters therefore reports chosen
        // without searching.
        binding.actPlaceOfBirth.setAdapter<ArrayAdapter<String>>(placesAdapter)
        binding.actPlaceOfBirth.setText(memberPreLoadedPlace)

        // observeForever ignores lifecycle, so the removal in onDetachedFromWindow is what stops
        // updates; a later attach registers the observers again.
        locationCaptureViewModel.placeSelections.observeForever(placeDetailsObserver)
        locationCaptureViewModel.searchEvents.observeForever(observer)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        locationCaptureViewModel.searchEvents.removeObserver(observer)
        locationCaptureViewModel.placeSelections.removeObserver(placeDetailsObserver)
    }

}
