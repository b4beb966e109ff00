/*
 * Holds one listing card's state and renders it. setProfile fills the text views and keeps the
 * profile, while the photo load waits on the observing flag that startObserving and stopObserving
 * toggle. bind supplies the activity, journey context and listing type, and a tap does nothing
 * until both a profile and a listing type are set. A finishing or destroyed activity skips the
 * load, and clearPhoto cancels any load and empties the image.
 */
package com.zalvara.android.feature.profile.card.list

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.astro.AstroCtaAction
import app.databinding.ViewProfileCardBinding
import app.matches.list.ProfileClickListener
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import app.tracking8.EventContext
import com.bumptech.glide.Glide
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import java.lang.ref.WeakReference

/**
 * The profile card of a matches listing: the profile's photo, name and brief details, a
 * just-joined badge and the photo count. A tap on the card goes to the [ProfileClickListener] with
 * the card as the shared element; the photo is loaded only while the card observes (is attached).
 */
class ProfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    val binding: ViewProfileCardBinding = ViewProfileCardBinding.inflate(LayoutInflater.from(context), this, true)

    var profile: Profile? = null
        private set
    /**
     * Stays -1 until setViewAdapterPosition is called; the click passes it unchanged.
     */
    var viewAdapterPosition: Int = RecyclerPositionUnknown
        private set
    var profileTypeConstants: ProfileTypeConstants? = null
        private set

    private var activityRef: WeakReference<Activity>? = null
    /**
     * An empty EventContext until bind supplies the journey.
     */
    private var prinoVan: EventContext = EventContext()
    private var profileClickListener: ProfileClickListener? = null
    private var profileCardActionListener: ActionStateListener<UiEffect>? = null
    private var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null
    private var astroCtaAction: AstroCtaAction? = null
    private var observing = false

    init {
        setOnClickListener { onCardClicked() }
    }

    fun bind(activity: Activity?, prinoVan: EventContext, profileType: ProfileTypeConstants) {
        // A null activity keeps whatever reference an earlier bind stored.
        activity?.let { activityRef = WeakReference(it) }
        this.prinoVan = prinoVan
        this.profileTypeConstants = profileType
    }

    fun setProfileClickListener(listener: ProfileClickListener?) {
        profileClickListener = listener
    }

    fun setProfileCardActionListener(listener: ActionStateListener<UiEffect>?) {
        profileCardActionListener = listener
    }

    fun setRelationshipActionListener(listener: ActionStateListener<Resource<ActionResponse>>?) {
        relationshipActionListener = listener
    }

    fun setIAstroCtaActionListener(listener: AstroCtaAction?) {
        astroCtaAction = listener
    }

    fun setViewAdapterPosition(position: Int) {
        viewAdapterPosition = position
    }

    fun setProfileTypeConstants(profileType: ProfileTypeConstants) {
        profileTypeConstants = profileType
    }

    /** The photo keeps the card's width and takes [height] pixels. */
    fun setImageHeight(height: Int) {
        // Reassigning layoutParams, not just mutating them, is what requests a new layout.
        val params = binding.profileImage.layoutParams
        params.height = height
        binding.profileImage.layoutParams = params
    }

    fun setProfile(profile: Profile) {
        this.profile = profile
        binding.displayName.text = profile.basic.displayName
        // Nulls are dropped first, then blanks: age "28", height null, profession " ", location
        // "L" gives "28, L".
        binding.briefInfo.text = listOfNotNull(
            profile.briefInfo.age, profile.briefInfo.height, profile.briefInfo.profession, profile.briefInfo.location
        ).filter { it.isNotBlank() }.joinToString(", ")
        // The sent count wins; only when it is null does the size of the photo list stand in.
        val count = profile.photoDetails.count ?: profile.photoDetails.photos.size
        binding.photoCount.text = count.toString()
        // A count of 1 or less hides the badge even when the flag allows it.
        binding.photoCount.visibility = if (profile.photoDetails.shouldShowPhotoCount && count > 1) View.VISIBLE else View.GONE
        // An unobserved card loads nothing now; startObserving loads the photo later.
        if (observing) loadPhoto()
    }

    fun setJustJoined(justJoined: Boolean) {
        binding.justJoinedBadge.visibility = if (justJoined) View.VISIBLE else View.GONE
    }

    /** Spotlight and bold profiles get a coloured frame; others none. */
    fun setBorderType(borderType: BorderType?) {
        // A null border type clears any frame left from a previous profile.
        foreground = when (borderType) {
            BorderType.SPOTLIGHT -> frame(SPOTLIGHT_COLOR)
            BorderType.BOLD -> frame(Color.BLACK)
            null -> null
        }
    }

    fun setMembershipTag(membershipTag: String?) {
        // Stored only as the name view's tag; nothing here displays it.
        binding.displayName.tag = membershipTag
    }

    fun startObserving() {
        observing = true
        // A profile set before the card was observed gets its photo here; with no profile,
        // loadPhoto returns at once.
        loadPhoto()
    }

    fun stopObserving() {
        // Only stops later setProfile calls from loading; a load already started keeps running
        // until clearPhoto.
        observing = false
    }

    fun clearPhoto() {
        // Through the application's loader: the card's activity may be destroyed by now (a list
        // emptied in onDestroyView), and Glide starts no load for a destroyed activity.
        Glide.with(binding.profileImage.context.applicationContext).clear(binding.profileImage)
        binding.profileImage.setImageDrawable(null)
    }

    private fun loadPhoto() {
        val photo = profile?.photoDetails?.displayPicture ?: return
        // Takes the largest size present: semi-large, else medium, else small; with none, the
        // image is left as it is.
        val url = photo.semiLargeImage ?: photo.mediumImage ?: photo.smallImage ?: return
        val activity = activityRef?.get()
        // With no activity known, or one no longer reachable, the load still goes ahead.
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        // Glide.with(view) ties the request to the lifecycle of the view's host.
        Glide.with(binding.profileImage).load(url).centerCrop().into(binding.profileImage)
    }

    private fun onCardClicked() {
        val current = profile ?: return
        val type = profileTypeConstants ?: return
        // The card itself is passed as the view the listener animates from.
        profileClickListener?.onProfileClick(this, current.id, viewAdapterPosition, type, prinoVan)
    }

    private fun frame(color: Int) = GradientDrawable().apply {
        // A 2 dp stroke truncated to pixels, for example density 2.75 gives 5.5, which becomes 5
        // px.
        setStroke(resources.displayMetrics.density.times(2).toInt(), color)
    }

    /**
     * defaultImageHeight multiplies before dividing, so a 1080 px wide screen gives 4320 / 3 =
     * 1440 px.
     */
    companion object {
        private const val RecyclerPositionUnknown = -1
        /**
         * The hex literal is a Long above Int range; toInt keeps the same 32 ARGB bits as a
         * negative Int.
         */
        private const val SPOTLIGHT_COLOR = 0xFFF5A623.toInt()

        /** The photo height of a listing card: four thirds of the screen width. */
        @JvmStatic
        fun defaultImageHeight(context: Context): Int = context.resources.displayMetrics.widthPixels * 4 / 3
    }
}
