/*
 * Renders the carousel's load-more card. It claims list items of type PremiumCarousalLoadMoreData,
 * inflates a fixed layout and binds nothing per position. Clicking the card checks the injected
 * paging state for a matches page key and, only when one exists, starts the matches screen for a
 * result from the hosting Activity.
 */
package app.matches.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.di4.InjectorHolder
import displayable.DisplayableItem
import app.inject.providers.ProfilePagingState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.matches.revamp.data.premiumCarousal.PremiumCarousalLoadMoreData
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.yadavshaadi.android.R
import javax.inject.Inject

class LoadMoreDelegate(private val context: Context) :
    AdapterDelegate<List<DisplayableItem>>() {
    /**
     * The context must be an AppCompatActivity; any other Context throws ClassCastException when
     * the delegate is constructed.
     */
    private val layoutInflater: LayoutInflater = (context as AppCompatActivity).layoutInflater

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is PremiumCarousalLoadMoreData

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val root = layoutInflater.inflate(R.layout.item_premium_card_load_more, parent, false)
        return LoadMoreViewHolder(root)
    }

    /**
     * The holder is inner so it can use the delegate's context when launching. Injection runs in
     * init before the click listener is set, so pageRepo is ready for any click.
     */
    inner class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @Inject
        lateinit var pageRepo: ProfilePagingState

        init {
            InjectorHolder.getInjector().inject(this)
            itemView.setOnClickListener {
                onItemClicked(it)
            }
        }

        private fun onItemClicked(view: View) {
            // This asks for page 1 of matches paging data; a null result, or a null or blank
            // pageKey such as "", makes the click do nothing.
            pageRepo.createPagingData(ProfileTypeConstants.matches, 1)?.let {
                if (!it.pageKey.isNullOrBlank()) {
                    openMatchesScreen()
                }
            }
        }

        /**
         * The launched screen receives featured as its profile type and from_listing set to true.
         * The cast requires an Activity, and inside let the smart cast allows calling
         * startActivityForResult on context.
         */
        fun openMatchesScreen() {
            val intent = Intent(context, MatchesActivity2::class.java)
            intent.putExtra(
                "profile_type",
                ProfileTypeConstants.featured.toString()
            )
            intent.putExtra("from_listing", true)

            (context as Activity).let {
                context.startActivityForResult(intent, 2023)
            }
        }
    }
}
