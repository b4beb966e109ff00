/*
 * Builds the partner preference comparison row for sections named
 * "partnerPreferencesComparisonWithDetailsv3", with the same image and binding steps as
 * IxbeNorDelegate but no reached callback and no injection. Each bind reports "ppReached" through
 * the TrackingCallback and loads the matches icon. It then loads the profile and member pictures
 * as circles, with a gender-based default drawable as fallback, placeholder and error image, and
 * finally gives the Section and CancelListener to the data binding.
 */
package profile.detail.delegates

import adapter.delegate.AdapterDelegate
import android.app.Activity
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemIxbeNorDetailsBinding
import app.profile.actions.CancelListener
import app.profile.tracking.TrackingCallback
import com.facebook.FacebookSdk
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.zalvara.android.utils.Utils
import com.yadavshaadi.android.R

class IxbeNorDetailsDelegate(
    val context: Activity,
    val actionListener: TrackingCallback,
    val iHandleClick: CancelListener
) : AdapterDelegate<Section> {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return IxbeNorDetailsViewHolder(
            ListItemIxbeNorDetailsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), actionListener
        )
    }

    inner class IxbeNorDetailsViewHolder(
        private val binding: ListItemIxbeNorDetailsBinding,
        private val listener: TrackingCallback
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        override fun clearResources() {
        }
        /**
         * Only "Male", ignoring case, selects the male drawable; null and every other value select
         * the female one.
         */
        private fun getDefaultIcon(gender: String?): Int {
            return if ("Male".equals(gender, ignoreCase = true)) R.drawable.inbox_male_pp else R.drawable.inbox_female_pp
        }

        /**
         * Loads memberPicture into memberImage, or the default icon when Utils.checkIfEmpty
         * reports the URL empty, with the rounded default icon as placeholder and error image.
         */
        private fun showMemberImage(section: Section) {
            val url = section.memberPicture
            val isEmpty = Utils.checkIfEmpty(url)
            val defaultIcon = getDefaultIcon(section.memberGender)

            // let chooses between the resource id and the URL so that both requests share the
            // placeholder, error and circleCrop options below.
            GlideApp.with(context).let {
                (if (isEmpty) {
                    it.load(defaultIcon)
                } else {
                    it.load(url)
                })
            }.placeholder(buildRoundedBitmap(defaultIcon))
                .error(buildRoundedBitmap(defaultIcon))
                .circleCrop()
                .into(binding.memberImage)
        }

        private fun showMatchesIcon() {
            GlideApp.with(context).load(R.drawable.ic_partner_prefs_matches_v2).into(binding.matchesIcon)
        }

        /**
         * Same flow as showMemberImage, but reads profilePicture and profileGender and targets
         * profileImage.
         */
        private fun showProfileImage(section: Section) {
            val url = section.profilePicture
            val isEmpty = Utils.checkIfEmpty(url)
            val defaultIcon = getDefaultIcon(section.profileGender)

            GlideApp.with(context).let {
                (if (isEmpty) it.load(defaultIcon) else it.load(url))
            }.placeholder(buildRoundedBitmap(defaultIcon))
                .error(buildRoundedBitmap(defaultIcon))
                .circleCrop()
                .into(binding.profileImage)
        }

        /**
         * Each call, including a rebind of a recycled holder, reports "ppReached" again and starts
         * new image requests; Glide's into on the same view replaces that view's earlier request.
         */
        fun bind(data: Section) {

            actionListener.openUrl("ppReached")
            showMatchesIcon()
            showProfileImage(data)
            showMemberImage(data)
            binding.section = data
            binding.clickHandler = iHandleClick
        }
    }

    override fun getViewType(): Int {
        return R.layout.list_item_delegate_partner_preference_with_details_v3
    }

    /**
     * Rounds the decoded icon with a radius of half its larger side, so a 96 by 96 icon gets 48
     * and becomes a full circle; a fresh bitmap is decoded on every call.
     */
    private fun buildRoundedBitmap(icon: Int): RoundedBitmapDrawable {
        val resources = FacebookSdk.getApplicationContext().resources
        val src = BitmapFactory.decodeResource(resources, icon)
        val roundedBitmap = RoundedBitmapDrawableFactory.create(resources, src)
        roundedBitmap.cornerRadius = Math.max(src.width, src.height) / 2f
        return roundedBitmap
    }

    override fun isForViewType(item: Section): Boolean {
        // Matches the same section name, and uses the same view type, as
        // IxbeNorDelegate.
        return item.section == "partnerPreferencesComparisonWithDetailsv3"
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as IxbeNorDetailsViewHolder).bind(item)
    }
}
