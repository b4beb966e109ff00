/*
 * Renders the AutoSendToggleDraftView row, which is a switch plus texts for the auto-send setting.
 * Binding picks the title, message and description strings from the draft's type and sets the
 * switch from its editBeforeConnect value. It then attaches a debounced listener that reports each
 * new checked state through toggleAutoSend. Only the Connect type gets its texts set; other types
 * keep whatever the layout or a previous bind left.
 */
package com.zalvara.android.feature.setting.draft

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.utils.extensions.setDebouncedOnCheckChangeListener
import com.yadavshaadi.android.R
import app.databinding.DraftAutoSendBinding as AutoSendToggleItemBinding
import kotlin.time.Duration.Companion.seconds

class AutoSendEditDraftToggleDelegate(
    private val toggleAutoSend: (Boolean) -> Unit
) : AdapterDelegate<List<DraftViewType>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            AutoSendToggleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            toggleAutoSend
        )
    }

    override fun isForViewType(items: List<DraftViewType>, position: Int): Boolean {
        return items[position] is AutoSendToggleDraftView
    }

    override fun onBindViewHolder(
        items: List<DraftViewType>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as ViewHolder).bind(items[position] as AutoSendToggleDraftView)
    }

    class ViewHolder(
        val binding: AutoSendToggleItemBinding,
        private val toggleAutoSend: (Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private fun setTextsForAutoSendText(
            binding: AutoSendToggleItemBinding,
            type: PremiumMessagePreferenceWriter.Type
        ) {
            // Any type other than Connect falls to the empty branch and leaves all three text
            // views untouched.
            when (type) {
                PremiumMessagePreferenceWriter.Type.Connect -> {
                    with(binding) {
                        tvTitle.text = root.context.getString(R.string.message_on_connect)
                        tvDraftMessage.text = root.context.getString(R.string.auto_send_message_on_connect)
                        tvDescription.text = root.context.getString(R.string.auto_send_description)
                    }
                }

                else -> {

                }
            }
        }

        fun bind(view: AutoSendToggleDraftView?) {
            view?.let {
                setTextsForAutoSendText(binding, it.type)
                // Checked exactly when editBeforeConnect is EditBeforeConnect.N; any other value
                // shows the switch off.
                binding.switchAutoSend.isChecked = it.editBeforeConnect == ConnectStatus.EditBeforeConnect.N
                // Set regardless of type, so the message line has text even when the type matched
                // no branch above.
                binding.tvDraftMessage.text = binding.root.context.getString(R.string.auto_send_message_on_connect)
                // Attached after isChecked is set in this bind, with a two-second window passed to
                // the project's debounce extension.
                binding.switchAutoSend.setDebouncedOnCheckChangeListener(2.seconds) { _, isChecked ->
                    toggleAutoSend.invoke(isChecked)
                }
            }
        }

    }
}
