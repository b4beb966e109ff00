/*
 * Adapter delegate for DefaultFreeUserDraftForFreeView items. It claims those positions, inflates
 * one DraftDefaultFreeBinding row per holder and binds the title and content text. Tapping the
 * upgrade button calls upgradeNow with the fixed string "draft_messages_default", whatever the
 * item.
 */
package com.zalvara.android.feature.setting.draft

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.databinding.DraftDefaultFreeBinding as FreeDraftBinding

class DefaultFreeDraftDelegate(val upgradeNow: (String) -> Unit) : AdapterDelegate<List<DraftViewType>>() {

  override fun isForViewType(items: List<DraftViewType>, position: Int): Boolean {
    return items[position] is DefaultFreeUserDraftForFreeView
  }

  override fun onBindViewHolder(
    items: List<DraftViewType>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: MutableList<Any>
  ) {
    (holder as ViewHolder).apply {
      // The cast relies on isForViewType having matched this type at the position.
      bind(items[position] as DefaultFreeUserDraftForFreeView)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = FreeDraftBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return ViewHolder(binding)
  }

  /**
   * Declared inner so the holder can call the delegate's upgradeNow without receiving it as a
   * parameter.
   */
  inner class ViewHolder(val binding: FreeDraftBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewType: DefaultFreeUserDraftForFreeView){
     binding.title.text = viewType.title
     binding.content.text = viewType.content
     binding.upgrade.setOnClickListener {
       upgradeNow("draft_messages_default")
     }
    }
  }

}
