package com.zalvara.android.feature.profile.card.v2

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ProfileCardView2Binding
import app.di4.InjectorHolder
import app.inbox.contactfilter.FilteredContactTracker
import app.profile.ui2.applyCtaTransition
import app.profile.ui2.applyDefaultConstraint
import app.ui.binding.CardOptionsBinder
import app.ui.binding.ImageBindings.loadImageWithCallback
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.feature.profile.detail.data.Profile
import relationship.state.RelationshipState2
import javax.inject.Inject

/**
 * The plain profile card: photo, name with the match identifier, the brief details and the last
 * online bubble, with the options button over the photo. The name block moves with the
 * relationship state (ProfileCardConstraints).
 */
class ProfileCardView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ProfileCardView2Binding

    lateinit var currentProfile: Profile

    @Inject
    lateinit var focUsecase: FilteredContactTracker

    private var menus: List<ProfileMenu> = emptyList()

    private var menuAction: ((String) -> Unit)? = null

    init {
        binding = ProfileCardView2Binding.inflate(LayoutInflater.from(context), this, true)
        InjectorHolder.getInjector().inject(this)
        binding.ibOptions.setOnClickListener { showOptionsSheet() }
    }

    /**
     * Shows the profile; profileType ("free" or a paid type) sets the options row margin.
     */
    fun setProfile(profile: Profile, profileType: String?) {
        currentProfile = profile
        binding.name.text = profile.basic.displayName
        binding.matchIdentifier.text = profile.basic.username
        binding.tvBasicDetails.text = listOfNotNull(
            profile.briefInfo.age.takeIf { it.isNotEmpty() },
            profile.briefInfo.height.takeIf { it.isNotEmpty() },
            profile.briefInfo.profession?.takeIf { it.isNotEmpty() }
        ).joinToString(", ")
        binding.tvLocationDetails.text = profile.briefInfo.location
        binding.ivProfilePic.loadImageWithCallback(
            profile.photoDetails.displayPicture?.semiLargeImage, null, null, null, null, profileType
        )
        val lastOnline = profile.chatDetails.lastOnlineText
        binding.notiBubble.text = lastOnline
        binding.notificationContainer.visibility =
            if (lastOnline.isNullOrEmpty()) View.GONE else View.VISIBLE
        applyDefaultConstraint()
        CardOptionsBinder.bindProfileOptions(this, profileType)
    }

    /** The menu the options button opens; no menu hides the button. */
    fun setOptions(menus: List<ProfileMenu>, action: (String) -> Unit) {
        this.menus = menus
        this.menuAction = action
        binding.ibOptions.visibility = if (menus.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Moves the name block for the relationship state the CTA shows. */
    fun onRelationshipStateChanged(state: RelationshipState2) {
        applyCtaTransition(state)
    }

    private fun showOptionsSheet() {
        val action = menuAction ?: return
        var ctx = context
        while (ctx is ContextWrapper && ctx !is AppCompatActivity) {
            ctx = ctx.baseContext
        }
        (ctx as? AppCompatActivity)?.also { activity ->
            ProfileOptionBottomSheet().showOptions(menus, activity.supportFragmentManager, action = action)
        }
    }
}
