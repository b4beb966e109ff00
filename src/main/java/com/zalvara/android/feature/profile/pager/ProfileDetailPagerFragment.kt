/*
 * Hosts a pager of profile detail pages and holds the chrome around them: the collapsing title,
 * the default header and a call-to-action layout. Its view model lives in this fragment's own
 * store and is set up once, with a decorator and a single-profile flag chosen from the current
 * profile type. The adapter is chosen by profile type too. Each page attached to the pager gets
 * this fragment as its forwarding, album and card-height listener, and detaching removes the
 * forwarding and album ones. Height reports move the call-to-action layout, and result code 2022
 * is passed on to the page at the current position.
 */
package com.zalvara.android.feature.profile.pager

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.ProfileCardHeightListener
import com.zalvara.android.feature.matches.ProfileEventListener
import com.zalvara.android.feature.profile.detail.ProfileDetailFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isNearMe
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.ZalvaraUtils
import com.visa.R
import app.di4.InjectorHolder
import app.profile.actions.BaseProfilePagerAdapter
import app.profile.actions.DrProfilePagerAdapter
import app.profile.actions.ProfilePagerAdapter
import profile.detail.state.ProfileDetailViewModel
import profile.detail.state.ProfilePagerViewModel
import app.tracking8.EventContext

class ProfileDetailPagerFragment :
    BaseProfilePagerFragment<ProfileDetailFragment>(),
    ProfileEventListener, ProfileCardHeightListener {

    /**
     * Created lazily, so the apply block runs once, on first access, and the decorator and
     * single-profile flag are set before anything reads the view model through profileViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            viewModelStore, //Scoped to this LifeCycle
            viewModelFactory
        )[ProfilePagerViewModel::class.java].apply {
            // The gating check is tested first, so a near-me type for which gating applies still
            // gets PROFILE_PAGE_RV; only types that pass neither check get PROFILE_PAGE_2.
            setDecorator(
                if (rvGatingChecker.shouldApplyGating(currentProfileType)) {
                    DECORATOR.PROFILE_PAGE_RV
                } else if (currentProfileType.isNearMe()) {
                    DECORATOR.PROFILE_PAGE_NEAR_ME
                } else {
                    DECORATOR.PROFILE_PAGE_2
                }

            )
            setSingleProfile(
                currentProfileType == ProfileTypeConstants.self_profile_preview
            )
        }

    }

    override val pagerAdapter: BaseProfilePagerAdapter by lazy {
        // The daily recommendations' pager also shows their add-on cards.
        if (currentProfileType == ProfileTypeConstants.daily_recommendations) {
            // Only the other adapter receives the similar-profile, match-screen and matches-swipe
            // flags, the pending action and the initial profile id.
            DrProfilePagerAdapter(childFragmentManager, profileIds, currentProfileType, prinoVan)
        } else ProfilePagerAdapter(childFragmentManager,
            profileIds,
            currentProfileType,
            prinoVan,
            isFromSimilarProfile,
            isComingFromMatchScreen,
            pendingAction,
            initialProfileId,
            isFromMatchesSwipe)
    }

    private var isPaused = false

    companion object {
        /**
         * Packs every argument into the bundle under fixed string keys, which the reading side
         * must use unchanged; note that isComingFromMatchesCarousal is stored under
         * "isComingFromMatchScreenSimilarProfile". A null profileList or action leaves its key
         * absent. A non-null profileList must be an ArrayList at runtime, or the cast throws
         * ClassCastException.
         */
        fun newInstance(
            profileType: String,
            profileId: String?,
            position: Int,
            profileList: List<String>? = null,
            isStatic: Boolean,
            prinoVan: EventContext,
            scrollToPrefs: Boolean,
            isFromSimilarProfile: Boolean,
            isComingFromMatchesCarousal: Boolean,
            action: String? = null,
            typeOfIntentReturnFromAlbumScreen: Int = 0,
            isFromMatchesSwipe: Boolean = false
        ):
                ProfileDetailPagerFragment {
            val fragment = ProfileDetailPagerFragment()
            val args = Bundle()
            args.putString("profileType", profileType)
            args.putString("profileId", profileId)
            args.putInt("position", position)
            profileList?.let { args.putStringArrayList("list", it as ArrayList<String>) }
            args.putBoolean("static", isStatic)
            args.putBoolean("scrollToPrefs", scrollToPrefs)
            args.putBoolean("isFromSimilarProfile", isFromSimilarProfile)
            args.putBoolean("isComingFromMatchScreenSimilarProfile", isComingFromMatchesCarousal)
            BaseFragment.addPrinoVan(args, prinoVan)
            action?.let { args.putString("action", action) }
            args.putInt("typeOfReturnFromAlbumScreen", typeOfIntentReturnFromAlbumScreen)
            args.putBoolean("is_from_matches_swipe", isFromMatchesSwipe)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onDetach2() {
        isPaused = false
    }

    override fun initViews() {
        InjectorHolder.get().injectPager(this)
    }

    /**
     * Runs the base class handling first, then unregisters this fragment as the page's forwarding
     * and album listener.
     */
    override fun detachFromFragment(fragment: ProfileDetailFragment?) {
        super.detachFromFragment(fragment)
        fragment?.setForwardingListener(null)
        fragment?.setOpenAlbumListener(null)
    }

    /**
     * Registers this fragment on the newly attached page for forwarded events, card height changes
     * and album opening.
     */
    override fun attachToFragment(fragment: ProfileDetailFragment?) {
        super.attachToFragment(fragment)

        fragment?.setForwardingListener(this)
        fragment?.heightListener = this
        fragment?.setOpenAlbumListener(this)
    }

    /**
     * Places the call-to-action layout 178 dp above the bottom of the profile card. For example, a
     * 900 px card at density 2 gives 900 - 356 = 544 px of top margin.
     */
    override fun onProfileCardHeightChanged(heightProfileCard: Int?) {
        (binding.layoutProfileCta.root.layoutParams as ConstraintLayout.LayoutParams).apply {
            heightProfileCard?.apply {
                topMargin =
                    heightProfileCard.minus(
                        ZalvaraUtils.convertDip2Pixels(
                            binding.layoutProfileCta.root.context,
                            178
                        )
                    )
            }

            // Assigning the params back requests a new layout. This also happens when the height
            // is null, in which case the margin stays as it was.
            binding.layoutProfileCta.root.layoutParams = this
        }
    }

    override val profileViewModel: ProfileDetailViewModel
        get() = viewModel

    /**
     * In a self profile preview both the title and the default header are hidden; in every other
     * type the header replaces the title.
     */
    override fun hideTitle() {

        binding.tvProfileTitle.visibility = View.GONE
        if (currentProfileType == ProfileTypeConstants.self_profile_preview) {
            binding.defaultHeader.visibility = View.GONE
        } else {
            binding.defaultHeader.visibility = View.VISIBLE
        }
    }

    //region Title Animation
    private val slideInAnimation: Animation? by lazy {
        // If loading fails, the error is sent to Crashlytics and the property becomes null. The
        // lazy delegate keeps that null, so loading is never tried again and showTitle skips the
        // animation.
        try {
            AnimationUtils.loadAnimation(context, R.anim.abc_slide_in_top)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            null
        }
    }

    /**
     * The text is refreshed on every call, so it follows the current page. The click listener and
     * animation are set up only while the title is not yet visible, which avoids restarting the
     * slide-in.
     */
    override fun showTitle() {
        val title = (currentFragment as? ProfileDetailFragment)?.getProfileTitle()
        binding.tvProfileTitle.text = title

        if (binding.tvProfileTitle.visibility == View.VISIBLE) {
            return
        }

        binding.tvProfileTitle.apply {
            setOnClickListener { onCtaClicked(it) }

            animation = slideInAnimation
            animation?.apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // The swap from the header to the title happens when the animation starts,
                        // not when showTitle is called.
                        binding.tvProfileTitle.visibility = View.VISIBLE
                        binding.defaultHeader.visibility = View.GONE
                    }

                    override fun onAnimationEnd(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                })
                start()
            }
        }
    }

    /**
     * Tapping the title scrolls the current page back to its top.
     */
    private fun onCtaClicked(view: View) {
        val fragment = currentFragment
        fragment?.scrollToTop()
    }

    override fun onRefreshRequested() {
        setPaused(true)
    }


    //endregion

    override fun onResumed() {
        isPaused = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are handled only by the superclass.
        if (requestCode == 2022) {
            // The bounds check keeps instantiateItem within the adapter's pages. The cast requires
            // the page at currentPosition to be a ProfileDetailFragment.
            if (currentPosition < pagerAdapter.count) {
                (pagerAdapter.instantiateItem(
                    binding.viewPager,
                    currentPosition
                ) as ProfileDetailFragment).onActivityResult(requestCode, resultCode, data)
            }
        }
    }

}
