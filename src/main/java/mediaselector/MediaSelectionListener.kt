package mediaselector

import com.evvitix.helpers.file_access.presentation.controller.MediaSource

/**
 * Told when photos from a source were picked and handed to the upload, or when the pick from that
 * source ended without any photo.
 */
interface MediaSelectionListener {
    fun onMediaSelected(source: MediaSource)

    fun onMediaDismissed(source: MediaSource)
}
