/*
 * Builds the partner preference comparison row for sections named
 * "partnerPreferencesComparisonWithDetailsv3". Each bind reports "ppReached" through the
 * TrackingCallback, calls onIxbeNorReached, loads the matches icon and circular profile and member
 * pictures with Glide, then hands the Section and CancelListener to the data binding. Pictures
 * fall back to a gender-based default drawable, which buildRoundedBitmap also turns into a rounded
 * placeholder and error image. The view holder receives its preference helper and tracker through
 * injection when it is created.
 */
package profile.detail.delegates

import adapter.delegate.AdapterDelegate
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemIxbeNorBinding
import app.inbox.contactfilter.FilteredContactTracker
import app.di4.InjectorHolder
import app.profile.actions.CancelListener
import app.profile.tracking.TrackingCallback
import com.facebook.FacebookSdk
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.zalvara.android.utils.Utils
import com.yadavshaadi.android.R
import javax.inject.Inject

class IxbeNorDelegate(
    val context: AppCompatActivity,
    val actionListener: TrackingCallback,
    private var profile: LiveData<Resource<Profile>>,
    val iHandleClick: CancelListener,
    private val onIxbeNorReached : () -> Unit
) : AdapterDelegate<Section> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return IxbeNorViewHolder(
            ListItemIxbeNorBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), actionListener
        )
    }

    inner class IxbeNorViewHolder(
        private val binding: ListItemIxbeNorBinding,
        private val listener: TrackingCallback
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        override fun clearResources() {
        }

        @Inject
        lateinit var preferenceHelper: IPreferenceHelper

        @Inject
        lateinit var tracker: FilteredContactTracker

        /**
         * Injection runs once per holder, in init, so preferenceHelper and tracker are set before
         * any bind; reading them before this call would throw
         * UninitializedPropertyAccessException.
         */
        init {
            InjectorHolder.getInjector().inject(this)
        }

        /**
         * Only "Male", in any letter case, picks the male drawable; null, empty or any other
         * value, for example "female" or "M", falls back to the female drawable.
         */
        private fun getDefaultIcon(gender: String?): Int {
            return if ("Male".equals(gender, ignoreCase = true)) R.drawable.inbox_male_pp else R.drawable.inbox_female_pp
        }

        /**
         * Loads the other member's picture into memberImage, using the default icon as the source
         * when the URL is empty and as the placeholder and error image in every case.
         */
        private fun showMemberImage(section: Section) {
            val url = section.memberPicture
            val isEmpty = Utils.checkIfEmpty(url)
            val defaultIcon = getDefaultIcon(section.memberGender)

            // let picks the load source: the drawable id when Utils.checkIfEmpty reports the URL
            // empty, otherwise the URL string. The shared placeholder, error and circleCrop
            // options then apply to either request.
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

        /**
         * Loaded through Glide like the pictures, into matchesIcon, but with no placeholder, error
         * image or crop.
         */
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
         * Both "ppReached" tracking and onIxbeNorReached run on every bind, so they
         * repeat whenever the row is rebound.
         */
        fun bind(data: Section) {

            actionListener.openUrl("ppReached")
            onIxbeNorReached()
            showMatchesIcon()
            showProfileImage(data)
            showMemberImage(data)
            binding.section = data
            binding.clickHandler = iHandleClick
        }
    }

    override fun getViewType(): Int {
        // Same layout id, and so the same view type, as IxbeNorDetailsDelegate.
        return R.layout.list_item_delegate_partner_preference_with_details_v3
    }

    /**
     * Decodes the drawable resource with the application resources from FacebookSdk and sets the
     * corner radius to half the larger side; a 120 by 80 bitmap gets 60, and a square bitmap
     * becomes a circle. A new drawable is built on every call, so each picture load decodes its
     * icon twice, once for the placeholder and once for the error image.
     */
    private fun buildRoundedBitmap(icon: Int): RoundedBitmapDrawable {
        val resources = FacebookSdk.getApplicationContext().resources
        val src = BitmapFactory.decodeResource(resources, icon)
        val roundedBitmap = RoundedBitmapDrawableFactory.create(resources, src)
        roundedBitmap.cornerRadius = Math.max(src.width, src.height) / 2f
        return roundedBitmap
    }

    override fun isForViewType(item: Section): Boolean {
        // Matches the same section name as IxbeNorDetailsDelegate.
        return item.section == "partnerPreferencesComparisonWithDetailsv3"
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as IxbeNorViewHolder).bind(item)
    }
}
