/*
 * Bottom sheet that offers to add a profile photo now or later. Each view, cancel, "Not now" and
 * "Add photo" sends an event through trackEvent. The argument isFromRegPhotoUploadPage1 chooses
 * between the registration upload page variants and the plain variants of each event. onCreate
 * injects the trackers and reads the flag and gender; onCreateView then picks the image and wires
 * the buttons to the listener the host sets.
 */
package com.zalvara.android.feature.photo.reg_upload

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.tracking2.TrackerManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.tracking.AddPhotosLaterFirebaseEvent
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.yadavshaadi.android.R
import databinding.AddPhotoBottomSheetBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import tracking.ProjectTracking2

class AddPhotoBottomDialogFragment() : BottomSheetDialogFragment() {

    /**
     * Set by the host through setClickListener and cleared in onDestroy, so a recreated fragment
     * has no listener until it is set again.
     */
    private var clickListener: AddPhotoListener?=null

    @Inject
    lateinit var trackerManager: TrackerManager

    private var isFromElraTix:Boolean = false

    @Inject
    lateinit var kafkaTracker: SnowPlowKafkaTracker

    @Inject
    lateinit var projectTracking: ProjectTracking2

    private var gender: GenderEnum = GenderEnum.MALE

    fun setClickListener(clickListener: AddPhotoListener) {
        this.clickListener = clickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet)
        // Injection must run before the first trackEvent call below; otherwise the lateinit
        // trackers would throw when read.
        InjectorHolder.getInjector().inject(this@AddPhotoBottomDialogFragment)

        activity?.let { activity -> activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) }
        // If there are no arguments, the flag is false and the plain event variants are used.
        isFromElraTix = arguments?.getBoolean("isFromRegPhotoUploadPage1") ?: false

        val pref = AppPreferenceHelper.getInstance(context)
        // Read here because onCreateView, which runs later, uses it to choose the image.
        gender = pref.getGender()

        if (isFromElraTix){
            trackEvent(AddPhotosLaterFirebaseEvent.add_photo_later_viewed_from_reg_upload_page1)
        }else {
            trackEvent(AddPhotosLaterFirebaseEvent.add_photo_later_viewed)
        }
    }

    /**
     * Sends the enum name as "action" in a map to trackerManager, and the same name to the Kafka
     * tracker under the photo upload schema.
     */
    fun trackEvent(event: AddPhotosLaterFirebaseEvent){
        val map = HashMap<String, String?>()
        map["event_type"] = "add_photo_later"
        map["action"] = event.name
        trackerManager.dispatch(map)
        kafkaTracker.track(Schema.schema_photo_upload, projectTracking.buildEvent(event.name))
    }

    /**
     * Android calls this when the user cancels the sheet, for example with Back or an outside tap,
     * and counts that as a skip; a programmatic dismiss does not come here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (isFromElraTix){
            trackEvent(AddPhotosLaterFirebaseEvent.add_photo_later_skip_from_reg_upload_page1)
        }else {
            trackEvent(AddPhotosLaterFirebaseEvent.add_photo_later_skip)
        }
    }

    @Suppress("SameParameterValue")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = AddPhotoBottomSheetBinding.inflate(LayoutInflater.from(context))

        // Any gender other than FEMALE, including the default MALE, shows the male image.
        if (gender==GenderEnum.FEMALE){
            binding.ivAddPhoto.setImageResource(R.drawable.add_photo_female)
        }else{
            binding.ivAddPhoto.setImageResource(R.drawable.add_photo_male)
        }
        binding.btnNotNow.setOnClickListener {
            if (isFromElraTix){
                trackEvent(AddPhotosLaterFirebaseEvent.add_photo_later_not_now_from_reg_upload_page1)
            }else {
                trackEvent(AddPhotosLaterFirebaseEvent.add_photo_later_not_now)
            }
            // The click is tracked even when no listener is set; the call is then skipped.
            clickListener?.onNotNowClicked()
        }

        binding.btnAddPhoto.setOnClickListener {
            if (isFromElraTix){
                trackEvent(AddPhotosLaterFirebaseEvent.add_photo_later_add_photo_from_reg_upload_page1)
            }else {
                trackEvent(AddPhotosLaterFirebaseEvent.add_photo_later_add_photo)
            }
            clickListener?.onAddPhotoClicked()
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the host listener so the fragment keeps no reference to it after destruction.
        clickListener = null
    }

    companion object

    /**
     * The host implements this to act on the two buttons.
     */
    interface AddPhotoListener {
        fun onAddPhotoClicked()
        fun onNotNowClicked()
    }
}
