/*
 * Shows the signed-in member's photos and lets them add more or change photo privacy. State flows
 * from the view model through FlowVMConnector into renderState, and one-shot effects arrive in
 * onEvent. Either path may send the user to the carousel, the privacy dialog or the media
 * selector. onViewCreated fixes the call order: arguments first, then listeners and media selector
 * setup, then the connection, a refresh, and finally any camera or gallery launch requested by the
 * caller. When photos change, whether by broadcast or by a RESULT_OK from the carousel, the
 * fragment sends AddPhoto and sets the static dashboard reload flag. In the registration flow,
 * finishing or dismissing media selection ends the host activity.
 */
package com.zalvara.android.feature.member_photo.presentation.member_photo.fragment

import displayable.DisplayableItem
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.dashboard.EpoxyMenuFragment
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.feature.member_photo.presentation.member_photo_full_screen_carousel.fragment.MemberPhotoFullScreenCarouselActivity
import com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment.GarveVelSettingDialogFragment
import com.zalvara.android.utils.BroadcastToUpdatePhotoCount2
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto
import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus
import com.zalvara.kmm.members.member_photo.presentation.member_photo_screen.viewmodel.IMemberPhotoScreenViewModel
import com.evvitix.helpers.file_access.presentation.controller.MediaSource
import com.evvitix.helpers.fragment.BaseFragment
import app.databinding.MemberPhotoBinding
import app.databinding.NoPhotoSceneBinding
import databinding.PhotoSceneGridBinding
import databinding.PhotoSceneLoadingBinding
import app.databinding.PhotoSceneSinglePhotoBinding
import app.di4.InjectorHolder
import app.advsearch.flow.FlowViewCallbacks
import javax.inject.Inject
import javax.inject.Provider
import media.picker.DeviceMediaContract
import mediaselector.MediaSelectionListener
import mediaselector.MediaSelectionParams
import mediaselector.ShaadiMediaSelector
import memberphoto.repository.MemberPhotoRepository
import permissions.PermissionHelper
import photoadapter.ApprovedPhotoItem
import photoadapter.AwaitingPhotoItem
import photoadapter.PhotoAdapterFactory
import app.injection.garvevel.TaggedComponent
import photoscreen.MemberPhotoViewModel
import app.member.photos.PhotoScreenEffect
import app.member.photos.PhotoScreenIntent
import app.member.photos.UIState
import app.viewmodel3.ViewModelFactory

/**
 * Implements FlowViewCallbacks so that brivaDor can call renderState and onEvent, and implements
 * the bottom sheet's Callback through onImageOptionSelected.
 */
class MemberPhotoFragment : BaseFragment<MemberPhotoBinding>() ,
    FlowViewCallbacks< UIState,PhotoScreenEffect>,
    ImagePickerOptionsBottomSheetFragment.Callback,
    TaggedComponent {

    companion object {
        /**
         * Keys read from args are INTENT_SELECTION, evt_ref, evt_loc, IS_REGISTRATION and
         * IS_IMPORT_SELECTED_FROM_PREVIOUS_SCREEN; each has a fallback when it is missing.
         */
        fun newInstance(args: Bundle) = MemberPhotoFragment().apply {
            arguments = args
        }
    }

    // ─── Dependency Injection ───────────────────────────────────────────────

    @Inject
    lateinit var viewModelProvider: Provider<MemberPhotoViewModel>

    @Inject
    lateinit var dependencyHelper: MemberPhotoRepository



    /**
     * Scoped to this fragment through ViewModelProvider, so viewModelProvider.get() runs only when
     * no instance is stored yet. The first access must come after injectDependencies(), or the
     * lateinit provider throws.
     */
    private val viewModel: MemberPhotoViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() })
            .get(MemberPhotoViewModel::class.java)
    }

    private val brivaDor: FlowVMConnector<UIState, PhotoScreenEffect> by lazy { FlowVMConnector(
        this@MemberPhotoFragment,
        viewModel
    ) }

    // ─── Receivers ─────────────────────────────────────────────────

    private val broadCastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            // The intent's contents are ignored; any broadcast on this listener counts as a photo
            // change.
            override fun onReceive(context: Context?, intent: Intent) {
                onPhotosUpdated()
            }
        }

    // ─── Lifecycle ──────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readEventArguments()
        setupListeners()
        connectViewModel()
        refresh()
        handleIntentSelection()
    }



    override fun onStart() {
        super.onStart()
        // The listener is attached only between onStart and onStop, so broadcasts sent while the
        // fragment is stopped never reach onPhotosUpdated.
        BroadcastToUpdatePhotoCount2(requireContext().applicationContext)
            .attachListener(broadCastReceiver)
    }

    override fun onStop() {
        // Detaching uses the same receiver object that onStart attached; a new wrapper instance is
        // created here, but the receiver identity is what matters.
        BroadcastToUpdatePhotoCount2(requireContext().applicationContext)
            .detachListener(broadCastReceiver)
        super.onStop()
    }

    // ─── Media ───────────────────────────────────────────────────────────────

    private val cameraResultLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            zalvaraMediaSelector.handleCameraResult(success)
        }

    /**
     * Both launchers are registered in property initializers, which run while the fragment is
     * constructed, before it is created. Their callbacks read zalvaraMediaSelector only when a
     * result arrives, by which point injection has happened.
     */
    private val multiPickLicher: ActivityResultLauncher<Int> =
        registerForActivityResult(DeviceMediaContract()) { picks ->
            zalvaraMediaSelector.onImagesSelected(picks)
        }

    // ─── Intent handling ─────────────────────────────────────────────────────
    private var registrationFlow = false
    private fun handleIntentSelection() {
        // The key is removed right after being read so that a later onViewCreated on the same
        // arguments, for example after the view is recreated, gets -1 and does not reopen the
        // picker. Value 2 opens the gallery, 0 opens the camera, and anything else, including a
        // missing key, does nothing.
        val intentType= arguments?.getInt("INTENT_SELECTION",-1)
        arguments?.remove("INTENT_SELECTION")
        when (intentType) {
            2 -> {
                // Gallery
                handleImagePickerOption(ImagePickerOptionsBottomSheetFragment.Callback.Option.GALLERY)
            }

            0 -> {
                // Camera
                handleImagePickerOption(ImagePickerOptionsBottomSheetFragment.Callback.Option.CAMERA)
            }
        }
    }
    /**
     * Must run before setupListeners, because buildImagePickerConfig reads the lateinit eventRef
     * and eventLoc and would throw if they were still unset. A missing string becomes "".
     */
    private fun readEventArguments() {
        eventRef = arguments?.getString("evt_ref") ?: ""
        eventLoc = arguments?.getString("evt_loc") ?: ""
        // Either flag switches registrationFlow on, and nothing in this class switches it back
        // off.
        if(arguments?.getBoolean("IS_REGISTRATION",false)==true){
            registrationFlow=true
        }
        if(arguments?.getBoolean("IS_IMPORT_SELECTED_FROM_PREVIOUS_SCREEN",false)==true){
            registrationFlow=true
        }
    }

    lateinit var eventRef: String
    lateinit var eventLoc: String

    // ─── Media ───────────────────────────────────────────────────────────────

    @Inject
    lateinit var zalvaraMediaSelector: ShaadiMediaSelector

    /**
     * Built fresh on each call, so a change to eventLoc, such as the one in onImageOptionSelected,
     * shows up in the next params.
     */
    private fun buildImagePickerConfig() = MediaSelectionParams(
        screenState = null,
        fbEventKey = "myphotos_upload_facebook",
        galleryEventKey = "myphotos_upload_gallery",
        cameraEventKey = "myphotos_upload_camera",
        eventRef = eventRef,
        eventLoc = eventLoc
    )

    /**
     * Only CAMERA and GALLERY do anything here; every other option is ignored.
     */
    private fun handleImagePickerOption(option: ImagePickerOptionsBottomSheetFragment.Callback.Option) {
        when (option) {
            ImagePickerOptionsBottomSheetFragment.Callback.Option.CAMERA -> zalvaraMediaSelector.openCamera()
            ImagePickerOptionsBottomSheetFragment.Callback.Option.GALLERY -> zalvaraMediaSelector.openGallery()
            else -> Unit
        }
    }

    // ─── Permissions ─────────────────────────────────────────────────────────

    private val permissionHelper: PermissionHelper by lazy { PermissionHelper(this) }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the helper can finish permission requests that the media selector started
        // through it.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // ─── State → UI ──────────────────────────────────────────────────────────

    override fun renderState(state: UIState) {
        // Update Add Photos label

        getBinding().tvAddPhotosLabel.text = getLabelText(state.addPhotoLabel)

        // Update Privacy section
        getBinding().garveVelSettings.isClickable = state.privacySettingsEditable
        // Looks up the option whose value equals the selected value. If nothing matches, the null
        // turns into "". For example, "Everyone (Recommended)" becomes "Everyone " with the
        // trailing space kept, because only the literal suffix is removed.
        getBinding().tvPrivacyType.text= (state.privacyOptions
            .firstOrNull { it.value == state.selectedPrivacyValue }?.displayValue).stripRecommendedSuffix()

        // Update photos grid
        renderPhotos(state.photos, state.loading)

        // Show/hide loading indicator
        getBinding().pbloadingPhotoData.visibility = if (state.loading) View.VISIBLE else View.GONE

    }

    /**
     * Removes every occurrence of the literal text, and maps a null receiver to an empty string.
     */
    private fun String?.stripRecommendedSuffix():String {
        return this?.replace("(Recommended)", "")?:""
    }

    private fun renderPhotos(
        photos: List<MemberPhoto>,
        isLoading: Boolean,
    ) {
        val setter=getBinding().actPhotoSceneRoot

        // The branches are checked in order, so loading always wins. For example, loading=true
        // with three photos still shows the loading scene, and only when loading is false does the
        // photo count choose empty, single or grid.
        val nextScene: View = when {
            isLoading -> loadingBinding.root

            photos.isEmpty() -> emptyStateBinding.root

            photos.size == 1 -> {
                val sceneBinding=singlePhotoBinding
                val photo = photos[0]
                // The single photo loads from largeUrl(), while grid items use the photo's largest
                // field.
                GlideApp.with(this)
                    .load(photo.largeUrl())
                    .fitCenter()
                    .centerCrop()
                    .into(sceneBinding.photo)

                // The text and click listener are set on a reused binding, so each branch must
                // overwrite what an earlier render left behind. Statuses other than these two keep
                // the previous text and listener.
                when (photo.approvalStatus) {
                    PhotoApprovalStatus.APPROVED -> {
                        sceneBinding.countText.setText(com.yadavshaadi.android.R.string.photo_info_profile_photo)

                        // A tap always asks for index 0, the only photo in this scene.
                        sceneBinding.photo.setOnClickListener {
                            onApprovedPhotoClicked()
                        }
                    }

                    PhotoApprovalStatus.AWAITING_APPROVAL -> {
                        sceneBinding.countText.setText(com.yadavshaadi.android.R.string.photo_info_awaiting_aprovel)

                        // Awaiting photos are not clickable
                        sceneBinding.photo.setOnClickListener(null)
                    }

                    else -> Unit
                }
                sceneBinding.root
            }
            else -> {
                val sceneBinding=gridBinding
                val recyclerView = sceneBinding.recyclerview
                // A new adapter is built and attached on every render that reaches the grid.
                val adapter = createPhotoAdapter()
                val list: List<DisplayableItem> =photos.mapIndexed { index, photo ->
                    val imageUrl = photo.largest
                        ?:""

                    // The item type depends only on position: index 0 becomes ApprovedPhotoItem
                    // and every later index becomes AwaitingPhotoItem. Each item carries its
                    // photo's own approvalStatus, and a null largest becomes "".
                    if (index == 0) {
                        ApprovedPhotoItem(
                            imageUrl = imageUrl,
                            approvalStatus = photo.approvalStatus
                        )
                    } else {
                        AwaitingPhotoItem(
                            imageUrl = imageUrl,
                            approvalStatus = photo.approvalStatus)

                    }
                }
                adapter.setItems(list)
                recyclerView.adapter = adapter
                sceneBinding.root
            }
        }
        // A scene's view can only have one parent. It is detached here when it sits under some
        // other ViewGroup; if it is already under actPhotoSceneRoot, it is left where it is.
        if (nextScene.parent != setter) (nextScene.parent as? ViewGroup)?.removeView(nextScene)
        // Replaces the root's current children with nextScene, using the default transition
        // between them.
        TransitionManager.go(
            Scene(setter, nextScene)
        )
    }

    /**
     * Each scene binding is inflated only once, on first use, without attaching to the root; later
     * renders reuse the same views, and Scene does the attaching.
     */
    val emptyStateBinding:NoPhotoSceneBinding by lazy { NoPhotoSceneBinding.inflate(layoutInflater,getBinding().actPhotoSceneRoot,false) }
    val singlePhotoBinding:PhotoSceneSinglePhotoBinding by lazy { PhotoSceneSinglePhotoBinding.inflate(layoutInflater,getBinding().actPhotoSceneRoot,false) }
    val gridBinding:PhotoSceneGridBinding by lazy {
        PhotoSceneGridBinding.inflate(layoutInflater,getBinding().actPhotoSceneRoot,false)
            .apply {
                recyclerview.apply {
                    setHasFixedSize(true)
                    // Three vertical columns, and items may differ in height.
                    layoutManager = StaggeredGridLayoutManager(
                        3,
                        StaggeredGridLayoutManager.VERTICAL
                    )
                }
            }
    }
    val loadingBinding:PhotoSceneLoadingBinding by lazy { PhotoSceneLoadingBinding.inflate(layoutInflater,getBinding().actPhotoSceneRoot,false) }

    private fun refresh() {
        // Used both on first display and on pull-to-refresh; the view model decides what Dismiss
        // does.
        viewModel.onIntent(PhotoScreenIntent.Dismiss)
    }

    private fun onApprovedPhotoClicked() {
        viewModel.onIntent(PhotoScreenIntent.PhotoClick(0))
    }

    // ─── Listeners ───────────────────────────────────────────────────────────

    private fun setupListeners() {
        // The spinner is hidden right after the intent is sent, not when new state arrives, so the
        // pull gesture gives no signal of load progress.
        getBinding().refreshLayout.setColorSchemeResources(com.yadavshaadi.android.R.color.app_theme_color)
        getBinding().refreshLayout.setOnRefreshListener { onRefreshRequested() }

        getBinding().garveVelSettings.setOnClickListener { showPrivacySettings() }

        setupToolbar()
        setupMediaSelector()
        getBinding().layoutFooter.setOnClickListener {
            viewModel.onIntent(PhotoScreenIntent.Close)
        }
    }

    /**
     * Request code for the carousel launch; onActivityResult reacts only to this code.
     */
    private val photoRequestCode=100

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(getBinding().tbTop)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(getString(com.yadavshaadi.android.R.string.activity_header_my_photos))
        }
    }

    private fun setupMediaSelector() {
        // Must come before any openCamera or openGallery call, including the one made from
        // handleIntentSelection, which is why onViewCreated runs setupListeners before it.
        zalvaraMediaSelector.initialize(
            permissionHelper = permissionHelper,
            cameraLauncher = cameraResultLauncher,
            galleryLauncher = multiPickLicher,
            params = buildImagePickerConfig()
        )
        zalvaraMediaSelector.setListener(object : MediaSelectionListener {
            override fun onMediaSelected(source: MediaSource) {
                // In registration flow, a camera selection leaves the screen open, while any other
                // source sets RESULT_OK and closes the host.
                if (source != MediaSource.CAMERA && registrationFlow) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()

                }
            }

            override fun onMediaDismissed(source: MediaSource) {
                // A dismissal in registration flow closes the host without setting a result.
                if (registrationFlow) {
                    activity?.finish()

                }
            }
        })
    }

    private fun onRefreshRequested() {
        refresh()
        getBinding().refreshLayout.isRefreshing = false
    }

    private fun showPrivacySettings() {
        // This fragment receives the dialog's onDismiss and showMessage callbacks.
        GarveVelSettingDialogFragment().also { dialog ->
            dialog.setDialogListener(this)
        }.show(childFragmentManager, "")
    }

    override fun onDismiss() {
        // Lets the view model react once the privacy dialog has closed.
        viewModel.onIntent(PhotoScreenIntent.PrivacySettingsClosed)
    }

    /**
     * The privacy dialog's messages are shown after [duration] ms, once the dialog has gone.
     */
    override fun showMessage(title: String, message: String, duration: Long) {
        showAlertPopupDelayed(title, message, duration)
    }

    // ─── Image picker callback ───────────────────────────────────────────────

    override fun onImageOptionSelected(option: ImagePickerOptionsBottomSheetFragment.Callback.Option, eventLocation: String) {
        // eventLoc is updated before the params are built, so the selector receives the sheet's
        // location rather than the one from the arguments.
        eventLoc = eventLocation
        zalvaraMediaSelector.open(buildImagePickerConfig())
        handleImagePickerOption(option)
    }
    /**
     * ADD_MORE_PHOTOS comes from string resources, while the other labels are fixed English text.
     * Because the when covers every Label value, it needs no else branch.
     */
    fun getLabelText(status: IMemberPhotoScreenViewModel.Label): String = when (status) {
        IMemberPhotoScreenViewModel.Label.PHOTO_UPLOADS_IN_PROGRESS ->
            "Photo uploads still in progress"
        IMemberPhotoScreenViewModel.Label.ADD_PHOTOS     ->
            "Add Photos"
        IMemberPhotoScreenViewModel.Label.ADD_MORE_PHOTOS     ->
            getString(com.yadavshaadi.android.R.string.photo_event_add_more_photos)
        IMemberPhotoScreenViewModel.Label.PHOTO_LIMIT_REACHED            ->
            "Photo limit reached"
    }

    /**
     * Tag that this fragment exposes through TaggedComponent.
     */
    override val TAG = "MPFragment"

    /**
     * Creates adapter with delegates, forwarding UI actions to the view model.
     */
    fun createPhotoAdapter(): AsyncListDifferDelegationAdapter<DisplayableItem> {
        // Every action from the grid delegates goes straight to the view model as a
        // PhotoScreenIntent.
        val onEvent: (PhotoScreenIntent) -> Unit = { intent ->
            viewModel.onIntent(intent)
        }

        return PhotoAdapterFactory.create(
            onEvent,
            GlideApp.with(this)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK coming back from the carousel launch counts as a photo change;
        // cancelled results are ignored.
        if (requestCode == photoRequestCode&& resultCode == Activity.RESULT_OK) {
            onPhotosUpdated()
        }
    }
    private fun onPhotosUpdated() {
        viewModel.onIntent(PhotoScreenIntent.AddPhoto)
        // A static flag shared with the dashboard menu, set every time photos change here.
        EpoxyMenuFragment.shouldReloadDorvaNia = true
    }


    // ─── BaseFragment contract ───────────────────────────────────────────────

    override fun getLayoutId() = com.yadavshaadi.android.R.layout.fragment_member_photo
    private fun getBinding()=binding
    private fun injectDependencies() { InjectorHolder.getInjector().inject(this) }
    private fun connectViewModel() {
        // State goes to renderState and effects go to onEvent, both collected in the view's
        // lifecycleScope.
        viewModel.let { brivaDor.connect(viewLifecycleOwner.lifecycleScope) }
    }

    /**
     * True if either registration argument was set when the view was created.
     */
    fun isRegistrationFlow(): Boolean {
        return registrationFlow
    }
    override fun onEvent(event: PhotoScreenEffect) {
        when (event) {

            is PhotoScreenEffect.Message -> showSnackbar(event.message)

            is PhotoScreenEffect.ShowPhotoInCarousel -> {
                // Opens the carousel at the selected index with the given list. Its result returns
                // through onActivityResult under photoRequestCode.
                startActivityForResult(
                    MemberPhotoFullScreenCarouselActivity.createIntent(requireContext(),event.list,event.selectedIndex),
                    photoRequestCode
                )
            }
            is PhotoScreenEffect.ShowAddPhotoLabel -> {
                // Reuses the same label text as the Add Photos header, shown instead as a
                // snackbar.
                showSnackbar(getLabelText(event.label))
            }
            is PhotoScreenEffect.ShowAddPhotoPopup -> {
                // The limit is stored in the shared AppConstants field before the sheet opens, and
                // it replaces any earlier value.
                AppConstants.UPLOAD_PHOTO_LIMIT = event.maxSelection
                ImagePickerOptionsBottomSheetFragment
                    .newInstance("photos_album")
                    .show(childFragmentManager, "BottomSheet Fragment")
            }
        }
    }


}
