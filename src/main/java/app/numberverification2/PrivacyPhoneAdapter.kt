package app.numberverification2

import android.content.Context
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.network.models.privacyPhoneSetting.ListData

/**
 * The choices of the phone privacy dialog as single-choice rows. The row selected in the data
 * starts checked (the first one when none is); a tap moves the check. Disabled choices cannot be
 * picked.
 */
class PrivacyPhoneAdapter(
    private val items: List<ListData>?,
    private val context: Context?,
) : RecyclerView.Adapter<PrivacyPhoneAdapter.Holder>() {

    private var selectedPosition: Int =
        items?.indexOfFirst { it.isSelected }?.takeIf { it >= 0 } ?: 0

    class Holder(val radioButton: RadioButton) : RecyclerView.ViewHolder(radioButton)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val button = RadioButton(context ?: parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return Holder(button)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items?.get(position) ?: return
        holder.radioButton.text = item.text
        holder.radioButton.isEnabled = !item.isDisabled
        holder.radioButton.isChecked = position == selectedPosition
        holder.radioButton.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun getSelectedPosition(): Int = selectedPosition

    /** The checked choice; the adapter must hold at least one choice. */
    fun getSelectedItem(): ListData = items!![selectedPosition]
}
