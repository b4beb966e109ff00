/*
 * Shows one album's photos in a three-column grid and lets the member select up to 20. The
 * adapter's selection count drives the title and the visibility of the upload button. Upload
 * starts UploadService with the selected photos and the event reference and location from the
 * arguments, then finishes the activity with RESULT_OK.
 */
package com.zalvara.android.feature.photo.gallery

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yadavshaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.service.photo.UploadService
import photopicker.PhotoSelectionAdapter

/**
 * The photos of one album (arguments "Gallery_PHOTO_LIST", "Album_name"); the member selects up to
 * [MAX_SELECTION] of them, and Upload hands them to [UploadService] with the event reference and
 * location, then closes the gallery.
 */
class GalleryPhotoListFragment : Fragment() {

    companion object {
        /**
         * Passed to the adapter as its limit and used in the toast shown when the limit is
         * reached.
         */
        const val MAX_SELECTION = 20
    }

    private var adapter: PhotoSelectionAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_gallery_list, container, false)
        // With no arguments, an empty bundle makes the photo list empty and the title blank
        // instead of failing.
        val args = arguments ?: Bundle()
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val photos = (args.getSerializable("Gallery_PHOTO_LIST") as? ArrayList<CommonPhotoUploadPojo>).orEmpty()
        val albumName = args.getString("Album_name").orEmpty()
        val title = view.findViewById<TextView>(R.id.gallery_list_title)
        val upload = view.findViewById<Button>(R.id.gallery_list_upload)
        title.text = albumName

        adapter = object : PhotoSelectionAdapter(requireContext(), MAX_SELECTION, photos) {
            // For example, three selected shows the "selected" title with 3 and shows Upload. Zero
            // restores the album name and hides Upload.
            override fun onSelectionCountChanged(selectedItemCounts: Int) {
                // The album name comes back once nothing is selected.
                title.text = if (selectedItemCounts > 0) getString(R.string.gallery_selected_count, selectedItemCounts) else albumName
                upload.visibility = if (selectedItemCounts > 0) View.VISIBLE else View.GONE
            }

            override fun onMaxSelectionReached() {
                Toast.makeText(requireContext(), getString(R.string.gallery_max_selected, MAX_SELECTION), Toast.LENGTH_SHORT).show()
            }
        }
        view.findViewById<RecyclerView>(R.id.gallery_list).apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@GalleryPhotoListFragment.adapter
        }
        // The arguments are captured, so EVENT_REF and EVENT_LOC are read when Upload is tapped
        // and may be null.
        upload.setOnClickListener { uploadSelected(args) }
        return view
    }

    private fun uploadSelected(args: Bundle) {
        val selected = adapter?.getSelectedPhotos().orEmpty()
        // Nothing happens without a selection, so the service is not started with an empty list.
        if (selected.isEmpty()) return
        val intent = Intent(requireContext(), UploadService::class.java)
        intent.putExtra("MySelectedPhotoList", ArrayList(selected))
        intent.putExtra("EVENT_REF", args.getString("EVENT_REF"))
        intent.putExtra("EVENT_LOC", args.getString("EVENT_LOC"))
        intent.putExtra("medium", "Gallery")
        requireContext().startService(intent)
        // Finishing the activity with RESULT_OK closes the whole gallery, not just this fragment.
        activity?.setResult(android.app.Activity.RESULT_OK)
        activity?.finish()
    }
}
