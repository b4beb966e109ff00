/*
 * Shows one row per compatibility entry in a RecyclerView, with a name, icon, tinted progress bar
 * and score text. compatibilityData must be assigned before the adapter is queried, because the
 * item count and each bind read it directly. onBindViewHolder hands each entry to its view holder,
 * which fills every view from that one entry.
 */
package app.astro2

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemAstroCompatibilityBinding as ItemCompatibilityBinding
import com.zalvara.android.feature.astro_profile_compatibility.data.CompatibilityData
import com.zalvara.android.feature.astro_profile_compatibility.utils.AstroConstants

class CompatibilityAdapter : RecyclerView.Adapter<CompatibilityAdapter.CompatibilityViewHolder>() {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException; assigning it
     * calls no notify method, so the caller must refresh the adapter.
     */
    lateinit var compatibilityData : List<CompatibilityData>


    class CompatibilityViewHolder(private val binding : ItemCompatibilityBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(compatibilityData : CompatibilityData){

            binding.titleText.text = compatibilityData.astroCompatibility.displayName
            binding.icon.setImageResource(compatibilityData.astroCompatibility.icon)

            // BlendModeColorFilter exists only from API 29 (Q), so older devices use the
            // PorterDuff overload. The color string must parse, or Color.parseColor throws
            // IllegalArgumentException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.progressBar.progressDrawable.colorFilter =
                    BlendModeColorFilter(
                        Color.parseColor(compatibilityData.astroCompatibility.color),
                        BlendMode.SRC_IN
                    )
            } else{
                binding.progressBar.progressDrawable.setColorFilter(
                    Color.parseColor(compatibilityData.astroCompatibility.color),
                    PorterDuff.Mode.SRC_IN
                )
            }

            // Scaled by 10 so fractional scores fit the integer progress bar
            val scoredValue = (compatibilityData.scored_value?.times(10))?.toInt()?:0
            // The max is scaled by the same factor so the bar keeps the true ratio: 3.5 of 5
            // becomes progress 35 of max 50. A null value or max becomes 0.
            val scoredMax = (compatibilityData.scored_max?.times(10))?:0

            binding.progressBar.progress = scoredValue
            binding.progressBar.max =scoredMax

            // The text uses the unscaled values, so 3.5 of 5 gives "3.5/5" before the suffix is
            // stripped.
            val score = "${compatibilityData.scored_value}/${compatibilityData.scored_max}"

            // with brings AstroConstants into scope so that its stripDecimalSuffix extension can
            // be called on the score string.
            val splitScore = with(AstroConstants) { score.stripDecimalSuffix() }

            binding.score.text = splitScore
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompatibilityViewHolder {
        val binding = ItemCompatibilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompatibilityViewHolder(binding)
    }

    override fun getItemCount() = compatibilityData.size

    override fun onBindViewHolder(holder: CompatibilityViewHolder, position: Int) {
        val data = compatibilityData[position]
        holder.bind(data)
    }
}
