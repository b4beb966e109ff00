/*
 * Shows a profile's photos as a swipeable, zoomable full-screen album with an "n of total" counter
 * and a relationship call-to-action bar, and returns a result to the caller when it closes.
 * onCreate injects dependencies and inflates the binding. It then reads the intent extras into
 * DataFromIntent and profileType, and starts the counter observer, the pager and the CTA handler
 * in that order, since the later steps read what readIntentExtras stored. Page changes go through
 * ImageCounterViewModel into LiveData that rewrites the counter text. A successful connect or
 * accept from the CTA may finish with RESULT_OK, while close, back and home finish with
 * RESULT_CANCELED and the profile id.
 */
package com.zalvara.android.feature.profile.photo_album

import app.profile.card.ActionStateListener
import app.profile.card.ProfileLoadingState
import app.profile.card.ShowChatScreenState
import app.profile.card.UiEffect
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import chat.ChatTransferLauncher
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.custom.ZoomImageViewPager
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.feature.photo.common.ImageDetailFragmentKt
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.relationship.views.ConnectCtaStateHandler
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.arch.Status
import com.yadavshaadi.android.R
import app.inbox.contactfilter.FilteredContactTracker
import app.ui.lordetor.handleActionResponse
import app.ui.lordetor.LordeTorLauncher
import app.databinding.ActivityAlbumBinding
import app.rog.scene.ImageCounter
import app.rog.scene.ImageCounterViewModel
import app.di4.InjectorHolder
import javax.inject.Inject
import app.preference.NudgeOnBoardingLauncher
import relationship.state.ProfileRelationshipPresenter
import relationship.state.AlneLixCTAState
import feature.alnelix.AlneLixUseCase
import app.tracking8.EventContext

/**
 * Implements ViewPagerProvider so hosted image fragments can reach the pager through getViewPager,
 * and ActionStateListener so UiEffect states can open chat or reveal the hint overlay.
 */
class AlbumActivity : BaseActivity(), ImageDetailFragmentKt.ViewPagerProvider,
    ActionStateListener<UiEffect> {

    /**
     * Snapshot of the launch extras; currentSelection is -1 when "extra_image" was not supplied.
     */
    data class DataFromIntent(
        val images: Array<String>,
        val currentSelection: Int,
        val tabSelectedCount: Int,
        val miniProfileData: MiniProfileData
    ) {
        private val profileSe = miniProfileData.se
        /**
         * Falls back to an empty string when memberlogin is null, and that value is then used for
         * the CTA and the result extras.
         */
        val profileId = miniProfileData.memberlogin ?: ""
    }

    private lateinit var binding: ActivityAlbumBinding
    /**
     * Both lateinit fields are assigned in readIntentExtras, so reading them before onCreate
     * reaches that call throws.
     */
    private lateinit var data: DataFromIntent
    private lateinit var profileType: ProfileTypeConstants
    /**
     * These getters re-read the intent on every access; handleActionResponse tests them in the
     * order swipe, inbox, collapses.
     */
    private val isFromMatchesSwipe: Boolean
        get() = intent.getBooleanExtra("is_from_matches_swipe", false)
    /**
     * True only when the feature is enabled, the profile type is daily_recommendations and the
     * count is still below the limit; for example, count 5 with limit 5 gives 5 >= 5, negated to
     * false.
     */
    private val isEligibleForAlneLix: Boolean
        get() = alneLixUseCase.isAlneLixEnabled() && profileType == ProfileTypeConstants.daily_recommendations &&
                (alneLixUseCase.getCurrentCount() >= alneLixUseCase.getLimit()).not()
    private val isFromInboxList: Boolean
        get() = intent.getBooleanExtra("is_from_inbox_list", false)
    private val isCollapsesAlbum: Boolean
        get() = intent.getBooleanExtra("collapses_album", false)

    @Inject lateinit var preferenceHelper: AppPreferenceHelper
    @Inject lateinit var relationshipViewModel: ProfileRelationshipPresenter
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var lordeTorLauncher: LordeTorLauncher
    @Inject lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher
    @Inject lateinit var focUsecase: FilteredContactTracker
    @Inject lateinit var alneLixUseCase: AlneLixUseCase

    /**
     * Created on first access, which happens in observeCounter after injection has set
     * viewModelFactory.
     */
    val viewModel: ImageCounterViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ImageCounterViewModel::class.java)
    }

    companion object

    /**
     * Renders e.g. "2 <one_of text> 5"; the counter view becomes visible with the first emitted
     * value and stays visible.
     */
    private fun observeCounter() {
        viewModel.imageCounter.let { liveData ->
            liveData.observe(this, Observer<ImageCounter> { counter ->
                binding.imageCounter.text =
                    "${counter.currentImageCount} ${getString(R.string.image_counter_one_of)} ${counter.totalImageCount}"
                binding.imageCounter.visibility = View.VISIBLE
            })
        }
    }

    /**
     * An initialIndex of -1 or 0 leaves the first page showing, while 3 opens the fourth image;
     * offscreenPageLimit 2 keeps two pages alive on each side of the current one.
     */
    private fun setupPager(
        imageURLs: Array<String>,
        initialIndex: Int
    ) {
        val pager = binding.viewer
        val adapter = AlbumPagerAdapter(supportFragmentManager, imageURLs)
        pager.adapter = adapter
        pager.offscreenPageLimit = 2
        if (initialIndex > 0) {
            pager.currentItem = initialIndex
        }
        binding.viewer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                viewModel.updateImageCounter(position, imageURLs.size)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Not implemented
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Not implemented
            }
        })
        // The index is set before the listener is attached, so onPageSelected does not report it
        // here; this call seeds the counter for the starting page.
        viewModel.updateImageCounter(pager.currentItem, imageURLs.size)
    }

    private fun showHintThenHide() {
        val root = binding.hintLayout.root
        // Alpha is reset to 0 so each call restarts from invisible, and the fade-out is chained in
        // withEndAction so it only starts once the fade-in ends.
        root.visibility = View.VISIBLE
        // Fades in over 500 ms, stays 2 s, fades out over 500 ms, then leaves the layout.
        root.alpha = 0f
        root.animate().alpha(1f).setDuration(500L).withEndAction {
            root.animate().alpha(0f).setStartDelay(2000L).setDuration(500L).withEndAction {
                root.visibility = View.GONE
            }
        }
    }

    /**
     * Acts only on a successful CONNECT or ACCEPT, and CONNECT also launches the onboarding nudge.
     * The eventSource parameter receives the profile id from setupPrinoVan. Swipe callers get a
     * fresh intent with the action name and id, inbox callers get a fresh intent with the id only,
     * collapsed-album callers get the launching intent back, and otherwise the id is only stored
     * and the activity stays open.
     */
    private fun handleActionResponse(
        response: Resource<ActionResponse>,
        eventSource: String
    ) {
        if (response.status == Status.SUCCESS) {
            response.data?.let { data ->
                if (data.actions == ACTIONS.CONNECT || data.actions == ACTIONS.ACCEPT) {
                    if (data.actions == ACTIONS.CONNECT) {
                        nudgeOnBoardingLauncher.launch()
                    }
                    if (isFromMatchesSwipe) {
                        val intent = Intent().apply {
                            putExtra("my_matches_stack_action", data.actions.name)
                            putExtra("profile_id", eventSource)
                        }
                        setResult(RESULT_OK, intent)
                        finish()
                    } else if (isFromInboxList) {
                        val intent = Intent().apply {
                            putExtra("profile_id", eventSource)
                        }
                        setResult(RESULT_OK, intent);
                        finish()
                    } else if (isCollapsesAlbum) {
                        intent.putExtra("profile_id", eventSource)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        intent.putExtra("profile_id", eventSource)
                    }
                }
            }
        }
    }

    /**
     * Returns the launching intent itself as result data, so the caller's own extras go back along
     * with profile_id.
     */
    private fun setCancelledResult() {
        intent.putExtra("profile_id", data.profileId)
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    private fun readIntentExtras() {
        val extrasBundle = intent.extras
        // A missing image array becomes empty, which leaves the pager with no pages.
        val images = extrasBundle?.getStringArray("Image_array") ?: arrayOf()
        val currentIndex = intent.getIntExtra("extra_image", -1)
        val miniProfile =
            intent.getSerializableExtra("cardMiniData") as MiniProfileData
        val tabIndex = intent.getIntExtra("tabSelectedCount", 0)

        data = DataFromIntent(
            images,
            currentIndex,
            tabIndex,
            miniProfile
        )
        // A missing profile type defaults to def, but valueOf throws IllegalArgumentException for
        // any name that is not a ProfileTypeConstants entry.
        val type = getIntent().getStringExtra("profile_type")
            ?: ProfileTypeConstants.def.toString()
        profileType = type.let {
            ProfileTypeConstants.valueOf(
                it
            )
        }
    }

    /**
     * The injected presenter is updated in place with the profile id and a MetaKey built from the
     * event context before it is handed to the handler.
     */
    private fun createActionView(profileId: String, prinoVan: EventContext) =
        ConnectCtaStateHandler(
            this,
            relationshipViewModel.apply {
                updateProfile(profileId, MetaKey(prinoVan))
        }, preferenceHelper.getGender(), focUsecase, this, buildOptions())


    /**
     * Eligibility is evaluated once here, so count changes after the handler is built are not
     * reflected in these options.
     */
    private fun buildOptions() = AlneLixCTAState(isEligibleForAlneLix, alneLixUseCase.hasPremiumLimit())

    /**
     * Binds the CTA view to the handler, initialises it with the event context and starts it
     * before registering the response listener.
     */
    private fun setupPrinoVan(prinoVan: EventContext, profileId:String) {
        val ctaView = createActionView(profileId, prinoVan)

        binding.relationshipCta.setupWithManager(ctaView)
        ctaView.initPrinoVan(prinoVan)
        ctaView.start()

        // Each response first goes to the shared extension, which uses the fragment manager and
        // launcher with the event source, and then to the local handler, which decides whether to
        // set a result and finish.
        ctaView.setActionResponseListener {
            it.handleActionResponse(
                supportFragmentManager,
                this@AlbumActivity,
                lordeTorLauncher,
                prinoVan.eventSource
            )
            handleActionResponse(it, profileId)
        }
    }

    /**
     * Returns true when the effect was handled here and false so that other effects stay
     * unhandled.
     */
    override fun onActionStateReceived(action: UiEffect): Boolean {
        return when (action) {
            is ShowChatScreenState -> {
                ChatTransferLauncher.openChat(
                this, action.data, false)
                true
            }

            is ProfileLoadingState -> {
                // Gender is compared to "male" ignoring case, so "Male" also sets the male layout
                // variant.
                binding.setIsMale(
                    data.miniProfileData.gender.equals("male", true))
                showHintThenHide()
                true
            }

            else -> false
        }
    }

    /**
     * Pages are built fresh through getItem; saveState nulls the "states" array and restoreState
     * ignores its input, so per-fragment state is not carried across recreation.
     */
    private inner class AlbumPagerAdapter(
        fm: FragmentManager,
        private val images: Array<String>
    ) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return ImageDetailFragmentKt.newInstance(images[position])
        }

        override fun saveState(): Parcelable? {
            val bundle = super.saveState() as Bundle?
            if (bundle != null) {
                bundle.putParcelableArray("states", null)
            }
            return bundle
        }

        override fun getCount(): Int = images.size

        override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
            // Fragment states are not restored
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name to analytics on every resume, including returns from other
        // screens.
        ZalvaraUtils.gaTracker(this, "Profile Photo Page")
    }

    override fun getViewPager(): ZoomImageViewPager {
        return binding.viewer
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.PROFILE_PHOTO
    }

    /**
     * super is not called because setCancelledResult already finishes; the override replaces the
     * exit animation with scale-out-fade-out.
     */
    override fun onBackPressed() {
        setCancelledResult()
        overridePendingTransition(0, R.anim.animate_scale_out_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because the lazy viewModel and the CTA setup read injected
        // fields.
        InjectorHolder.injector.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album)
        // The close button finishes with the cancelled result but without the custom exit
        // animation.
        binding.btnClose.setOnClickListener { setCancelledResult() }
        readIntentExtras()
        observeCounter()
        if (::data.isInitialized) {
            setupPager(data.images, data.currentSelection)
        }

        setupPrinoVan(
            getPrinoVan(),
            data.profileId
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button behaves like back, with the same cancelled result and exit
            // animation.
            android.R.id.home -> {
                setCancelledResult()
                overridePendingTransition(0, R.anim.animate_scale_out_fade_out)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

}
