/*
 * Hosts a folder list screen and a content list screen in one container and returns the picked
 * file paths to its caller. On first creation it puts the folder fragment into the container. When
 * a folder is chosen through the CardListener callback, it swaps in a content fragment configured
 * with that folder and the caller's "selection" extra. When the item list is reported, it returns
 * the items to the caller as RESULT_OK and finishes.
 */
package com.evvitix.helpers.file_access.presentation.facebook_media_folder_list.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evvitix.helpers.activity.BaseActivity
import com.evvitix.helpers.file_access.presentation.facebook_media_content_list.fragment.FacebookMediaContentListFragment
import com.evvitix.helpers.file_access.presentation.facebook_media_folder_list.fragment.FacebookMediaFolderListFragment
import databinding.ActivityMediaBinding
import gallery.Folder
import card.listener.CardListener
import resources.R

class FacebookMediaActivity : BaseActivity<ActivityMediaBinding>(), CardListener {

    /**
     * Lazy, so getFolderListFragment returns the same instance on every call.
     */
    private val folderFragment by lazy { FacebookMediaFolderListFragment() }
    private val tag = "FacebookMediaActivity"

    override fun getLayoutId(): Int {
        return R.layout.activity_media
    }

    fun getFolderListFragment(): FacebookMediaFolderListFragment {
        return folderFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restore the fragment manager re-creates the fragments already in the container,
        // so adding one again here would stack a second folder list on top.
        if (savedInstanceState != null) return
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val mainScreen = getFolderListFragment()
        transaction.replace(R.id.container, mainScreen)
        transaction.commit()
    }

    override fun onItemsUpdated(files: List<String>) {
        val bundle = Bundle()
        // The caller reads the paths back from the result extras under the key "list".
        bundle.putStringArray("list", files.toTypedArray())
        val resultIntent = Intent()
        resultIntent.putExtras(bundle)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onActionSelected(item: Folder) {
        // Falls back to 20 when the launching intent carries no "selection" extra.
        val selectionIndex = intent.getIntExtra("selection", 20)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val contentSelectionFragment = FacebookMediaContentListFragment().apply {
            folder = item
            selectedIndex = selectionIndex
        }
        transaction.replace(R.id.container, contentSelectionFragment)
        // Putting the transaction on the back stack lets a back press pop the content list and
        // show the folder list again.
        transaction.addToBackStack("")
        transaction.commit()
    }
}
