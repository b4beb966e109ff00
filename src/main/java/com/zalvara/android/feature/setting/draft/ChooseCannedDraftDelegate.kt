/*
 * Renders the SingleSelectFreeUserDraftView row, which shows a canned connect message with an
 * upgrade button and a change button. Binding shows the default draft, fills the type-specific
 * texts, and wires both buttons to the lambdas given at construction. The change flow passes the
 * item's prewritten drafts, plus a callback that writes the chosen text back into this row.
 */
package com.zalvara.android.feature.setting.draft

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.yadavshaadi.android.R
import app.databinding.DraftChooseCannedDraftBinding as ChooseCannedDraftItemBinding

class ChooseCannedDraftDelegate(
    val upgradeNow: (String) -> Unit,
    val changeMessage: (List<DraftItem>, (String?) -> Unit) -> Unit
) : AdapterDelegate<List<DraftViewType>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ChooseCannedDraftItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun isForViewType(items: List<DraftViewType>, position: Int): Boolean {
        return items[position] is SingleSelectFreeUserDraftView
    }

    override fun onBindViewHolder(
        items: List<DraftViewType>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as SingleSelectFreeUserDraftView)
    }

    /**
     * An inner class so its listeners can reach the delegate's upgradeNow and changeMessage
     * lambdas.
     */
    inner class ViewHolder(
        val binding: ChooseCannedDraftItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private fun setTextsForAutoSendText(
            binding: ChooseCannedDraftItemBinding,
            type: PremiumMessagePreferenceWriter.Type
        ) {
            when (type) {
                PremiumMessagePreferenceWriter.Type.Connect -> {
                    with(binding) {
                        tvTitle.text = root.context.getString(R.string.message_on_connect)
                        tvEditedDescription.text = root.context.getString(R.string.connect_message)
                        draftMessageType.text = root.context.getString(R.string.this_message_is_sent_to_members_that_you_send_connect_request_to)
                    }
                }

                else -> {

                }
            }
        }

        fun bind(draftView: SingleSelectFreeUserDraftView) {
            with(binding) {
                tvCannedMessage.text = draftView.defaultDraft
                // Cleared first because a type other than Connect sets nothing, so a recycled
                // holder would otherwise keep its earlier text.
                draftMessageType.text = ""
                setTextsForAutoSendText(binding, draftView.type)
                // Here upgradeNow is the button from the binding; the label on the next line picks
                // the delegate's lambda of the same name and passes it a fixed source key.
                upgradeNow.setOnClickListener {
                    this@ChooseCannedDraftDelegate.upgradeNow.invoke("draft_messages_connect")
                }
                changeMessageButton.setOnClickListener {
                    // Whoever shows the choices calls the callback with the picked text; a null
                    // clears the canned message view.
                    changeMessage.invoke(
                        draftView.preWrittenDraft,
                        { message ->
                            tvCannedMessage.text = message
                        }
                    )
                }

            }

        }
    }

}
