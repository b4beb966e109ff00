/*
 * Custom ConstraintLayout that renders one contact card: name, subtitle, membership crown, photo,
 * a contact block, an options menu and an SMS history list. setProfileAndClickListener builds the
 * view model for a profile and asks it for details, and startObserving then attaches LiveData
 * observers that route each ContactInfo to bindContactDetails or bindAlternateDetails. Each of
 * those inflates a fresh layout and swaps it into a container through a Scene, so a new state
 * replaces the old content instead of patching it. Block, report and SMS choices leave the view
 * through actionHandler or the view model. The calls must come in order
 * (setProfileAndClickListener and setUpActionListener before startObserving, and stopObserving to
 * detach and clear).
 */
package com.zalvara.android.feature.inbox.phonebook.contact_details

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.TransitionManager
import app.profile.actions.BlockReportDialogFactory
import app.profile.actions.BooleanClickListener
import app.profile.actions.DialogMessage
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.feature.inbox.stack.IStackInbox.ProfileMembershipType
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.StringExtensions
import com.zalvara.android.utils.extensions.pixels
import com.yadavshaadi.android.R
import app.contact.details.AlternateContactViewState
import contacts.BlockContactAction
import app.contact.details.ContactAction
import app.contact.details.ContactDetailViewState
import app.contact.details.ContactDetailsState
import app.contact.details.ContactDetailsViewModel
import app.contact.details.ContactEvent
import app.contact.details.ContactInfo
import app.contact.details.EmptySmsHistory
import contacts.ReportMisuseAction as ReportContactAction
import app.contact.details.SendSmsEvent
import app.contact.details.SmsDraftLoading
import app.contact.details.SmsHistoryList
import app.contact.details.SmsHistoryState
import app.databinding.ContactDetailsBinding
import app.databinding.ContactNotAvailableBinding
import databinding.ContactNumberBinding
import app.databinding.SmsHistoryBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import recycler.bind
import app.tracking8.EventContext

class ContactDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by InjectorHolder in init; used once per profile in setProfileAndClickListener to
     * build contactViewModel.
     */
    @Inject
    lateinit var contactViewModelFactory: ContactDetailsViewModel.Factory

    private lateinit var contactViewModel: ContactDetailsViewModel

    /**
     * Nullable because init skips inflation in edit mode, which is why every access goes through
     * ?. calls.
     */
    private var detailsBinding: ContactDetailsBinding? = null
    /**
     * Receives block and report actions from the menu; it must be set through setUpActionListener
     * before any menu item or block confirmation fires, or the lateinit access throws.
     */
    lateinit var actionHandler: (ContactAction) -> Boolean

    /**
     * Holds the most recently inflated SMS history layout; it is replaced each time an
     * SmsHistoryList state is applied.
     */
    lateinit var smsLayoutBinding: SmsHistoryBinding

    init {
        // In the layout editor preview, inflation and injection are skipped, leaving
        // detailsBinding null and the injected factory unset.
        if (!isInEditMode) {
            inflateDetailsBinding()
            InjectorHolder.getInjector().inject(this)
        }
    }

    /**
     * A ContactDetailViewState fills the full contact block, while an AlternateContactViewState
     * shows the not-available layout; a null value leaves the current content as it is.
     */
    private val stateObserver = Observer<ContactInfo?> {
        when (it) {
            is ContactDetailViewState -> bindContactDetails(it)
            is AlternateContactViewState -> bindAlternateDetails(it)
            null -> {}
        }
    }

    private val eventObserver = Observer<ContactEvent?> {
        when (it) {
            is SendSmsEvent -> {
                showSendSmsDialog(context, it)
                contactViewModel.clearDraftMessage()
            }
            SmsDraftLoading -> {
            }
            else -> {
            }
        }
    }

    private val resultObserver = Observer<ContactDetailsState?> { }

    /**
     * SmsHistoryList inflates a new history layout each time and places it in smsHistoryContainer,
     * while EmptySmsHistory empties the container; any other state leaves it untouched.
     */
    private fun applySmsState(state: SmsHistoryState) {
        when (state) {

            is SmsHistoryList -> {
                // If the container is missing, as in edit mode, the list state is dropped without
                // any view work.
                detailsBinding?.smsHistoryContainer?.let { container ->
                    val smsHistoryLayoutBinding = SmsHistoryBinding.inflate(
                        LayoutInflater.from(context),
                        this,
                        false
                    ).apply {
                        rvSmsHistory.bind(
                            state.items,
                            R.layout.item_sms_history
                        ) { view, data ->
                            view.findViewById<TextView>(R.id.tv_date).text = data.date
                            view.findViewById<AppCompatTextView>(R.id.tv_sms_content).text = data.content
                        }
                        // The hit area of the history toggle is enlarged in the same way as the
                        // contact links.
                        expandHitArea(tvSmsSentHistory)
                        tvSmsSentHistory.setOnClickListener { view ->
                            TransitionManager.beginDelayedTransition(this@ContactDetailsView,
                                ChangeBounds().apply {
                                    duration = 100
                                })
                            // The view tag carries the toggle state: "State_Collapse" shows the
                            // list and flips to "State_Expand", and any other tag, including none,
                            // hides it and flips to "State_Collapse".
                            if (view.tag == "State_Collapse") {
                                rvSmsHistory.visibility = View.VISIBLE
                                view.tag = "State_Expand"
                            } else {
                                rvSmsHistory.visibility = View.GONE
                                view.tag = "State_Collapse"
                            }
                        }
                    }

                    smsLayoutBinding = smsHistoryLayoutBinding
                    // Entering the scene removes the container's current children and adds the new
                    // root, so repeated list states do not stack copies.
                    Scene(container, smsLayoutBinding.root).run {
                        enter()
                    }
                    if (parent.isLayoutRequested) {
                        parent.requestLayout()
                    }
                }
            }
            EmptySmsHistory -> {
                detailsBinding?.smsHistoryContainer?.let {
                    if (it.childCount > 0) {
                        it.removeAllViews()
                    }
                }
            }
            else -> {
            }
        }
    }


    /**
     * Returns true only when the last laid-out line has ellipsized characters; before the first
     * layout pass the TextView has no layout, so the result is false.
     */
    private fun isEllipsized(textView: TextView): Boolean {
        val layout = textView.layout
        if (layout != null) {
            val lines = layout.lineCount
            if (lines > 0) {
                return layout.getEllipsisCount(lines - 1) > 0
            }
        }
        return false
    }

    /**
     * Picks the crown for the name's end drawable from the membership type, and both free types
     * clear it. Any other type falls to else and keeps whatever drawable an earlier state set.
     */
    private fun applyMembershipCrown(type: ProfileMembershipType , context: Context){
         when(type){
            ProfileMembershipType.PREMIUM -> {
                detailsBinding?.nameText?.let {
                    setCrownDrawable(it, ContextCompat.getDrawable(context, R.drawable.ic_wrapped_premium_crown) )
                }
             }
            ProfileMembershipType.SELECT -> {
                detailsBinding?.nameText?.let {
                    setCrownDrawable(it, ContextCompat.getDrawable(context, R.drawable.ic_wrapped_select_crown) )
                }
            }
            ProfileMembershipType.VIP -> {
                detailsBinding?.nameText?.let {
                    setCrownDrawable(it, ContextCompat.getDrawable(context, R.drawable.ic_wrapper_vip_crown) )
                }
            }
            ProfileMembershipType.PREMIUM_PLUS -> {
                detailsBinding?.nameText?.let {
                    setCrownDrawable(it, ContextCompat.getDrawable(context, R.drawable.ic_wrapped_premium_plus_crown) )
                }
            }
            ProfileMembershipType.FREE_USER, ProfileMembershipType.FREE_ACCESS -> {
                detailsBinding?.nameText?.let {
                    setCrownDrawable(it, null )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Places the drawable at the end of the text with intrinsic bounds, passing null for the other
     * three sides, so any start, top or bottom compound drawable is removed.
     */
    private fun setCrownDrawable(it: TextView, drawable: Drawable?) {
        it.apply {
            setCompoundDrawablesWithIntrinsicBounds(null, null,
                drawable,
                null
            )

            // The check reads the layout from the previous pass, so a name already cut short gets
            // pixels(4, context) of padding and otherwise pixels(8, context).
            compoundDrawablePadding =  if(!isEllipsized(this)) pixels(8, context) else pixels(4, context)
        }
    }

    /**
     * A null context counts as dead, an Activity counts as alive only while it is neither
     * finishing nor destroyed, and every other context counts as alive. Callers use it to skip
     * Glide loads, which refuse a destroyed Activity.
     */
    fun isContextAlive(context: Context?): Boolean {
        return if (context == null) false
        else if (context is Activity)
            !context.isFinishing && !context.isDestroyed
        else
            true
    }

    private fun placeholderDrawable(gender: String) : Drawable? {
        // The match ignores case, so "female" and "FEMALE" also get the female image, and any
        // other value gets the male one.
        return if (gender.equals("Female", true)) {
            ContextCompat.getDrawable(context, R.drawable.ic_female_round_placeholder_56dp)
        } else {
            ContextCompat.getDrawable(context, R.drawable.ic_male_round_placeholder_56dp)
        }
    }

    /**
     * When visible, a tap re-attaches eventObserver before asking for a draft, so the SendSmsEvent
     * reaches this view even after the send dialog detached the observer.
     */
    private fun setVisibleWithHitArea(view: TextView, isVisible: Boolean) {
        if (isVisible) {
            view.visibility = View.VISIBLE
            view.setOnClickListener {
                contactViewModel.getSmsDraftState().observeForever(eventObserver)
                contactViewModel.requestDraftMessage()
            }
            expandHitArea(view)
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Each call inflates a new ContactNumberBinding rather than reusing the last one, so listeners
     * and hit areas are set again on fresh views every time a state arrives.
     */
    private fun bindContactDetails(viewState: ContactDetailViewState) {
        detailsBinding?.nameText?.text = viewState.name
        detailsBinding?.subtitleText?.text = viewState.subtitle
        applyMembershipCrown(viewState.membershipType, context)
        val detailInflaterIntId =
            ContactNumberBinding.inflate(LayoutInflater.from(context), this, false)

        detailInflaterIntId.tvContactNo.apply {
            expandHitArea(this)
        }

        detailInflaterIntId.tvEmail.apply {
            expandHitArea(this)
        }
        // A blank email hides the row instead of showing an empty line.
        if (viewState.email.isBlank()) {
            detailInflaterIntId.tvEmail.visibility = View.GONE
        } else {
            detailInflaterIntId.tvEmail.visibility = View.VISIBLE
            detailInflaterIntId.tvEmail.text = viewState.email
        }

        detailsBinding?.subtitleText?.text = viewState.subtitle
        detailsBinding?.detailText?.text = viewState.details
        detailInflaterIntId.tvContactNo.text = viewState.contactNumber

        setVisibleWithHitArea(detailInflaterIntId.tvSendSms, viewState.showSmsButton)

        // The underline removal runs only on text that is a Spannable, which depends on how the
        // layout's TextView stores the text; plain text is skipped by the safe cast.
        if (!viewState.email.isBlank()) {
            (detailInflaterIntId.tvEmail.text as? Spannable)?.let { StringExtensions.removeUnderlines(it) }
        }

        if (!viewState.contactNumber.isBlank()) {
            (detailInflaterIntId.tvContactNo.text as? Spannable)?.let { StringExtensions.removeUnderlines(it) }
        }

        detailsBinding?.contentContainer?.let {
            // The new contact block replaces whatever contentContainer held, including a
            // not-available layout from an alternate state.
            Scene(it, detailInflaterIntId.root).enter()
        }


        //set Profile Picture
        setPlaceHolderImage(viewState.gender)
        // The placeholder is set directly first, so the card shows it even when the Glide load is
        // skipped for a dead context.
        if (isContextAlive(context)) {
            detailsBinding?.profileImage?.let {
                GlideApp.with(context).load(viewState.imageUrl)
                    .centerCrop()
                    .placeholder(placeholderDrawable(viewState.gender))
                    .error(placeholderDrawable(viewState.gender))
                    .into(it)
            }
        }
        //set Menus
        if (viewState.menus.isEmpty()) {
            detailsBinding?.optionsButton?.visibility = View.GONE
        } else {
            detailsBinding?.optionsButton?.visibility = View.VISIBLE
            // The listener captures this state's menus, name and id; a later state replaces the
            // listener, so the menu always reflects the most recent bind.
            detailsBinding?.optionsButton?.setOnClickListener {
                showOptionsMenu(viewState.menus, viewState.name, viewState.profileId)
            }
        }
        // The SMS history is applied after the contact block has been swapped in.
        applySmsState(viewState.smsHistoryState)
    }

    /**
     * Fills the card for a contact whose number is not available: the header and menus are set as
     * in bindContactDetails, and contentContainer gets the ContactNotAvailableBinding layout, with
     * the contact number shown as its title.
     */
    private fun bindAlternateDetails(viewState: AlternateContactViewState) {
        detailsBinding?.nameText?.text = viewState.name

        // A blank subtitle hides the row, and a non-blank one shows it again in case an earlier
        // state had hidden it.
        if (viewState.subtitle.isBlank()) {
            detailsBinding?.subtitleText?.visibility = View.GONE
        } else {
            detailsBinding?.subtitleText?.visibility = View.VISIBLE
            detailsBinding?.subtitleText?.text = viewState.subtitle
        }

        //Profile Badge
        applyMembershipCrown(viewState.membershipType, context)
        //set Profile Picture
        setPlaceHolderImage(viewState.gender)
        if (isContextAlive(context)) {
            detailsBinding?.profileImage?.let {
                GlideApp.with(context)
                    .load(viewState.imageUrl)
                    .placeholder(placeholderDrawable(viewState.gender))
                    .centerCrop()
                    .error(placeholderDrawable(viewState.gender))
                    .into(it)
            }
        }
        //set Menus
        if (viewState.menus.isEmpty()) {
            detailsBinding?.optionsButton?.visibility = View.GONE
        } else {
            detailsBinding?.optionsButton?.visibility = View.VISIBLE
            detailsBinding?.optionsButton?.setOnClickListener {
                showOptionsMenu(viewState.menus, viewState.name, viewState.profileId)
            }
        }
        if (viewState.subtitle.isBlank()) {
            detailsBinding?.subtitleText?.visibility = View.GONE
        } else {
            detailsBinding?.subtitleText?.text = viewState.subtitle
        }

        detailsBinding?.detailText?.text = viewState.details
        applySmsState(viewState.smsHistoryState)
        //Contents
        val notAvailableInflaterBinding =
            ContactNotAvailableBinding.inflate(LayoutInflater.from(context), this, false).apply {
                // The SMS button on this layout gets the same visibility and tap handling as in
                // the full contact block.
                titleText.text = viewState.contactNumber
                setVisibleWithHitArea(this.tvSendSms, viewState.showSmsButton)
            }

        detailsBinding?.contentContainer?.let {
            Scene(it, notAvailableInflaterBinding.root).enter()
        }
    }

    /**
     * Menu/Options for the Card; Block or Report
     */
    private fun showOptionsMenu(menus: List<ProfileMenu>, name: String, id: String) {
        // Items are added by display text only, so the click handler maps a title back to its menu
        // by position in the list.
        detailsBinding?.optionsButton?.let {
            val popUp = PopupMenu(context, it)
            menus.forEach {
                popUp.menu.add(it.displayText)
            }
            popUp.setOnMenuItemClickListener { item ->
                val menuIndex = menus.map { it.displayText }.indexOf(item.title)
                handleMenuAction(menus[menuIndex].action, name, id)
                return@setOnMenuItemClickListener true;
            }
            popUp.show()
        }
    }

    /**
     * Work is posted to the parent so the hit rects are read after layout. A parent holds one
     * TouchDelegate, so the last call on views that share a parent wins.
     */
    private fun expandHitArea(view: View) {
        val parentView = view.parent as View
        parentView.post {
            val rect = Rect()
            val childRect = Rect()
            parentView.getHitRect(rect)
            view.getHitRect(childRect)
            childRect.apply {
                // For a child hit rect of (10, 20, 110, 60), the delegate rect becomes (-40, 170,
                // 160, 210): 50 wider on each side, with top and bottom both moved down by 150.
                left -= 50
                top += 150
                right += 50
                bottom += 150
            }
            parentView.touchDelegate = TouchDelegate(childRect, view)
        }
    }

    /**
     * Only the "block" and "report" action strings are handled, and any other string does nothing.
     */
    private fun handleMenuAction(action: String, profileName: String, profileId: String) {
        when (action) {
            "block" -> blockContact(profileId, profileName)
            "report" -> {
                val params = BlockReportDialogFactory.reportParams(
                    DialogMessage(
                        profileName
                    )
                )
                // The report dialog parameters are built here from the profile name and passed
                // with the action, which carries the event context set for this profile.
                actionHandler(
                    ReportContactAction(
                        profileId,
                        profileName, params,
                        prinoVan
                    )
                )
            }
        }

    }

    /**
     * Set in setProfileAndClickListener.
     */
    lateinit var prinoVan: EventContext

    /**
     * Hands a BlockContactAction with a confirmation listener to actionHandler. Confirming
     * dispatches a ReportContactAction built from report params, and declining only tracks a
     * "block" event with block params, false and an empty string.
     */
    private fun blockContact(profileId: String, profileName: String) {
        val actionListener: BooleanClickListener = object : BooleanClickListener() {
            override fun onChoice(isConfirmed: Boolean) {
                if (isConfirmed) {
                    actionHandler(
                        ReportContactAction(
                            profileId,
                            profileName,
                            BlockReportDialogFactory.reportParams(DialogMessage(
                                profileName
                            )), prinoVan
                        )
                    )
                } else {
                    contactViewModel.trackEvent(
                        "block",
                        BlockReportDialogFactory.blockParams(
                            DialogMessage(
                                profileName
                            )
                        ), false,
                        ""
                    )

                }
            }

        }
        actionHandler(
            BlockContactAction(
                profileId,
                profileName,
                actionListener,
                prinoVan
            )
        )
    }

    fun setProfileAndClickListener(
        profileId: ProfileId,
        prinoVan: EventContext,
        clickListener: () -> Unit,
    ) {
        // Must run before startObserving(), stopObserving() or any SMS tap, since contactViewModel
        // is lateinit and throws until assigned. It also sets prinoVan, which the report,
        // block and SMS paths read.
        contactViewModel = contactViewModelFactory.create(profileId)
        // Details are requested as soon as the model exists, and results reach the view only once
        // startObserving attaches stateObserver.
        contactViewModel.requestContactDetails()

        this.prinoVan = prinoVan
        // Only the profile header area triggers clickListener; the options button and contact
        // links have their own handlers.
        detailsBinding?.profileContainer?.setOnClickListener { clickListener() }
    }

    fun setUpActionListener(handler: (action: ContactAction) -> Boolean) {
        actionHandler = handler
    }

    /**
     * observeForever ignores lifecycles, so every observer stays attached until stopObserving
     * removes it.
     */
    fun startObserving() {
        contactViewModel.getContactInfo().observeForever(stateObserver)
        contactViewModel.getSmsDraftState().observeForever(eventObserver)
        contactViewModel.getContactDetailsState().observeForever(resultObserver)

    }

    fun stopObserving() {
        // The containers are cleared along with the observers, so a reused view does not show the
        // previous profile while the next one loads.
        detailsBinding?.contentContainer?.removeAllViews()
        detailsBinding?.smsHistoryContainer?.removeAllViews()
        contactViewModel.getSmsDraftState().removeObserver(eventObserver)
        contactViewModel.getContactInfo().removeObserver(stateObserver)
        contactViewModel.getContactDetailsState().removeObserver(resultObserver)

    }

    /**
     * The OK callback keeps the dialog open on an empty message and dismisses it only after a
     * send. Only an empty string is refused, so whitespace-only text is still sent.
     */
    private fun showSendSmsDialog(context: Context, it: SendSmsEvent) {
        val createInputTextDialog = DialogUtils.createInputTextDialog(
            context, "Send a text message", it.draftMessage,
            "OK", { message, dialog ->
                if (message.isEmpty()) {
                    Toast.makeText(context, "Cannot send blank message.", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "Sending Text Message.", Toast.LENGTH_SHORT).show()
                    // The profile, section and relationship status come from the event rather than
                    // from the view, together with the event context wrapped in a MetaKey.
                    contactViewModel.sendContactMessage(
                        it.profileId,
                        it.sectionId,
                        message,
                        MetaKey(prinoVan), it.relationshipStatus
                    )
                    dialog.dismiss()
                }
                // Runs whenever OK is pressed, even for a blank message. Later draft events are
                // then ignored until a send tap or startObserving() attaches the observer again.
                contactViewModel.getSmsDraftState()
                    .removeObserver(eventObserver)
            },
            null,
            null,
            false,
            false
        )
        createInputTextDialog.show()

    }

    private fun inflateDetailsBinding() {
        // Attaches the inflated layout directly to this ConstraintLayout, which becomes its
        // parent.
        detailsBinding = ContactDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Sets the gender placeholder synchronously, so the image view never keeps the previous
     * profile's photo while a new load is pending or skipped.
     */
    private fun setPlaceHolderImage(gender: String) {
        detailsBinding?.profileImage?.setImageDrawable(placeholderDrawable(gender))
    }
}
