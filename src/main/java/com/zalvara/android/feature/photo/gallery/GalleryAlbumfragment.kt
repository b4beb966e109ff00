/*
 * Reads the album list from its arguments and shows it in a two-column grid through
 * AlbumListAdapter. The host activity is passed to the adapter as the selection listener.
 */
package com.zalvara.android.feature.photo.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yadavshaadi.android.R
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import photopicker.AlbumListAdapter
import photopicker.AlbumSelectListener

/**
 * The device's albums (argument "GALLERY_ALBUM") as a grid; a tap hands the album's name to the
 * host activity, which must be an [AlbumSelectListener].
 */
class GalleryAlbumfragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_gallery_list, container, false)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val albums = arguments?.getSerializable("GALLERY_ALBUM") as? ArrayList<GalleryAlbum>
        view.findViewById<TextView>(R.id.gallery_list_title).setText(R.string.gallery_pick_album)
        view.findViewById<RecyclerView>(R.id.gallery_list).apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            // The safe cast gives null when the host activity is not an AlbumSelectListener.
            adapter = AlbumListAdapter(albums, requireContext(), activity as? AlbumSelectListener)
        }
        return view
    }
}
