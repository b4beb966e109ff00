/*
 * Starts the camera capture action so that it writes the image to the caller's Uri, and reports
 * success from the result code alone.
 */
package activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

open class TakePicture : ActivityResultContract<Uri, Boolean>() {
    override fun createIntent(context: Context, input: Uri): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    /**
     * Declared final, so subclasses can change only the launch intent.
     */
    final override fun getSynchronousResult(
        context: Context,
        input: Uri,
    ): SynchronousResult<Boolean>? {
        // Never answers early, so every call launches the camera.
        return null
    }

    final override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // The returned intent is ignored because the image is written to the input Uri.
        return resultCode == Activity.RESULT_OK
    }
}
