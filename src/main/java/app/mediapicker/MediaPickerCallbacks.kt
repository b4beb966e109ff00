/*
 * Declares one entry point for each of seven media picker screen types, covering file and folder
 * list views, Facebook content and folders, device folders and content, and the source activity.
 * BaseInjector is extended, so implementers also satisfy that contract.
 */
package app.mediapicker

import com.evvitix.helpers.di.BaseInjector
import com.evvitix.helpers.file_access.presentation.device_media_content_list.fragment.DeviceMediaContentListFragment
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.MediaSourceActivity
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.fragment.DeviceMediaFolderListFragment
import com.evvitix.helpers.file_access.presentation.facebook_media_content_list.fragment.FacebookMediaContentListFragment
import com.evvitix.helpers.file_access.presentation.facebook_media_folder_list.fragment.FacebookMediaFolderListFragment
import com.evvitix.helpers.file_access.presentation.widget.file_list_view.FileListView
import com.evvitix.helpers.file_access.presentation.widget.folder_list_view.FolderListView

/**
 * Each method takes a concrete screen instance of its own type, so every screen is routed to its
 * own method.
 */
interface MediaPickerCallbacks : BaseInjector {
    fun showFileList(view: FileListView)
    fun showFolderList(view: FolderListView)
    fun showFacebookContent(fragment: FacebookMediaContentListFragment)
    fun showFacebookFolders(fragment: FacebookMediaFolderListFragment)
    fun showDeviceFolders(fragment: DeviceMediaFolderListFragment)
    fun showMediaSource(activity: MediaSourceActivity)
    fun showDeviceContent(fragment: DeviceMediaContentListFragment)
}
