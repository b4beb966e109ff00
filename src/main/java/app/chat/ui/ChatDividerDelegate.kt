/*
 * Supplies an adapter delegate that renders SectionHeaderItem entries of a DisplayableItem list
 * with the chat profile divider layout. delegate() wires the item-type check, the binder and the
 * view inflater into a LayoutAdapterDelegate. The binder sets the header text each time an item is
 * bound.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.yadavshaadi.android.R
import adapterdsl.AdapterDelegateBuilder
import adapterdsl.LayoutAdapterDelegate
import eltalix.SectionHeaderItem
import displayable.DisplayableItem

object ChatDividerDelegate {

  object DividerViewCreator {
    fun inflate(parent: ViewGroup, layoutId: Int): View {
      // attachToRoot is false so the adapter, not the inflater, adds the row view to the parent.
      return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
  }

  //region Binder
  object DividerBinder {
    fun configure(data: AdapterDelegateBuilder<SectionHeaderItem>) {
      data.bind {
        // A text of "0" shows the default title; any other text, such as "3", is passed as the
        // argument of title_filtered_out_chats.
        if (data.item.text.equals("0")){
          // The safe call skips the update when the layout has no header TextView.
          data.itemView.findViewById<TextView>(R.id.textView_divider_header)?.text = data.getString(R.string.title_filtered_out_chats_default)

        }else{
          data.itemView.findViewById<TextView>(R.id.textView_divider_header)?.text = data.getString(R.string.title_filtered_out_chats, data.item.text)
        }
      }
    }
  }
  //endregion

  @JvmStatic
  fun delegate(): AdapterDelegate<List<DisplayableItem>> {
    return LayoutAdapterDelegate(
      R.layout.list_item_chat_profile_divider,
      { item, _, _ -> item is SectionHeaderItem },
      DividerBinder::configure,
      DividerViewCreator::inflate)
  }

}
