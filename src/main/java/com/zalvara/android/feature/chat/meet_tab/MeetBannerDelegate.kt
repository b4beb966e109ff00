/*
 * Renders UpgradeBannerData items in a delegation-based RecyclerView list. The delegate claims
 * positions that hold that type and inflates a banner layout with its divider shown. It then binds
 * text in which the subtitle is plain and the title is a clickable link that calls the payment
 * callback.
 */
package com.zalvara.android.feature.chat.meet_tab

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.yadavshaadi.android.R
import databinding.MeetBannerBinding
import displayable.DisplayableItem
import unnamed.span

class MeetBannerDelegate(private val gotToPaymentPage: () -> Unit) :
    AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The choice rests on type alone, so any UpgradeBannerData at a position maps to this
     * delegate.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        if (items[position] is UpgradeBannerData) {
            return true
        }
        return false
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // A non-banner item is skipped here instead of failing the cast.
        if (items[position] is UpgradeBannerData) {
            (holder as ViewHolder).bind(items[position] as UpgradeBannerData)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: MeetBannerBinding = MeetBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The divider is made visible on every holder this creates, whatever the layout sets.
        binding.viewDivider.visibility = View.VISIBLE
        return ViewHolder(binding, gotToPaymentPage)
    }

    class ViewHolder(
        val binding: MeetBannerBinding,
        val gotToPaymentPage: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UpgradeBannerData) {
            binding.text.text = span {
                append(item.subtitle)
                clickable(onclick = {
                    gotToPaymentPage()
                }, linkify = {
                    it.isUnderlineText = false
                    it.color = ContextCompat.getColor(binding.root.context, R.color.blue_4)
                }) {
                    append(item.title)
                }
            }.build()
            // Without LinkMovementMethod the clickable span would get no taps, so the title would
            // never call gotToPaymentPage.
            binding.text.movementMethod = LinkMovementMethod.getInstance()
        }

    }
}
