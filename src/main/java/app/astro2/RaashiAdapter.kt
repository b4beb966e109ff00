/*
 * Shows raashi entries as a selectable list and tracks the choice through each entry's isChecked
 * flag. Binding a checked entry records its position as the selection. A tap clears the previous
 * selection, checks the tapped entry, redraws both rows and reports the choice to onSelected. Each
 * bind picks the row background from the last clicked position or the checked flag. raashiList
 * must be assigned before the adapter is used.
 */
package app.astro2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemRaashiAstroBinding as ItemRaashiBinding
import `in`.juspay.hypersdk.R
import com.zalvara.android.feature.astro_profile_compatibility.utils.AstroConstants

class RaashiAdapter(private val onSelected: (position: Int) -> Unit) : RecyclerView.Adapter<RaashiAdapter.RaashiViewHolder>() {

    /**
     * -1 means no item is known to be selected. It is set whenever a checked entry is bound and on
     * every tap.
     */
    private var selectedPosition = -1
    private var clickedPosition = -1
    lateinit var raashiList: List<AstroConstants.Raashi>


    override fun getItemCount(): Int {
        return raashiList.size
    }

    class RaashiViewHolder(val binding: ItemRaashiBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(raashiData: AstroConstants.Raashi) {
            binding.nameText.text = raashiData.raashiDisplayName
            binding.nameText.setCompoundDrawablesWithIntrinsicBounds(0, raashiData.raashiDrawable, 0, 0)
            binding.hindiNameText.text = raashiData.raashiDisplayNameHindi
            // Only ever sets the highlight; onBindViewHolder resets the background of
            // unhighlighted rows.
            if (raashiData.isChecked)
                binding.container.setBackgroundResource(com.yadavshaadi.android.R.drawable.astro_item_bg_blue_border_solid_white)
        }
    }


    override fun onBindViewHolder(holder: RaashiViewHolder, position: Int) {
        holder.bind(raashiList[position])

        if (raashiList[position].isChecked)
            selectedPosition = position

        // Moves the check mark to the clicked item and reports its 1-based position
        holder.binding.container.setOnClickListener {
            clickedPosition = holder.bindingAdapterPosition
            if (selectedPosition != -1)
                raashiList[selectedPosition].isChecked = false
            raashiList[clickedPosition].isChecked = true
            notifyItemChanged(clickedPosition)
            if (selectedPosition != -1)
                notifyItemChanged(selectedPosition)
            selectedPosition = clickedPosition
            onSelected(position+1)
        }


        // Every bind sets a background explicitly, because a recycled holder may still carry the
        // highlight of the item it showed before.
        if (clickedPosition == holder.bindingAdapterPosition || raashiList[position].isChecked)
            holder.binding.container.setBackgroundResource(com.yadavshaadi.android.R.drawable.astro_item_bg_blue_border_solid_white)
        else
            holder.binding.container.setBackgroundResource(R.color.white)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RaashiViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return RaashiViewHolder(ItemRaashiBinding.inflate(inflater, parent, false))
    }
}
