/*
 * Shows one profile's contact details in a dialog, switching its content between a loading layout
 * and a details layout as states arrive from ViewContactViewModel. onCreate reads the arguments
 * written by Factory.create and runs injection, then onViewCreated starts the request and sends
 * each emitted state to onViewContactState. On Success every section of DialogViewContactBinding
 * is bound and the call, WhatsApp, SMS and close handlers are attached. On Failed an
 * ErrorLabelMapping is looked up for the short code and shown as a one-button dialog or a "Send
 * Request" dialog. contactVisible, set on Success, is passed to the isViewed callback when the
 * fragment is dismissed.
 */
package com.zalvara.android.feature.view_contact

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.yadavshaadi.android.R
import databinding.DialogViewContactBinding
import databinding.LoadingViewContactBinding
import app.di4.InjectorHolder
import app.tracking2.TrackerManager
import app.viewcontact.cards.Failed
import app.viewcontact.cards.Initial
import app.viewcontact.cards.Loading
import app.viewcontact.cards.Success
import app.viewcontact.cards.ViewContactState
import app.viewcontact.cards.ViewContactViewModel
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.view_contact.ViewContactUseCase.ContactInformation
import com.zalvara.android.data.models.view_contact.ViewContactUseCase.GeneralInformation
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.ZalvaraUtils
import javax.inject.Inject

/**
 * Build instances through Factory.create so that onCreate finds all four argument keys, because
 * each cast there fails on a missing value.
 */
class ViewContactDialogFragment : DialogFragment() {

    @Inject
    lateinit var tracker: TrackerManager
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy because viewModelFactory is only injected at the end of onCreate, and onViewCreated is
     * the first place that reads viewModel.
     */
    internal val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ViewContactViewModel::class.java) }
    lateinit var mRootView: View
    /**
     * Holds the error LiveData fetched most recently, so that the two remove helpers detach their
     * observer from the same source it was added to.
     */
    lateinit var errorMappingObservable: LiveData<ErrorLabelMapping>
    /**
     * The observers are kept as fields so that the same instances can be passed to removeObserver
     * later.
     */
    private val stateObserver = Observer<ViewContactState> { onViewContactState(it) }
    private val dismissOnErrorObserver = Observer<ErrorLabelMapping> { showErrorDialog(it) }
    private val requestOnErrorObserver = Observer<ErrorLabelMapping> { showRequestErrorDialog(it) }
    lateinit var mMetaKey: MetaKey
    private lateinit var mProfileId: String
    /**
     * Becomes true only when a Success state has visibility VISIBLE, and onDismiss reports it and
     * then resets it to false.
     */
    private var contactVisible : Boolean = false
    private var exclusiveUser = false
    private var currentPremiumUser = false
    /**
     * Optional: onDismiss calls it only when it has been set through setIsViewed.
     */
    lateinit var isViewedLamda: (Boolean) -> Unit
    lateinit var eventCallback: () -> Unit

    fun setEvent(event: () -> Unit){
        eventCallback = event
    }

   fun setIsViewed(isViewed: (Boolean) -> Unit){
       isViewedLamda=isViewed
   }

    /**
     * Example: an empty string gives GONE and "abc" gives VISIBLE, so blank fields hide their
     * whole group.
     */
    fun getVisibilityFor(string: String): Int = if (string.isNotEmpty()) View.VISIBLE else View.GONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments is null nothing is read, mProfileId stays uninitialized and onViewCreated
        // would then fail on it.
        arguments?.run {
            val profileID  = get("profile_id") as String
            val key = get("meta_key") as MetaKey
            currentPremiumUser = get("isCurrentPremiumUser") as Boolean
        exclusiveUser = get("isExclusiveUser") as Boolean
            mProfileId = profileID
            mMetaKey = key


        }
        // Injection runs after the arguments are read and before onViewCreated first touches
        // viewModel, which needs viewModelFactory.
        InjectorHolder.getComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The title bar is removed so that the inflated layout fills the whole dialog window.
        return super.onCreateDialog(savedInstanceState).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mRootView also serves as the scene root that both the loading layout and the details
        // layout are transitioned into.
        mRootView = inflater.inflate(R.layout.dialog_view_contact, container, false)
        return mRootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Without this check, dismissing a fragment whose callback was never set would throw on
        // the lateinit access.
        if (::isViewedLamda.isInitialized) {
            isViewedLamda.invoke(contactVisible)
            contactVisible=false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The returned LiveData is observed with the fragment as lifecycle owner, so states arrive
        // only while the fragment is started.
        viewModel.startViewContact(mProfileId, mMetaKey, false).observe(this, stateObserver)
    }

    private fun onViewContactState(state: ViewContactState?) {
        // A null state is ignored. Loading and Initial are matched by equality, while Failed and
        // Success are matched by type.
        state?.run {
            when {
                state == Loading -> showLoading()
                state == Initial -> {
                    print("ViewContact: Failed")
                }
                state is Failed -> handleMessageCode(state.shortCode)
                state is Success -> {
                    // Only VISIBLE counts, so a later Success with HIDDEN or VISIBLE_ON_ACCEPT
                    // sets the flag back to false.
                    contactVisible = state.contactInformation.visibilityType == ContactInformation.VisibilityType.VISIBLE
                    bindContactDialog(state.contactInformation, state.generalInformation)
                }
            }
        }
    }

    private fun handleMessageCode(codes: Status.MessageShortCodes) {
        // When the fragment has no context the failure is dropped and no dialog appears.
        context?.let {
            when (codes) {
                // Only the two not-verified codes can lead to the verification request dialog;
                // every other code shows the plain error dialog.
                Status.MessageShortCodes.CONTACT_DETAIL_NOT_VERIFIED_REQUEST,
                Status.MessageShortCodes.CD_CONTACT_DETAIL_NOT_VERIFIED_REQUEST -> handleNotVerified(codes)
                else -> loadErrorMapping(codes)
            }
        }
    }

    /**
     * Lets a method reference serve as the negative listener. Pressing it closes the error dialog
     * and then the fragment itself.
     */
    private class DismissOnErrorHandler(private val fragment: ViewContactDialogFragment){
        fun onDismissed(dialog: DialogInterface) { fragment.createDismissListener().invoke(dialog) }
    }

    private class SendTextMessageHandler(private val fragment: ViewContactDialogFragment,
                                         private val generalInformation: GeneralInformation){
        /**
         * An empty message only shows a toast and leaves both dialogs open. Otherwise the message
         * is sent together with generalInformation.se, and the input dialog is closed before the
         * fragment.
         */
        fun sendMessage(message: String, dialog: DialogInterface) {

            if(message.isEmpty()){
                Toast.makeText(fragment.requireContext(), "Cannot send blank message.", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(fragment.requireContext(), "Sending Text Message.", Toast.LENGTH_SHORT).show()
                fragment.viewModel.sendTextMessage(message, generalInformation.se)
                dialog.dismiss()
                fragment.dismiss()
            }
        }
    }

    private fun bindContactDialog(contactInformation: ContactInformation, generalInformation: GeneralInformation) {
        context?.run {
            val inflater = LayoutInflater.from(this)
            // The binding takes its layout params from mRootView but is not attached to it here;
            // the scene transition at the end puts it in place of the current content.
            DialogViewContactBinding.inflate(inflater, mRootView as ViewGroup, false).also {
                val emailGroup = it.layoutViewContactGroupEmail
                val contactPersonGroup = it.layoutViewContactGroupContactPerson
                val convenientTimeGroup = it.layoutViewContactGroupConvenientTime
                val availableContactsGroup = it.layoutViewContactGroupContactsAvailable
                val telephoneGroup = it.layoutViewContactGroupTelephone
                val callContactGroup = it.groupContactAll
                val callContactHiddenGroup = it.groupMessageOnly

                // Show Premium Label if required
                bindPremiumLabel(it, contactInformation)
                // Show group if required and bind string
                bindEmail(generalInformation, emailGroup, it)
                // Show group if required and bind string
                bindContactPerson(generalInformation, contactPersonGroup, it)
                // Show group if required and bind string
                bindConvenientTime(generalInformation, convenientTimeGroup, it)
                // Show group if required and bind string
                bindAvailableContact(generalInformation, availableContactsGroup, it)
                // Show group if required and bind string
                bindTelephone(contactInformation, telephoneGroup, it)
                // Bind listener to SMS button
                bindTextMessage(it, generalInformation, contactInformation)

                // Show group if required and bind string
                bindVisibility(contactInformation, callContactHiddenGroup, callContactGroup, it)
                // Bind Layout Listener and Scene Layout
                it.closeButton.setOnClickListener(::dismissOnClick)
                // Runs after all the bindings, so the details layout already has its texts,
                // visibility and listeners when it replaces the loading layout.
                beginTransition(createTransition(it))
            }
        }
    }

    /**
     * Only exclusive users are affected; for everyone else the label keeps the visibility it has
     * in the layout.
     */
    private fun bindPremiumLabel(dialogBinding: DialogViewContactBinding, contactInformation: ContactInformation) {
        when (exclusiveUser) {
            true -> {
                dialogBinding.premiumLabel.visibility = View.VISIBLE
                when {
                    // Case order: a premium user with a deduction sees no label, a premium user
                    // without one sees the premium free label, and a non-premium user sees a
                    // formatted label.
                    currentPremiumUser && contactInformation.contactDeduction -> {
                        dialogBinding.premiumLabel.visibility = View.GONE
                    }
                    currentPremiumUser && !contactInformation.contactDeduction -> {
                        dialogBinding.premiumLabel.text =
                            resources.getString(R.string.cta_event_view_contact_free_label_premium)
                    }
                    else -> {
                        // Any gender other than MALE takes the female suffix string.
                        val isMale: Boolean = contactInformation.gender == GenderEnum.MALE
                        val premiumLabelContent = String.format(
                            resources.getString(R.string.cta_event_view_contact_free_label_pre1),
                            contactInformation.membershipName,
                            resources.getString(if (isMale) R.string.cta_event_view_contact_free_label_post_male else R.string.cta_event_view_contact_free_label_post_female)
                        )
                        dialogBinding.premiumLabel.text = premiumLabelContent
                    }
                }
            }
            else -> {

            }
        }
    }

    private fun bindContactPerson(info: GeneralInformation, group: Group, it: DialogViewContactBinding) {
        val contactPersonString = info.contactPerson
        group.visibility = getVisibilityFor(contactPersonString)
        it.contactPerson = contactPersonString
    }

    private fun bindAvailableContact(info: GeneralInformation, group: Group, it: DialogViewContactBinding) {
        val availableContactsString = info.availableContactStat
        group.visibility = getVisibilityFor(availableContactsString)
        it.availableContact = availableContactsString
    }

    private fun bindConvenientTime(info: GeneralInformation, group: Group, it: DialogViewContactBinding) {
        val convenientTimeString = info.convenientTime
        group.visibility = getVisibilityFor(convenientTimeString)
        it.convenientTime = convenientTimeString
    }

    private fun bindEmail(info: GeneralInformation, group: Group, it: DialogViewContactBinding) {
        val emailString = info.email
        group.visibility = getVisibilityFor(emailString)
        it.email = emailString
    }

    private fun bindVisibility(info: ContactInformation, callContactHiddenGroup: Group, callContactGroup: Group, it: DialogViewContactBinding) {
        // Any other visibility type leaves both groups, the text and the call button as the layout
        // defines them.
        when (info.visibilityType) {
            ContactInformation.VisibilityType.VISIBLE -> {
                // Only show contact group
                callContactHiddenGroup.visibility = View.GONE
                callContactGroup.visibility = View.VISIBLE

                // Get Color
                val greenColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
                it.mobileNumberText.setTextColor(greenColor)
                it.mobileNumberText.text = info.mobileNumber

                // Bind call number
                it.callNumberButton.setOnClickListener { view -> callNumberOnClick(info, view) }

                // The click listener below is still set, but a disabled button receives no clicks,
                // so WhatsApp can only be opened when the app is installed.
                it.whatsAppButton.isEnabled = isWhatsAppInstalled()

                // Bind on WhatsApp button
                it.whatsAppButton.setOnClickListener { view -> whatsAppOnClick(info, view) }
            }

            ContactInformation.VisibilityType.HIDDEN -> {
                // Only show message group
                callContactGroup.visibility = View.GONE
                callContactHiddenGroup.visibility = View.VISIBLE

                // Get Color
                val redColor = ContextCompat.getColor(requireContext(), R.color.errorColor)
                it.mobileNumberText.setTextColor(redColor)
                it.mobileNumberText.text = requireContext().getString(R.string.dialog_phone_number_hidden)

                // Make call button not clickable
                it.callNumberButton.isEnabled = false
            }

            ContactInformation.VisibilityType.VISIBLE_ON_ACCEPT -> {
                callContactGroup.visibility = View.GONE
                callContactHiddenGroup.visibility = View.VISIBLE

                val redColor = ContextCompat.getColor(requireContext(), R.color.errorColor)
                it.mobileNumberText.setTextColor(redColor)
                it.mobileNumberText.text =
                    requireContext().getString(R.string.visible_on_acceptance)

                it.callNumberButton.isEnabled = false
            }
            else -> {}
        }
    }

    private fun callNumberOnClick(info: ContactInformation, view: View) = dialNumber(info.mobileNumber)

    private fun dialNumber(number: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. The
        // fragment is then dismissed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        dismiss()
    }

    /**
     * The second element of the whatsappMessage pair becomes the prefilled text.
     */
    private fun whatsAppOnClick(info: ContactInformation, view: View) = openWhatsApp(info.mobileNumber, info.whatsappMessage.second)

    private fun trackWhatsAppEvent() {
        // Tracking is skipped when no meta key was set. On a key clash, the entries from
        // prinoVan replace profile_id or event_type because the right-hand map wins in Map
        // plus.
        if(::mMetaKey.isInitialized) {
            val prinoVan = mMetaKey.prinoVan
            tracker.dispatch(
                    mapOf("profile_id" to mProfileId, "event_type" to "whatsapp") + prinoVan.toTrackingMap()
            )
        }
    }

    private fun openWhatsApp(number: String, message: String) {
        trackWhatsAppEvent()
        // The number and the message are placed into the query string exactly as given, and
        // setPackage limits the intent to the WhatsApp app.
        val whatsappIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$number&text=$message"))
                .apply {
                    setPackage("com.whatsapp")
                }
        // When context is null no activity is started, but the fragment is still dismissed and the
        // tracking event has already been sent.
        context?.startActivity(whatsappIntent)
        dismiss()
    }

    private fun bindTelephone(info: ContactInformation, group: Group, it: DialogViewContactBinding) {
        val telephoneString = info.telephone
        group.visibility = getVisibilityFor(telephoneString)
        // The call listener is set even when the telephone string is empty; in that case only the
        // group's visibility hides the row.
        it.telephone = telephoneString

        // Bind callNumber
        it.telephoneCallButton.setOnClickListener { view -> callTelephoneOnClick(telephoneString, view) }
    }

    private fun callTelephoneOnClick(telephone: String, view: View) {
        dialNumber(telephone)
    }

    private fun bindTextMessage(it: DialogViewContactBinding, generalInformation: GeneralInformation, contactInformation: ContactInformation) {
        // When SMS is not allowed the button is disabled and never gets a listener.
        val canSendSms = viewModel.canSendSms()
        it.textMessageButton.isEnabled = canSendSms
        if (canSendSms) {
            it.textMessageButton.setOnClickListener { view -> showTextMessageDialog(contactInformation, generalInformation, view) }
        }
    }

    private fun showTextMessageDialog(contactInformation: ContactInformation, generalInformation: GeneralInformation, view: View) {
        // setCancelable(false) stops the back key and outside touches from closing the input
        // dialog.
        val textMessageDialog = DialogUtils.createInputTextDialog(requireContext(), "Send a text message", contactInformation.textMessage, "OK", SendTextMessageHandler(this, generalInformation)::sendMessage).apply { setCancelable(false) }
        textMessageDialog.show()
    }

    private fun beginTransition(scene: Scene) = TransitionManager.go(scene)

    private fun createTransition(binding: ViewDataBinding): Scene {
        // mRootView is the scene root and the binding's root is the new content, so going to the
        // scene swaps the root's children with the default transition.
        val scene = mRootView as ViewGroup
        val newScene = binding.root
        return Scene(scene, newScene)
    }

    private fun loadErrorMapping(shortCode: Status.MessageShortCodes) {
        errorMappingObservable = fetchErrorMapping(shortCode)

        // The observer removes itself after the first non-null mapping, so later emissions do not
        // open more dialogs.
        errorMappingObservable.observe(this, dismissOnErrorObserver)
    }

    private fun showErrorDialog(errorMapping: ErrorLabelMapping?) {
        errorMapping?.run {
            context?.run {
                // A missing header becomes an empty string. The listener closes the error dialog
                // and then the fragment.
                val dialog = DialogUtils.createDialog(this, header ?: "", message!!, listener = createDismissListener())
                // Dismissing the error dialog in any way also dismisses this fragment, so the
                // empty contact dialog never stays on screen.
                attachDismissListener(dialog)
                dialog.show()
            }
            removeErrorObserver()
        }
    }

    private fun fetchErrorMapping(shortCode: Status.MessageShortCodes): LiveData<ErrorLabelMapping> {
        return viewModel.getMessageForShortCode(shortCode)
    }

    private fun attachDismissListener(dialog: Dialog) = dialog.setOnDismissListener { di -> dismissOnDialogDismiss(di) }

    private fun dismissOnDialogDismiss(di: DialogInterface) = dismiss()

    /**
     * The request dialog is shown only when the view model allows a verification request;
     * otherwise this falls back to the plain error dialog.
     */
    private fun handleNotVerified(shortCode: Status.MessageShortCodes) {
        if (viewModel.canSendContactVerificationRequest()) {
            errorMappingObservable = fetchErrorMapping(shortCode)

            errorMappingObservable.observe(this, requestOnErrorObserver)
        } else {
            loadErrorMapping(shortCode)
        }
    }

    private fun showRequestErrorDialog(errorMapping: ErrorLabelMapping?) {
        errorMapping?.run {
            context?.run {
                // The negative button closes both dialogs, and the dismiss listener attached below
                // closes the fragment whenever this dialog goes away.
                val dialog = DialogUtils.createBinaryDialog(this,
                        header ?: "",
                        message!!,
                        "Send Request",
                        negativeListener = DismissOnErrorHandler(this@ViewContactDialogFragment)::onDismissed)

                attachDismissListener(dialog)
                dialog.show()
            }
            removeRequestErrorObserver()
        }
    }

    /**
     * Removes the observer from whichever source is stored last in errorMappingObservable.
     */
    private fun removeRequestErrorObserver() = errorMappingObservable.removeObserver(requestOnErrorObserver)

    private fun removeErrorObserver() = errorMappingObservable.removeObserver(dismissOnErrorObserver)

    /**
     * Checks for the same package name that openWhatsApp targets.
     */
    private fun isWhatsAppInstalled(): Boolean = ZalvaraUtils.isAppInstalled(context, "com.whatsapp")

    private fun showLoading() {
        context?.run {
            val inflater = LayoutInflater.from(this)

            // Each Loading state inflates a new loading layout and transitions it into mRootView,
            // replacing whatever is shown there.
            LoadingViewContactBinding.inflate(inflater, mRootView as ViewGroup, false).also { beginTransition(createTransition(it)) }
        }
    }

    private fun dismissOnClick(view: View) = dismiss()

    /**
     * Returns a lambda that closes the dialog it receives and then this fragment.
     */
    private fun createDismissListener(): ((DialogInterface) -> Unit) = {
        it.dismiss()
        dismiss()
    }

    companion object Factory {
        /**
         * Writes the keys that onCreate reads. The meta key is stored with putSerializable, so
         * MetaKey must be Serializable.
         */
        fun create(profileId: String, metaKey: MetaKey, isExclusiveUser: Boolean, isCurrentPremiumUser: Boolean) = ViewContactDialogFragment().also {
            val args = Bundle()
            args.putString("profile_id", profileId)
            args.putSerializable("meta_key", metaKey)
            args.putBoolean("isExclusiveUser", isExclusiveUser)
            args.putBoolean("isCurrentPremiumUser", isCurrentPremiumUser)
            it.arguments = args
        }
    }
}
