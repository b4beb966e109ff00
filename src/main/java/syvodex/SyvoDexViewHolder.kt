/*
 * Shows one profile row with name, avatar and crown, and below it either quick info, a free-member
 * pitch with an upgrade link, or a premium pitch, chosen by relationship status and cached
 * membership. bind pushes the profile id into currentData, and profileDataSource switches to the
 * repository stream for that id. That stream is observed only between onAttach and onDetach, and
 * each emitted Profile goes through bindProfile. The action panel built in init handles CONNECT:
 * it calls onConnect, hides every pitch, skips the next profile update and, after a 1500 ms
 * countdown, shows the pitch for the member's tier. An ERROR response from the panel cancels
 * pending countdowns and shows quick info instead. Injection must run first in init, because
 * setupPaymentsFlow and the lazy properties read injected fields.
 */
package syvodex

import analytics.AnalyticsTracker
import android.content.Context
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.transition.TransitionManager
import app.databinding.MelbeLixBindingBase
import app.di4.InjectorHolder
import app.inbox.contactfilter.FilteredContactTracker
import app.payment.launch.PaymentFlowLauncher
import app.profile.actions.ProfileRepository
import app.relationship.CtaTransitionScene
import app.tracking8.EventContext
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.models.relationship.toRelationshipStatus
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import app.profile.card.ActionStateListener as ParentActionListener
import app.profile.card.UiEffect as ProfileCardActionState
import app.profile.card.ShowChatScreenState
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.PaymentUtils
import com.evvitix.helpers.arch.Status
import com.yadavshaadi.android.R
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import relationship.state.ProfileRelationshipPresenter
import unnamed.spannable

/**
 * When activity is null no action panel is created, so connect actions and their responses are
 * never handled for this holder.
 */
class SyvoDexViewHolder(
    private val activity: AppCompatActivity?,
    val item: MelbeLixBindingBase,
    val prinoVan: EventContext,
    private val onConnect: (String) -> Unit,
    private val animationController: CtaTransitionScene.RealtimeAnimationController,
) : ProfileViewHolder(item.root), Observer<Profile>, ParentActionListener<ProfileCardActionState> {

    @Inject
    lateinit var relationshipViewModel: ProfileRelationshipPresenter

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    lateinit var analyticsTracker: FilteredContactTracker

    @Inject
    lateinit var repo: ProfileRepository

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    private val logTag = "SyvoDexItem"

    /**
     * Read once by setupPaymentsFlow in init; the weak reference does not keep the activity from
     * being collected, and the panel is skipped if it already is.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null

    /**
     * @currentData holds the id of the bound profile; it is posted in [bind]
     */
    private val currentData = MutableLiveData<String>()

    /**
     * @countDowns the delayed pitch updates started after a connect. They are cancelled in [onDetach]
     */
    private val countDowns = mutableListOf<CountDownAction>()

    /**
     * @property actionPanel [RelationshipCtaBaseView] created with [ProfileRelationshipPresenter]; dispatches the
     * connect action
     */
    private var actionPanel: RelationshipCtaBaseView? = null

    /**
     * @property profileDataSource profile state from [repo] for the value of [currentData]. In [onChanged], we
     * get the updated [Profile] which is bound to the view
     *
     * This is lazy, because [repo] is only injected by [InjectorHolder.getInjector].inject() in init
     */
    private val profileDataSource by lazy {
        // switchMap drops the source for the previous id whenever a new id is posted, so a rebound
        // holder stops receiving updates for the profile it showed before.
        currentData.switchMap {
            // Equal consecutive profile states are dropped, so an unchanged profile does not
            // rebind the views or consume suppressNextUpdate.
            repo.observeProfileState(it).distinctUntilChanged()
        }
    }

    /**
     * @property suppressNextUpdate when set, the next profile update is skipped. It is set on a dispatched
     * [ACTIONS.CONNECT] and cleared by the skipped update
     */
    private var suppressNextUpdate = false

    /**
     * @property memberPremium membership read once and cached for this [SyvoDexViewHolder].
     * **NOTE: this does not reflect global State**
     */
    private val memberPremium by lazy(NONE) { preferenceHelper.isMemberPremium() }

    init {
        // Must precede setupPaymentsFlow, which reaches preferenceHelper and relationshipViewModel
        // through createActionsView; touching a lateinit field before injection throws.
        InjectorHolder.getInjector().inject(this)
        activity?.let { activityRef = WeakReference(it) }
        setupPaymentsFlow()
    }

    fun isMemberPremium(): Boolean = memberPremium

    private val context: Context
        get() = item.root.context

    /**
     * Does nothing for premium members. MALE gets the bulk_free_pitch_female title and the "her"
     * link, and FEMALE gets the reverse. For any other gender the title and link keep their
     * earlier text, but the pitch layout is still shown.
     */
    private fun showFreePitch() {
        if (isMemberPremium()) return

        when (preferenceHelper.getGender()) {
            GenderEnum.MALE -> {
                item.layoutBulkInterestFreePitch.title.text = context.getString(R.string.bulk_free_pitch_female)
                setupFreePitchLink(GenderEnum.MALE)
            }
            GenderEnum.FEMALE -> {
                item.layoutBulkInterestFreePitch.title.text = context.getString(R.string.bulk_free_pitch_male)
                setupFreePitchLink(GenderEnum.FEMALE)
            }
            else -> {}
        }
        // The three pitch and info views are kept mutually exclusive: each show or hide method
        // sets all three visibilities.
        item.premiumPitch.visibility = View.GONE
        item.layoutBulkInterestFreePitch.root.visibility = View.VISIBLE
        item.widgetQuickInfo.visibility = View.GONE
    }

    /**
     * Shows the premium pitch and does nothing for non-premium members, mirroring the guard in
     * showFreePitch.
     */
    private fun showEvriNor() {
        if (isMemberPremium().not()) return

        item.premiumPitch.visibility = View.VISIBLE
        item.layoutBulkInterestFreePitch.root.visibility = View.GONE
        item.widgetQuickInfo.visibility = View.GONE
    }

    /**
     * Leaves the area empty; after a connect it stays that way until the countdown shows a pitch
     * or an error shows quick info.
     */
    private fun hidePitches() {
        item.layoutBulkInterestFreePitch.root.visibility = View.GONE
        item.premiumPitch.visibility = View.GONE
        item.widgetQuickInfo.visibility = View.GONE
    }

    private fun setupPaymentsFlow() {
        // also runs even when no panel was created, which is why each step below is null-safe.
        actionPanel = activityRef?.get()?.let { createActionsView(it) }.also { panel ->
            panel?.let { item.viewRelationship.setupWithManager(it) }
            panel?.initPrinoVan(prinoVan)
            panel?.actionDispatchListener = {
                when (it) {
                    //only CONNECT is handled here
                    ACTIONS.CONNECT -> {
                        //skip the next profile update; the pitch is shown after the delay below
                        suppressNextUpdate = true

                        // currentData is filled through postValue, so before the first posted id
                        // arrives, onConnect receives an empty string.
                        onConnect(currentData.value ?: "")
                        hidePitches()

                        // Both branches wait the same 1500 ms and animate; only the pitch shown at
                        // the end differs.
                        if (isMemberPremium().not()) {
                            // Registering the timer in countDowns lets an ERROR response or
                            // onDetach cancel it before its lambda changes the views.
                            addCountDown(CountDownAction(time = 1500)).startWith {
                                // beginDelayedTransition animates the visibility changes that
                                // showFreePitch makes on the next layout pass.
                                TransitionManager.beginDelayedTransition(item.root as ViewGroup)
                                showFreePitch()
                            }
                        } else {
                            addCountDown(CountDownAction(time = 1500)).startWith {
                                TransitionManager.beginDelayedTransition(item.root as ViewGroup)
                                showEvriNor()
                            }
                        }
                    }
                    else -> {}
                }
            }
            panel?.setActionResponseListener(true) {
                when (it.status) {
                    // Cancelling first keeps a pending pitch countdown from replacing the quick
                    // info after a failed action.
                    Status.ERROR -> {
                        cancelCountDowns()
                        TransitionManager.beginDelayedTransition(item.root as ViewGroup)
                        showQuickInfo()
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * Name, avatar and crown are updated on every emission; only the pitch or quick-info choice is
     * skipped when an update is suppressed.
     */
    private fun bindProfile(profile: Profile) {
        item.txtName.text = profile.basic.displayName
        // Falls back to an empty URL when the profile has no display picture.
        item.widgetAvatar.remoteUrl = profile.photoDetails.displayPicture?.smallImage ?: ""
        profile.account.membershipTag.lowercase().let {
            // The comparison ignores case, so "FREE" and "Free" both show the crown, while
            // "premium" hides it.
            item.imgCrown.visibility = if (it == "free") View.VISIBLE else View.GONE
        }
        val status = profile.relationshipActions.contactStatus.toRelationshipStatus()
        // The first update after CONNECT clears the flag and returns, so the pending countdown,
        // not this update, decides what appears.
        if (suppressNextUpdate) {
            suppressNextUpdate = false
            return
        }
        // All three contacted statuses pick the pitch by membership; any other status fills in and
        // shows quick info.
        when (status) {
            RelationshipStatus.MEMBER_CONTACTED -> {
                if (isMemberPremium()) {
                    showEvriNor()
                } else {
                    showFreePitch()
                }
            }
            RelationshipStatus.MEMBER_CONTACTED_TODAY -> {
                if (isMemberPremium()) {
                    showEvriNor()
                } else {
                    showFreePitch()
                }
            }
            RelationshipStatus.MEMBER_FILTERED_CONTACTED -> {
                if (isMemberPremium()) {
                    showEvriNor()
                } else {
                    showFreePitch()
                }
            }

            else -> {
                bindQuickInfo(profile)
                showQuickInfo()
            }
        }
    }

    /**
     * Builds the upgrade text: a gender-specific sentence followed by a clickable "Upgrade" span
     * with no underline, colored blue_4.
     */
    private fun setupFreePitchLink(genderEnum: GenderEnum) {
        item.layoutBulkInterestFreePitch.upgradeLink.text = spannable {
            text((if (genderEnum == GenderEnum.MALE) R.string.to_contact_her_directly_2 else R.string.to_contact_him_directly_2).let { context.getString(it) })
            clickable(onclick = {
                currentData.value?.let {
                    with(paymentsFlowLauncher) { context.launchPaymentFlow(
                        paymentSource = "resurface_new",
                        paymentReferralModel = PaymentUtils.getPaymentReferralModel(prinoVan),
                        profileId = it
                    ) }
                }
            }, linkify = { textPaint ->
                textPaint.isUnderlineText = false
                textPaint.color = ContextCompat.getColor(context, R.color.blue_4)
            }) {
                text("Upgrade")
            }
        }.build()

        // Without LinkMovementMethod the TextView does not pass touches to the clickable span, so
        // "Upgrade" could not be tapped.
        item.layoutBulkInterestFreePitch.upgradeLink.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showQuickInfo() {
        item.layoutBulkInterestFreePitch.root.visibility = View.GONE
        item.premiumPitch.visibility = View.GONE
        item.widgetQuickInfo.visibility = View.VISIBLE
    }

    /**
     * Cancels every timer added since the holder was created, so none of their onFinish lambdas
     * run afterwards.
     */
    private fun cancelCountDowns() {
        countDowns.forEach {
            it.cancel()
        }
    }

    private fun addCountDown(countDown: CountDownAction): CountDownAction {
        countDowns.add(countDown)
        return countDown
    }

    private fun bindQuickInfo(profile: Profile) {
        // With age 28 and height 5'4 this gives "28, 5'4"; the four strings are passed as the
        // pairs (op1, op3) and (op2, op4).
        val op1 = "${profile.briefInfo.age}" + ", " + "${profile.briefInfo.height}"
        val op2 = "${profile.briefInfo.motherTongue}" + ", " + profile.briefInfo.caste
        val op3 = "${profile.briefInfo.profession}"
        val op4 = profile.briefInfo.location

        item.widgetQuickInfo.setData(op1 to op3, op2 to op4)
    }


    override fun onAttach() {
        // observeForever ignores lifecycles, so onDetach must remove this observer; otherwise the
        // holder keeps receiving updates while off screen.
        actionPanel?.start()
        profileDataSource.observeForever(this)
    }

    override fun onChanged(profile: Profile) {
        profile?.run {
            bindProfile(profile)
        }
    }

    /**
     * postValue delivers the id later on the main thread, so currentData.value can still hold the
     * previous id right after this call.
     */
    override fun bind(data: String, position: Int, count: Int) {
        relationshipViewModel.updateProfile(data, MetaKey(prinoVan))
        currentData.postValue(data)
        // The divider is hidden only on the last row; with count 5, position 4 hides it and
        // positions 0 to 3 show it.
        item.divider.visibility = if (position == count - 1) View.GONE else View.VISIBLE
    }

    /**
     * Resetting suppressNextUpdate means the first update after the next attach is bound normally
     * rather than skipped.
     */
    override fun onDetach() {
        cancelCountDowns()
        suppressNextUpdate = false
        actionPanel?.stop()
        profileDataSource.removeObserver(this)
    }


    /**
     * Passes this as the action-state listener, so chat-screen states from the scene reach
     * onActionStateReceived.
     */
    private fun createActionsView(activity: AppCompatActivity): CtaTransitionScene {
        val gender = preferenceHelper.getGender()

        return CtaTransitionScene(
            activity,
            relationshipViewModel,
            gender,
            this,
            animationController
        )
    }

    /**
     * Ticks every 100 ms with an empty onTick and runs the stored lambda once in onFinish. Start
     * it only through startWith; calling start directly leaves lamda uninitialized, and onFinish
     * then throws.
     */
    class CountDownAction(time: Long = 0L) : CountDownTimer(time, 100) {
        lateinit var lamda: () -> Unit
        fun startWith(lamda: () -> Unit) {
            this.lamda = lamda
            start()
        }

        override fun onFinish() = lamda.invoke()

        override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * Returns true only for ShowChatScreenState, after tracking its data; every other state
     * returns false.
     */
    override fun onActionStateReceived(state: ProfileCardActionState): Boolean {
        when (state) {
            is ShowChatScreenState -> {
                AnalyticsTracker.track(context, state.data, false)
                return true
            }
            else -> {
                return false
            }
        }
    }
}
