/*
 * Lists a member's astro details as title and value pairs, one row per entry, in a RecyclerView.
 * memberAstroDetails must be assigned before the adapter is used, because the item count and each
 * bind read it directly. Assigning the list calls no notify method.
 */
package app.astro2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemAstroMemberDetailsBinding as ItemMemberDetailsBinding
import com.zalvara.android.feature.astro_profile_compatibility.data.MemberAstroDetails

class MemberDetailsAdapter : RecyclerView.Adapter<MemberDetailsAdapter.MemberDetailsViewHolder>() {

    lateinit var memberAstroDetails : List<MemberAstroDetails>

    class MemberDetailsViewHolder(private val binding: ItemMemberDetailsBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(memberAstroDetails: MemberAstroDetails){
            binding.title.text = memberAstroDetails.title
            binding.value.text = memberAstroDetails.value
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberDetailsViewHolder {
        // attachToRoot is false because RecyclerView itself adds each row view to the parent.
        val binding = ItemMemberDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberDetailsViewHolder(binding)
    }

    override fun getItemCount() = memberAstroDetails.size


    override fun onBindViewHolder(holder: MemberDetailsViewHolder, position: Int) {

        val data = memberAstroDetails[position]
        holder.bind(data)

    }
}
