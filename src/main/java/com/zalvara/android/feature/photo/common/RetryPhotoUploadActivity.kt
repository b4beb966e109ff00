/*
 * Shows a non-cancellable bottom sheet that lets the user retry pending member-photo uploads or
 * drop them. On creation it injects dependencies and builds the sheet. It then counts pending
 * photos from the repository on the IO dispatcher and switches to the main dispatcher to set the
 * message. photoCount is shared state read by the message and by every tracking call. Both buttons
 * finish the activity, except Retry without a connection.
 */
package com.zalvara.android.feature.photo.common

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.feature.member_photo.service.MemberPhotoUploaderService
import com.zalvara.android.tracking.RetryPhotoUploadFirebaseEvent
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.outline_provider.TweakedViewOutlineProvider
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.yadavshaadi.android.R
import app.databinding.PhotoRetryBase
import app.photorequest.PhotoUploadQueue
import app.coroutines.AppCoroutineDispatchers2
import memberphoto.repository.MemberPhotoRepository
import tracking.ProjectTracking2
import app.di4.InjectorHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RetryPhotoUploadActivity : BaseActivity() {
    /**
     * Pending-photo count. It stays 0 until the IO query in setUp finishes and is recounted after
     * a clear.
     */
    var photoCount: Int = 0

    @Inject
    lateinit var kafkaTracker: SnowPlowKafkaTracker

    @Inject
    lateinit var projectTracking: ProjectTracking2

    @Inject
    lateinit var photoUploadQueue: PhotoUploadQueue

    @Inject
    lateinit var appCoroutineDispatchers: AppCoroutineDispatchers2

    @Inject
    lateinit var memberPhotoRepository: MemberPhotoRepository

    lateinit var binding: PhotoRetryBase

    private val logTag = "RetryPhotoUploadActivit"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setUp, which uses the repository, dispatchers and trackers.
        InjectorHolder.getInjector().inject(this)
        setUp()
    }

    fun setUp() {
        // Inflated before the count query is launched, because refreshRetryMessage writes into
        // binding.
        binding = PhotoRetryBase.inflate(layoutInflater, null, false)
        val bottomSheetView = binding.root
        val dialog = BottomSheetDialog(this)

        binding.btnContinue.applyCardElevation()
        binding.btnRetry.applyCardElevation()
        // Once shown, the sheet is expanded to its full content height instead of opening partly
        // collapsed.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheet = dialog.findViewById<View>(com.cometchat.pro.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.isFitToContents = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Tied to the activity lifecycle, so the message update is skipped if the activity is
        // destroyed first.
        lifecycleScope.launch(appCoroutineDispatchers.io) {
            photoCount = memberPhotoRepository.getPendingPhotos().size
            withContext(appCoroutineDispatchers.main) {
                refreshRetryMessage()
            }
        }

        binding.btnContinue.applyCardElevation()
        binding.btnRetry.applyCardElevation()
        // Continue closes the sheet and the activity at once, while the clear itself runs in the
        // background.
        binding.btnContinue.setOnClickListener {
            clearPhotos()
            dialog.dismiss()
            finish()
        }
        binding.btnRetry.setOnClickListener {
            // Offline, the sheet stays open and a toast is shown. Online, upload work is enqueued
            // and the activity finishes. The retry event is tracked in both cases.
            if (!ZalvaraUtils.checkInternetAvailable(this)) {
                Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
            } else {
                restartUpload()
                dialog.dismiss()
            }
            trackEvent(RetryPhotoUploadFirebaseEvent.photo_upload_retry)
        }

        dialog.setContentView(bottomSheetView)
        // Not cancellable, so back presses and outside taps do not close it; only the two buttons
        // do.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Gives a button a tuned outline and 20f elevation so it casts a card-like shadow.
     */
    private fun View.applyCardElevation() {
        this.outlineProvider = TweakedViewOutlineProvider(resources, 0.98f, 0.9f, 4, 60)
        this.elevation = 20f
    }

    private fun clearPhotos() {
        // Uses a standalone scope rather than lifecycleScope, so the clear is not cancelled when
        // finish() destroys the activity. The event is tracked after the recount, so it reports
        // the count left after clearing.
        CoroutineScope(appCoroutineDispatchers.io).launch {
            memberPhotoRepository.clearPendingPhotos()
            photoCount = memberPhotoRepository.getPendingPhotos().size
            trackEvent(RetryPhotoUploadFirebaseEvent.photo_upload_continue_for_now)
        }
    }

    private fun restartUpload() {
        MemberPhotoUploaderService.enqueueWork(this)
        finish()
    }


    private fun refreshRetryMessage() {
        // More than one photo uses the plural form with the count as its argument: 3 pending gives
        // quantity 2 and argument 3. Zero or one uses the singular form with no argument.
        if (photoCount > 1) {
            binding.uploadMsg.text = resources.getQuantityString(
                R.plurals.retry_photo_upload_msg,
                2,
                photoCount
            )
        } else {
            binding.uploadMsg.text = resources.getQuantityString(
                R.plurals.retry_photo_upload_msg,
                1
            )
        }
        // Sent each time the message is refreshed, which setUp does once after the count loads.
        trackEvent(RetryPhotoUploadFirebaseEvent.photo_upload_retry_viewed)
    }

    /**
     * Sends each event through two channels: as a map through the inherited trackerManager, and as
     * a schema event carrying photoCount through the Kafka tracker. It is called from both the
     * main thread and the IO dispatcher.
     */
    fun trackEvent(event: RetryPhotoUploadFirebaseEvent) {
        Log.d(logTag, "trackEvent: $photoCount")
        trackerManager.dispatch(HashMap<String, String>().apply {
            this["event_type"] = "retry_photo_upload"
            this["action"] = event.name
        })
        kafkaTracker.track(
            Schema.schema_photo_upload,
            projectTracking.createEvent(
                event.name,
                photoCount,
                "Retry"
            )
        )
    }
}
