/*
 * Renders "imageTextv3" and "imageTextv2" sections with an expandable about text and either a
 * gamified or non-gamified layout. Each holder wires the expand callback and the tracking listener
 * once, in init. bind then fills icon drawables on the section's items, passes the section to the
 * binding, switches layout visibility and sets the upgrade click. Expanding reports
 * "section_about_expanded" and calls onAboutMeExpanded.
 */
package profile.detail.delegates

import adapter.delegate.AdapterDelegate
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemMessageStateBinding
import app.profile.tracking.TrackingCallback
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.yadavshaadi.android.R

class MessageStateDelegate(val context: Activity, val actionListener: TrackingCallback, private val onAboutMeExpanded: () -> Unit) : AdapterDelegate<Section> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MessageViewHolder(ListItemMessageStateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                actionListener)
    }

    inner class MessageViewHolder(val binding: ListItemMessageStateBinding,
                                  private val listener: TrackingCallback) :
            RecyclerView.ViewHolder(binding.root), IViewHolder {

        override fun clearResources() {}

        init {
            // Rotation of the expand arrow, toggled between 90 and 270 degrees
            var angle = 90
            // angle lives in this closure for the holder's whole life, so rebinding to another
            // section does not reset it; it flips on every callback whatever the flag says, 90 to
            // 270 on the first call and back to 90 on the second.
            binding.expandableText.onExpanded {
                angle = if (angle == 90) 270 else 90
                binding.expandIcon.animate().rotation(angle.toFloat()).setDuration(300).start()
                // The expanded flag decides the toggle text and whether tracking and
                // onAboutMeExpanded run; collapsing only sets the text back to view more.
                if (it) {
                    actionListener.openUrl("section_about_expanded")
                    binding.expandToggleText.text = context.getString(R.string.view_less)
                    onAboutMeExpanded()
                } else {
                    binding.expandToggleText.text = context.getString(R.string.view_more)
                }
            }
            binding.listener = listener
        }

        fun bind(data: Section) {

            // Icons are resolved before the section reaches the binding, so each item's drawable
            // is already set when the layout reads it; a null data list skips this step.
            data.data?.forEach {
                it.drawable = getIconRes(it.icon)
            }
            binding.section = data
            // Exactly one of the two layouts is visible, chosen by isGamified.
            binding.nonGamifiedLayout.visibility = if (data.isGamified) View.GONE else View.VISIBLE
            binding.gamifiedLayout.visibility = if (data.isGamified) View.VISIBLE else View.GONE
            // The listener is replaced on every bind, so a click tracks the footer actionData of
            // the section bound at that moment; a null footer passes null.
            binding.upgradeButton.setOnClickListener {
                actionListener.trackEvent("upgrade", data.footer?.actionData, true, itemView.context.getString(R.string.btn_upgrade_now_tracking))
            }
        }
    }

    override fun getViewType(): Int {
        return R.layout.list_item_section_message_state_v3
    }

    override fun isForViewType(item: Section): Boolean {
        return listOf("imageTextv3", "imageTextv2")
                .contains(item.section)
    }

    companion object {
        /**
         * Only "letter" maps to a drawable; any other name, including null, returns 0, which
         * Android treats as no resource.
         */
        fun getIconRes(iconName: String?): Int = when (iconName) {
            "letter" -> {
                R.drawable.app_email
            }
            else -> 0
        }
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as MessageViewHolder).bind(item)
    }
}
