/*
 * Shows ad sections in the profile detail list. The delegate claims sections named ad and loads
 * the icon of the first data entry into the holder's image with Glide. A placeholder drawable
 * shows while the image loads, and a request listener hides the separate loader view once the
 * image is ready.
 */
package profile.detail.delegates

import adapter.delegate.AdapterDelegate
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ListItemDelegateAdSectionBinding as AdSectionBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalvara.android.feature.profile.detail.data.Section
import com.yadavshaadi.android.R

/**
 * Inflates with the activity's inflater rather than the parent's context, unlike the sibling
 * delegates.
 */
class AdSectionDelegate(val context: Activity) : AdapterDelegate<Section> {

    inner class AdViewHolder(val binding : AdSectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(section : Section) {
            // The safe calls cover both a null data list and an empty one; in either case no entry
            // icon is used.
            val icon = section.data?.firstOrNull()?.icon ?: ""
            Glide.with(context)
                .load(icon)
                .placeholder(R.drawable.background_ad_loader)
                .fallback(R.drawable.background_ad_loader)
                .addListener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The loader is hidden only on success; after a failed load it stays
                        // visible.
                        binding.loader.visibility = View.GONE
                        // Returning false lets Glide go on and set the drawable into adImage
                        // itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(binding.adImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = AdSectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return AdViewHolder(binding)
    }

    override fun getViewType(): Int {
        return R.layout.list_item_delegate_ad_section
    }

    override fun isForViewType(item: Section): Boolean {
        return item.section == "ad"
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        // Holders of any other type are ignored rather than cast, so a wrong holder does not throw
        // here.
        when(viewHolder) {
            is AdViewHolder -> viewHolder.bind(item)
        }
    }
}
