package com.zalvara.android.feature.contextual_photo.ui

import app.tracking2.TrackerManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.contextual_photo.CapturePhotoType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.tracking.LordeTorUploadFirebaseEvent
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.evvitix.helpers.arch.Status
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R
import app.ui.lordetor.LordeTorViewModel
import app.ui.lordetor.LordeTorViewModel.DialogData
import app.databinding.LordeTorCaseBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import app.network.di2.PhotoUploadNavigator
import tracking.ProjectTracking2

/**
 * Bottom sheet dialog that prompts the user to upload a photo.
 *
 * ## Two modes
 *
 * **ViewModel mode** — the sheet fetches profile data (photo URL, name, gender) for the
 * `profile_id` argument via [LordeTorViewModel] and populates the card.
 *
 * **Compat mode** — when the `compat_mode` argument is `true`, the photo URL, display name
 * and gender are read directly from the arguments and the ViewModel lookup is skipped.
 */
class LordeTorBottomSheet : BottomSheetDialogFragment() {
    /**
     * Passed to the navigator as the trigger name for every upload started from this sheet.
     */
    private val triggerName = "connect_now_contextual_photo_trigger"
    private var binding: LordeTorCaseBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: TrackerManager

    @Inject
    lateinit var photoUploadLauncher: PhotoUploadNavigator

    @Inject
    lateinit var kafkaTracker: SnowPlowKafkaTracker

    @Inject
    lateinit var photouploadTracker: ProjectTracking2

    lateinit var viewModel: LordeTorViewModel
    lateinit var eventRef: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.LordeTorUploadBottomSheetTheme)

        InjectorHolder.getInjector().inject(this)

        // Scoped to this fragment, so onDismiss refreshes the same instance that served the dialog
        // data.
        viewModel = ViewModelProvider(this, viewModelFactory)[LordeTorViewModel::class.java]
    }
    /** Wires up the camera capture button click listener and tracks the upload event. */
    fun Button.bindCameraButton() {
        // The upload is launched first and tracking runs after launchPhotoUpload has already
        // dismissed the sheet.
        setOnClickListener {
            launchPhotoUpload(CapturePhotoType.camera)
            trackUploadEvent(LordeTorUploadFirebaseEvent.contextual_photo_upload_camera, "Camera")
        }
    }

    /** Wires up the cancel button to dismiss the sheet. */
    fun View.bindCancelButton() {
        setOnClickListener { dismiss() }
    }

    /** Wires up the gallery button click listener and tracks the upload event. */
    fun Button.bindGalleryButton() {
        setOnClickListener {
            launchPhotoUpload(CapturePhotoType.gallery)
            trackUploadEvent(LordeTorUploadFirebaseEvent.contextual_photo_upload_gallery, "Gallery")
        }
    }

    /** Populates the bottom sheet with profile data from the ViewModel (ViewModel mode). */
    private fun onResourceLoaded(resource: Resource<DialogData>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // A null or empty URL falls back to a placeholder of the profile's own gender,
                // while ivUserPhoto below gets the opposite gender's placeholder.
                binding?.ivProfilePhoto?.apply {
                    resource.data?.photoUrl.takeIf { !it.isNullOrEmpty() }
                        ?.let { loadProfileImage(it, this) }
                        ?: applyResourceFallbackPlaceholder(resource, this)
                }
                setDisplayName(resource.data?.name ?: "")
                setNameText(resource.data?.name ?: "")
                // When genderEnum is null, the gender message keeps its layout default.
                resource.data?.genderEnum?.let { setGenderText(it) }
                binding?.ivUserPhoto?.apply {
                    applyResourcePlaceholder(resource, this)
                }
            }

            else -> { /* Other states: no action */ }
        }
    }

    /**
     * Opens the photo upload flow via [PhotoUploadNavigator] and dismisses this sheet.
     */
    private fun launchPhotoUpload(captureType: CapturePhotoType) {
        // The cast fails if the sheet is detached or hosted by something other than an
        // AppCompatActivity.
        photoUploadLauncher.launchPhotoUpload(
            activity as AppCompatActivity,
            captureType,
            eventRef,
            triggerName,
        )
        // Dismissing here also triggers onDismiss, which calls viewModel.onRefresh.
        dismiss()
    }

    /** Sets the secondary gender-specific message text. */
    private fun setGenderText(genderEnum: GenderEnum) {
        // Every value other than MALE gets the "she" message.
        binding?.tvGenderMessage?.text = if (genderEnum == GenderEnum.MALE) {
            resources.getString(R.string.he_may_not_respond_to_you_since_your_n_profile_is_missing_photos)
        } else {
            resources.getString(R.string.she_may_not_respond_to_you_since_your_n_profile_is_missing_photos)
        }
    }

    /** Sets the primary headline text with the supplied user display name. */
    private fun setDisplayName(name: String) {
        binding?.tvTitle?.text = resources.getString(R.string.name_can_t_see_what_n_you_look_like, name)
    }

    /** Sets the subtitle text supplied by the ViewModel. */
    private fun bindSubtitle() {
        binding?.tvSubtitle?.text = viewModel.getLoggerDisplayName()
    }

    /** Loads [url] into [imageView] using Picasso with a circular crop. */
    private fun loadProfileImage(url: String, imageView: ImageView) {
        Picasso.with(context)
            .load(url)
            .transform(CircleCropTransformation(100))
            .into(imageView)
    }

    /** Sets the name text. */
    private fun setNameText(name: String) {
        binding?.tvName?.text = name
    }

    /** Shows the placeholder of the gender opposite to the profile's gender from [resource] data. */
    private fun applyResourcePlaceholder(resource: Resource<DialogData>?, imageView: ImageView) {
        // A null gender counts as not MALE, so it shows the male placeholder.
        val gender = resource?.data?.genderEnum
        imageView.setImageResource(
            if (gender == GenderEnum.MALE) R.drawable.wrapped_ic_female_round_placeholder
            else R.drawable.wrapped_ic_male_round_placeholder,
        )
    }

    /** Shows the placeholder of the gender opposite to [gender] (compat mode). */
    private fun applyGenderPlaceholder(gender: GenderEnum, imageView: ImageView) {
        imageView.setImageResource(
            if (gender == GenderEnum.MALE) R.drawable.wrapped_ic_female_round_placeholder
            else R.drawable.wrapped_ic_male_round_placeholder,
        )
    }

    /** Shows the placeholder matching [gender] when the photo URL is empty (compat mode). */
    private fun applyFallbackPlaceholder(gender: GenderEnum, imageView: ImageView) {
        // Mirror of applyGenderPlaceholder; a non-MALE gender shows the female placeholder.
        imageView.setImageResource(
            if (gender == GenderEnum.MALE) R.drawable.wrapped_ic_male_round_placeholder
            else R.drawable.wrapped_ic_female_round_placeholder,
        )
    }

    private fun logLayoutHeight(value: String) {
    }

    /**
     * Shared event tracking helper. Sends to both [TrackerManager] and [SnowPlowKafkaTracker].
     *
     * @param event Firebase event constant.
     * @param nestedEvent Optional nested event value forwarded to the Kafka project tracking call.
     */
    private fun trackUploadEvent(event: LordeTorUploadFirebaseEvent, nestedEvent: String = "") {
        tracker.dispatch(
            hashMapOf(
                "event_type" to "contextual_photo_upload",
                "action" to event.name,
            ),
        )
        // nestedEvent is empty for the viewed event and "Camera" or "Gallery" for button taps.
        val projTrack =
            photouploadTracker.buildEventProperties(event.name, nestedEvent = nestedEvent)
        kafkaTracker.track(Schema.schema_photo_upload, projTrack)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_contextual_photo, null, false)

        binding?.btnCamera?.bindCameraButton()

        binding?.btnGallery?.bindGalleryButton()

        binding?.btnClose?.bindCancelButton()

        // The subtitle comes from the ViewModel in both modes, including compat mode.
        bindSubtitle()

        // Missing arguments or a missing key both mean ViewModel mode.
        val compatMode = arguments?.getBoolean("compat_mode") ?: false

        // Set before the view is returned, so it is initialised before any button click reads it
        // in launchPhotoUpload.
        eventRef = arguments?.getString("evtref") ?: ""

        if (!compatMode) {
            (arguments?.getString("profile_id"))?.let {
                // Observing with viewLifecycleOwner stops updates once the view is destroyed.
                viewModel.getDialogData(it).observe(viewLifecycleOwner) { resource ->
                    onResourceLoaded(resource)
                }
            }
        } else {
            arguments?.let { args ->
                binding?.let { binding ->
                    setNameText(args.getString("display_name") ?: "")
                    // A missing "url" leaves the profile photo untouched. An empty one shows the
                    // own-gender placeholder, and only if a gender is present.
                    args.getString("url")?.let { url ->
                        if (url.isEmpty()) {
                            args.getString("gender")
                                ?.let { GenderEnum.getEnum(it) }
                                ?.let { gender -> applyFallbackPlaceholder(gender, binding.ivProfilePhoto) }
                        } else {
                            loadProfileImage(url, binding.ivProfilePhoto)
                        }
                    }
                    // The user photo slot shows the gender opposite to the "gender" argument,
                    // matching ViewModel mode.
                    args.getString("gender")
                        ?.let { GenderEnum.getEnum(it) }
                        ?.let { gender -> applyGenderPlaceholder(gender, binding.ivUserPhoto) }
                    setDisplayName(args.getString("display_name") ?: "")
                    args.getString("gender")
                        ?.let { GenderEnum.getEnum(it) }
                        ?.let { setGenderText(it) }
                }
            }
        }

        // Tracked every time the view is created, so a recreated view counts as another view.
        trackUploadEvent(LordeTorUploadFirebaseEvent.contextual_photo_upload_viewed)
        return binding?.root
    }

    /** Applies a fallback placeholder (inverse of [applyResourcePlaceholder]) used when the photo URL is null/empty. */
    private fun applyResourceFallbackPlaceholder(resource: Resource<DialogData>?, imageView: ImageView) {
        val gender = resource?.data?.genderEnum
        imageView.setImageResource(
            if (gender == GenderEnum.MALE) R.drawable.wrapped_ic_male_round_placeholder
            else R.drawable.wrapped_ic_female_round_placeholder,
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from the close button or after launching an upload.
        viewModel.onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logLayoutHeight(
            buildString {
                append(binding?.root?.layoutParams?.height)
            },
        )
    }

    companion object
}
