/*
 * Shows a stoppage screen that asks the member to add a photo, setting the member's name and
 * gender-based avatar on the left and a sample profile on the right. onCreateView injects
 * dependencies, binds the views and settles the event reference. onViewCreated then builds
 * MediaSelectionParams from that reference and hands the media selector both result launchers and
 * the permission helper. The gallery and camera buttons, and the results coming back through the
 * launchers, all go to the selector, and a selected item closes the screen with a back press. Skip
 * opens a bottom dialog: "not now" also goes back, while "add photo" only closes the dialog.
 */
package com.zalvara.android.feature.stoppage

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.feature.base.mvp.BaseFragment
import com.zalvara.android.feature.photo.reg_upload.AddPhotoBottomDialogFragment
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.ImageUtils
import com.evvitix.helpers.file_access.presentation.controller.MediaSource
import com.yadavshaadi.android.R
import activity.result.contract.TakePicture
import databinding.PhotoUploadStoppageBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import media.picker.DeviceMediaContract
import mediaselector.MediaSelectionListener
import mediaselector.MediaSelectionParams
import mediaselector.ShaadiMediaSelector
import permissions.PermissionHelper

class PhotoUploadStoppageBCaseFragment : BaseFragment(), AddPhotoBottomDialogFragment.AddPhotoListener {
    /**
     * Set on each skip tap so that onAddPhotoClicked can dismiss the dialog; it stays null until
     * skip is first tapped.
     */
    private var addPhotoDialog: AddPhotoBottomDialogFragment? = null

    /**
     * These lateinit views are set in inflateView, so any use before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var txtNameLeft: TextView
    lateinit var txtNameRight: TextView
    lateinit var imgAvatarLeft: ImageView
    lateinit var imgAvatarRight: ImageView
    lateinit var skipButton: LinearLayout
    lateinit var btnAddPhoto: Button
    lateinit var btnCamera: Button

    @Inject
    lateinit var zalvaraMediaSelector: ShaadiMediaSelector
    /**
     * Both are set in onCreateView and read into MediaSelectionParams in onViewCreated, so their
     * values must exist before the view is created.
     */
    private var eventReference = ""
    private var defaultEventReference = ""
    /**
     * Built on first use, which is the initialize call in setupMediaSelector.
     */
    private val permissionHelper by lazy { PermissionHelper(this) }
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created; the Boolean camera result is passed on to the selector.
     */
    private val photoPickerLauncher = registerForActivityResult(TakePicture()) {
        onPhotoReceived(it)
    }

    /**
     * The result array, which may be null, is passed unchanged to the selector's onImagesSelected.
     */
    private val permissionsLauncher = registerForActivityResult(DeviceMediaContract()) {
        onPermissionsResult(it)
    }

    /**
     * Inflates without attaching to the parent, since the fragment manager attaches the returned
     * root, and copies the binding's views into the lateinit fields.
     */
    private fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val binding = PhotoUploadStoppageBinding.inflate(inflater, parent, false)

        txtNameLeft = binding.txtNameLeft
        txtNameRight = binding.txtNameRight
        imgAvatarLeft = binding.imgAvatarLeft
        imgAvatarRight = binding.imgAvatarRight
        skipButton = binding.skipButton
        btnAddPhoto = binding.btnAddPhoto
        btnCamera = binding.btnCamera

        return binding.root
    }

    private fun onSkipClick(view: View) {
        showAddPhotoDialog()
    }

    /**
     * Each tap creates a fresh dialog and replaces the old reference; the `!!` throws if the
     * fragment has no activity.
     */
    private fun showAddPhotoDialog() {
        addPhotoDialog = AddPhotoBottomDialogFragment()
        addPhotoDialog?.setClickListener(this)
        addPhotoDialog?.show(activity?.supportFragmentManager!!, "add_photo_dialog_fragment")
        zalvaraMediaSelector.trackEvent("stoppage_photo_upload_skip")
    }

    private fun onPermissionsResult(result: Array<String>?) {
        zalvaraMediaSelector.onImagesSelected(result)
    }

    private fun setupMediaSelector() {
        // The arguments are positional: a tracked event, then the Facebook, gallery and camera
        // event names, then the chosen and default references.
        val params = MediaSelectionParams(
            TrackableEvent.stoppage_photo_upload,
            "stoppage_photo_upload_from_facebook",
            "stoppage_photo_upload_from_gallery",
            "stoppage_photo_upload_from_camera",
            eventReference, defaultEventReference
        )
        // Giving the selector both launchers here is what routes their results back through
        // onPhotoReceived and onPermissionsResult.
        zalvaraMediaSelector.initialize(permissionHelper, photoPickerLauncher, permissionsLauncher, params)
        btnAddPhoto.setOnClickListener(this::onAddPhotoClick)
        btnCamera.setOnClickListener(this::onCameraClick)
        // A selection closes the screen, but a dismissal does nothing, so the member stays on it.
        zalvaraMediaSelector.setListener(object : MediaSelectionListener {
            override fun onMediaSelected(source: MediaSource) {
                activity?.onBackPressed()
            }

            override fun onMediaDismissed(source: MediaSource) {
            }
        })
        zalvaraMediaSelector.trackEvent("stoppage_photo_upload_viewed")
    }

    private fun onAddPhotoClick(view: View) {
        zalvaraMediaSelector.openGallery()
    }

    private fun onCameraClick(view: View) {
        zalvaraMediaSelector.openCamera()
    }

    private fun onPhotoReceived(success: Boolean) {
        zalvaraMediaSelector.handleCameraResult(success)
    }

    override fun setUp(view: View?) {
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must run before anything touches zalvaraMediaSelector, which happens later in
        // onViewCreated.
        InjectorHolder.getInjector().inject(this)
        val view = inflateView(inflater, parent)
        txtNameLeft.text = AppPreferenceHelper.getInstance(context).loggerDisplayName
        // Any gender other than FEMALE, including an unset one, takes the male drawables and
        // sample.
        if (AppPreferenceHelper.getInstance(context).gender == GenderEnum.FEMALE) {
            imgAvatarLeft.setImageResource(R.drawable.add_photo_female2)
            ImageUtils.loadImageFromUrl(activity, imgAvatarRight, getString(R.string.dummy_avatar_female_compat))
            txtNameRight.text = "Sara K"
        } else {
            imgAvatarLeft.setImageResource(R.drawable.add_photo_male2)
            ImageUtils.loadImageFromUrl(activity, imgAvatarRight, getString(R.string.dummy_avatar_male_compat))
            txtNameRight.text = "Abhishek K"
        }
        // For example, an "evt_ref" of "" fails the isEmpty check and falls back to the default
        // reference.
        if (arguments != null && requireArguments().containsKey("evt_ref") && !TextUtils.isEmpty(requireArguments().getString("evt_ref"))) {
            eventReference = requireArguments().getString("evt_ref").toString()
        } else {
            eventReference = "stop_page-photo-upload"
        }
        defaultEventReference = "stop_page-photo-upload"
        return view
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so that the helper sees the grant results for its own request codes.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMediaSelector()
        skipButton.setOnClickListener(this::onSkipClick)
    }

    // Braces end the declaration here, so the override below is not read as the object's name.
    companion object {}

    /**
     * Only closes the dialog and leaves the member on this screen.
     */
    override fun onAddPhotoClicked() {
        addPhotoDialog?.dismiss()
    }

    override fun onNotNowClicked() {
        activity?.onBackPressed()
    }
}
