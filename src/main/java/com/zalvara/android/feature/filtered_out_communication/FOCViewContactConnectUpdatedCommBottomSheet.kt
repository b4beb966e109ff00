/*
 * Shows a bottom sheet for one profile id that reports a tracking tag and the id to
 * FilteredContactTracker when created, then fills in a name and a round photo from a live profile
 * feed. Callers go through Factory, which packs the plain values into the arguments bundle and
 * sets the click and open callbacks on the instance. onCreate unpacks the bundle, tracks, and
 * starts observing. onViewCreated binds the fixed texts and the WhatsApp and nudge sections, then
 * fires onOpen. The observer writes displayName and photoUrl and loads the image, onDismiss
 * detaches it, and a click runs onClick and then dismisses.
 */
package com.zalvara.android.feature.filtered_out_communication

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.databinding.FilteredOutViewContactConnectUpdatedCommBottomSheetBinding as LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding
import app.di4.InjectorHolder
import app.inbox.contactfilter.FilteredContactTracker
import app.inject.providers.ProfileDetailRepo
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R
import javax.inject.Inject

/**
 * Bottom sheet for a filtered-out contact: shows the profile's name and photo
 * and tracks that it was shown.
 */

class FOCViewContactConnectUpdatedCommBottomSheet :
    BaseBottomSheetDialogFragment<LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding>() {

    companion object Factory {
        /**
         * Builds the sheet without showing it. The keys are read from the new instance, so they
         * match the ones onCreate reads back. The two lambdas go through the setters onto the
         * instance, not into the bundle.
         */
        fun newInstance(fromWhatsapp : Boolean,createdBy: String,profileId: String,trackingTag : String,onClick: () -> Unit,onOpen: () -> Unit,showNudgeAlert: Boolean) : FOCViewContactConnectUpdatedCommBottomSheet {
            val sheet = FOCViewContactConnectUpdatedCommBottomSheet()
            val bundle = Bundle()
            bundle.putString(sheet.profileIdKey, profileId)
            bundle.putString(sheet.tagKey, trackingTag)
            bundle.putString(sheet.createdByKey,createdBy)
            bundle.putBoolean(sheet.fromWhatsappKey, fromWhatsapp)
            bundle.putBoolean(sheet.showNudgeAlertKey, showNudgeAlert)

            sheet.arguments = bundle
            sheet.setOnClickCallback(onClick)
            sheet.setOnOpenCallback(onOpen)
            return sheet
        }
        fun show(fromWhatsapp : Boolean,createdBy: String,supportFragmentManager :FragmentManager,profileId: String,trackingTag : String,onClick: () -> Unit,onOpen: () -> Unit,showNudgeAlert: Boolean){
            val sheet = newInstance(fromWhatsapp,createdBy,profileId,trackingTag,onClick,onOpen,showNudgeAlert)
            // Adds the sheet under the tag "foc_view_contact". commitAllowingStateLoss lets the
            // transaction commit after the host has saved its state instead of throwing.
            supportFragmentManager.beginTransaction().add(sheet, "foc_view_contact").commitAllowingStateLoss()
        }
    }

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    lateinit var profileDetailRepo : ProfileDetailRepo

    @Inject
    lateinit var focUseCase : FilteredContactTracker

    /**
     * Read from preferences in onViewCreated and passed by the observer to applyGender to choose
     * the placeholder.
     */
    lateinit var gender : GenderEnum
    lateinit var createdBy : String
    var fromWhatsapp : Boolean = false
    var showNudgeAlert : Boolean = false
    private var onClick : (() -> Unit)? = null
    private var onOpen: (() -> Unit)? = null
    private var trackingTag : String =  ""
    private var displayName : String = ""
    /**
     * Overwritten only when a photo flagged as profile photo arrives; while empty,
     * loadProfileImage shows a placeholder.
     */
    private var photoUrl : String = ""
    /**
     * Bundle keys: newInstance writes and onCreate reads under these same names.
     */
    var profileIdKey : String = "id"
    val tagKey : String = "tag"
    val createdByKey : String = "createdBy"
    val fromWhatsappKey : String = "isFromWhatsapp"
    val showNudgeAlertKey : String = "showNudgeAlert"

    private var profileId : String = ""

    fun setOnClickCallback(lamda: () -> Unit) {
        onClick = lamda
    }

    fun setOnOpenCallback(lamda: () -> Unit) {
        onOpen = lamda
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        // Injection must come before loadFocDetails and observeProfile, which use focUseCase and
        // profileDetailRepo.
        InjectorHolder.getInjector().inject(this)

        //Get args
        arguments?.let {
            // Missing strings fall back to "", so tracking and the profile lookup then use an
            // empty id or tag.
            profileId = it.getString(profileIdKey)?:""
            trackingTag = it.getString(tagKey)?:""
            createdBy = it.getString(createdByKey)?:""
            // Missing booleans read as false, which hides the WhatsApp and nudge sections.
            fromWhatsapp = it.getBoolean(fromWhatsappKey)
            showNudgeAlert = it.getBoolean(showNudgeAlertKey)
        }

        // Runs on every onCreate, so a recreated fragment reports again.
        loadFocDetails()

        //profile
        observeProfile()
    }

    /**
     * Registered with observeForever, so it gets updates in any lifecycle state until onDismiss
     * removes it.
     */
    private val profileObserver = object : Observer<Profile?> {
        override fun onChanged(value: Profile?) {
            displayName = value?.basic?.displayName ?: ""

            // Each photo with isProfilePhoto true overwrites photoUrl, so the last such photo in
            // the list wins; a null smallImage gives "".
            value?.photoDetails?.photos?.forEach {
                if(it.isProfilePhoto == true){
                    photoUrl = it.smallImage ?: ""
                }
            }
            binding.tvDisplayName.text = "$displayName" // name
            applyGender(gender)

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Fetches the LiveData again by the same profileId to detach the observer; without this
        // the repository keeps calling into the closed sheet.
        profileDetailRepo.observeProfileLive(profileId).removeObserver(profileObserver)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(
        inflater: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(inflater, savedInstanceState)
        gender = preferenceHelper.getGender()


        binding.tvMessage.text = preferenceHelper.getDraftedMessages().filtered_out_connect_sent
        binding.tvCreatedBy.text = createdBy

        binding.btnAction.setOnClickListener {
            handleClick(it)
        }
        // The WhatsApp section is only ever hidden here, so when fromWhatsapp is true it keeps the
        // layout's own visibility.
        if (!fromWhatsapp) {
            binding.layoutWhatsapp.visibility = View.GONE
        }
        if (showNudgeAlert)
            binding.layoutNudgeAlert.visibility = View.VISIBLE else binding.layoutNudgeAlert.visibility =
            View.GONE

        // Fires after the views are bound, once per view creation.
        onOpen?.invoke()
    }

    private fun observeProfile() {
        profileDetailRepo.observeProfileLive(profileId).observeForever(profileObserver)
    }

    /**
     * onClick runs first, then dismiss, which leads to onDismiss and removal of the profile
     * observer.
     */
    private fun handleClick(view : View) {
        onClick?.invoke()
        dismiss()
    }

    /**
     * Shows either the remote photo or a placeholder, never both, because the two length checks on
     * photoUrl exclude each other.
     */
    private fun loadProfileImage(ge: GenderEnum) {
        try {
            if (photoUrl.length > 0)
                Picasso
                    .with(requireContext())
                    .load(photoUrl)
                    .transform(CircleCropTransformation(125))
                    .into(binding.ivProfilePhoto)

            if (photoUrl.length == 0) {
                // no photo: placeholder of the other gender
                val placeHolder = if (ge == GenderEnum.MALE)
                    R.drawable.ic_female_round_placeholder_150dp else
                    R.drawable.ic_male_round_placeholder_150dp
                binding.ivProfilePhoto.setImageResource(placeHolder)
            }
        } catch (e: IllegalStateException) {
            // fragment no longer attached
        }
    }

    private fun applyGender(gender: GenderEnum) {
        loadProfileImage(gender)
    }

    /**
     * Sends the tag and id from the arguments, so it has to run after they are unpacked in
     * onCreate.
     */
    private fun loadFocDetails() {
        focUseCase.trackFilteredOutCommunication(trackingTag, profileId)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet
    }

}
