/*
 * Shows a bottom sheet for one profile id that reports a tracking tag and the id to
 * FilteredContactTracker when created, then fills in a name and a round avatar from a live profile
 * feed. Callers use Factory: it stores the plain values in the arguments bundle and sets only a
 * click callback on the instance. onCreate reads the bundle back, tracks, and subscribes with
 * observeForever. onViewCreated sets the message, creator text and the WhatsApp and alert
 * sections. Each profile update rewrites the name and photo URL and reloads the avatar, onDismiss
 * unsubscribes, and the write-message button runs the callback and then dismisses.
 */
package com.zalvara.android.feature.filtered_out_communication

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.databinding.WhatsappDoDontsAlertBinding as LayoutFilteredOutViewContactUpdatedCommBottomSheetBinding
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
class FOCViewContactUpdatedCommBottomSheet :
        BaseBottomSheetDialogFragment<LayoutFilteredOutViewContactUpdatedCommBottomSheetBinding>() {

        companion object Factory {
                /**
                 * Creates the sheet without showing it. Bundle keys come from the new instance
                 * itself, so they are the same names onCreate uses. The click lambda is not in the
                 * bundle; it is set directly on the instance.
                 */
                fun newInstance(fromWhatsapp : Boolean,createdBy: String,profileId: String,trackingTag : String,onClick: () -> Unit,showNudgeAlert: Boolean) : FOCViewContactUpdatedCommBottomSheet {
                        val sheet = FOCViewContactUpdatedCommBottomSheet()
                        val bundle = Bundle()
                        bundle.putString(sheet.profileIdKey, profileId)
                        bundle.putString(sheet.tagKey, trackingTag)
                        bundle.putString(sheet.createdByKey,createdBy)
                        bundle.putBoolean(sheet.fromWhatsappKey, fromWhatsapp)
                        bundle.putBoolean(sheet.showNudgeAlertKey, showNudgeAlert)

                        sheet.arguments = bundle
                        sheet.setOnClickCallback(onClick)
                        return sheet
                }
                fun show(fromWhatsapp : Boolean,createdBy: String,supportFragmentManager :FragmentManager,profileId: String,trackingTag : String,onClick: () -> Unit,showNudgeAlert: Boolean){
                        val sheet = newInstance(fromWhatsapp,createdBy,profileId,trackingTag,onClick,showNudgeAlert)
                        // Adds the sheet under the tag "foc_view_contact". commitAllowingStateLoss
                        // permits the commit even after the host saved its state, instead of
                        // throwing.
                        supportFragmentManager.beginTransaction().add(sheet, "foc_view_contact").commitAllowingStateLoss()

                }
        }

        @Inject lateinit var preferenceHelper: IPreferenceHelper
        @Inject lateinit var profileDetailRepo : ProfileDetailRepo
        @Inject lateinit var focUseCase : FilteredContactTracker

        /**
         * Filled from preferences in onViewCreated; the observer hands it to applyGender to pick
         * the placeholder.
         */
        lateinit var gender : GenderEnum
        lateinit var createdBy : String
        var fromWhatsapp : Boolean = false
        var showNudgeAlert : Boolean = false
        /**
         * Held only in this field, so the button does nothing if no callback was set.
         */
        private var onClick : (() -> Unit)? = null
        private var trackingTag : String =  ""
        private var displayName : String = ""
        /**
         * Replaced only when a photo marked as profile photo arrives; while it is empty the avatar
         * gets a placeholder.
         */
        private var photoUrl : String = ""
        /**
         * Shared key names: newInstance writes and onCreate reads under them, so renaming one
         * affects both.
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

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
                // Must run before loadFocDetails and observeProfile, which depend on the injected
                // tracker and repository.
                InjectorHolder.getInjector().inject(this)

                //Get args
                arguments?.let {
                        // A missing string becomes "", so tracking and the profile lookup then use
                        // an empty tag or id.
                        profileId = it.getString(profileIdKey)?:""
                        trackingTag = it.getString(tagKey)?:""
                        createdBy = it.getString(createdByKey)?:""
                        // getBoolean gives false for a missing key, so both optional sections end
                        // up hidden.
                        fromWhatsapp = it.getBoolean(fromWhatsappKey)
                        showNudgeAlert = it.getBoolean(showNudgeAlertKey)
                }
                // Executes on each onCreate, so a fragment that is recreated reports a second
                // time.
                loadFocDetails()

                //profile
                observeProfile()
        }
        /**
         * Stays attached through observeForever regardless of lifecycle until onDismiss removes
         * it.
         */
        private val profileObserver = object : Observer<Profile?>{
                override fun onChanged(value: Profile?) {
                        displayName = value?.basic?.displayName ?: ""

                        // Every photo flagged as profile photo overwrites photoUrl in turn, so
                        // with two such photos the second one's smallImage is kept; null becomes
                        // "".
                        value?.photoDetails?.photos?.forEach {
                                if(it.isProfilePhoto){
                                        photoUrl = it.smallImage ?: ""
                                }
                        }
                                binding.txtName.text = "$displayName" // name
                                applyGender(gender)

                }
        }
        override fun onDismiss(dialog: DialogInterface) {
                // Looks the LiveData up again with the same profileId and removes the observer;
                // without it the repository keeps delivering to this closed sheet.
                profileDetailRepo.observeProfileLive(profileId).removeObserver(profileObserver)
                super.onDismiss(dialog)
        }

        override fun onViewCreated(
                inflater: View,
                savedInstanceState: Bundle?
        ) {
                super.onViewCreated(inflater, savedInstanceState)
                gender = preferenceHelper.getGender()


                // The message text comes from the drafted-messages preference, not from the
                // profile feed.
                binding.txtCtaMessage.text = preferenceHelper.getDraftedMessages().filtered_out_connect_sent
                binding.txtCreatedBy.text = createdBy
                binding.buttonWriteMessage.setOnClickListener {
                        handleClick(it)
                }
                // Only ever hides the WhatsApp do/don'ts block; when fromWhatsapp is true the
                // layout's default visibility stays.
                if (!fromWhatsapp) {
                        binding.includeWhatsappDoDonts.visibility = View.GONE
                }
                // The alert block is set explicitly either way, so it follows showNudgeAlert
                // whatever the layout default is.
                if (showNudgeAlert)
                        binding.layAlert.visibility = View.VISIBLE else binding.layAlert.visibility =
                        View.GONE
        }

        private fun observeProfile() {
                profileDetailRepo.observeProfileLive(profileId).observeForever(profileObserver)
        }

        /**
         * Runs the callback before dismiss; dismiss then leads to onDismiss, which unsubscribes
         * the observer.
         */
        private fun handleClick(view : View) {
                onClick?.invoke()
                dismiss()
        }

        /**
         * Shows the remote photo or a placeholder, never both, since the two length tests on
         * photoUrl cannot both hold.
         */
        private fun loadProfileImage(ge: GenderEnum) {
                try {
                        if (photoUrl.length > 0)
                                Picasso
                                        .with(requireContext())
                                        .load(photoUrl)
                                        .transform(CircleCropTransformation(125))
                                        .into(binding.imgAvatar)

                        // For example, photoUrl "" with ge MALE puts the female placeholder on the
                        // avatar, and any other gender gets the male one.
                        if (photoUrl.length == 0) {
                                // no photo: placeholder of the other gender
                                val placeHolder = if (ge == GenderEnum.MALE)
                                        R.drawable.ic_female_round_placeholder_150dp else
                                        R.drawable.ic_male_round_placeholder_150dp
                                binding.imgAvatar.setImageResource(placeHolder)
                        }
                } catch (e: IllegalStateException) {
                        // fragment no longer attached
                }
        }

        private fun applyGender(gender: GenderEnum) {
                loadProfileImage(gender)
        }

        /**
         * Reports trackingTag and profileId as unpacked from the arguments, so it only works after
         * that step in onCreate.
         */
        private fun loadFocDetails() {
                focUseCase.trackFilteredOutCommunication(trackingTag, profileId)
        }

        override fun getLayoutId(): Int {
                return R.layout.layout_filtered_out_view_contact_updated_comm_bottom_sheet
        }

}
