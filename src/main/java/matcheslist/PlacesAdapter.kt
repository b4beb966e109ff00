/*
 * Keeps its own copy of the latest predictions and redraws every row when they change. Each bind
 * joins a prediction's primary and secondary text and passes that same prediction object to the
 * listener on a tap.
 */
package matcheslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.yadavshaadi.android.R

/**
 * The place suggestions of the near-me location search, one row a prediction (its primary and
 * secondary text); a tap hands the prediction to [listener].
 */
class PlacesAdapter(private val listener: OnPlaceClickListener) :
    RecyclerView.Adapter<PlacesAdapter.PlaceViewHolder>() {

    interface OnPlaceClickListener {
        fun onPlaceAutocompleted(autoCompletePlace: AutocompletePrediction)
    }

    private var predictions: List<AutocompletePrediction> = emptyList()

    fun setPredictions(predictions: List<AutocompletePrediction>) {
        // toList makes a copy, so later changes to the caller's list leave the rows alone. No diff
        // is computed, so all rows are rebound.
        this.predictions = predictions.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = predictions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder =
        PlaceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_place_prediction, parent, false))

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val prediction = predictions[position]
        // With null, the texts are plain strings with no character styling.
        val primary = prediction.getPrimaryText(null).toString()
        val secondary = prediction.getSecondaryText(null).toString()
        // Empty parts drop out before the join, so "Pune" with an empty secondary text shows
        // "Pune", not "Pune, ".
        holder.text.text = listOf(primary, secondary).filter { it.isNotEmpty() }.joinToString(", ")
        holder.itemView.setOnClickListener { listener.onPlaceAutocompleted(prediction) }
    }

    class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.place_text)
    }
}
