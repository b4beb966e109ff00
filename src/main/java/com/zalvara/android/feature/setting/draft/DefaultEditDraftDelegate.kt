/*
 * Adapter delegate that shows each DraftView in a DraftItemBinding row. isForViewType claims the
 * DraftView positions, onCreateViewHolder inflates a row and passes the edit callback to its
 * holder, and bind fills the title, description and content, then wires the edit icon to report
 * the bound item.
 */
package com.zalvara.android.feature.setting.draft

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.databinding.DraftItemBinding

class DefaultEditDraftDelegate(private val editFunction: (DraftViewType) -> Unit) : AdapterDelegate<List<DraftViewType>>() {

  override fun isForViewType(items: List<DraftViewType>, position: Int): Boolean {
    return items[position] is DraftView
  }

  override fun onBindViewHolder(
    items: List<DraftViewType>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: MutableList<Any>
  ) {
    (holder as ViewHolder).apply {
      // The cast relies on isForViewType having matched a DraftView at this position; payloads are
      // ignored.
      bind(items[position] as DraftView)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = DraftItemBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return ViewHolder(binding,editFunction)
  }

  class ViewHolder(val binding: DraftItemBinding,private val editFunction: (DraftViewType) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewType: DraftView?){
       // A null item binds nothing, so a recycled row keeps its previous texts and listener.
       viewType?.apply {
         binding.title.text = title
         binding.description.text = description
         binding.content.text = content
         binding.editIcon.expandViewHitArea()
         binding.editIcon.setOnClickListener {
           editFunction(viewType)
         }
       }
    }

    // Enlarges the touch area of this view by 50px on each side through its parent's TouchDelegate.
    private fun <T : View> T.expandViewHitArea() {
      val area = this
      val parentView = parent as View
      // Posted so the hit rect is read after the parent has laid out its child, when the bounds
      // are no longer zero.
      parentView.post {
        val r = Rect()
        area.getHitRect(r)
        r.top -= 50
        r.bottom += 50
        r.left -= 50
        r.right += 50
        // A view holds a single TouchDelegate, so each bind replaces any delegate the parent
        // already had.
        parentView.touchDelegate = TouchDelegate(r, area)
      }
    }
  }

}
