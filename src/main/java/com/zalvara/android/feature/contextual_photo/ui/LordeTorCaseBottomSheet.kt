/*
 * Shows a bottom sheet that asks the user to add a profile photo, with the viewer's name on the
 * left and another profile's name, avatar and a gender-based caption on the right. onCreate
 * applies the theme, injects dependencies and obtains the view model. onCreateView inflates the
 * layout and fills the right side either directly from the arguments (compat mode) or from
 * view-model LiveData keyed by "profile_id". onViewCreated then initializes the media selector
 * with the two result launchers and wires the buttons, so eventRef must already be set by
 * onCreateView. Picking media or cancelling closes the sheet, and every dismissal asks the view
 * model to refresh.
 */
package com.zalvara.android.feature.contextual_photo.ui

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.evvitix.helpers.arch.Status
import com.evvitix.helpers.file_access.presentation.controller.MediaSource
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R
import activity.result.contract.TakePicture
import app.databinding.LordeTorCaseBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import media.picker.DeviceMediaContract
import mediaselector.MediaSelectionListener
import mediaselector.MediaSelectionParams
import mediaselector.ShaadiMediaSelector
import permissions.PermissionHelper
import app.ui.lordetor.LordeTorViewModel

class LordeTorCaseBottomSheet : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: LordeTorViewModel
    /**
     * Read from the "evtref" argument in onCreateView, with an empty string if it is absent, and
     * passed to the media selector in setupListeners.
     */
    lateinit var eventRef: String

    /**
     * These view references are assigned only inside createView, so touching them before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var imgAvatarRight: ImageView
    lateinit var imgAvatarLeft: ImageView
    lateinit var txtButtonHeader: TextView
    lateinit var txtButtonCaption: TextView
    lateinit var txtNameLeft: TextView
    lateinit var txtNameRight: TextView

    lateinit var btnDismiss: ImageButton
    lateinit var btnAddPhoto: Button
    lateinit var btnCamera: Button


    @Inject
    lateinit var zalvaraMediaSelector: ShaadiMediaSelector

    private val permissionHelper by lazy { PermissionHelper(this) }

    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, which the Activity Result API requires to be before the fragment is created;
     * the camera's success flag goes to the media selector.
     */
    private val cameraLauncher: ActivityResultLauncher<Uri> = registerForActivityResult(TakePicture(), ::onCameraResult)

    /**
     * The result array goes through onPermissionsResult to the selector's onImagesSelected.
     */
    private val permissionsLauncher: ActivityResultLauncher<Int> =
        registerForActivityResult(DeviceMediaContract(), ::onPermissionsResult)

    /**
     * Inflates with a null parent and attachToRoot false, so the passed container is ignored and
     * the root is returned unattached.
     */
    private val createView: (LayoutInflater, ViewGroup?) -> View = { inflater, container ->
        val b = LordeTorCaseBinding.inflate(
            inflater,
            null,
            false
        )

        imgAvatarRight = b.imgAvatarRight
        imgAvatarLeft = b.imgAvatarLeft
        txtButtonHeader = b.txtButtonHeader
        txtButtonCaption = b.txtButtonCaption
        txtNameLeft = b.txtNameLeft
        txtNameRight = b.txtNameRight
        btnDismiss = b.btnDismiss
        btnAddPhoto = b.btnAddPhoto
        btnCamera = b.btnCamera

        b.root
    }

    /**
     * Only SUCCESS updates the views; loading or error results leave the inflated defaults in
     * place.
     */
    private val onProfileResourceLoaded: (Resource<LordeTorViewModel.DialogData>) -> Unit =
        { res: Resource<LordeTorViewModel.DialogData> ->
            when (res.status) {
                Status.SUCCESS -> {
                    // With null data the value is null, isNullOrEmpty is true, and the gender
                    // placeholder is shown instead of a remote image.
                    res.data?.photoUrl.let {
                        if (it.isNullOrEmpty()) {
                            imgAvatarRight.applyInvertedResourcePlaceholder(res)
                        } else {
                            imgAvatarRight.loadAvatar(it)
                        }
                    }

                    // A missing name becomes an empty string in both the header and the right
                    // label.
                    setHeaderName(res.data?.name ?: "")
                    setRightName(res.data?.name ?: "")

                    // The caption is set only when a gender is present; otherwise the layout text
                    // stays.
                    res.data?.genderEnum?.let {
                        setCaptionForGender(it)
                    }

                    // The left avatar gets the opposite-gender placeholder; for gender MALE the
                    // right shows the male image and the left the female one.
                    imgAvatarLeft.applyResourcePlaceholder(res)
                }
                else -> {
                    // no-op
                }
            }
        }

    private fun onPermissionsResult(permissions: Array<String>?) {
        zalvaraMediaSelector.onImagesSelected(permissions)
    }

    private fun setCaptionForGender(gender: GenderEnum) {
        // Any value other than MALE, not only a female one, selects the "she" string.
        txtButtonCaption.text = if (gender == GenderEnum.MALE)
            resources.getString(R.string.he_may_not_respond_to_you_since_your_n_profile_is_missing_photos)
        else
            resources.getString(R.string.she_may_not_respond_to_you_since_your_n_profile_is_missing_photos)
    }

    private fun setHeaderName(name: String) {
        // The name is inserted as the format argument of the string resource.
        txtButtonHeader.text = resources.getString(R.string.name_can_t_see_what_n_you_look_like, name)
    }

    private fun bindLeftName() {
        // The left label always comes from the view model, in both compat and non-compat mode.
        txtNameLeft.text = viewModel.getLoggerDisplayName()
    }

    private fun ImageView.loadAvatar(url: String) {
        // Loads the image asynchronously into this view with a circle-crop transformation, using
        // the fragment's context.
        Picasso.with(this@LordeTorCaseBottomSheet.context)
            .load(url).transform(CircleCropTransformation(100))
            .into(this)
    }

    private fun setRightName(name: String) {
        txtNameRight.text = name
    }

    private fun ImageView.applyResourcePlaceholder(res: Resource<LordeTorViewModel.DialogData>) =
        this.applyGenderPlaceholder(res.data?.genderEnum)

    /**
     * Picks the opposite of the given gender: MALE gives the female placeholder, while null or any
     * other value gives the male one.
     */
    private fun ImageView.applyGenderPlaceholder(gender: GenderEnum?) =
        this.setImageResource(
            if (gender == GenderEnum.MALE)
                R.drawable.wrapped_ic_female_round_placeholder
            else
                R.drawable.wrapped_ic_male_round_placeholder)

    private fun ImageView.applyInvertedResourcePlaceholder(res: Resource<LordeTorViewModel.DialogData>) =
        this.applyGenderAvatar(res.data?.genderEnum)

    /**
     * Picks the matching gender: MALE gives the male image, while null or any other value gives
     * the female one.
     */
    private fun ImageView.applyGenderAvatar(gender: GenderEnum?) =
        this.setImageResource(
            if (gender == GenderEnum.MALE)
                R.drawable.wrapped_ic_male_round_placeholder
            else
                R.drawable.wrapped_ic_female_round_placeholder)

    private fun setupListeners() {
        // The selector gets the launchers and tracking parameters here, before any button can call
        // openGallery or openCamera.
        zalvaraMediaSelector.initialize(
            permissionHelper,
            cameraLauncher,
            permissionsLauncher,
            MediaSelectionParams(
                TrackableEvent.contextual_photo_upload,
                "contextual_photo_upload_facebook_gallery",
                "contextual_photo_upload_gallery",
                "contextual_photo_upload_camera",
                eventRef,
                "connect_now_contextual_photo_trigger"
            )
        )

        // Both selection and cancellation close the sheet, which in turn triggers onDismiss and
        // the refresh.
        zalvaraMediaSelector.setListener(object : MediaSelectionListener {
            override fun onMediaSelected(source: MediaSource) {
                dismiss()
            }

            override fun onMediaDismissed(source: MediaSource) {
                dismiss()
            }
        })

        btnDismiss.setOnClickListener(::onDismissClicked)
        btnAddPhoto.setOnClickListener(::onAddPhotoClicked)
        btnCamera.setOnClickListener(::onCameraClicked)

        // Runs on every onViewCreated, so a recreated view logs the viewed event again.
        zalvaraMediaSelector.trackEvent("contextual_photo_upload_viewed")
    }

    private fun onDismissClicked(v: View) {
        dismiss()
    }

    private fun onAddPhotoClicked(v: View) {
        zalvaraMediaSelector.openGallery()
    }

    private fun onCameraClicked(v: View) {
        zalvaraMediaSelector.openCamera()
    }

    private fun onCameraResult(b: Boolean) {
        zalvaraMediaSelector.handleCameraResult(b)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must be called before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.LordeTorUploadBottomSheetTheme)
        // Injection must come first because viewModelFactory is lateinit and is read on the next
        // line.
        InjectorHolder.getInjector().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LordeTorViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = createView(inflater, container)

        bindLeftName()

        // A missing arguments bundle or key means non-compat mode.
        val compatMode = arguments?.getBoolean("compat_mode") ?: false
        eventRef = arguments?.getString("evtref") ?: ""

        // In compat mode the profile details come from the arguments instead of the view model.
        if (compatMode) {
            arguments?.let {
                setRightName(it.getString("display_name") ?: "")
                imgAvatarRight.apply {
                    // If "url" is absent the right avatar keeps its layout image; an empty url
                    // falls back to the gender avatar only when "gender" is also given.
                    it.getString("url")?.let { url ->
                        if (url.isEmpty()) {
                            it.getString("gender")?.let { gender ->
                                applyGenderAvatar(GenderEnum.getEnum(gender))
                            }
                        } else {
                            loadAvatar(url)
                        }
                    }
                }
                imgAvatarLeft.apply {
                    it.getString("gender")?.let {
                        applyGenderPlaceholder(GenderEnum.getEnum(it))
                    }
                }
                setHeaderName(it.getString("display_name") ?: "")
                it.getString("gender")?.let {
                    setCaptionForGender(GenderEnum.getEnum(it))
                }
            }
        } else {
            arguments?.let {
                // Without "profile_id" nothing is observed and the right side stays at its layout
                // defaults.
                it.getString("profile_id")?.let {
                    // Observing with viewLifecycleOwner stops updates once the view is destroyed,
                    // so the cached views are not touched afterwards.
                    viewModel.getDialogData(it).observe(viewLifecycleOwner, onProfileResourceLoaded)
                }
            }
        }

        return v
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every way of closing the sheet: the dismiss button, media picked or cancelled,
        // or a system dismissal.
        viewModel.onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    companion object
}
