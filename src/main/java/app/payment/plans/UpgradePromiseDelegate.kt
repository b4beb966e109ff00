/*
 * Declares a card-row delegate whose isForViewType always returns false, so the adapter never
 * assigns items to it. If asked anyway, it inflates the promise card layout and binds nothing.
 */
package app.payment.plans

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.yadavshaadi.android.R
import items.DisplayableItem

class UpgradePromiseDelegate : AdapterDelegate<List<DisplayableItem>>(){

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // the item is read, but this delegate claims no view type
        items[position]
        // Because of this, onCreateViewHolder and onBindViewHolder are only reached if something
        // outside the adapter's view-type routing calls them directly.
        return false
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {}

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The holder's onClick is empty and never set on any view.
        return UpgradePromiseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_card_upgrade_our_promise_c,parent,false))
    }

    inner class UpgradePromiseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView),View.OnClickListener{

        override fun onClick(v: View?) {
        }

    }
}
