/*
 * Data binding adapters for image views: fixed drawables and resources, URL loading through Glide,
 * and margin, stroke and icon tweaks on related widgets. Glide loading supports an optional
 * placeholder, error drawable, circular crop and callbacks. The circle-image adapter forwards to
 * loadImageWithCallback. That method either shows a local drawable at once when there is no URL,
 * or builds one Glide request and attaches a listener only when a callback is given. Callbacks get
 * onStarted first, then onSuccess or onError as the outcome is reported.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetAvatar
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.bumptech.glide.RequestBuilder
import com.zalvara.android.utils.CircleImageView
import com.zalvara.android.utils.transformation.CircleCropTransformationGlide
import com.yadavshaadi.android.R

object ImageBindings {
    @BindingAdapter("app:drawable")
    @JvmStatic
    fun setDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    @BindingAdapter("app:iconResource")
    @JvmStatic
    fun ImageView.setIconResource(icon: Int?) {
        // A null resource maps to 0, which leaves the ImageView with no image.
        if (icon == null) {
            setImageResource(0)
        } else {
            setImageResource(icon)
        }
    }

    /**
     * requireAll is false, so every attribute is optional and a missing one arrives as null.
     */
    @BindingAdapter(
        value = ["app:imageUrl", "app:callback", "app:placeholder", "app:error", "app:position","app:profileType"],
        requireAll = false
    )
    @JvmStatic
    fun ImageView.loadImageWithCallback(
        url: String?,
        callback: ImageLoadCallback?,
        placeholder: Drawable?,
        errorDrawable: Drawable?,
        position: String?,
        profileType: String?
    ) {
        // onStarted fires before the URL check, so callers are notified even when no network load
        // happens.
        callback?.onStarted()
        // With no URL nothing is loaded. The placeholder wins over the error drawable, and the
        // callback still reports success.
        if (url == null) {
            when {
                placeholder != null -> setImageDrawable(placeholder)
                errorDrawable != null -> setImageDrawable(errorDrawable)
                else                   -> setImageDrawable(null)
            }
            callback?.onSuccess()
        } else {
            if (callback == null) {
                val request: RequestBuilder<Drawable> = GlideApp.with(context).load(url)

                placeholder?.let { request.placeholder(it) }
                errorDrawable?.let { request.error(it) }
                // Only the exact value "top" adds the circular crop transformation, with 1 passed
                // to it as is.
                if(position!=null && position=="top") {
                    request.transform(CircleCropTransformationGlide(1))
                }
                // dontAnimate turns off any transition animation when Glide sets the image.
                request.dontAnimate().into(this)
            } else {
                val request: RequestBuilder<Drawable> = GlideApp.with(context).load(url)

                placeholder?.let { request.placeholder(it) }
                errorDrawable?.let { request.error(it) }
                if(position!=null && position=="top"){
                    request.transform(CircleCropTransformationGlide(1))
                }
                // Both listener methods return false, so Glide still puts the loaded image or the
                // error drawable into the view. The callback is only notified.
                request
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            callback.onError()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any?,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            callback.onSuccess()
                            return false
                        }
                    })
                    .dontAnimate()
                    .into(this)
            }
        }
    }

    @BindingAdapter(value = ["app:imageUrl", "app:callback", "app:placeholder", "app:error", "app:position", "app:profileType"], requireAll = false)
    @JvmStatic
    fun CircleImageView.loadCircleImage(
        url: String?,
        callback: ImageLoadCallback?,
        placeholder: Drawable?,
        errorDrawable: Drawable?,
        position: String?,
        profileType : String?
    ) {
        // Delegates unchanged to the ImageView adapter, so circle views follow the same null-URL,
        // placeholder, crop and callback rules.
        loadImageWithCallback(url, callback, placeholder, errorDrawable, position, profileType)
    }

    @BindingAdapter("app:topMargin")
    @JvmStatic
    fun setTopMargin(view: View, margin: Float) {
        // The value is taken as pixels and truncated, so 12.7f becomes 12. Passing the params back
        // through setLayoutParams makes the view lay out again.
        val marginLayoutParams =
            view.getLayoutParams() as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = margin.toInt()
        view.setLayoutParams(marginLayoutParams)
    }

    @BindingAdapter("app:setAvatarUrl")
    @JvmStatic
    fun WidgetAvatar.setAvatarUrl(url: String?) {
        remoteUrl = url
    }

    @BindingAdapter("app:setRemoteUrl")
    @JvmStatic
    fun WhiteStrokeImageView.setRemoteUrlThickStroke(url: String?) {
        setRemoteUrl(url)
        // The stroke is 8 for a non-empty URL and 0 for a null or empty one, so without an image
        // no stroke is drawn.
        var strokeDiff = 0
        if ((url != null) && url.length != 0) {
            strokeDiff = 8
        }
        setStrokeWidthSize(strokeDiff)
    }

    @BindingAdapter("app:setRemoteUrlThin")
    @JvmStatic
    fun WhiteStrokeImageView.setRemoteUrlThinStroke(url: String?) {
        setRemoteUrl(url)
        var strokeDiff = 0
        // Same rule as the thick variant, with 4 instead of 8.
        if ((url != null) && url.length != 0) {
            strokeDiff = 4
        }
        setStrokeWidthSize(strokeDiff)
    }

    @BindingAdapter("app:setDistanceInfoIcon")
    @JvmStatic
    fun ImageView.setDistanceInfoIcon(distanceInfoText: String?) {
        // The check is case-insensitive. A null text, or one such as "Was nearby", gets the
        // outline icon; any other text gets the filled one.
        if ((distanceInfoText != null) && !distanceInfoText.contains("was", true)) {
            setImageResource(R.drawable.ic_profile_distance_info)
        } else {
            setImageResource(R.drawable.ic_profile_distance_info_outline)
        }
    }

    @BindingAdapter("distanceInfoDrawable")
    @JvmStatic
    fun ImageView.setDrawableOrClear(drawable: Drawable?) {
        // Both branches pass the drawable through, so null simply clears the image.
        if (drawable == null) {
            setImageDrawable(null)
        } else {
            setImageDrawable(drawable)
        }
    }
}
