package app.inject.providers

import android.content.Context
import com.zalvara.android.feature.inbox.stack.custom.GlideApp

/**
 * Prefetches images using Glide
 */
class ImagePrefetcher(private val context: Context) {
    private val tag = "ImagePrefetcher"
    
    /**
     * Prefetches a list of image URLs using Glide
     * @param images List of image URLs to prefetch
     */
    fun prefetchImages(images: List<String>) {
        // Each URL is loaded into Glide's cache without a target. An empty list does nothing.
        images.forEach { url ->
            GlideApp.with(context)
                .load(url)
                .preload()
        }
    }
}
