package carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yadavshaadi.android.R

/**
 * The cards of a carousel that is still loading: a fixed number of placeholder cards
 * (list_item_loading_carousel), nothing to bind.
 */
class CarouselAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = PLACEHOLDER_CARDS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_loading_carousel, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholders only.
    }

    private companion object {
        const val PLACEHOLDER_CARDS = 3
    }
}
