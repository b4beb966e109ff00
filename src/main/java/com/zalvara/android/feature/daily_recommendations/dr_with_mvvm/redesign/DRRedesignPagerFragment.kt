/*
 * A pager fragment for daily recommendation profiles that builds one DRProfileDetailFragment per
 * profile id. Each attached page reports its card height, and that height is used to reposition a
 * background view. The fragment forwards action responses to a caller-set callback and reports a
 * strong leftward overscroll as a swipe past the last page. It turns paging off while the
 * more-matches visibility LiveData holds true. It also slides in a footer with the current
 * profile's name, which scrolls that profile back to the top when tapped. newInstance packs the
 * launch values into the fragment arguments.
 */
package com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.ProfileCardHeightListener
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.pager.BaseDRPagerFragment
import com.zalvara.android.feature.profile.pager.message.DRProfileDetailFragment
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.overscrolleffect.HorizontalOverScrollBounceEffectDecorator
import com.zalvara.android.ui.overscrolleffect.OverScrollBounceEffect
import com.zalvara.android.utils.ZalvaraUtils
import app.di4.InjectorHolder
import javax.inject.Inject
import app.tracking8.EventContext
import morematches.MoreMatchesViewModel
import me.everything.android.ui.overscroll.IOverScrollDecor as OverScrollDecorator
import app.profile.actions.BaseProfilePagerAdapter
import app.profile.actions.DrProfilePagerAdapter
import app.profile.card.ProfileOptionsVisibilityState
import app.profile.card.UiEffect
import profile.detail.state.ProfileDetailViewModel
import profile.detail.state.ProfilePagerViewModel

class DRRedesignPagerFragment : BaseDRPagerFragment<DRProfileDetailFragment>(), ProfileCardHeightListener {

    override fun getProfileType(): ProfileTypeConstants = ProfileTypeConstants.daily_recommendations
    override fun getScreenID(): SCREEN = SCREEN.DR

    /**
     * Filled in by initBinding's injection call. Both view model delegates read it on first
     * access, so injection must have run by then or the lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so profileIds, currentProfileType and prinoVan are read on first use rather than
     * at construction.
     */
    override val pagerAdapter: BaseProfilePagerAdapter by lazy {
        // profilePage builds each page as a DRProfileDetailFragment for the given id, with the
        // current profile type and prinoVan.
        object : DrProfilePagerAdapter(childFragmentManager, profileIdsLazy, currentProfileType, prinoVan) {
            override fun profilePage(profileId: String) =
                DRProfileDetailFragment.newInstance(profileId, profileType, prinoVan)
        }
    }

    override fun initBinding() {
        InjectorHolder.getAppComponent().injectDailyRecommendationsRedesigntFragment(this)
    }

    /**
     * Scoped to this fragment. The PROFILE_PAGE_2 decorator is set once, when the view model is
     * first fetched.
     */
    private val profilePagerViewModel: ProfilePagerViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfilePagerViewModel::class.java)
            .apply { setDecorator(DECORATOR.PROFILE_PAGE_2) }
    }

    /**
     * Exposes the same instance as the base class's view model.
     */
    override val viewModel: ProfileDetailViewModel
        get() = profilePagerViewModel

    /**
     * Scoped to the activity, so fragments of the same activity that use this factory get the same
     * instance. If there is no activity at first access, the cached value stays null for the
     * fragment's lifetime.
     */
    private val moreMatchesViewModel: MoreMatchesViewModel? by lazy {
        activity?.let {
            ViewModelProvider(
                it,
                viewModelFactory
            ).get(MoreMatchesViewModel::class.java)
        }
    }

    /**
     * A loading failure is caught and logged, and the result becomes null instead of crashing.
     */
    val slideInAnimation: Animation? by lazy {
        try {
            AnimationUtils.loadAnimation(context, com.visa.R.anim.abc_slide_in_top)
        } catch (e: Exception) {
            e.printStackTrace()

            null
        }


    }

    /**
     * Stores the callback that onActionStateReceived calls for each action state that carries
     * data.
     */
    fun setOnActionResponse(onAction: (ActionResponse) -> Unit) {
        mActionResponseListener = onAction
    }


    /**
     * Runs the base handling first, then passes any non-null data to the callback. It returns
     * false in every case.
     */
    override fun onActionStateReceived(actionState: Resource<ActionResponse>): Boolean {
        super.onActionStateReceived(actionState)
        actionState.data?.let {
            mActionResponseListener.invoke(it)
        }

        return false
    }

    /**
     * Optional. onOverScroll checks isInitialized, so overscrolls are ignored until a listener is
     * attached.
     */
    lateinit var mSwipedLastPageListener: SwipedLastPageListener

    fun attachSwipedLastPageListener(swipedLastPageListener: SwipedLastPageListener) {
        this.mSwipedLastPageListener = swipedLastPageListener
    }

    /**
     * Registers this fragment for card-height changes from each attached page, so
     * onProfileCardHeightChanged can move the background.
     */
    override fun attachScreen(fragment: DRProfileDetailFragment?) {
        super.attachScreen(fragment)
        fragment?.setHeightListener(this)
    }

    /**
     * After base setup, hides both placeholders and shows the pager. The bounce effect is attached
     * on the left side only.
     */
    override fun setupPager() {
        super.setupPager()
        binding.placeholderLayout.root.visibility = View.GONE
        binding.viewpager.visibility = View.VISIBLE
        binding.placeholderView.visibility = View.GONE
        OverScrollBounceEffect.attach(binding.viewpager, HorizontalOverScrollBounceEffectDecorator.Sides.LEFT)
            .setOnOverScrollListener { decorator, overScrollState, offset ->
                onOverScroll(decorator, overScrollState, offset)
            }

    }

    private fun onOverScroll(
        decorator: OverScrollDecorator,
        overScrollState: Int,
        offset: Float
    ) {
        // All three conditions must hold. For example, an offset of -400 with state 2 fires the
        // listener, while -300 does not.
        if (offset <= -350 && ::mSwipedLastPageListener.isInitialized && overScrollState == 2) {
            mSwipedLastPageListener.onSwipedLastPage()
        }
    }

    /**
     * Sets the background's top margin to the card height minus 178 dp in pixels. If the card is
     * 900 px and 178 dp comes to 534 px, the margin becomes 366. A null height leaves the margin
     * as it was, though the params are still reassigned.
     */
    override fun onProfileCardHeightChanged(heightProfileCard: Int?) {
        val mProfileBackground = binding.profileBackground.root
        val layoutParams =
            mProfileBackground.layoutParams as ConstraintLayout.LayoutParams
        heightProfileCard?.let {
            val x = it.minus(
                ZalvaraUtils.convertDip2Pixels(mProfileBackground.context, 178)
            )
            layoutParams.topMargin = x
        }
        mProfileBackground.layoutParams = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mProfileBackground = binding.profileBackground.root
        val layoutParams =
            mProfileBackground.layoutParams as ConstraintLayout.LayoutParams
        // Places the background at 36 percent of the way down its constrained space.
        layoutParams.verticalBias = 0.36f
        mProfileBackground.layoutParams = layoutParams
        // Observed with the view's lifecycle, so the observer goes away with the view. A true
        // value turns paging off.
        moreMatchesViewModel?.observeVisibility()?.observe(viewLifecycleOwner, Observer<Boolean> {
            setPagerEnabled(!it)
        })
    }

    override fun hideFooterText() {
        binding.footerName.visibility = View.GONE
    }

    /**
     * The name is refreshed on every call. If the footer is already visible, the method stops
     * there, so the click handler and animation are set up only once per appearance. The footer
     * becomes visible when the slide-in starts.
     */
    override fun showFooterText() {
        val name = currentProfileScreen?.displayName
        binding.footerName.text = name
        if (binding.footerName.visibility == View.VISIBLE) {
            return
        }

        binding.footerName.setOnClickListener(this@DRRedesignPagerFragment::onFooterClicked)
        binding.footerName.animation = slideInAnimation
        binding.footerName.animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) = Unit

            override fun onAnimationStart(animation: Animation?) {
                binding.footerName.visibility = View.VISIBLE
            }
        })
        binding.footerName.animation?.start()
    }

    /**
     * Tapping the footer scrolls the current profile page back to its top.
     */
    private fun onFooterClicked(view: View) {
        currentProfileScreen?.scrollToTop()
    }


    /**
     * A ProfileOptionsVisibilityState is recorded under its profile id and handled here, returning
     * false without calling the base. Every other effect goes to the base implementation.
     */
    override fun onActionHandled(state: UiEffect, profileId: String): Boolean {
        if (state is ProfileOptionsVisibilityState) {
            profileNudgeStates[profileId] = state.isAvailable
            updateNudgeVisibility()
            return false
        }
        return super.onActionHandled(state, profileId)
    }

    /**
     * Left empty, which replaces the base behaviour with nothing after a nudge state is stored.
     */
    override fun updateNudgeVisibility() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards the result to every child fragment. toList iterates over a copy, so changes to
        // the fragment list during forwarding do not affect the loop.
        childFragmentManager.fragments.toList().forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }


    }

    /**
     * Implemented by the host to hear when the user pulls past the left edge hard enough.
     */
    interface SwipedLastPageListener {
        fun onSwipedLastPage()
    }

    companion object Factory {

        /**
         * Stores each value under a fixed key. The id list is copied into an ArrayList and added
         * only when it is non-null. prinoVan is added through BaseFragment.addPrinoVan before the
         * bundle becomes the fragment's arguments.
         */
        fun newInstance(
            profileType: String, profileId: String,
            position: Int,
            profileIds: MutableList<String>?,
            static1: Boolean, prinoVan: EventContext
        ): DRRedesignPagerFragment {
            return DRRedesignPagerFragment()
                .apply {

                    val args = Bundle().apply {
                        putString("profileType", profileType)
                        putString("profileId", profileId)
                        putInt("position", position)
                        profileIds?.let { putStringArrayList("list", ArrayList(it)) }
                        putBoolean("static", static1)
                    }
                    BaseFragment.addPrinoVan(args, prinoVan)
                    arguments = args
                }
        }
    }
}
