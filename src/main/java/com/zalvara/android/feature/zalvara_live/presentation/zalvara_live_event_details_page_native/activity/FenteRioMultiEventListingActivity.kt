/*
 * Hosts the live-event screens as fragments in one container and acts as their shared listener and
 * in-memory store. onCreate injects the experiment bucket and then shows a first fragment chosen
 * by that bucket, which becomes the base the later fragments stack on. Callbacks from the
 * fragments push the listing or tips fragment onto the back stack, or open the call-log activity
 * for a past event. Fragments hand FAQ, footer, video, glimpse and header data to the activity
 * through setters and read it back through getters, so these values live only as long as this
 * activity instance.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.transition.Slide

import com.zalvara.android.feature.custom.CustomDimProgressDialog
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideo
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideoShort
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.FenteRioCallLogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioEventCallLogData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates.FenteRioListingTabs
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.fragment.FenteRioMonetizationEventDetailFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventListingFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_static_event_detail.fragment.FenteRioStaticDetailFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_tips.fragment.FenteRioTipsFragment
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioEndStateReferrer
import com.evvitix.helpers.activity.BaseActivity

import app.databinding.FenteRioMultiEventBinding

import app.di4.InjectorHolder

import event.state.FenteRioEventState

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventListener

import endstate.EndStateListener

import com.yadavshaadi.android.R

import javax.inject.Inject
import javax.inject.Named

class FenteRioMultiEventListingActivity : BaseActivity<FenteRioMultiEventBinding>(),
    FenteRioEventListener, EndStateListener {
    /**
     * Injected under the "CA001024" qualifier and read once, in showInitialFragment, to choose the
     * first fragment.
     */
    @Inject
    @field:Named("CA001024")
    lateinit var fenteRioExperiment: ExperimentBucket

    /**
     * Created on the first request to show it and reused afterwards; null until then.
     */
    private var progressDialog: CustomDimProgressDialog? = null

    /**
     * getFaq throws until setFaq has run, and getFooterDetails throws until setFooterDetails or
     * setHeaderSupport has run.
     */
    private lateinit var faq: EventDetailsListingAdapterStates.FenteRioFAQDetails
    private lateinit var footerDetails: EventDetailsListingAdapterStates.FenteRioFooterDetails
    private var videoUrl: String? = null

    /**
     * Read from the launch intent on first use and defaulting to the UPCOMING tab's ordinal; only
     * the monetization fragment receives it.
     */
    private val tabIndex: Int by lazy {
        intent.getIntExtra(
            "event_history_tab_index",
            FenteRioListingTabs.UPCOMING.ordinal,
        )
    }

    companion object

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * Slide transitions make the new fragment enter from the end edge and leave toward the start.
     * The back-stack entry, named by the fragment's class, lets Back return to the fragment it
     * replaced.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .apply {
                fragment.enterTransition =
                    Slide(Gravity.END)
                fragment.exitTransition =
                    Slide(Gravity.START)
            }.replace(
                R.id.content_fragment,
                fragment,
            )
            .addToBackStack(fragment.javaClass.canonicalName)
            .commit()
    }

    /**
     * The end-state view is bound with the listing-screen referrer and this activity as its
     * listener. The first fragment is committed without addToBackStack, so it sits beneath
     * everything replaceFragment pushes.
     */
    private fun showInitialFragment() {
        binding.endStateView.bind(
            FenteRioEndStateReferrer.EventListingScreen,
            this@FenteRioMultiEventListingActivity,
        )
        // Only bucket A gets the static detail fragment; any other bucket gets the monetization
        // fragment with the tab index passed in its arguments.
        if (fenteRioExperiment == ExperimentBucket.A) {
            supportFragmentManager.beginTransaction().replace(
                R.id.content_fragment,
                FenteRioStaticDetailFragment(),
            ).commit()
        } else {
            supportFragmentManager.beginTransaction().replace(
                R.id.content_fragment,
                FenteRioMonetizationEventDetailFragment().apply {
                    arguments =
                        bundleOf(
                            "event_history_tab_index" to tabIndex,
                        )
                },
            ).commit()
        }
    }

    /**
     * While the banner is showing, a single cancelable dim progress dialog is shown, created on
     * first use. When it stops showing, the dialog is dismissed if it exists.
     */
    override fun onBannerVisibilityChanged(isShowing: Boolean) {
        if (isShowing) {
            if (progressDialog != null) {
                progressDialog!!.show()
            } else {
                progressDialog =
                    CustomDimProgressDialog(
                        this,
                    )
                progressDialog!!.setCancelable(true)
                progressDialog!!.show()
            }
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun onEventTypeSelected(eventType: FenteRioEventType) {
        // viewAll = true opens the listing for the chosen event type, pushed so that Back returns
        // here.
        replaceFragment(FenteRioEventListingFragment.newInstance(eventType = eventType, viewAll = true))
    }

    override fun onEventListClosed() {
        // Closing the list pushes the tips fragment rather than popping the back stack.
        replaceFragment(FenteRioTipsFragment())
    }

    override fun onEventCardClicked(
        postEvent: FenteRioEventState.PostEvent,
        referrer: FenteRioEventCardReferrer,
    ) {
        // Copies the post event's id, date, name, feedback URL, status and invitation status, plus
        // the referrer, into one extra for the call-log screen.
        val intent =
            Intent(
                this@FenteRioMultiEventListingActivity,
                FenteRioCallLogActivity::class.java,
            )

        intent.putExtra(
            "FenteRioEventCallLogData",
            FenteRioEventCallLogData(
                eventId = postEvent.eventId,
                startDate = postEvent.startDateString,
                eventName = postEvent.eventName,
                feedbackUrl = postEvent.feedbackUrl,
                referrer = referrer,
                eventStatus = postEvent.eventStatus,
                invitationStatus = postEvent.memberInvitationStatus,
            ),
        )
        startActivity(intent)
        // Called right after startActivity so the new screen slides in from the right while this
        // one stays in place.
        overridePendingTransition(R.anim.slide_in_right_default, R.anim.anim_stay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The light status bar style is applied before any fragment is added.
        ZalvaraUtils.setLightStatusBarStyle(this)

        // Must stay before showInitialFragment, which reads fenteRioExperiment; swapping the
        // order throws on first access.
        injectDependencies()
        showInitialFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zalvara_live_multi_event_listing
    }

    /**
     * This setter and the getters below only keep values in fields of this activity; nothing here
     * persists them.
     */
    override fun setFaq(faq: EventDetailsListingAdapterStates.FenteRioFAQDetails) {
        this.faq = faq
    }

    override fun setFooterDetails(footerDetails: EventDetailsListingAdapterStates.FenteRioFooterDetails) {
        this.footerDetails = footerDetails
    }

    override fun getFaq(): EventDetailsListingAdapterStates.FenteRioFAQDetails {
        return faq
    }

    /**
     * glimpses starts as an empty list, so getGlimpses returns empty rather than failing before
     * this is called.
     */
    override fun setGlimpses(videos: List<FenteRioDetailPageContentResponse.Glimpse>) {
        glimpses = videos
    }

    /**
     * Returns null until setVideoUrl has been called.
     */
    override fun getVideoUrl(): String? {
        return videoUrl
    }

    override fun setOnboardingVideosShort(videos: List<FenteRioEventOnboardingVideoShort>) {
        onboardingVideosShort = videos
    }

    /**
     * Both onboarding lists start empty, so their getters are usable before any setter runs.
     */
    override fun getOnboardingVideosShort(): List<FenteRioEventOnboardingVideoShort> {
        return onboardingVideosShort
    }

    private val TAG = "FenteRioCallLogActivity"
    private var onboardingVideos: List<FenteRioEventOnboardingVideo> = emptyList()
    private var onboardingVideosShort: List<FenteRioEventOnboardingVideoShort> = emptyList()
    override fun setVideoUrl(url: String) {
        videoUrl = url
    }

    private var glimpses = emptyList<FenteRioDetailPageContentResponse.Glimpse>()

    override fun getGlimpses(): List<FenteRioDetailPageContentResponse.Glimpse> {
        return glimpses
    }

    override fun getFooterDetails(): EventDetailsListingAdapterStates.FenteRioFooterDetails {
        return footerDetails
    }

    override fun setOnboardingVideos(videos: List<FenteRioEventOnboardingVideo>) {
        onboardingVideos = videos
    }

    override fun getOnboardingVideos(): List<FenteRioEventOnboardingVideo> {
        return onboardingVideos
    }

    private var headerImageUrl: String? = null
    private var headerBadge: String? = null
    private var headerLink: String? = null

    /**
     * The header title becomes the activity title; the subtitle goes to the support action bar and
     * is dropped if there is none.
     */
    override fun setHeaderTitle(title: String) {
        this.title = title
    }

    override fun setHeaderSubtitle(subtitle: String) {
        supportActionBar?.subtitle = subtitle
    }

    override fun setHeaderImage(imageUrl: String?) {
        headerImageUrl = imageUrl
    }

    override fun setHeaderBadge(badge: String?) {
        headerBadge = badge
    }

    /** The helpline goes to the footer the screens share, which the end-state strip shows. */
    override fun setHeaderSupport(support: eventdetails.EventSupport) {
        // A new footer is built from the helpline number, replacing any set earlier, and the
        // end-state view is refreshed so it picks up the change.
        footerDetails = EventDetailsListingAdapterStates.FenteRioFooterDetails(support.fenteRioHelplineNumber)
        binding.endStateView.refresh()
    }

    override fun setHeaderLink(link: String?) {
        headerLink = link
    }
}
