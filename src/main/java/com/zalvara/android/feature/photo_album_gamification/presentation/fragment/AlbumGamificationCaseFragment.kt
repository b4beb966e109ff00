/*
 * Shows a bottom sheet that greets a named profile and previews its photos, then routes camera and
 * gallery picks through the injected media selector. Arguments are read in onViewCreated, after
 * which bindContent fills the views and setupListeners wires the selector to the two
 * activity-result launchers and the permission helper. The sheet closes itself when the selector
 * reports a pick or a dismissal, or when the close button is tapped. AlbumGamificationLauncher
 * stays suppressed from view creation until onDismiss.
 */
package com.zalvara.android.feature.photo_album_gamification.presentation.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentAlbumGamificationBinding
import app.di4.InjectorHolder
import app.gamification.album2.AlbumGamificationLauncher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.chat.meet.utils.BlurTransformation
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.evvitix.helpers.file_access.presentation.controller.MediaSource
import com.yadavshaadi.android.R
import javax.inject.Inject
import media.picker.DeviceMediaContract
import permissions.PermissionHelper
import mediaselector.MediaSelectionListener
import mediaselector.MediaSelectionParams
import mediaselector.ShaadiMediaSelector

/**
 * Bottom sheet naming a profile and previewing up to two of its photos, with camera and gallery
 * picks handed to zalvaraMediaSelector. AlbumGamificationLauncher stays suppressed while the sheet
 * is up.
 */
class AlbumGamificationCaseFragment : BottomSheetDialogFragment() {

    /**
     * Filled by injectDependencies during onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Injected in onCreate, so it is ready before setupListeners runs from onViewCreated; every
     * button and result callback delegates to it.
     */
    @Inject
    lateinit var zalvaraMediaSelector: ShaadiMediaSelector

    /**
     * Lazy, so the helper is only built on first access through permissionHelper, in
     * setupListeners or onRequestPermissionsResult.
     */
    private val permissionHelperLazy = lazy { PermissionHelper(this@AlbumGamificationCaseFragment) }

    /**
     * These view fields are assigned in bindView and must not be read before onCreateView has run.
     */
    lateinit var headerText: TextView
    lateinit var imgGroup: Group

    lateinit var countTextView: TextView
    lateinit var img1: ImageView
    lateinit var img2: ImageView

    lateinit var btnClose: ImageView
    lateinit var btnAddPhoto: Button
    lateinit var btnCamera: Button

    private var profileName: String = ""
    /**
     * Image models for Glide, taken from the "images" argument; empty until loadArguments runs.
     */
    private var images: Array<String> = arrayOf()

    private val analyticsTag = "PhotoAlbumGamification-android"

    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * be called before the fragment reaches STARTED; their results go straight to the selector.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            onCameraResult(it)
        }
    private val galleryLauncher =
        registerForActivityResult(DeviceMediaContract()) { uris ->
            onGalleryImagesSelected(uris)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.LordeTorUploadBottomSheetTheme)
        // Injection happens here, before onViewCreated uses the selector.
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = bindView(inflater, container)
        // The suppression set here is cleared only in onDismiss, so each shown sheet pairs one
        // true with one false.
        AlbumGamificationLauncher.setSuppressed(true)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
        bindContent()
    }

    private fun loadArguments() {
        // The default covers a missing key and the elvis covers absent arguments, so both fields
        // end up non-null.
        profileName = arguments?.getString("profile_name", "") ?: ""
        images = arguments?.getStringArray("images") ?: arrayOf()
    }

    private fun bindView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = FragmentAlbumGamificationBinding.inflate(inflater, container, false)

        headerText = binding.header
        imgGroup = binding.imgGroup
        countTextView = binding.count
        img1 = binding.img1
        img2 = binding.img2
        btnClose = binding.btnClose
        btnAddPhoto = binding.btnAddPhoto
        btnCamera = binding.btnCamera

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        AlbumGamificationLauncher.setSuppressed(false)
    }

    private fun bindContent() {
        // profileName is the format argument of the header string.
        headerText.text = getString(R.string.gamification_layer_header, profileName)

        // One image hides the whole preview group; zero images still shows it, and getOrNull then
        // hands null to both loads instead of throwing.
        if (images.size == 1) {
            imgGroup.visibility = View.GONE
        } else {
            imgGroup.visibility = View.VISIBLE
            if (images.size > 1) {
                // Counts the images beyond the first: three images give "+2", two give "+1".
                countTextView.text = "+${images.size -1}"
            }

            GlideApp
                .with(this)
                .load(images.getOrNull(0))
                .error(R.drawable.male_photo)
                .into(img1)

            // The second preview is blurred while the first is shown plainly.
            GlideApp
                .with(this)
                .load(images.getOrNull(1))
                .error(R.drawable.male_photo)
                .transform(BlurTransformation(requireContext()))
                .into(img2)
        }

        // Listeners are wired only after content is bound, so the viewed event below fires once
        // per view creation.
        setupListeners()
    }

    private fun setupListeners() {
        // The selector receives the permission helper and both launchers so it can request
        // permissions and start capture or picking itself; the params carry an analytics key per
        // source, with analyticsTag as both ref and location.
        zalvaraMediaSelector.initialize(
            permissionHelper = permissionHelper,
            cameraLauncher = cameraLauncher,
            galleryLauncher = galleryLauncher,
            params = MediaSelectionParams(
                null,
                fbEventKey = "album_gamification_from_facebook",
                galleryEventKey = "album_gamification_from_gallery",
                cameraEventKey = "album_gamification_from_camera",
                eventRef = analyticsTag,
                eventLoc = analyticsTag
            )
        )

        // Either outcome from the selector, a pick or a dismissal, closes the sheet.
        zalvaraMediaSelector.setListener(object : MediaSelectionListener {
            override fun onMediaSelected(source: MediaSource) {
                dismiss()
            }

            override fun onMediaDismissed(source: MediaSource) {
                dismiss()
            }
        })

        btnClose.setOnClickListener(::onCloseClicked)
        btnAddPhoto.setOnClickListener(::onAddPhotoClicked)
        btnCamera.setOnClickListener(::onCameraClicked)

        zalvaraMediaSelector.trackEvent("album_gamification_viewed")
    }

    private fun onCameraClicked(view: View) {
        zalvaraMediaSelector.openCamera()
    }

    private fun onAddPhotoClicked(view: View) {
        zalvaraMediaSelector.openGallery()
    }

    private fun onCloseClicked(view: View) {
        // The close event is tracked before dismissing; dismissal then lifts the launcher
        // suppression through onDismiss.
        zalvaraMediaSelector.trackEvent("album_gamification_close")
        dismiss()
    }

    private fun injectDependencies() =
        InjectorHolder.getInjector().inject(this)

    private val permissionHelper get() = permissionHelperLazy.value

    /**
     * TakePicture yields only a saved-or-not flag, which is passed unchanged to the selector.
     */
    private fun onCameraResult(success: Boolean) {
        zalvaraMediaSelector.handleCameraResult(success)
    }

    /**
     * A null array, as the contract may return, is passed on as is.
     */
    private fun onGalleryImagesSelected(uris: Array<String>?) {
        zalvaraMediaSelector.onImagesSelected(uris)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded so the helper can complete the permission requests it started.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
