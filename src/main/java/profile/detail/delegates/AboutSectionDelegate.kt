/*
 * Renders the about section of a profile detail list from a data-bound layout. The delegate claims
 * sections named aboutYourselfv3 or aboutYourselfv2, creates one holder per inflated view, and
 * each bind replaces only the bound Section. Each holder listens to its expandable view: on every
 * toggle it turns the arrow and swaps the view more or view less label. Expanding also reports
 * through the tracking callback and runs onAboutMeExpanded.
 */
package profile.detail.delegates

import adapter.delegate.AdapterDelegate
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ListItemDelegateAboutV3Binding as AboutSectionBinding
import app.profile.tracking.TrackingCallback
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.yadavshaadi.android.R

class AboutSectionDelegate(val context: Activity,
                           val actionListener : TrackingCallback,
                           private val onAboutMeExpanded: () -> Unit): AdapterDelegate<Section> {

    inner class AboutViewHolder(val binding : AboutSectionBinding) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        /**
         * The target angle flips between 90 and 270 on every callback without reading expanded, so
         * the arrow and the label stay in step only while callbacks alternate, starting from
         * collapsed.
         */
        private var nextRotation = 90

        init {
            // The listener is set once per holder in init, so a recycled holder keeps it across
            // binds.
            binding.expandable.onExpanded { expanded ->
                // flip the arrow between its collapsed and expanded angle
                nextRotation = if (nextRotation == 90) {
                    270
                } else {
                    90
                }
                binding.arrow.animate().rotation(nextRotation.toFloat()).setDuration(300).start()
                if (expanded) {
                    actionListener.openUrl("section_about_expanded")
                    binding.viewMoreText.text = context.getString(R.string.view_less)
                    onAboutMeExpanded()
                }
                else {
                    binding.viewMoreText.text = context.getString(R.string.view_more)
                }
            }
        }
        override fun clearResources() {}

        fun bind(data : Section) {
            binding.section = data;
        }
    }

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AboutSectionBinding.inflate(layoutInflater, parent, false)
        return AboutViewHolder(binding)
    }

    override fun getViewType(): Int = R.layout.list_item_delegate_about_v3

    override fun isForViewType(item: Section): Boolean {
        return listOf("aboutYourselfv3","aboutYourselfv2").contains(item.section)
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        val vh = viewHolder as AboutViewHolder
        vh.bind(item)
    }
}
