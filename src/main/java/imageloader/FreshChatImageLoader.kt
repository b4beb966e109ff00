package imageloader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.freshchat.consumer.sdk.FreshchatImageLoader

/**
 * Loads the images of the Freshchat screens with Glide.
 */
class FreshChatImageLoader(private val context: Context) : FreshchatImageLoader {

    override fun load(url: String, imageView: ImageView) {
        Glide.with(context.applicationContext).load(url).into(imageView)
    }
}
