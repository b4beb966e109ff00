/*
 * Adapter delegate that claims Section items keyed "profileRequestsv3" or "profileRequestsv2" and
 * binds them to one requests layout. Each bind sets the section footer and a male flag. The flag
 * is read from the shared preference helper, which is looked up from the view's context.
 */
package profile.detail.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RequestsItemBinding
import app.profile.tracking.TrackingCallback
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.yadavshaadi.android.R
import adapter.delegate.AdapterDelegate

class RequestsSectionDelegate(
    private val actionListener: TrackingCallback
) : AdapterDelegate<Section> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RequestsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RequestsViewHolder(binding, actionListener)
    }

    override fun getViewType(): Int = R.layout.list_item_delegate_requests_v3

    override fun isForViewType(item: Section): Boolean {
        // Both keys share this delegate and the same layout.
        return item.section in listOf("profileRequestsv3", "profileRequestsv2")
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as RequestsViewHolder).bind(item)
    }

    inner class RequestsViewHolder(private val binding: RequestsItemBinding, private val listener: TrackingCallback): RecyclerView.ViewHolder(binding.root), IViewHolder {
        init {
            binding.listener = listener
        }

        override fun clearResources() {
        }

        /**
         * Binds only the footer and the gender flag, not the whole section.
         */
        fun bind(data: Section) {
            binding.footer = data.footer

            // The helper and the stored gender are fetched again on every bind, so a changed
            // gender shows up on the next rebind.
            val preferenceHelper = AppPreferenceHelper.getInstance(binding.root.context)
            // Any stored gender other than MALE, an unset one included, makes isMale false.
            val isMale = preferenceHelper.getGender() == GenderEnum.MALE
            binding.isMale = isMale
        }
    }
}
