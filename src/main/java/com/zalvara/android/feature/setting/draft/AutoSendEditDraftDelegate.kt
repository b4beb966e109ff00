/*
 * Renders AutoSendDraftView items in a RecyclerView built from adapter delegates over a list of
 * DraftViewType. The delegate claims the positions that hold that type and inflates one binding
 * per holder. Binding writes the title, description and content into that layout. Tapping the edit
 * icon hands the bound item back through the editFunction given at construction.
 */
package com.zalvara.android.feature.setting.draft

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.utils.extensions.expandViewHitArea
import app.databinding.EditDraftForAutoSendBinding as AutoSendDraftItemBinding

class AutoSendEditDraftDelegate(
    private val editFunction: (DraftViewType) -> Unit
) : AdapterDelegate<List<DraftViewType>>() {
    override fun onCreateViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder {
        return ViewHolder(
            AutoSendDraftItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            editFunction
        )
    }

    /**
     * The adapter only calls onBindViewHolder for positions where this returns true, so the casts
     * there hold.
     */
    override fun isForViewType(items: List<DraftViewType>, position: Int): Boolean {
        return items[position] is AutoSendDraftView
    }

    override fun onBindViewHolder(
        items: List<DraftViewType>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as AutoSendDraftView)
    }

    class ViewHolder(
        val binding: AutoSendDraftItemBinding,
        private val editFunction: (DraftViewType) -> Unit
    ) : RecyclerView.ViewHolder(binding.root){
        fun bind(view: AutoSendDraftView?) {
            view?.let {
                binding.tvTitle.text = view.title
                binding.tvDescription.text = view.description
                binding.tvDraftMessage.text = view.content
                binding.ivEdit.expandViewHitArea()
                // Replaced on every bind, so a recycled holder reports its current item, not the
                // one it showed earlier.
                binding.ivEdit.setOnClickListener {
                    editFunction.invoke(view)
                }
            }
        }
    }
}
