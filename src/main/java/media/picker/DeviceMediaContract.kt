/*
 * Opens DeviceMediaActivity with an integer selection extra and returns the string array it puts
 * back under "list".
 */
package media.picker

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.DeviceMediaActivity

class DeviceMediaContract : ActivityResultContract<Int, Array<String>?>() {
    override fun createIntent(context: Context, input: Int): Intent {
        val intent = Intent(context, DeviceMediaActivity::class.java)
        intent.putExtra("selection",input)

        return intent
    }

    /**
     * The result code is not checked, so any list in the returned intent comes back, and a missing
     * intent or extra gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Array<String>? {
        return intent?.extras?.getStringArray("list")
    }
}
