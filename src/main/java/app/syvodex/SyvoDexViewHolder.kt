/*
 * Drives one list card. bindData posts a profile id, switchMap swaps to that profile's repository
 * stream, and onChanged fills in the header and shows one of three panels based on contact status.
 * A RelationshipCtaScene built at construction handles the call to action. On CONNECT the card
 * hides every panel, and a 1.5 second timer then reveals the premium or free panel; an error
 * response cancels those timers and shows quick info. clearData starts the scene and the observer,
 * and onRecycle stops both, so the two calls must come in pairs.
 */
package app.syvodex

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.transition.TransitionManager
import analytics.AnalyticsTracker
import app.di4.InjectorHolder
import app.databinding.MeetOnlineCardBinding
import app.payment.launch.PaymentFlowLauncher
import app.profile.actions.ProfileDetailIntentFactory
import app.profile.actions.ProfileRepository
import app.profile.card.ActionStateListener
import app.profile.card.ShowChatScreenState
import app.profile.card.UiEffect
import app.relationship.CtaTransitionScene
import app.tracking8.EventContext
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.models.relationship.toRelationshipStatus
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.PaymentUtils
import com.evvitix.helpers.arch.Status
import com.yadavshaadi.android.R
import javax.inject.Inject
import meetonline.MeetOnlineItem
import relationship.cta.RelationshipCtaScene
import relationship.state.ProfileRelationshipPresenter
import unnamed.span

class SyvoDexViewHolder(
    val item: MeetOnlineCardBinding,
    val prinoVan: EventContext,
    private val onConnect: (profileId: String) -> Unit
) : BaseViewHolder<MeetOnlineItem>(item.root), Observer<Profile?>,
    ActionStateListener<UiEffect> {

    init {
        // This must run before the second init block, which reads fields that this call fills.
        InjectorHolder.injector.inject(this)
    }

    @Inject
    lateinit var repo: ProfileRepository

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    @Inject
    lateinit var relationshipViewModel: ProfileRelationshipPresenter

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailIntentFactory

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    /**
     * The value is read once, on first use, and then stays fixed for the holder's life. NONE skips
     * locking, so access is expected from one thread.
     */
    private val isPremium by lazy(LazyThreadSafetyMode.NONE) {
        preferenceHelper.isMemberPremium()
    }

    private var relationshipView: RelationshipCtaBaseView? = null

    /**
     * CONNECT sets this so that the profile update following the connect does not replace the
     * panels the timers are about to reveal. The skipped bind or onRecycle clears it.
     */
    private var skipNextBind = false

    private val logTag = "SyvoDexItem"

    /**
     * This holds the profile id posted by bindData and stays null until the first post is
     * delivered.
     */
    private val contactMessage = MutableLiveData<String>()
    /**
     * Each new id switches to that id's stream and drops the old one. distinctUntilChanged keeps
     * an equal profile from rebinding the card.
     */
    private val profileDataSource by lazy {
        contactMessage.switchMap {
            repo.observeProfileState(it)
                .distinctUntilChanged()
        }
    }

    /**
     * A one-shot delay: ticks arrive every 100 ms and are ignored, and the action runs on finish.
     * With 1500 ms, about 15 ticks pass before the action runs.
     */
    class CountDownAction(time: Long = 0) : CountDownTimer(time, 100) {

        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            lamda()
        }

        lateinit var lamda: () -> Unit
        fun schedule(lamda: () -> Unit) {
            // The action is stored before start, so onFinish never reads the lateinit field while
            // it is unset.
            this.lamda = lamda
            start()
        }
    }

    private fun createCardAdapter(context: Context): RelationshipCtaScene {
        val gender = preferenceHelper.getGender()
        return RelationshipCtaScene(
            context, relationshipViewModel, gender, this,
            CtaTransitionScene.RealtimeAnimationController {
                true
            })
    }

    private val countDowns = arrayListOf<CountDownAction>()

    /**
     * This block sits after the injection block and after relationshipView's null initializer. If
     * it were placed above either one, the scene would read unset lateinit fields or be reset to
     * null.
     */
    init {
        setupActionDispatch()
    }

    private fun showFreePitch() {
        // This runs only for non-premium members, and the pitch names the opposite gender. For
        // example, a male user gets the female text and the her link. For any other gender the old
        // text is kept, but the panel is still shown.
        if (!isMemberPremium()) {
            val gender = preferenceHelper.getGender()
            when (gender) {
                GenderEnum.MALE -> {
                    item.freePitch.pitchTitle.setText(viewContext.getString(R.string.bulk_free_pitch_female))
                    setContactLink(GenderEnum.MALE)
                }

                GenderEnum.FEMALE -> {
                    item.freePitch.pitchTitle.setText(viewContext.getString(R.string.bulk_free_pitch_male))
                    setContactLink(GenderEnum.FEMALE)
                }

                else -> null
            }
            item.evriNor.visibility = View.GONE
            item.freePitch.root.visibility = View.VISIBLE
            item.widgetQuickInfo.visibility = View.GONE
        }
    }

    private fun showEvriNor() {
        if (isMemberPremium()) {
            item.evriNor.visibility = View.VISIBLE
            item.freePitch.root.visibility = View.GONE
            item.widgetQuickInfo.visibility = View.GONE
        }
    }

    private fun hidePitches() {
        item.freePitch.root.visibility = View.GONE
        item.evriNor.visibility = View.GONE
        item.widgetQuickInfo.visibility = View.GONE
    }

    private fun setupActionDispatch() {
        val context = item.root.context
        relationshipView = createCardAdapter(context)
        relationshipView?.also { view ->
            item.relationshipCta.setupWithManager(view)
            view.initPrinoVan(prinoVan)
            view.actionDispatchListener = {
                when (it) {
                    // onConnect gets the current id, or an empty string if none has arrived yet.
                    // After 1.5 s, the panel for the member's tier fades in.
                    ACTIONS.CONNECT -> {
                        // Skip the next profile bind
                        skipNextBind = true

                        onConnect(contactMessage.value ?: "")
                        hidePitches()
                        if (isMemberPremium()) {
                            // The timer is registered so that an error response or recycling can
                            // cancel it before it fires.
                            CountDownAction(1500).registerCountDown(countDowns).schedule {
                                TransitionManager.beginDelayedTransition(item.root as ViewGroup)
                                showEvriNor()
                            }
                        } else {
                            CountDownAction(1500).registerCountDown(countDowns).schedule {
                                TransitionManager.beginDelayedTransition(item.root as ViewGroup)
                                showFreePitch()
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
            view.setActionResponseListener(true) {
                when (it.status) {
                    Status.ERROR -> {
                        // Cancelling first stops a pending timer from covering quick info with a
                        // pitch after the error.
                        cancelCountDowns()
                        TransitionManager.beginDelayedTransition(item.root as ViewGroup)
                        showQuickInfo()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun openCallLog(profile: Profile) {
        // The id is sent both on its own and as a one-item profiles list, along with the call-log
        // profile type and static set to true.
        profileDetailsIntentHandler.createIntent().also {
            val bundle = Bundle()
            bundle.putString(
                "profile_type",
                ProfileTypeConstants.zalvara_live_call_log.toString()
            )
            bundle.putBoolean("static", true)
            bundle.putString("profile_id", profile.id)
            bundle.putStringArrayList("profiles", arrayListOf(profile.id))

            it.putExtras(bundle)
            BaseFragment.addPrinoVan(it, prinoVan)
            viewContext.startActivity(it)
        }
    }

    private fun bindProfile(profile: Profile) {
        item.profileName.text = profile.basic.displayName
        item.profileAvatar.remoteUrl = profile.photoDetails.displayPicture?.smallImage ?: ""
        // The check ignores case, so a tag of "Free" or "FREE" also shows the badge.
        item.freeBadge.visibility =
            if (profile.account.membershipTag.lowercase() == "free") View.VISIBLE else View.GONE
        item.profileCard.setOnClickListener {
            openCallLog(profile)
        }
        val contactStatus = profile.relationshipActions.contactStatus.toRelationshipStatus()

        // The name, avatar, badge and click target are refreshed even here. Only the panel choice
        // is skipped, and only once, so the next update goes through.
        if (skipNextBind) {
            // clear pending state
            skipNextBind = false
            return
        }
        // Any contacted or accepted status in either direction leads to the tier pitch; every
        // other status shows brief info.
        when (contactStatus) {
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.MEMBER_ACCEPTED,
            RelationshipStatus.PROFILE_ACCEPTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED -> {
                if (isMemberPremium()) {
                    showEvriNor()
                } else {
                    showFreePitch()
                }
            }

            else -> {
                bindBriefInfo(profile)
                showQuickInfo()
            }
        }
    }

    private fun setContactLink(ge: GenderEnum) {
        item.freePitch.pitchLink.text =
            span {
                val text = if (ge == GenderEnum.MALE) {
                    viewContext.getString(R.string.to_contact_her_directly_2)
                } else {
                    viewContext.getString(R.string.to_contact_him_directly_2)
                }
                text(text)
                clickable({
                    // The payment flow starts only when an id has been posted, and that id is
                    // passed along.
                    contactMessage.value?.also {
                        with(paymentsFlowLauncher) { viewContext.launchPaymentFlow(
                            "zalvara_live_call_log",
                            PaymentUtils.getPaymentReferralModel(prinoVan),
                            it
                        ) }
                    }
                }, { textPaint ->
                    textPaint.isUnderlineText = false
                    textPaint.color = ContextCompat.getColor(viewContext, R.color.blue_4)
                }) {
                    text("Upgrade")
                }
            }.build()
        // The clickable Upgrade span receives taps only with a link movement method set.
        item.freePitch.pitchLink.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showQuickInfo() {
        item.freePitch.root.visibility = View.GONE
        item.evriNor.visibility = View.GONE
        item.widgetQuickInfo.visibility = View.VISIBLE
    }

    /**
     * The timer is returned after being added, so registering and scheduling chain in one
     * expression.
     */
    private fun CountDownAction.registerCountDown(countDowns: MutableList<CountDownAction>): CountDownAction {
        return also {
            countDowns.add(it)
        }
    }

    private fun cancelCountDowns() {
        for (countDown in countDowns) {
            countDown.cancel()
        }
    }

    private fun bindBriefInfo(profile: Profile) {
        // With age 28 and height 170 this reads "28, 170". It is paired with profession, and
        // language and caste are paired with location.
        val part1 = "${profile.briefInfo.age}, ${profile.briefInfo.height}"
        val part2 = "${profile.briefInfo.motherTongue}, ${profile.briefInfo.caste}"
        val part3 = "${profile.briefInfo.profession}"
        val part4 = profile.briefInfo.location
        item.widgetQuickInfo.setData(part1 to part3, part2 to part4)
    }


    private val viewContext: Context
        get() = item.root.context

    override fun clearData() {
        "attach:${contactMessage.value}"
        // observeForever is not tied to a lifecycle, so each call needs the matching
        // removeObserver in onRecycle. It delivers the latest profile at once if one is already
        // held.
        relationshipView?.start()
        profileDataSource.observeForever(this)
    }

    override fun onRecycle() {
        "detach:${contactMessage.value}"
        // Cancels pending reveals and clears any leftover skip, so neither carries over to the
        // next profile.
        cancelCountDowns()
        skipNextBind = false
        relationshipView?.stop()
        profileDataSource.removeObserver(this)
    }

    override fun bindData(data: MeetOnlineItem, position: Int, count: Int) {
        "[${hashCode()}]bind: $data"
        relationshipViewModel.updateProfile(
            data.profileId,
            MetaKey(prinoVan)
        )
        // postValue delivers later on the main thread, so the stream switch and onChanged happen
        // after bindData returns.
        contactMessage.postValue(data.profileId)

        // The divider is hidden when isLast is true. With total 5, that is at position 4.
        // With total 1, it is at position 0.
        val isLast = if (data.total > 1) {
            position == data.total - 1
        } else {
            position == data.total - 1
        }
        item.divider.visibility = if (isLast) View.GONE else View.VISIBLE
    }

    override fun onChanged(profile: Profile?) {
        "onChanged: ${profile?.basic?.displayName ?: "No Data"}"
        // A null profile is ignored, so the previous binding stays on screen.
        profile?.let { bindProfile(it) }
    }

    fun isMemberPremium() = isPremium

    override fun onActionStateReceived(state: UiEffect): Boolean {
        // Only a chat-screen effect is handled: it opens chat and returns true. Every other effect
        // returns false.
        when (state) {
            is ShowChatScreenState -> {
                AnalyticsTracker.openChat(viewContext, state.data, false)
                return true
            }

            else -> {}
        }
        return false
    }
}
