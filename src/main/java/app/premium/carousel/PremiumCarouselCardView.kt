package app.premium.carousel

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.databinding.PremiumCarouselCardBinding
import app.di4.InjectorHolder
import app.profile.actions.ProfileRepository
import app.profile.card.ColorTokens
import app.tracking8.EventContext
import com.bumptech.glide.Glide
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.utils.stringloader.IStringLoader
import javax.inject.Inject

/**
 * One card of the premium carousel on the matches list: it loads the profile of the id it is given
 * (PremiumCarouselViewModel) and shows its photo, name, summary and membership tag; a profile the
 * member has already contacted also gets the write-a-message line. [release] stops listening and
 * clears the photo when the card leaves the screen.
 */
class PremiumCarouselCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: PremiumCarouselCardBinding =
        PremiumCarouselCardBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var repo: ProfileRepository

    @Inject
    lateinit var stringLoader: IStringLoader

    @Inject
    lateinit var stringConstants: ColorTokens

    @Inject
    lateinit var prefs: IPreferenceHelper

    private var activity: Activity? = null
    private var eventContext: EventContext? = null
    private var viewModel: PremiumCarouselViewModel? = null

    private val stateObserver = Observer<PremiumCarouselState> { state ->
        when (state) {
            is PpAction -> render(state.data, null)
            is ShowWriteMessage -> render(state.data, state.message)
        }
    }

    fun bind(activity: Activity?, eventContext: EventContext) {
        this.activity = activity
        this.eventContext = eventContext
    }

    fun setProfile(profileId: String) {
        val model = viewModel ?: createViewModel().also {
            viewModel = it
        }
        model.getState().removeObserver(stateObserver)
        model.getState().observeForever(stateObserver)
        model.loadProfile(profileId)
    }

    private fun createViewModel(): PremiumCarouselViewModel {
        InjectorHolder.getInjector().inject(this)
        return PremiumCarouselViewModel(repo, stringLoader, stringConstants, ContactStatusChecker(), prefs)
    }

    private fun render(data: PremiumCarouselCardData, message: String?) {
        binding.tvName.text = data.displayName
        binding.tvSummary.text = data.getSummary()
        binding.tvMembershipTag.text = data.membershipTag
        binding.tvMembershipTag.visibility = if (data.membershipTag.isEmpty()) View.GONE else View.VISIBLE
        binding.tvMessage.text = message.orEmpty()
        binding.tvMessage.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A photo the member may not see yet (request, password, after contact) is not loaded.
        if (data.photoStatus == PhotoStatus.show_photo && !data.imagePath.isNullOrEmpty()) {
            Glide.with(binding.ivProfilePhoto).load(data.imagePath).centerCrop().into(binding.ivProfilePhoto)
        } else {
            Glide.with(binding.ivProfilePhoto).clear(binding.ivProfilePhoto)
        }
    }

    fun release() {
        viewModel?.getState()?.removeObserver(stateObserver)
        Glide.with(binding.ivProfilePhoto).clear(binding.ivProfilePhoto)
    }
}
