/*
 * Shows the astro details section. The delegate claims sections named astroDetailsv3 and inflates
 * a data-bound layout for each holder. The tracking callback is handed to the binding once, when
 * the holder is created, and each bind replaces only the bound Section.
 */
package profile.detail.delegates

import adapter.delegate.AdapterDelegate
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ListItemDelegateAstroV3Binding as AstroSectionBinding
import app.profile.tracking.TrackingCallback
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.yadavshaadi.android.R

class AstroSectionDelegate(private val context: Activity,
                           private val actionListener: TrackingCallback): AdapterDelegate<Section> {

    inner class AstroViewHolder(private val binding : AstroSectionBinding,
                                private val listener : TrackingCallback) : RecyclerView.ViewHolder(binding.root),
        IViewHolder {
        init {
            // The listener is bound in init, so it survives recycling and is not reset on bind.
            binding.details = listener
        }
        override fun clearResources() {}

        fun bind(data : Section) {
            binding.section = data;
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AstroSectionBinding.inflate(layoutInflater, parent, false)
        return AstroViewHolder(binding, actionListener)
    }

    override fun getViewType(): Int = R.layout.list_item_delegate_astro_v3

    override fun isForViewType(item: Section): Boolean {
        return item.section == "astroDetailsv3"
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        // This is an unchecked cast, so the adapter must pass only holders this delegate created,
        // matched by the layout id from getViewType.
        val vh = viewHolder as AstroViewHolder
        vh.bind(item)
    }
}
