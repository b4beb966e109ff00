/*
 * Shows a circular profile picture loaded from a URL, with a placeholder chosen by the user's
 * gender drawn behind it and used while loading or on failure. Construction reads elevation, alpha
 * and a start URL from XML attributes, injects the preference helper, reads the gender and then
 * assigns remoteUrl. The remoteUrl setter runs setData, which picks the placeholder and passes
 * both to loadImage for Glide. No loading happens unless the hosting Activity is still alive.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing.widgets

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.AvatarMelbeLixBinding
import app.di4.InjectorHolder
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalvara.android.ZalvaraStyleables
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.feature.inbox.stack.custom.GlideRequests
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.transformation.CircleCropTransformationGlide
import com.yadavshaadi.android.R
import javax.inject.Inject

/**
 *
 * A [FrameLayout] to draw a user profile icon over a drawable
 *
 * Setting [WidgetAvatar.remoteUrl] loads the profile icon.
 *
 */
class WidgetAvatar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {
    /**
     * avatarImage holds the gender placeholder set once during init; iconImage is the Glide target
     * and also gets the placeholder directly when there is no URL.
     */
    private lateinit var binding: AvatarMelbeLixBinding

    /**
     * Used only in debug log messages, to tell instances apart.
     */
    var customTag: String = "default"
    private lateinit var mGenderEnum: GenderEnum
    private var alpha: Float = 0f
    /**
     * A negative value means no elevation attribute was given, so applyPlaceholderAndElevation
     * leaves both images' own elevation unchanged.
     */
    private var elevation: Float = -1.0f

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    private var glideRequests: GlideRequests? = null

    private val classTag = "WidgetAvatar"

    /**
     * Every assignment reloads the image, even with the same value; null shows the placeholder in
     * iconImage instead.
     */
    var remoteUrl: String? = null
        set(value) {
            field = value
            setData(value)
        }

    init {
        // Attribute indices read below are 0 for elevation, 1 for alpha and 2 for the initial URL,
        // with defaults of -1 and 1.0 when an attribute is absent.
        val array: TypedArray = context.theme.obtainStyledAttributes(attrs, ZalvaraStyleables.WidgetAvatar, 0, 0)
        val inflater = LayoutInflater.from(context)
        binding = AvatarMelbeLixBinding.inflate(inflater, this, true)
        alpha = array.getFloat(1, 1.0f)
        val url = array.getString(2)
        // getDimension returns pixels, so 4dp on a density-2 screen gives 8f.
        elevation = array.getDimension(0, -1.0f)
        array.recycle()
        glideRequests = GlideApp.with(context)
        // The layout editor skips injection and the preference read, so mGenderEnum stays unset
        // there; remoteUrl is assigned only outside edit mode, after mGenderEnum exists, because
        // its setter reads it.
        if (isInEditMode.not()){
            InjectorHolder.getInjector().inject(this)
            mGenderEnum = preferenceHelper.getGender()
            applyPlaceholderAndElevation()
        }
        if (isInEditMode.not()) remoteUrl = url
    }

    private fun applyPlaceholderAndElevation() {
        setPlaceHolderImage(mGenderEnum)
        if (elevation >= 0) {
            binding.iconImage.elevation = elevation
            binding.avatarImage.elevation = elevation
        }
    }


    /**
     * Only an Activity counts, either directly or as the base of a ContextThemeWrapper. Any other
     * context, such as an application context, returns false and blocks all loading.
     */
    private fun isActivityAlive(): Boolean {
        var isAlive = false
        if (context is Activity) {
            isAlive = !(context as Activity).isDestroyed
        } else if (context is ContextThemeWrapper) {
            isAlive = ((context as ContextThemeWrapper).baseContext as? Activity)?.isDestroyed == false
        }
        return isAlive
    }

    private fun loadImage(url: String?, placeholder: Drawable?) {
        Log.d(classTag, "loadImageFromUrl: ($customTag) [$url]")
        if (isActivityAlive())
            // With no URL, iconImage shows the placeholder, or is cleared when the placeholder is
            // null.
            if (url == null) {
                if (placeholder != null) {
                    setImageDrawable(placeholder)
                } else {
                    setImageDrawable(null)
                }
            } else {
                glideRequests
                ?.load(url)
                ?.apply {
                    // The same drawable serves as both the loading image and the error image, so a
                    // failed load leaves the placeholder in view.
                    placeholder?.let { this.placeholder(placeholder) }
                    placeholder?.let { this.error(it) }
                    transform(CircleCropTransformationGlide(1))
                    // Both callbacks return false, so Glide still applies its usual placeholder,
                    // error or result handling to the target; the listener only logs failures.
                    listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                isFirstResource: Boolean
                        ): Boolean {
                            Log.d(classTag, "onLoadFailed: $customTag")
                            return false
                        }

                        override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                    })
                    // Turns off animation, so the cropped image replaces the placeholder with no
                    // cross-fade.
                    dontAnimate()
                }?.into(binding.iconImage)
            // No Glide request available: show the placeholder directly
            ?: placeholder?.let { setImageDrawable(placeholder) }
            }
    }

    /**
     * MALE maps to the female placeholder; every other value maps to the male one.
     */
    private fun placeholderFor(gender: GenderEnum) =
            when (gender) {
                GenderEnum.MALE -> ContextCompat.getDrawable(context, R.drawable.ic_female_round_placeholder_150dp)
                else -> ContextCompat.getDrawable(context, R.drawable.ic_male_round_placeholder_150dp)
            }

    private fun setData(url: String?) {
        loadImage(url, placeholderFor(mGenderEnum))
    }

    private fun setImageDrawable(placeHolder: Drawable?) {
        binding.iconImage.setImageDrawable(placeHolder)
    }

    private fun setPlaceHolderImage(ge: GenderEnum) {
        binding.avatarImage.apply {
            visibility = View.VISIBLE
            setImageDrawable(placeholderFor(ge))
        }
    }

}
