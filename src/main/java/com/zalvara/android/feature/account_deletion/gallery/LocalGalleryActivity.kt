/*
 * Lets the user pick photos from the device's gallery and returns them to the caller. onCreate
 * injects dependencies, gets the view model, applies an optional "limit" extra as the page size,
 * and requests storage and camera permissions. Only after permission is granted does the activity
 * observe GalleryState: an album state shows a two-column album grid whose taps call openAlbum, a
 * photos state swaps in a selection adapter, and Idle finishes. Selection changes drive the title
 * and the Done menu item, and Done returns the selection as a Serializable "data" extra with
 * RESULT_OK.
 */
package com.zalvara.android.feature.account_deletion.gallery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deletion.gallery.GalleryState
import app.deletion.gallery.LocalGalleryViewModel
import app.di4.InjectorHolder
import app.intents.StoragePermissions
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import com.yadavshaadi.android.R
import java.io.Serializable
import javax.inject.Inject
import permissions.PermissionHelper
import photopicker.AlbumListAdapter
import photopicker.AlbumSelectListener
import photopicker.PhotoSelectionAdapter

class LocalGalleryActivity : AppCompatActivity() {

    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate before permissions are requested, because the photo adapter, the album
     * callbacks and the permission callback all read it.
     */
    lateinit var viewModel: LocalGalleryViewModel

    /**
     * Stays null until onCreateOptionsMenu runs, so the ?. calls skip visibility changes made
     * before the menu exists.
     */
    var menuDone: MenuItem? = null
    lateinit var permissionHelper: PermissionHelper

    /**
     * Replaced on every photos state and read by Done; while it is null, Done does nothing beyond
     * the default menu handling.
     */
    var photoPickerAdapter: PhotoSelectionAdapter? = null


    /**
     * Asks for both permissions in one request, and the helper reports the outcome through
     * permissionListener.
     */
    private fun requestStoragePermissions() {
        permissionHelper.requestPermissions(
            arrayOf(
                StoragePermissions.storagePermission(),
                Manifest.permission.CAMERA
            ), 762)
    }

    private fun buildAlbumAdapter(albums : List<GalleryAlbum>): GalleryAlbumAdapter {

        return GalleryAlbumAdapter(albums, this, NavigationCallbacks(this))
    }

    /**
     * The selection limit comes from the view model's page size, and title is the text restored
     * when nothing is selected. For example, three selections set the title to "3 selected" and
     * show Done, and clearing them brings back "Click to select" and hides Done.
     */
    private fun buildPhotoAdapter(title: String, photos: List<CommonPhotoUploadPojo>): PhotoSelectionAdapter {
        return object : PhotoSelectionAdapter(this@LocalGalleryActivity,
            viewModel.getPageSize(), photos) {
            override fun onSelectionCountChanged(selectedItemCounts: Int) {
                if (selectedItemCounts > 0) {
                    this@LocalGalleryActivity.title = "$selectedItemCounts selected"
                    menuDone?.isVisible = true
                }else{
                    this@LocalGalleryActivity.title = "$title"
                    menuDone?.isVisible = false
                }
            }

            /**
             * The quantities 2 and 1 choose the plural or singular form, and the page size fills
             * the number. A page size of 5 gives the plural message with 5, and a page size of 1
             * gives the singular one.
             */
            override fun onMaxSelectionReached() {
                if (viewModel.getPageSize() > 1) {
                    val selectMaxPhotosString = resources.getQuantityString(R.plurals.photo_info_max_reached_messages, 2, viewModel.getPageSize())
                    showRedChipToast(selectMaxPhotosString)
                } else {
                    val selectMaxPhotosString  = resources.getQuantityString(R.plurals.photo_info_max_reached_messages, 1, viewModel.getPageSize())
                    showRedChipToast(selectMaxPhotosString)

                }
            }
        }

    }

    private val uiStateObserver =
        object : Observer<GalleryState> {
            override fun onChanged(state: GalleryState) {
                when (state) {
                    // Loading leaves the current screen unchanged.
                    GalleryState.Loading -> {
                    }
                    is GalleryState.PhotosState -> {
                        // A fresh adapter means each opened album starts with no selection. The
                        // RecyclerView keeps whatever layout manager it already has.
                        photoPickerAdapter = buildPhotoAdapter("Click to select", state.photos)
                        findViewById<RecyclerView>(R.id.photo_recyclerview).adapter = photoPickerAdapter
                    }
                    is GalleryState.AlbumState -> {
                        findViewById<RecyclerView>(R.id.photo_recyclerview).apply {
                            layoutManager = GridLayoutManager(this@LocalGalleryActivity, 2)
                            adapter = buildAlbumAdapter(state.albums)
                        }

                    }
                    // No result is set before finishing, so the caller receives the default
                    // canceled result.
                    GalleryState.Idle -> {
                        finish()
                    }
                }
            }
        }

    private val permissionListener =
        object : PermissionHelper.PermissionCallback {
            override fun onPermissionGranted(requestCode: Int) {
                // States are observed only from here, so nothing is rendered until the permission
                // is granted.
                viewModel.observeState().observe(this@LocalGalleryActivity, uiStateObserver)
            }


            // Finishes without setting a result once the helper reports repeated rejection.
            override fun onPermissionRejectedManyTimes(
                rejectedPerms: MutableList<String>,
                requestCode: Int
            ) {
                finish()
            }

        }

    private fun showRedChipToast(message: String) {
        val toast = Toast(this)
        toast.view = LayoutInflater.from(this).inflate(R.layout.toast_chip_red, null, false)
        toast.view?.run {
            findViewById<TextView>(R.id.textView)?.text = message
        }
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    /**
     * super is not called, so Back does not close the activity by itself. The screen changes only
     * through the state the view model emits after refreshAlbums, and only Idle finishes the
     * activity.
     */
    override fun onBackPressed() {
        viewModel.refreshAlbums()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_gallery)
        findViewById<RecyclerView>(R.id.photo_recyclerview).layoutManager
        // Must run before the next line, since viewModelFactory is lateinit and only set by
        // injection.
        InjectorHolder.getInjector().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LocalGalleryViewModel::class.java)
        // Without the extra, the view model keeps its own page size.
        if (intent.hasExtra("limit")) {
            viewModel.setPageSize(intent.getIntExtra("limit", 5))
        }
        // The callback is attached before the request so the forwarded results reach
        // permissionListener.
        this.permissionHelper = PermissionHelper(this)
        this.permissionHelper.setPermissionCallback(permissionListener)
        this.title = "Click to select"
        requestStoragePermissions()
    }

    /**
     * Routes an album tap to the view model by name, and the view model answers with a new state.
     * showSnackBar ignores its message.
     */
    private class NavigationCallbacks internal constructor(private val activity: LocalGalleryActivity) :
        AlbumSelectListener {
        override fun navigateTo(fragmentName: String){
            activity.viewModel.openAlbum(fragmentName)
        }

        override fun showSnackBar(message: String) {

        }
    }

    /**
     * Adds nothing to AlbumListAdapter and only fixes the constructor's argument types.
     */
    private class GalleryAlbumAdapter internal constructor(
        photos: List<GalleryAlbum?>?,
        activity: LocalGalleryActivity,
        listener: AlbumSelectListener?
    ) : AlbumListAdapter(photos, activity, listener)


    /**
     * Done starts hidden and is shown only once a photo is selected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)
        menuDone = menu.findItem(R.id.menu_item_done)
        menuDone?.isVisible = false
        return true
    }

    /**
     * Done returns a result only when a photo adapter exists. setResult must come before finish so
     * the caller receives the selection.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_done) {
            photoPickerAdapter?.apply {
                val en =  Intent().
                putExtra("data", getSelectedPhotos() as Serializable)
                en.let {
                    setResult(Activity.RESULT_OK, it)
                }
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Forwarding is required, because the helper fires its callback only from these results.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        this.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
