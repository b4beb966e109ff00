/*
 * A text view with white, centered text over a translucent dark rounded background, and a 36dp
 * image on its left. The image comes from a Bitmap, a drawable resource, or a Picasso URL load
 * with a gender-specific placeholder and a circle crop. Every source ends in setCompoundDrawable,
 * which fixes the bounds and padding. The Picasso Target is kept in imageTarget because Picasso
 * holds Targets only weakly, and without that field the callbacks could be lost to garbage
 * collection.
 */
package com.zalvara.android.feature.chat.meet.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.yadavshaadi.android.R
import com.zalvara.android.feature.chat.meet.utils.ImageLoaderData
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.squareup.picasso.Picasso
import kotlin.math.roundToInt

class ImageTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    private val defaultTextPadding = dpToPx(5f)
    private val rightPadding = dpToPx(20f)
    private val viewHeight: Int
        get() {
            val fontMetrics = paint.fontMetrics
            // The text's full line span plus four text paddings. For example, with top -20 px,
            // bottom 5 px and 5 px padding: 20 + 5 + 20 = 45 px.
            return (-fontMetrics.top + fontMetrics.bottom + defaultTextPadding * 4).roundToInt()
        }
    /**
     * 36dp converted to pixels; for example, density 2 gives 72 px.
     */
    private val drawableSize: Float by lazy { 36 * context.resources.displayMetrics.density }

    private var backgroundPaint: Paint = Paint()
    private var imageTarget: com.squareup.picasso.Target? = null
    private val darkBlack by lazy { ContextCompat.getColor(context, R.color.black_shadow_55_perc_transparency) }

    /**
     * Built once on first use from the measured size at that moment. The left edge is inset by
     * 1dp.
     */
    private val viewRect: RectF by lazy {
        RectF(
            dpToPx(1f).toFloat(),
            0f,
            measuredWidth.toFloat(),
            measuredHeight.toFloat()
        )
    }

    init {
        setTextColor(Color.WHITE)
        backgroundPaint.apply {
            isAntiAlias = true
            color = darkBlack
        }
        setPadding(0, 0, rightPadding, 0)
        gravity = Gravity.CENTER
    }

    private fun loadImage(data: ImageLoaderData, target: com.squareup.picasso.Target) {
        // For any gender other than MALE or FEMALE, no load starts and the target receives no
        // callback.
        when (data.gender) {
            GenderEnum.MALE -> {
                Picasso.with(context).load(data.imageUrl)
                    .placeholder(R.drawable.ic_meet_male_circle)
                    .transform(CircleCropTransformation(viewHeight, 1))
                    .into(target)
            }

            GenderEnum.FEMALE -> {
                Picasso.with(context).load(data.imageUrl)
                    .placeholder(R.drawable.ic_meet_female_circle)
                    .transform(CircleCropTransformation(viewHeight, 1))
                    .into(target)

            }

            else -> {
            }
        }
    }

    private fun setCompoundDrawable(drawable: Drawable) {
        // setCompoundDrawables uses the drawable's existing bounds, so a square of drawableSize is
        // set here first.
        drawable.setBounds(0, 0, drawableSize.toInt(), drawableSize.toInt())
        setCompoundDrawables(drawable, null, null, null)
        compoundDrawablePadding = defaultTextPadding * 2
    }

    override fun onDraw(canvas: Canvas) {
        // The corner radius equals viewHeight, which makes the ends as round as the rect's height
        // allows.
        canvas.drawRoundRect(viewRect, viewHeight.toFloat(), viewHeight.toFloat(), backgroundPaint)
        super.onDraw(canvas)
    }

    fun setBitmap(bitmap: Bitmap?) {
        // Makes an immutable copy, using ARGB_8888 when the source has no config. The original is
        // then recycled, so callers must not use the bitmap they passed in. A null bitmap yields a
        // drawable with no bitmap.
        val compoundDrawable = BitmapDrawable(resources, bitmap?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) })
        setCompoundDrawable(compoundDrawable)
        bitmap?.recycle()
    }

    fun setDrawable(@DrawableRes res: Int) {
        // Loaded without a theme, so theme attributes in the drawable are not resolved.
        val img = context.resources.getDrawable(res, null)
        setCompoundDrawable(img)
    }

    fun setImage(imageUrl: String?, gender: GenderEnum) {
        // Each callback ignores null input. The placeholder arrives through onPrepareLoad, and the
        // final image or error drawable replaces it.
        val target = object : com.squareup.picasso.Target {
            override fun onBitmapFailed(errorDrawable: Drawable?) {
                errorDrawable?.let { setCompoundDrawable(errorDrawable) }
            }

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                bitmap?.let {
                    setCompoundDrawable(BitmapDrawable(resources, bitmap))
                }
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                placeHolderDrawable?.let { setCompoundDrawable(placeHolderDrawable) }
            }
        }

        // Holds a strong reference for the life of the view, so the load's callbacks can still
        // arrive.
        imageTarget = target
        loadImage(
            ImageLoaderData(
                imageUrl,
                gender
            ),
            target
        )
    }

}
