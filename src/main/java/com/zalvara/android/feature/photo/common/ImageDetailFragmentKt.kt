/*
 * Displays one zoomable image inside a pager page. The factory stores the image URL in the
 * arguments, and onCreate reads it back. onCreateView binds the PhotoView, and onActivityCreated
 * then pairs that view with the host's pager and starts the Picasso load. The host activity must
 * implement ViewPagerProvider, and a successful load hands control to the attacher.
 */
package com.zalvara.android.feature.photo.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.chrisbanes.photoview.PhotoView
import com.zalvara.android.feature.custom.ZoomImageViewPager
import com.zalvara.android.feature.custom.photoview.PhotoViewAttacher
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R

class ImageDetailFragmentKt : Fragment() {
    private var imageUrl: String? = null
    private var photoView: PhotoView? = null
    private var attacher: PhotoViewAttacher? = null
    /**
     * Set in onAttach from the host context and read once in onActivityCreated.
     */
    private var viewPagerProvider: ViewPagerProvider? = null
    private var viewPager: ZoomImageViewPager? = null

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // This runs after onCreateView, so photoView is already bound here. When the provider
        // returns no pager, neither the attacher nor the image load is started, and the view stays
        // empty.
        viewPager = viewPagerProvider?.getViewPager()
        if (viewPager != null) {
            attacher = PhotoViewAttacher(photoView, viewPager, getActivity())
            Picasso.with(getActivity()).load(imageUrl).into(photoView, pagerCallback)
        }
    }

    /**
     * Initialised at construction, so it exists before onActivityCreated passes it to Picasso.
     * Only a successful load updates the attacher, and load errors are ignored.
     */
    private val pagerCallback: Callback = object : Callback {
        override fun onSuccess() {
            attacher?.update()
        }

        override fun onError() {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unchecked cast: a host that does not implement ViewPagerProvider makes attach fail with
        // a ClassCastException.
        viewPagerProvider = context as ViewPagerProvider
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val arguments = getArguments()
        // Stays null when the fragment was created without the factory's arguments.
        imageUrl = arguments?.getString("extra_image_data")
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val view: View = layoutInflater.inflate(R.layout.image_detail_fragment, viewGroup, false)
        photoView = view.findViewById(R.id.photo_view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        val photoView = this.photoView
        if (photoView != null) {
            // Drops the drawable so the view no longer holds the loaded bitmap.
            photoView.setImageDrawable(null)
        }
    }

    override fun onPause() {
        super.onPause()
        val activity: FragmentActivity? = getActivity()
        // A pending load is cancelled only when the whole activity is finishing, not on every
        // pause.
        if (activity != null && activity.isFinishing()) {
            Picasso.with(getActivity()).cancelRequest(photoView)
        }
    }

    /** Implemented by the hosting activity to supply the pager the photo is shown in. */
    interface ViewPagerProvider {
        fun getViewPager(): ZoomImageViewPager?
    }

    companion object {
        @JvmStatic
        fun newInstance(str: String): Fragment {
            return create(str)
        }

        /**
         * The key must match the one onCreate reads, and the URL is stored unchecked.
         */
        fun create(imageUrl: String): Fragment {
            val imageDetailFragment: Fragment = ImageDetailFragmentKt()
            val bundle: Bundle = Bundle()
            bundle.putString("extra_image_data", imageUrl)
            imageDetailFragment.setArguments(bundle)
            return imageDetailFragment
        }
    }
}
