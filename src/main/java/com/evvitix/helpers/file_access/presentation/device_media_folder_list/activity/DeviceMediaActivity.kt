/*
 * Hosts a two-step media picker that shows a folder list first and then the contents of the chosen
 * folder. Choosing a folder through onActionSelected replaces the folder list with a content list
 * fragment and pushes the transaction onto the back stack. onItemsUpdated ends the activity with
 * RESULT_OK and the selected strings as its result.
 */
package com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity

import android.content.Intent
import android.os.Bundle
import fileaccess.R
import card.listener.CardListener
import com.evvitix.helpers.activity.BaseActivity
import databinding.ActivityMediaBinding
import com.evvitix.helpers.file_access.presentation.device_media_content_list.fragment.DeviceMediaContentListFragment
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.fragment.DeviceMediaFolderListFragment
import gallery.Folder

class DeviceMediaActivity : BaseActivity<ActivityMediaBinding>(), CardListener {

    val folderFragment: DeviceMediaFolderListFragment by lazy { DeviceMediaFolderListFragment() }

    private val logTag = "DeviceMediaActivity"

    override fun getLayoutId(): Int = R.layout.activity_media

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The folder list is only added on first creation; recreation keeps the restored
        // fragment and back stack.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, folderFragment)
                .commit()
        }
    }

    override fun onItemsUpdated(files: List<String>) {
        val extras = Bundle().apply {
            // Callers read the selection from the "list" string-array extra.
            putStringArray("list", files.toTypedArray())
        }
        val intent = Intent().apply { putExtras(extras) }

        setResult(RESULT_OK, intent)
        finish()

        "onSelectionComplete: selected $files"
    }

    override fun onActionSelected(item: Folder) {
        // The selection limit comes from the launching intent's "selection" extra, with 20 used
        // when that extra is absent.
        val max = intent.getIntExtra("selection", 20)
        // Because the transaction is added to the back stack, pressing back returns to the folder
        // list rather than closing the activity.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                DeviceMediaContentListFragment.newInstance(item, max)
            ).addToBackStack("")
            .commit()
    }
}
