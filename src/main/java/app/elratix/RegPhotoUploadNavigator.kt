package app.elratix

import android.content.Context
import android.content.Intent
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import javax.inject.Inject

/** Where a new member adds photos after registering: home, opened on the photo upload panel. */
class RegPhotoUploadNavigator @Inject constructor() {
    fun createIntent(context: Context): Intent =
        Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("landing_panel", AppConstants.PANEL_ITEMS.PHOTO_UPLOAD.ordinal)
            putExtra("isRegFlow", true)
        }
}
