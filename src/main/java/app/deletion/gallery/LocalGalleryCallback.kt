/*
 * Declares one callback that is handed a LocalGalleryActivity when a gallery event occurs.
 */
package app.deletion.gallery

import com.zalvara.android.feature.account_deletion.gallery.LocalGalleryActivity

interface LocalGalleryCallback {
    fun onGalleryEvent(activity: LocalGalleryActivity)
}
