/*
 * Shows each MatchesRedirectMatchesData entry as a row with a go-to-matches button, as one
 * delegate in an AdapterDelegates adapter over a List<DisplayableItem>. The adapter calls
 * isForViewType to route an item here, onCreateViewHolder to inflate the row and onBindViewHolder
 * to pass the item to the inner holder. The holder keeps that item and sends button taps to the
 * abstract onRedirectClick, which a subclass supplies. Because the holder is an inner class, it
 * reaches that callback through the delegate instance that created it.
 */
package matches.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RedirectItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.matches.revamp.data.MatchesRedirectMatchesData
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.yadavshaadi.android.R
import displayable.DisplayableItem

abstract class MatchesRedirectAdapterDelegate(private var context: Context) :
    AdapterDelegate<List<DisplayableItem>>() {
    private val visibleLiveData = MutableLiveData<Boolean>()
    private val enabledLiveData = MutableLiveData<Boolean>()
    private val subTitleLiveData = MutableLiveData<String>()



    override fun onCreateViewHolder(parent: ViewGroup): RedirectViewHolder {
        val redirectItemBinding = RedirectItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return RedirectViewHolder(redirectItemBinding)

    }

    /**
     * Claims a position only when its item is a MatchesRedirectMatchesData, so the cast in
     * onBindViewHolder holds for every item routed here.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchesRedirectMatchesData
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The holder cast holds because this delegate's onCreateViewHolder built the holder for
        // its own view type. Payloads are ignored, so a partial rebind does a full bind.
        var redirectHolder = holder as RedirectViewHolder
        redirectHolder.setData(items[position] as MatchesRedirectMatchesData)
    }

    /**
     * Subclasses decide what the redirect does; the holder always passes empty strings for action
     * and actionCode.
     */
    abstract fun onRedirectClick(position: Int, item: DisplayableItem, action: String, actionCode: String)

    inner class RedirectViewHolder(private val binding: RedirectItemBinding) :
        RecyclerView.ViewHolder(binding.root), IViewHolder<MatchesRedirectMatchesData>, View.OnClickListener {
        private lateinit var matchesRedirectionMyMatchesData: MatchesRedirectMatchesData


        override fun setData(data: MatchesRedirectMatchesData) {
            this.matchesRedirectionMyMatchesData = data
            // The listener is set again on every bind, so a recycled holder reports the item it
            // was last bound to.
            binding.buttonGoToMatches.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.button_go_to_matches -> {
                    // adapterPosition is passed as is and can be RecyclerView.NO_POSITION (-1) if
                    // the tap lands while the row is being removed.
                    onRedirectClick(adapterPosition, matchesRedirectionMyMatchesData, "", "")
                }
            }
        }
        override fun onViewAttached() {

        }

        override fun onViewDetached() {

        }
    }
}
