/*
 * Shows, as a bottom sheet, the result of a view-contact request for one profile. newInstance
 * packs the arguments, and onCreate unpacks them and injects dependencies. onViewCreated then
 * starts the view model's request and feeds each emitted ViewContactState into onViewContactState.
 * A Success inflates a data-bound card and swaps it into the root view with a slide transition. A
 * failure either observes an error-label LiveData and shows it in a dialog, or hands off to a
 * filtered-out-communication sheet. Callbacks are supplied through the public setters before the
 * sheet is shown, and onDismiss reports through isViewed whether the contact counted as viewed.
 */
package com.zalvara.android.feature.view_contact

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.databinding.ViewContactDialogBinding
import app.di4.InjectorHolder
import app.tracking2.TrackerManager
import app.viewcontact.cards.Failed
import app.viewcontact.cards.Initial
import app.viewcontact.cards.Loading
import app.viewcontact.cards.Success
import app.viewcontact.cards.ViewContactState
import app.viewcontact.cards.ViewContactViewModel
import app.viewcontact.cards.FailedForCause
import app.viewcontact.cards.showContactCard
import app.viewcontact.cards.toRelationshipStatus
import app.viewcontact.cards.toViewContactType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.feature.base.mvp.BaseMvpView
import com.zalvara.android.feature.filtered_out_communication.FOCViewContactConnectUpdatedCommBottomSheet
import com.zalvara.android.feature.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.getVectorDrawable
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R
import unnamed.spannable
import javax.inject.Inject

class ViewContactDialogFragment2 : BottomSheetDialogFragment() {

    companion object {

        /**
         * The view contact type is stored by its enum name and read back in onCreate with
         * toViewContactType, and the meta key travels as a Serializable; the image URL and
         * posted-by values may be null.
         */
        fun newInstance(
                profileId: String,
                metaKey: MetaKey,
                isExclusiveUser: Boolean,
                isCurrentPremiumUser: Boolean,
                profileImageUrl: String?,
                relationshipStatus: String,
                postedBy: String?,
                viewContactType: ViewContactType
        ): ViewContactDialogFragment2 {
            val fragment = ViewContactDialogFragment2()

            fragment.arguments = Bundle().apply {
                putString(PROFILE_ID, profileId)
                putString(RELATIONSHIP_STATUS, relationshipStatus)
                putString(PROFILE_IMAGE_URL_KEY, profileImageUrl)
                putString(POSTED_BY, postedBy)
                putString(VIEW_CONTACT_TYPE, viewContactType.name)
                putSerializable(META_KEY, metaKey)
                putBoolean(IS_EXCLUSIVE_USER, isExclusiveUser)
                putBoolean(IS_CURRENT_PREMIUM_USER, isCurrentPremiumUser)
            }
            return fragment
        }

        private const val PROFILE_ID = "profile_id"
        private const val PROFILE_IMAGE_URL_KEY = "profile_image_url"
        private const val POSTED_BY = "posted_by"
        private const val META_KEY = "meta_key"
        private const val IS_EXCLUSIVE_USER = "isExclusiveUser"
        private const val IS_CURRENT_PREMIUM_USER = "isCurrentPremiumUser"
        private const val VIEW_CONTACT_TYPE = "view_contact_type"
        private const val RELATIONSHIP_STATUS = "relationship_status"
        /**
         * Passed as the same fixed argument to both filtered-out-communication sheets opened by
         * showContactDialog.
         */
        private const val VIEW_CONTACT_NEW_CARD = "view_contact_new_card"

    }

    /**
     * Does nothing until onCreate has set metaKey; with Kotlin map addition, any key also present
     * in the meta key's tracking map replaces profile_id or event_type.
     */
    private fun trackWhatsAppEvent() {
        if (this::metaKey.isInitialized) {
            val contextMap = mapOf("profile_id" to profileId, "event_type" to "whatsapp") + metaKey.prinoVan.toTrackingMap()
            tracker.dispatch(contextMap)
        }

    }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var tracker: TrackerManager
    private var profileImageUrl: String? = null
    private var postedBy: String? = null
    private lateinit var mainView: View
    /**
     * These lateinit callbacks are filled only through the setters below; reading one that was
     * never set throws, and only isViewed is checked with isInitialized before use.
     */
    lateinit var gotoChat: () -> Unit
    lateinit var sendSms: (String, MetaKey, String, String, String) -> Unit
    private lateinit var viewContactType: ViewContactType
    lateinit var profileId: String
    private var exclusiveUser: Boolean = false
    private var currentPremiumUser: Boolean = false
    lateinit var metaKey: MetaKey
    lateinit var relationshipStatus: RelationshipStatus
    lateinit var isViewed: (Boolean) -> Unit
    lateinit var sendRequest: () -> Unit
    /**
     * Computed once in onViewCreated and reused by showContactDetails, so the request and the card
     * agree on the filtered state.
     */
    private var filteredOut: Boolean = false
    /**
     * Both actions are optional and run only from the callbacks of the filtered-out-communication
     * sheets.
     */
    private var fallbackAction: (() -> Unit)? = null
    private var onSuccessAction: (() -> Unit)? = null
    /**
     * Assigned only in observeErrorMapping; removeErrorObserver relies on that assignment having
     * happened first.
     */
    private lateinit var errorMappingObservable: LiveData<ErrorLabelMapping>
    /**
     * Starts true and is cleared when an error mapping arrives; onDismiss reports it and then
     * resets it to false.
     */
    private var contactViewed = true

    /**
     * Lazy because viewModelFactory is injected only at the end of onCreate, so the view model
     * must not be touched before that.
     */
    internal val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ViewContactViewModel::class.java) }

    val viewContactObserver = Observer<ViewContactState?> {
        onViewContactState(it)
    }
    private val errorMappingObserver = Observer<ErrorLabelMapping?> {
        onErrorMappingChanged(it)
    }

    fun applyTransition(scene: Scene, transition: Transition? = null) {
        TransitionManager.go(scene, transition)
    }

    /**
     * The cast requires mainView to be a ViewGroup; entering the scene replaces the root's
     * children with the binding's root.
     */
    private fun createScene(binding: ViewDataBinding): Scene {
        val sceneRoot = mainView as ViewGroup
        val newContent = binding.root
        return Scene(sceneRoot, newContent)
    }

    /**
     * A null mapping is ignored. The header falls back to an empty string, but the message must be
     * non-null. The dialog and dismiss need an attached context, yet the observer is removed in
     * either case so later emissions do not reopen it.
     */
    private fun onErrorMappingChanged(mapping: ErrorLabelMapping?) {
        mapping?.let {
            contactViewed = false
            context?.let {
                val header = mapping.header ?: ""
                val message = mapping.message!!
                DialogUtils.createDialog(it, header, message) {
                }.show()
                dismiss()
            }
            removeErrorObserver()
        }
    }

    private fun showContactDialog(
            createdBy: String,
            showAlertNoodge: Boolean
    ) {
        val isWhatsappEnabled = viewContactType == ViewContactType.CHAT_ON_WHATSAPP
        // The connect variant, which also receives onOpen, is used for DEFAULT, or for
        // VIEW_DETAILS_LISTING when the member is cancelled or filtered. Every other case falls
        // through to the updated variant; for example, CHAT_ON_WHATSAPP lands there with
        // isWhatsappEnabled set to true.
        if (viewContactType == ViewContactType.DEFAULT || (viewContactType == ViewContactType.VIEW_DETAILS_LISTING && (relationshipStatus == RelationshipStatus.MEMBER_CANCELLED || relationshipStatus == RelationshipStatus.MEMBER_FILTERED))) {
            FOCViewContactConnectUpdatedCommBottomSheet.show(
                isWhatsappEnabled, createdBy, parentFragmentManager, profileId, VIEW_CONTACT_NEW_CARD, onClick = {
                    onSuccessAction?.invoke()
                }, onOpen = {
                    fallbackAction?.invoke()
                }, showNudgeAlert = showAlertNoodge
            )
            return
        }
        FOCViewContactUpdatedCommBottomSheet.show(
            isWhatsappEnabled, createdBy, parentFragmentManager, profileId, VIEW_CONTACT_NEW_CARD, onClick = {
                onSuccessAction?.invoke()
            }, showNudgeAlert = showAlertNoodge
        )

    }

    /**
     * Unlike the check in showContactDialog, this treats MEMBER_FILTERED_CONTACTED as filtered and
     * ignores MEMBER_CANCELLED.
     */
    private fun isMemberFiltered(): Boolean {
        return when (relationshipStatus) {
            RelationshipStatus.MEMBER_FILTERED, RelationshipStatus.MEMBER_FILTERED_CONTACTED -> true
            else -> false
        }
    }

    private fun getErrorMapping(code: Status.MessageShortCodes): LiveData<ErrorLabelMapping> {
        return viewModel.getMessageForShortCode(code)
    }


    /**
     * Each non-loading branch first hides the activity's loader, so a spinner started by Loading
     * never outlives the request.
     */
    private fun onViewContactState(state: ViewContactState?) {
        when (state) {
            Loading -> showLoading()
            is Failed -> {
                hideLoading()
                observeErrorMapping(state)
            }
            is FailedForCause -> {
                hideLoading()
                // When the filtered-out flow applies, this sheet closes and a separate sheet opens
                // on the parent fragment manager; otherwise the short codes are wrapped in Failed
                // and go through the same error path as a plain failure.
                if (state.isFocApplicable) {
                    dismiss()
                    showContactDialog(
                            state.generalInformation.profileCreatedBy,
                            state.contactInformation.showAlertNudge
                    )
                } else {
                    observeErrorMapping(Failed(state.shortCodes))
                }
            }
            is Success -> {
                hideLoading()
                val contactInfo = state.contactInformation
                val generalInfo = state.generalInformation
                // The slide is limited to the container view by its id, so only that part of the
                // new card animates in.
                val transitionSet = TransitionSet()
                val slide = Slide()
                slide.addTarget(R.id.parent_view_contact_container)
                transitionSet.addTransition(slide)
                showContactDetails(contactInfo, generalInfo, viewContactType, transitionSet)
            }
            // Initial only clears the loader and prints a line; no UI is shown for it.
            Initial -> {
                hideLoading()
                print("ViewContact: Failed")
            }
            null -> Unit
        }


    }

    /**
     * Does nothing when the host activity is not a BaseMvpView, and requireActivity throws if the
     * fragment is already detached.
     */
    private fun hideLoading() {
        (requireActivity() as? BaseMvpView)?.hideLoading()
    }

    private fun removeErrorObserver() {
        errorMappingObservable.removeObserver(errorMappingObserver)
    }

    /**
     * Non-empty text with visible true gives, for example, statusText "3/10" becoming grey italic
     * "Contacts Viewed 3/10". Empty text or visible false gives the fixed red italic notice
     * instead, whatever the text was.
     */
    private fun setContactStatusText(binding: ViewContactDialogBinding, statusText: String, visible: Boolean) {
        binding.statusText.text = spannable {
            if (statusText.isNotEmpty() && visible) {
                this.foregroundColor(Color.parseColor("#ff51505d")) {
                    this.monospace(TypefaceSpan("sans-serif-medium")) {
                        this.italic {
                            text("Contacts Viewed ${statusText}")
                        }
                    }
                }
            } else {
                this.monospace(TypefaceSpan("sans-serif-medium")) {
                    this.foregroundColor(Color.parseColor("#e74b52")) {
                        this.italic {
                            text("This contact is not counted as a viewed")
                        }
                    }
                }
            }
        }.build()

    }

    /**
     * On API 26 and later this plays six 30 ms steps at amplitude 20, about 180 ms in total, with
     * -1 meaning no repeat; older versions use a single 500 ms vibration.
     */
    private fun vibrateDevice() {
        val vibrator: Vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(30, 30, 30, 30, 30, 30), intArrayOf(20, 20, 20, 20, 20, 20), -1))
        } else {
            vibrator.vibrate(500)
        }
    }

    private fun showLoading() {
        (requireActivity() as? BaseMvpView)?.showLoading()
    }

    /**
     * Each call replaces the stored LiveData reference, and it is observed with the fragment
     * itself as lifecycle owner rather than the view lifecycle.
     */
    private fun observeErrorMapping(state: Failed) {
        errorMappingObservable = getErrorMapping(state.shortCode)
        errorMappingObservable.observe(this, errorMappingObserver)
    }

    /**
     * The mail app is launched only if some activity resolves the intent, but the sheet is
     * dismissed either way.
     */
    fun sendEmail(address: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.setData(Uri.parse("mailto:$address")) // only email apps should handle this
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
        dismiss()
    }

    /**
     * The message goes in the sms_body extra; as with email, the sheet is dismissed even when no
     * app can handle the intent.
     */
    fun sendSmsIntent(phoneNumber: String, message: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.setData(Uri.parse("smsto:$phoneNumber"))
        intent.putExtra("sms_body", message)
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
        dismiss()
    }

    /**
     * Opens the dialer with the number prefilled rather than placing the call, then always
     * dismisses.
     */
    fun dialPhone(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.setData(Uri.parse("tel:$phoneNumber"))
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
        dismiss()
    }


    fun getFallbackAction() = fallbackAction

    fun getOnSuccessAction() = onSuccessAction

    /**
     * Any non-empty string, even one made only of spaces, counts as visible.
     */
    fun getVisibilityForText(string: String) = if (string.length > 0) View.VISIBLE else View.GONE
    fun isWhatsAppInstalled(): Boolean {
        return ZalvaraUtils.isAppInstalled(context, "com.whatsapp")
    }

    /**
     * Tracking runs before the intent is sent, and the intent is pinned to the WhatsApp package,
     * so no other app can receive it.
     */
    fun openWhatsApp(mobileNumber: String, message: String) {
        trackWhatsAppEvent()
        val whatsAppUri = Uri.parse("https://api.whatsapp.com/send?phone=$mobileNumber&text=$message")
        val intent = Intent(Intent.ACTION_VIEW, whatsAppUri).apply {
            setPackage("com.whatsapp")
        }
        context?.startActivity(intent)
        dismiss()
    }

    fun setChatFunction(chatFunction: () -> Unit) {
        this.gotoChat = chatFunction
    }

    fun setFallbackAction(action: (() -> Unit)?) {
        this.fallbackAction = action

    }

    fun setSendSmsFunction(smsFunction: (String, MetaKey, String, String, String) -> Unit) {
        this.sendSms = smsFunction
    }

    fun setSendRequestFunction(sendRequest: () -> Unit) {
        this.sendRequest = sendRequest
    }

    fun setIsViewedFunction(isViewed: (Boolean) -> Unit) {
        this.isViewed = isViewed
    }

    fun setOnSuccessAction(action: (() -> Unit)?) {
        this.onSuccessAction = action
    }

    /**
     * Each required argument is cast without a fallback, so a missing profile id, meta key, flag,
     * type or status makes the cast throw. Injection comes after unpacking, so the factory and
     * tracker are ready before onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        arguments?.let {
            profileId = it[PROFILE_ID] as String
            profileImageUrl = it[PROFILE_IMAGE_URL_KEY] as String?
            postedBy = it[POSTED_BY] as String?
            metaKey = it[META_KEY] as MetaKey
            currentPremiumUser = it[IS_CURRENT_PREMIUM_USER] as Boolean
            exclusiveUser = it[IS_EXCLUSIVE_USER] as Boolean
            viewContactType = (it[VIEW_CONTACT_TYPE] as String).toViewContactType()
            relationshipStatus = (it[RELATIONSHIP_STATUS] as String).toRelationshipStatus()
        }
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * The inflated view is kept as the scene root that createScene later fills with the contact
     * card.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mainView = inflater.inflate(R.layout.dialog_view_contact, container, false)
        return mainView
    }

    /**
     * Reporting then resetting contactViewed means a second dismiss would report false; hosts that
     * never set isViewed get no callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hideLoading()
        if (this::isViewed.isInitialized) {
            isViewed(contactViewed)
            contactViewed = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the view-contact request inside the fragment's lifecycle scope
        lifecycleScope.launch {
            // Filtered state is fixed before the request starts, and results are observed with
            // viewLifecycleOwner so they stop when the view is destroyed.
            filteredOut = isMemberFiltered()
            viewModel.startViewContact(profileId, metaKey, filteredOut).observe(viewLifecycleOwner, viewContactObserver)

        }
    }


    /**
     * The binding is inflated with mainView only for layout parameters and is not attached until
     * the transition runs. Visibility of the created-by line follows profileCreatedBy, while its
     * text prefers postedBy when that is set. The gender picks both the placeholder and the error
     * image, a visible contact shows the count text, and an alert nudge also vibrates before the
     * scene is swapped in.
     */
    internal fun showContactDetails(
            contactInformation: ViewContactUseCase.ContactInformation,
            generalInformation: ViewContactUseCase.GeneralInformation,
            viewContactType: ViewContactType,
            transition: TransitionSet?
    ) {

        val binding = ViewContactDialogBinding.inflate(layoutInflater, mainView as ViewGroup, false)
        showContactCard(contactInformation, generalInformation, binding, viewContactType, filteredOut)

        binding.displayNameView.text = generalInformation.profileDisplayName
        binding.createdByView.visibility = getVisibilityForText(generalInformation.profileCreatedBy)
        binding.createdByView.text = postedBy ?: generalInformation.profileCreatedBy
        val placeholder = if (contactInformation.gender == GenderEnum.MALE) requireContext().getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp) else requireContext().getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp)
        Picasso.with(requireContext()).load(profileImageUrl).placeholder(placeholder)
                .transform(CircleCropTransformation(200, 1))
                .error(
                        if (contactInformation.gender == GenderEnum.MALE) requireContext().getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp) else requireContext().getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp)
                )
                .into(binding.profileImageView)
        if (contactInformation.visibilityType == ViewContactUseCase.ContactInformation.VisibilityType.VISIBLE) {
            setContactStatusText(binding, generalInformation.availableContactStat, true)
        } else {
            setContactStatusText(binding, generalInformation.availableContactStat, false)
        }
        if (contactInformation.showAlertNudge) {
            vibrateDevice()
            binding.alertNudgeView.visibility = View.VISIBLE
        } else {
            binding.alertNudgeView.visibility = View.GONE
        }
        applyTransition(createScene(binding), transition)
    }


}
