/*
 * Claims every PlaceholderItem position in a list of DisplayableItem and shows a loading-state
 * layout whose inner RecyclerView is a horizontal list with a divider and a CarouselAdapter. The
 * delegate manager first asks isForViewType, then calls onCreateViewHolder, which does all of the
 * setup once per holder. Binding does nothing, so every placeholder row looks the same.
 */
package matches.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import carousel.CarouselAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.custom.scrolview.SimpleItemDividerDecorator
import app.databinding.CarousalLoadingStateBinding
import displayable.DisplayableItem

class CarouselDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // PlaceholderItem is a singleton, so this type check matches exactly that one instance
        // wherever it sits in the list.
        return items[position] is PlaceholderItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CarousalLoadingStateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        binding.recyclerView.run {
            // The arguments mean horizontal orientation and no reversed layout, so the first
            // carousel child sits at the start edge.
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                SimpleItemDividerDecorator(
                    PixelUtil.dpToPx(parent.context, 4),
                    true,
                )
            )
            // Each holder gets its own adapter, so recycled holders never share carousel state.
            adapter = CarouselAdapter()
        }

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Static layout, nothing to bind
    }

    inner class ViewHolder(private val binding: CarousalLoadingStateBinding) : RecyclerView.ViewHolder(binding.root)
}
