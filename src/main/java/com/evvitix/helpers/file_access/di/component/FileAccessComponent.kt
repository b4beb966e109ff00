/*
 * Dagger members injection: each inject call fills the @Inject fields of the object passed in. It
 * must run before those fields are read, so a screen or view calls it early in its own setup.
 * Fragments, activities and views are created by the platform, not by Dagger, which is why they
 * are injected this way.
 */
package com.evvitix.helpers.file_access.di.component

import com.evvitix.helpers.file_access.presentation.device_media_content_list.fragment.DeviceMediaContentListFragment
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.MediaSourceActivity
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.fragment.DeviceMediaFolderListFragment
import com.evvitix.helpers.file_access.presentation.facebook_media_content_list.fragment.FacebookMediaContentListFragment
import com.evvitix.helpers.file_access.presentation.facebook_media_folder_list.fragment.FacebookMediaFolderListFragment
import com.evvitix.helpers.file_access.presentation.widget.file_list_view.FileListView
import com.evvitix.helpers.file_access.presentation.widget.folder_list_view.FolderListView

/** The part of the application graph that the media pickers' screens and views inject from. */
interface FileAccessComponent {
    /**
     * The two list widgets inject themselves, as views built from layouts cannot take constructor
     * parameters from Dagger.
     */
    fun inject(view: FileListView)
    fun inject(view: FolderListView)
    /**
     * Each screen type has its own overload, because Dagger generates injection for the exact
     * declared type.
     */
    fun inject(fragment: DeviceMediaFolderListFragment)
    fun inject(fragment: DeviceMediaContentListFragment)
    fun inject(activity: MediaSourceActivity)
    fun inject(fragment: FacebookMediaFolderListFragment)
    fun inject(fragment: FacebookMediaContentListFragment)
}
